/*
 * Drives the app the way a launcher does. start looks up the launch intent and builds that
 * activity through its lifecycle. open clicks a settings button and runs the main looper so the
 * dialog fragment is committed before it is looked up by tag, and click does the same for a
 * control inside a dialog. Every check then reads the same default preferences the dialogs write
 * to.
 */
package ps.intro.proiptv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ps.intro.proiptv.AppPreferences;
import ps.intro.proiptv.Application;
import ps.intro.proiptv.R;
import ps.intro.proiptv.db.DatabaseHelper;
import ps.intro.proiptv.db.DatabaseHelperTest;

/**
 * The app as a user starts it: the launcher screen from the manifest, and each dialog from its
 * button. README's start command runs launcherOpensSettingsScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final SharedPreferences preferences = AppPreferences.getPreferences(RuntimeEnvironment.getApplication());

    private SettingsActivity start() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the manifest's launch intent, so the cast below fails if
        // the launcher is anything other than SettingsActivity.
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through creation to a resumed, visible state, so its views can
        // be clicked.
        return (SettingsActivity) Robolectric.buildActivity(activity, launcher).setup().get();
    }

    private DialogFragment open(SettingsActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        // DialogFragment.show commits its transaction later on the main looper; without idling,
        // findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensSettingsScreen() throws Exception {
        SettingsActivity activity = start();

        // Confirms the manifest names the app's Application class, so its start-up code runs in
        // these tests.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        assertEquals("Aspect ratio", ((TextView) activity.findViewById(R.id.btn_aspect_ratio)).getText().toString());
        assertEquals("Language", ((TextView) activity.findViewById(R.id.btn_language)).getText().toString());
        assertEquals("Lock packages", ((TextView) activity.findViewById(R.id.btn_lock_packages)).getText().toString());
    }

    @Test
    public void aspectRatioStoresChoiceOnOkAndNothingOnCancel() throws Exception {
        SettingsActivity activity = start();
        Dialog dialog = open(activity, R.id.btn_aspect_ratio, "aspect_ratio").getDialog();
        click(dialog, R.id.btn_cancel);
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without writing the key at all.
        assertFalse(preferences.contains("SP_PLAYER_ASPECT_RATIO"));

        dialog = open(activity, R.id.btn_aspect_ratio, "aspect_ratio").getDialog();
        click(dialog, R.id.rbtn_16_9);
        click(dialog, R.id.btn_ok);
        // The 16:9 choice is stored as 2.
        assertEquals(2, preferences.getInt("SP_PLAYER_ASPECT_RATIO", 0));
        assertFalse(dialog.isShowing());
        // Closing on OK also removes the fragment from the manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("aspect_ratio"));
    }

    @Test
    @Config(qualifiers = "fr")
    public void languagePreselectsDeviceLanguageAndAppliesChoiceAgainAtStart() throws Exception {
        SettingsActivity activity = start();
        Dialog dialog = open(activity, R.id.btn_language, "language").getDialog();
        RadioGroup group = dialog.findViewById(R.id.rbtng_language);
        // With no language stored, the dialog preselects the device language, which is French here
        // because of the fr qualifier.
        assertEquals(R.id.rbtn_french, group.getCheckedRadioButtonId());

        click(dialog, R.id.rbtn_arabic);
        click(dialog, R.id.btn_ok);
        // Arabic is stored as 1, the value that Application.onCreate maps to ar.
        assertEquals(1, preferences.getInt("SP_APPLICATION_LANGUAGE", 0));
        // The expected toast is in Arabic although the device qualifier is still French.
        assertEquals("أعد تشغيل التطبيق لتطبيق اللغة الجديدة", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // Resetting the qualifier brings the resources back to French, shown by Langue, so the
        // Arabic below can only come from onCreate.
        RuntimeEnvironment.setQualifiers("fr");
        assertEquals("Langue", RuntimeEnvironment.getApplication().getString(R.string.txt_language));
        // Replays start-up, which reads the stored 1 and switches the application's resources to
        // Arabic.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("اللغة", RuntimeEnvironment.getApplication().getString(R.string.txt_language));
        // A newly launched activity shows its label in Arabic as well.
        assertEquals("اللغة", ((TextView) start().findViewById(R.id.btn_language)).getText().toString());
    }

    @Test
    public void lockPackagesKeepsTickedCategoryIds() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Categories are stored before the dialog opens so that it lists them in insertion order.
        db.insertCategory(DatabaseHelperTest.category(7, "News", 0));
        db.insertCategory(DatabaseHelperTest.category(12, "Sports", 0));
        SettingsActivity activity = start();
        AlertDialog dialog = (AlertDialog) open(activity, R.id.btn_lock_packages, "lock_packages").getDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_categories);
        assertEquals(2, list.getChildCount());
        assertEquals("News", ((TextView) list.getChildAt(0).findViewById(R.id.txt_package_name)).getText().toString());
        assertEquals("Sports", ((TextView) list.getChildAt(1).findViewById(R.id.txt_package_name)).getText().toString());

        // Both ticking the checkbox and clicking the row toggle a category, and the set of locked
        // ids is written at once, before OK is pressed.
        list.getChildAt(0).findViewById(R.id.cbx_locked).performClick();
        list.getChildAt(1).performClick();
        assertEquals(new HashSet<>(Arrays.asList("7", "12")), lockedSet());
        // Unticking category 7 removes only its id, leaving 12.
        list.getChildAt(0).findViewById(R.id.cbx_locked).performClick();
        assertEquals(new HashSet<>(Arrays.asList("12")), lockedSet());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        dialog = (AlertDialog) open(activity, R.id.btn_lock_packages, "lock_packages").getDialog();
        list = dialog.findViewById(R.id.rv_categories);
        // Reopening reads the stored set back: News, id 7, is unticked and Sports, id 12, is
        // ticked.
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cbx_locked)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.cbx_locked)).isChecked());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private Set<String> lockedSet() {
        // Ids are stored as strings, and an absent key reads as an empty set.
        return preferences.getStringSet("SP_VAR_LOCKED_PACKAGES_SET", new HashSet<String>());
    }
}
