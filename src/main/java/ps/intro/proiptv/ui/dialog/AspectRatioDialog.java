/*
 * Lets the user pick the player aspect ratio from a radio group. OK saves the chosen code under
 * SP_PLAYER_ASPECT_RATIO and passes it to the listener, Cancel only notifies the listener, and
 * both buttons then dismiss the dialog. setListener must be called before either button is
 * pressed, because onClick calls the listener without a null check.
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

import ps.intro.proiptv.AppPreferences;
import ps.intro.proiptv.R;

public class AspectRatioDialog extends DialogFragment implements View.OnClickListener{

    private RadioGroup ratioGroup;
    private Button okButton;
    private Button cancelButton;

    private AspectRatioListener listener;
    /**
     * Ratio code that is saved and reported: 1 means fill screen, 2 means 16:9 and 3 means 4:3. It
     * starts at 1, so pressing OK with nothing checked saves nothing and reports the current
     * value.
     */
    private int aspectRatio=1;

    public void setListener(AspectRatioListener listener){
        this.listener=listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent view is passed because the AlertDialog supplies the container for this view.
        View rootView=inflater.inflate(R.layout.fragment_aspect_ratio, null);

        ratioGroup=rootView.findViewById(R.id.rbtng_ratio);
        okButton=rootView.findViewById(R.id.btn_ok);
        cancelButton=rootView.findViewById(R.id.btn_cancel);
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
                // With no button checked the id is -1, which matches no case.
                switch (ratioGroup.getCheckedRadioButtonId())
                {
                    case R.id.rbtn_16_9:
                        aspectRatio=2;
                        AppPreferences.getPreferences(getActivity()).edit().putInt("SP_PLAYER_ASPECT_RATIO",aspectRatio).apply();
                        break;
                    case R.id.rbtn_4_3:
                        aspectRatio=3;
                        AppPreferences.getPreferences(getActivity()).edit().putInt("SP_PLAYER_ASPECT_RATIO",aspectRatio).apply();
                        break;
                    case R.id.rbtn_fill_screen:
                        aspectRatio=1;
                        AppPreferences.getPreferences(getActivity()).edit().putInt("SP_PLAYER_ASPECT_RATIO",aspectRatio).apply();
                        break;


                }

                listener.onRatioSelected(aspectRatio);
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

    public interface AspectRatioListener{
        void onRatioSelected(int ratio);
        void onCancel();
    }
}
