/*
 * Every caller gets the same default SharedPreferences of the context's package, so a value
 * written by one screen is read by any other. setLanguage changes both the process-wide default
 * Locale and the resources of the context it is given, and that context decides which resources
 * are updated.
 */
package ps.intro.proiptv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app's one SharedPreferences, which holds every SP_ key, and the language switch.
 */
public class AppPreferences {

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Makes the language the default Locale and that of the context's resources, so that their
     * strings resolve in it from then on.
     */
    public static void setLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
