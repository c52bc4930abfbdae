/*
 * Asks the user whether to install an update, showing the update's what's-new text. Back key and
 * outside touches cannot close it. Yes starts a Downloader for the update URL and closes the
 * dialog. No sets Config.APP_IN_BACKGROUND to false, which PhoneBookDialog.showAlert checks before
 * showing results, and closes the dialog. The @Inject constructor lets UpdateDesDialog_Factory
 * build it from injected values.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.Downloader;
import ir.valvirex.alarm.utility.UpdateModel;

import javax.inject.Inject;

public class UpdateDesDialog extends Dialog {

    private final String TAG = getClass().getName();

    private Button btn_no, btn_yes;
    private Activity context;
    private TextView tv_des;
    UpdateModel updateModel;

    @Inject
    public UpdateDesDialog(@NonNull Activity context, UpdateModel updateModel) {
        super(context);
        this.context = context;
        this.updateModel = updateModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.update_app_fragment);
        btn_no = findViewById(R.id.btn_no);
        btn_yes = findViewById(R.id.btn_yes);
        tv_des = findViewById(R.id.tv_describe);
        // updateModel must be set before the first show, since onCreate reads it at once.
        tv_des.setText(updateModel.getWhatsNew());
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download starts before dismiss, using the activity passed in as context.
                Downloader downloader = new Downloader(context, updateModel.getUrl(), String.valueOf(4));
                downloader.download();
                dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the no path resets this flag; the yes path leaves it as it was.
                Config.APP_IN_BACKGROUND = false;
                dismiss();
            }
        });
    }
}
