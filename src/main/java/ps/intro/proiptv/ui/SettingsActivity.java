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
public class SettingsActivity extends AppCompatActivity implements AspectRatioDialog.AspectRatioListener,
        LanguageDialog.LanguageListener, LockPackagesDialog.LockPackagesListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        findViewById(R.id.btn_aspect_ratio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AspectRatioDialog dialog = new AspectRatioDialog();
                dialog.setListener(SettingsActivity.this);
                dialog.show(getSupportFragmentManager(), "aspect_ratio");
            }
        });
        findViewById(R.id.btn_language).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LanguageDialog dialog = new LanguageDialog();
                dialog.setListener(SettingsActivity.this);
                dialog.show(getSupportFragmentManager(), "language");
            }
        });
        findViewById(R.id.btn_lock_packages).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LockPackagesDialog dialog = new LockPackagesDialog();
                dialog.setListener(SettingsActivity.this);
                dialog.show(getSupportFragmentManager(), "lock_packages");
            }
        });
    }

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
