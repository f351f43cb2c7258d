/*
 * Checks that a newly built ApiUrlProvider returns fixed values for the API address, numeric code
 * and version code, with no preferences or database set up first.
 */
package ps.intro.proiptv;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiUrlProviderTest {

    @Test
    public void givesApiUrlAndCodes() {
        ApiUrlProvider provider = new ApiUrlProvider();
        assertEquals("http://api.example/iptv/V6APK/Pro.php", provider.getApiUrl());
        assertEquals("951357846", provider.getNumericCode());
        assertEquals(1, provider.getVersionCode());
    }
}
