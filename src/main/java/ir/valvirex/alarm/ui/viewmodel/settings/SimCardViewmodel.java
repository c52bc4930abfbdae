/*
 * Checks the active device by SMS. onClickCheck shows a wait dialog, rebuilds the device's number
 * in +989 form and saves it. It then texts a code containing the stored device password.
 * SmsReceiver hands incoming texts to the observer, which ignores them until a wait dialog exists.
 * After that, onReceive shows the reply, or a generic error for known failure phrases, and
 * dismisses the wait dialog. A separate action opens the SIM charge dialog, and dismiss closes the
 * sheet through the application bus.
 */
package ir.valvirex.alarm.ui.viewmodel.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.dialog.ChargeSimCardDialog;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class SimCardViewmodel extends ViewModel {
    private final String TAG = getClass().getName();
    private Context context;
    /**
     * Stays null until the first check. It is assigned on the UI thread by initWaitDialog and read
     * from the SMS observer.
     */
    private WaitProgressFragment waitProgressFragment;
    private InformationDialog informationDialog;
    private SharePrefManager spm;

    public SimCardViewmodel(Context mContext) {
        context = mContext;
        spm = SharePrefManager.getInstance(context);
        // The observer field is already set here, because field initializers run before the
        // constructor body even when they appear later in the class.
        SmsReceiver.setObserver(observer);
    }

    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "dxxxxxxxxxx: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            // Before a check is sent there is no wait dialog, and a text answers nothing.
            if (waitProgressFragment == null) {
                return;
            }
            onReceive(smsModel.getText());
            Log.e(TAG, "SimCardViewmodel: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());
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

    public void dismiss() {
        ((App) context.getApplicationContext()).bus().send(new Events.SimCardSheet());
    }

    /**
     * runOnUiThread runs the block at once on the UI thread and queues it otherwise.
     */
    private void initWaitDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitProgressFragment = new WaitProgressFragment(context);
                waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waitProgressFragment.show();
            }
        });
    }

    /**
     * Skipped while Config.APP_IN_BACKGROUND is true. The dialog casts context to MainActivity, so
     * it only works when hosted there.
     */
    private void showAlert(final String text, final InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND)
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog((MainActivity) context,
                            text,
                            statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
    }

    public void onClickCheck() {
        sendSMS();
    }

    /**
     * The keyboard starts hidden in the charge dialog.
     */
    public void onClickCharge() {
        ChargeSimCardDialog chargeSimCardDialog = new ChargeSimCardDialog(context);
        chargeSimCardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chargeSimCardDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        chargeSimCardDialog.show();
    }

    /**
     * Order matters. The observer and the wait dialog are set up before the SMS is sent, so a
     * reply always finds waitProgressFragment assigned.
     */
    private void sendSMS() {
        SmsReceiver.setObserver(observer);
        initWaitDialog();
        // The stored number needs at least 11 characters or substring throws. Characters 2 to 10
        // follow +989, so a value starting 0912 gives a number starting +98912.
        String activeNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        // Rebuild the stored device number in +989 form
        String smsNumber = "+989" + activeNumber.substring(2, 4) + activeNumber.substring(4, 11);

        // Saved before sending, so the stored value always matches the number just used.
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, smsNumber);

        SmsManager smsManager = new SmsManager(((Activity) context));
        smsManager.sendSMS(smsNumber, message());
    }

    private String message() {
        String password = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "");

        // For example, password 1234 produces *1234*140#.
        return "*" + password + "*140#";
    }

    private void onReceive(String msg) {
        // A reply containing either error phrase shows the generic error string as an alert. Any
        // other text is shown verbatim with the success image.
        if ((msg.contains("Invalid instruction.") ||
                msg.contains("Wrong code.")) &&
                msg.contains("")) {

            showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.ALERT);
        } else {
            showAlert(msg, InformationDialog.StatusImage.SUCCESSFULY);
        }

        // waitProgressFragment is assigned in initWaitDialog's UI-thread runnable, so this depends
        // on sendSMS having run first.
        waitProgressFragment.dismiss();
    }

}
