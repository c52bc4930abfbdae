/*
 * Collects a charge code in a modal dialog, sends it by SMS to the active device and shows the
 * device's reply. The constructor registers the observer with SmsReceiver. A confirm click shows a
 * wait dialog and sends a message built from stored preferences. The reply reaches onNext, and
 * analysis turns it into an alert. The Disposable, the wait dialog and the receiver subscription
 * are shared fields, and the cancel button and dismiss release them.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class ChargeSimCardDialog extends Dialog {


    private final String TAG = this.getClass().getName();

    private Context context;
    private Button btn_yes, btn_no;
    private EditText et_charge;

    private SharePrefManager spm;
    private InformationDialog informationDialog;
    Disposable disposable;
    private WaitProgressFragment waitProgressFragment;

    public ChargeSimCardDialog(Context context) {
        super(context);
        this.context = context;
        spm = SharePrefManager.getInstance(context);

        // The observer field is already assigned at this point, because field initializers run
        // before the rest of the constructor body.
        SmsReceiver.setObserver(observer);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back presses and outside taps are ignored, so the dialog closes only through dismiss,
        // which also releases the SMS subscription.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.charge_sim_card_dialog);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        btn_yes = findViewById(R.id.btn_confirm);
        btn_no = findViewById(R.id.btn_cancle);
        et_charge = findViewById(R.id.et_charge);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isNotEmpty(et_charge.getText().toString())) {
                    if (validation(et_charge.getText().toString())) {
                        // Called from this click handler, runOnUiThread runs the Runnable at once,
                        // so the wait dialog field is set before the SMS goes out.
                        initWaitDialog();
                        sendSMS(et_charge.getText().toString());
                    } else
                        showAlert(context.getString(R.string.message_charge_template_is_not_correct), InformationDialog.StatusImage.ALERT);

                } else
                    showAlert(context.getString(R.string.message_input_sim_charge_pattern), InformationDialog.StatusImage.ALERT);


            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Disposable or the wait dialog may still be null, for example before
                // onSubscribe or before any confirm. The catch absorbs that exception and skips
                // the remaining calls in the block, but dismiss below still runs and releases the
                // receiver.
                try {
                    disposable.dispose();
                    SmsReceiver.dispose();
                    waitProgressFragment.dismiss();
                }catch (Exception e){}


                dismiss();
            }
        });

    }

    /**
     * Returns true when value has at least one character.
     */
    private boolean isNotEmpty(String value) {

        if (value.length() > 0 && !value.isEmpty() && value != null)
            return true;
        return false;
    }

    private Boolean validation(String value) {

        return true;
    }


    private void sendSMS(String cardNumber) {

        // The stored number needs at least 11 characters, otherwise substring throws; characters
        // after the eleventh are dropped.
        String tel = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        // Example: "09" followed by nine digits d1…d9 becomes "+989" + d1d2 + d3…d9, so the
        // leading 0 is replaced by +98.
        tel = "+989" + tel.substring(2, 4) + tel.substring(4, 11);
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, tel);

        // The cast means this dialog must be created with an Activity context.
        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(tel, message(cardNumber));


    }

    /**
     * With password P and charge code C, the text is *P*98C98#.
     */
    private String message(String cardNumber) {
        // The message carries the device password, so it is not logged
        return "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*98" + cardNumber + "98#";
    }


    /**
     * Only a reply exactly equal to the literal below counts as failure, and the dialog stays open
     * for another try. Every other text is treated as success: it closes the dialog and becomes
     * the alert body.
     */
    private void analysis(String value) {


        try {


            if (value.compareTo("Requet Failed .") == 0) {
                showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.ALERT);


            } else {

                dismiss();
                showAlert(value, InformationDialog.StatusImage.SUCCESSFULY);

            }

            // Reached on both branches. If the wait dialog was never created, the exception is
            // caught and printed.
            waitProgressFragment.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Given to SmsReceiver in the constructor. onSubscribe keeps the Disposable for the cancel
     * button; errors and completion are only logged.
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;

            Log.e(TAG, "ddddddddd: "+d );
        }

        @Override
        public void onNext(SmsModel smsModel) {

            analysis(smsModel.getText());
            Log.e(TAG, "ChargeSimCardDialog: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());


        }

        @Override
        public void onError(Throwable e) {

            Log.e(TAG, "e: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            Log.e(TAG, "complete ");
        }
    };


    private void initWaitDialog() {

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitProgressFragment = new WaitProgressFragment(context);
                waitProgressFragment.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                waitProgressFragment.show();
            }
        });


    }


    /**
     * Nothing is shown while Config.APP_IN_BACKGROUND is true. Otherwise a new alert is built on
     * the UI thread, replacing the informationDialog reference.
     */
    private void showAlert(String description, final InformationDialog.StatusImage statusImage) {

        if (!Config.APP_IN_BACKGROUND) {

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    informationDialog = new InformationDialog(context, description, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();


                }
            });

        }

    }


    /**
     * The wait dialog is null if no SMS was sent, so its dismissal is guarded and the receiver is
     * still released.
     */
    @Override
    public void dismiss() {
        try {
            waitProgressFragment.dismiss();

        } catch (Exception e) {
        }
        // A closed dialog takes no more replies.
        SmsReceiver.dispose();
        super.dismiss();
    }
}
