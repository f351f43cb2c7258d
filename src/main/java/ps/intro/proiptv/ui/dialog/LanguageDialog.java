/*
 * Lets the user choose Arabic, English or French. On opening, it checks the saved choice, or a
 * guess from the device locale when nothing is saved. OK applies the checked language through
 * AppPreferences.setLanguage, stores its code under SP_APPLICATION_LANGUAGE and shows a restart
 * message. Cancel only notifies the listener. Both buttons dismiss the dialog, and the listener
 * must be set before either is pressed.
 */
package ps.intro.proiptv.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.util.Locale;

import ps.intro.proiptv.AppPreferences;
import ps.intro.proiptv.R;

public class LanguageDialog extends DialogFragment implements View.OnClickListener{

    private RadioGroup languageGroup;
    private Button okButton;
    private Button cancelButton;

    private LanguageListener listener;
    /**
     * Language codes: 0 means none saved, 1 Arabic, 2 English and 3 French; onCreateDialog
     * replaces the initial 2.
     */
    private int language=2;

    public void setListener(LanguageListener listener){
        this.listener=listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView=inflater.inflate(R.layout.fragment_language, null);

        languageGroup=rootView.findViewById(R.id.rbtng_language);
        okButton=rootView.findViewById(R.id.btn_ok);
        cancelButton=rootView.findViewById(R.id.btn_cancel);


        // The default 0 marks that no language has ever been chosen.
        language= AppPreferences.getPreferences(getActivity()).getInt("SP_APPLICATION_LANGUAGE",0);
        if(language==0)
        {
            // no saved choice yet: preselect from the device locale
            String lang= Locale.getDefault().getLanguage();
            // Matches on a substring of the locale's language code: "fr" checks French, and
            // anything that contains neither ar nor fr falls back to English. The switch that
            // follows has no case for 0, so this guess stands.
            if(lang.contains("ar"))
                languageGroup.check(R.id.rbtn_arabic);
            else if(lang.contains("fr"))
                languageGroup.check(R.id.rbtn_french);
            else
                languageGroup.check(R.id.rbtn_english);
        }
        // A saved 1, 2 or 3 checks that language; any other value leaves the group as it already
        // is.
        switch (language){
            case 1:
                languageGroup.check(R.id.rbtn_arabic);
                break;
            case 2:
                languageGroup.check(R.id.rbtn_english);
                break;
            case 3:
                languageGroup.check(R.id.rbtn_french);
                break;
        }
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btn_ok:
                // If no button is checked, neither the locale nor the stored code changes, but the
                // toast and the callback still run.
                switch (languageGroup.getCheckedRadioButtonId())
                {

                    case R.id.rbtn_arabic:

                        AppPreferences.setLanguage(getActivity(),"ar");
                        AppPreferences.getPreferences(getActivity()).edit().putInt("SP_APPLICATION_LANGUAGE",1).apply();
                        break;

                    case R.id.rbtn_english:
                        AppPreferences.setLanguage(getActivity(),"en");
                        AppPreferences.getPreferences(getActivity()).edit().putInt("SP_APPLICATION_LANGUAGE",2).apply();
                        break;

                    case R.id.rbtn_french:
                        AppPreferences.setLanguage(getActivity(),"fr");
                        AppPreferences.getPreferences(getActivity()).edit().putInt("SP_APPLICATION_LANGUAGE",3).apply();
                        break;

                }

                Toast.makeText(getActivity(),getResources().getText(R.string.txt_restart_application), Toast.LENGTH_LONG).show();
                // The listener receives 0 rather than the chosen code, which is available from
                // SP_APPLICATION_LANGUAGE.
                listener.onLanguageSelected(0);
                break;
            case R.id.btn_cancel:
                listener.onCancel();
                break;
            default:
                // Clicks from any other view return before dismiss() is reached.
                return;
        }
        dismiss();
    }

    public interface LanguageListener{
        void onLanguageSelected(int selectedLanguage);
        void onCancel();
    }
}
