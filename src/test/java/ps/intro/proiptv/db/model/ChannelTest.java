/*
 * Checks that resolveStreamUrl fills the {user} and {pass} parts of a stream address with the
 * activation credentials kept in the default preferences.
 */
package ps.intro.proiptv.db.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.intro.proiptv.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    private static final String URL = "http://tv/live/{user}/{pass}/1.ts";

    @Test
    public void resolveStreamUrlPutsStoredCredentialsInPlace() {
        // With nothing stored, both parts become empty, leaving three slashes in a row.
        assertEquals("http://tv/live///1.ts", new Channel(1, "One", null, 1, URL, 1, false).resolveStreamUrl());

        // apply updates the in-memory preferences at once, so the next resolve sees the new
        // values.
        AppPreferences.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SP_VAR_ACTIVATION_USERNAME", "jane")
                .putString("SP_VAR_ACTIVATION_PASSWORD", "s3cret")
                .apply();
        assertEquals("http://tv/live/jane/s3cret/1.ts", new Channel(1, "One", null, 1, URL, 1, false).resolveStreamUrl());
    }
}
