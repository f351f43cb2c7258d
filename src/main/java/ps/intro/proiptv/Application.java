/*
 * Runs once per process, before any activity is created.
 */
package ps.intro.proiptv;

import android.content.Context;

/**
 * Keeps the application context for code that has none of its own, and applies the language
 * stored under SP_APPLICATION_LANGUAGE (1 Arabic, 2 English, 3 French; 0 none chosen) at start.
 */
public class Application extends android.app.Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so that code reached during start-up, such as
        // ContentRepository's loads, finds a context.
        context = getApplicationContext();
        // Any other stored value, including the default 0, leaves the device locale in place.
        switch (AppPreferences.getPreferences(this).getInt("SP_APPLICATION_LANGUAGE", 0)) {
            case 1:
                AppPreferences.setLanguage(this, "ar");
                break;
            case 2:
                AppPreferences.setLanguage(this, "en");
                break;
            case 3:
                AppPreferences.setLanguage(this, "fr");
                break;
        }
    }
}
