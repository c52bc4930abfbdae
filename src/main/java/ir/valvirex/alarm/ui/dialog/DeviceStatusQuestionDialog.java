/*
 * Shows a non-cancelable yes/no question about getting the device status and forwards each tap to
 * the listener; neither button dismisses the dialog, so the listener must close it.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ir.valvirex.alarm.R;

public class DeviceStatusQuestionDialog extends Dialog {

    private OnClickButtonListener onClickButtonListener;
    private Button btn_no, btn_yes;

    public DeviceStatusQuestionDialog(Context context) {
        super(context);
    }

    /**
     * Must be set before any tap, since both click handlers call the listener without a null
     * check.
     */
    public void setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.question_get_device_status_dialog);
        btn_no = findViewById(R.id.btn_no);
        btn_yes = findViewById(R.id.btn_yes);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButtonListener.onNo();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickButtonListener.onYes();
            }
        });
    }

    /**
     * onYes and onNo each run once per tap, and the dialog stays open until the listener closes
     * it.
     */
    public interface OnClickButtonListener {
        void onYes();
        void onNo();
    }
}
