/*
 * Shows an explanation dialog that the back key and touches outside cannot dismiss. Continue opens
 * ActivationCodeDialog on the same context and then closes this dialog, and cancel only closes it.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ir.valvirex.alarm.R;

public class ActiveationCodeDescribeDialog extends Dialog {

    private Button btn_dimiss, btn_continue;

    public ActiveationCodeDescribeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        setContentView(R.layout.activation_describe_dialog);
        btn_dimiss = (Button) findViewById(R.id.btn_cancle);
        btn_continue = (Button) findViewById(R.id.btn_show_dialog);

        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activation dialog is built directly with new, so every press of continue
                // makes a fresh dialog.
                ActivationCodeDialog activationCodeDialog = new ActivationCodeDialog(getContext());
                // The transparent window background removes the default dialog frame, so only the
                // activation layout is drawn.
                activationCodeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                activationCodeDialog.show();
                dismiss();
            }
        });

        btn_dimiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
