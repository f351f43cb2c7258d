/*
 * Each click builds a new dialog fragment, registers this activity as its listener and shows it
 * under a fixed tag, which the tests use to find it again. The callbacks are left empty, so no
 * choice passes back through this activity.
 */
package ps.intro.proiptv.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import ps.intro.proiptv.R;
import ps.intro.proiptv.ui.dialog.AspectRatioDialog;
import ps.intro.proiptv.ui.dialog.LanguageDialog;
import ps.intro.proiptv.ui.dialog.LockPackagesDialog;

/**
 * The launcher screen: one button for each settings dialog, and the listener of all three. The
 * dialogs store the choices themselves.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener,
        AspectRatioDialog.AspectRatioListener, LanguageDialog.LanguageListener, LockPackagesDialog.LockPackagesListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // All three buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.btn_aspect_ratio).setOnClickListener(this);
        findViewById(R.id.btn_language).setOnClickListener(this);
        findViewById(R.id.btn_lock_packages).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_aspect_ratio:
                AspectRatioDialog aspectRatioDialog = new AspectRatioDialog();
                aspectRatioDialog.setListener(this);
                // The tags aspect_ratio, language and lock_packages must stay as written, because
                // SettingsActivityTest looks the fragments up by them.
                aspectRatioDialog.show(getSupportFragmentManager(), "aspect_ratio");
                break;
            case R.id.btn_language:
                LanguageDialog languageDialog = new LanguageDialog();
                languageDialog.setListener(this);
                languageDialog.show(getSupportFragmentManager(), "language");
                break;
            case R.id.btn_lock_packages:
                LockPackagesDialog lockPackagesDialog = new LockPackagesDialog();
                lockPackagesDialog.setListener(this);
                lockPackagesDialog.show(getSupportFragmentManager(), "lock_packages");
                break;
        }
    }

    /**
     * Empty, like the three callbacks below; the tests find each choice in preferences without
     * help from here.
     */
    @Override
    public void onRatioSelected(int ratio) {
    }

    @Override
    public void onLanguageSelected(int selectedLanguage) {
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
