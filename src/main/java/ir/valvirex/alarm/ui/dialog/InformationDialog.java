/*
 * Plain Dialog that shows a message with a header image chosen by status and a single button. The
 * constructor only stores the text and status. onCreate, which runs on the first show, builds the
 * view from them and blocks closing by the back key or an outside touch. The button dismisses the
 * dialog, or hands it to a listener added through setOnDialogButtonListener. The click handler
 * reads the listener field only at click time, so the listener may be set after show(), as
 * PhoneBookDialog does.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.valvirex.alarm.R;

public class InformationDialog extends Dialog {

    private Button btn_dimiss;
    private TextView tv_text;
    private ImageView img_head;
    private String text = "";
    private InformationDialog.StatusImage status;
    private InformationDialog informationDialog;

    private int ic_info = R.drawable.background_success_dialog_info;
    private int ic_successfuly = R.drawable.ic_successfuly;
    private int ic_alert = R.drawable.ic_alert;


    private OnDialogButtonListener onDialogButtonListener;


    public InformationDialog(@NonNull Context context, String text, InformationDialog.StatusImage status) {
        super(context);
        this.text = text;
        this.status = status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back key and outside touches do not close the dialog, so the button or code calling
        // dismiss() is the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.information_dialog);
        btn_dimiss = findViewById(R.id.btn_dismiss);
        tv_text = findViewById(R.id.tv_text);
        img_head = findViewById(R.id.img_head);
        // Status must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        switch (status) {
            case SUCCESSFULY:
                img_head.setBackground(getContext().getDrawable(R.drawable.ic_success));
                break;
            case INFO:
                img_head.setBackground(getContext().getDrawable(R.drawable.ic_information));
                break;
            case ALERT:
                img_head.setBackground(getContext().getDrawable(R.drawable.ic_error));
                break;
        }
        tv_text.setText(text);
        informationDialog = this;
        btn_dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click dismisses the dialog. With one, closing is left to
                // the listener.
                if (onDialogButtonListener == null) {
                    dismiss();
                } else {
                    onDialogButtonListener.onButtonClick(informationDialog);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setOnDialogButtonListener(OnDialogButtonListener onDialogButtonListener) {
        this.onDialogButtonListener = onDialogButtonListener;
    }


    public enum StatusImage {
        ALERT, INFO, SUCCESSFULY
    }

    public interface OnDialogButtonListener {
        void onButtonClick(InformationDialog dialog);
    }
}
