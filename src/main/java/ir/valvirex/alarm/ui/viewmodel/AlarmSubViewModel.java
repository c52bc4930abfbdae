/*
 * Sends arm, disarm and check commands by SMS to the active alarm device and turns the device's
 * reply into an alert dialog. A button handler builds the command from the stored password, the
 * user type and the part number, sends it through SmsManager and opens a wait dialog. The observer
 * handed to SmsReceiver in each constructor keeps only texts from the number saved at send time,
 * analyses them and closes the wait dialog. The context must be an Activity, since it is cast for
 * SmsManager and for posting dialogs to the UI thread.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class AlarmSubViewModel extends ViewModel implements LifecycleObserver {

    private final String TAG = getClass().getName();
    private Context context;
    private SharePrefManager spm;
    public MutableLiveData<String> alarmTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> mutImageHead = new MutableLiveData<>();
    private WaitProgressFragment waitProgressFragment;
    /**
     * Part number the commands target; 0 means no part suffix in the command and, in English
     * replies, a message about all parts.
     */
    private int numberItem = 0;
    /**
     * Read once from ACTIVE_USER_TYPE; only when it is 0 do enable and disable commands carry the
     * part number.
     */
    private int usertype;
    private InformationDialog informationDialog;
    private boolean mHandler;
    private int action = 0;//0 = disableAction ; 1 = enableAction ; 5 = checkGap
    private String s_title;
    private String s_subTitle;
    private FragmentManager fragmentManager;

    /**
     * number must be an Integer, since the cast unboxes it; any other type throws
     * ClassCastException and null throws NullPointerException.
     */
    public AlarmSubViewModel(Context context, Object number) {
        this.context = context;
        this.numberItem = (int) number;
        spm = SharePrefManager.getInstance(context);
        SmsReceiver.setObserver(observer);
        usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
    }


    public AlarmSubViewModel(Context context, Object number, String s_title, String s_subTitle, int imageHead, FragmentManager fragmentManager) {
        this.context = context;
        this.numberItem = (int) number;
        this.s_title = s_title;
        this.s_subTitle = s_subTitle;
        this.fragmentManager = fragmentManager;
        spm = SharePrefManager.getInstance(context);
        SmsReceiver.setObserver(observer);
        usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
        Log.e(TAG, "tit1: " + s_title);
        Log.e(TAG, "tit2: " + numberItem);
        mutImageHead.setValue(imageHead);
        alarmTitle.setValue(s_title + " : " + s_subTitle);
    }

    /**
     * Runs on the UI thread and replaces the field with a new dialog each time; when the dialog's
     * timer ends it calls SmsReceiver.dispose().
     */
    private void initWaitDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {

                waitProgressFragment = new WaitProgressFragment(context);
                waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waitProgressFragment.setOnListener(new WaitProgressFragment.OnListener() {
                    @Override
                    public void timeFinish() {
                        SmsReceiver.dispose();
                    }
                });
                waitProgressFragment.show();
            }
        });
    }


    /**
     * Closing goes through the application's event bus, so the application context must be App or
     * the cast throws.
     */
    public void dismiss() {
        ((App) context.getApplicationContext()).bus().send(new Events.AlarmSubSheetFragment());
    }

    /**
     * Each click handler records the same code it passes to sendSMS, and sends the command before
     * posting the wait dialog.
     */
    public void onClickEnable() {
        action = 1;
        sendSMS(1);
        initWaitDialog();
    }

    public void onClickDisabel() {
        action = 0;
        sendSMS(0);
        initWaitDialog();
    }

    public void onClickCheck() {
        action = 5;
        sendSMS(5);
        initWaitDialog();
    }


    /**
     * Rebuilds the stored number in international form: for "09121234567", substring(2, 4) gives
     * "12" and substring(4, 11) gives "1234567", so the result is "+989121234567". The first two
     * characters are dropped, and a stored number under eleven characters throws
     * StringIndexOutOfBoundsException. The result is saved so isFromActiveDevice can match the
     * reply's sender.
     */
    private void sendSMS(int requestCode) {
        String phoneNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        phoneNumber = "+989" + phoneNumber.substring(2, 4) + phoneNumber.substring(4, 11);
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, phoneNumber);

        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(phoneNumber, message(requestCode));
    }

    /**
     * With password 1234 and part 3: enable or disable with user type 0 gives "*1234*11*3#" or
     * "*1234*10*3#", while part 0 or any other user type drops the "*3". A check gives
     * "*1234*12*3#" only when the part is positive and the user type is 0 or less, otherwise
     * "*1234*12#". Any other request code returns an empty string.
     */
    private String message(int requestCode){
        String msg = "";
        switch (requestCode) {
            case 1:
            case 0:

                msg = usertype == 0 ?
                        (numberItem == 0 ?
                                "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*1" + requestCode + "#"
                                : "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*1" + requestCode + "*" + numberItem + "#")
                        : "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*1" + requestCode + "#";

                break;
            case 5:
                msg = (numberItem > 0 && usertype > 0) ?
                        "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*12#" :
                        (numberItem > 0 ? "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*12*" + numberItem + "#"
                                : "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*12#");
                break;

        }
        return msg;
    }

    private void analysis(String response, String phoneNumber) {

        try {

            // The first escaped marker contains the second and the disabled marker contains the
            // enabled one, so a disable reply also sets isEnabled and a complete reply also sets
            // ispartialChecked; the branches below test the longer markers first.
            Boolean iscompleteText = response.contains("\u0628\u062e\u0634 \u0647\u0627:");
            Boolean ispartialChecked = response.contains("\u0628\u062e\u0634");
            Boolean isDisabled = response.contains("\u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f");
            Boolean isEnabled = response.contains("\u0641\u0639\u0627\u0644 \u0634\u062f");
            Boolean isSystemDisarmed = response.contains("System Disarmed");
            Boolean isSystemArmed = response.contains("System Armed");


            // Only an exact "Invalid instruction." reply, with or without one leading space,
            // counts as a rejected command and shows the retry message.
            if (response.compareTo("Invalid instruction.") == 0 ||
                    response.compareTo(" Invalid instruction.") == 0
            ) {
                showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.SUCCESSFULY);
            } else if (iscompleteText || ispartialChecked || isEnabled || isDisabled) {

                // Only English gets a composed message; other languages show the device's reply
                // itself. In English, a reply on a nonzero part that matches only the short part
                // marker, with neither enabled nor disabled marker, shows nothing.
                if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("en")) {
                    if (iscompleteText || numberItem == 0) {
                        if (isDisabled) {
                            showAlert("All parts was disabled via (SMS: Boss).", InformationDialog.StatusImage.SUCCESSFULY);
                        } else {
                            showAlert("All parts was enabled via (SMS: Boss).", InformationDialog.StatusImage.SUCCESSFULY);
                        }
                    } else {
                        if (isDisabled) {
                            showAlert("Part " + numberItem + " was disabled via(SMS:Manager).", InformationDialog.StatusImage.SUCCESSFULY);
                        } else if (isEnabled) {
                            showAlert("Part " + numberItem + " was enabled via(SMS:Manager).", InformationDialog.StatusImage.SUCCESSFULY);
                        }
                    }

                } else {
                    showAlert(" " + response, InformationDialog.StatusImage.SUCCESSFULY);
                }
            } else if (isSystemArmed) {
                showAlert(context.getString(R.string.message_alarm_actived), InformationDialog.StatusImage.SUCCESSFULY);
            } else if (isSystemDisarmed) {
                showAlert(context.getString(R.string.message_alarm_disabled), InformationDialog.StatusImage.SUCCESSFULY);
            }

        } catch (Exception e) {

            // Any exception while analysing, such as a null reply, falls back to the retry
            // message.
            showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.SUCCESSFULY);
            e.printStackTrace();
        }
    }

    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel sms) {
            String text = sms.getText();
            String phoneNumber = sms.getPhoneNumber();
            if (!isFromActiveDevice(phoneNumber)) {
                Log.e(TAG, "ignored sms from: " + phoneNumber);
                return;
            }
            // Before a button sends a command there is no wait dialog, and a text answers nothing.
            if (waitProgressFragment == null) {
                return;
            }
            analysis(text, phoneNumber);
            Log.e(TAG, "phN: " + sms.getPhoneNumber() + "  Text AlarmSubView: " + sms.getText());
            waitProgressFragment.dismiss();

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

    /**
     * Compares only the last ten digits after stripping everything else: "+989121234567" and
     * "09121234567" both end in "9121234567" and match. A null sender or fewer than ten digits on
     * either side is rejected, so nothing matches while no number is stored under
     * PHONE_NUMBER_SEND_SMS.
     */
    private boolean isFromActiveDevice(String phoneNumber) {
        if (phoneNumber == null) {
            return false;
        }
        String expected = spm.getString(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, "").replaceAll("[^0-9]", "");
        String sender = phoneNumber.replaceAll("[^0-9]", "");
        if (expected.length() < 10 || sender.length() < 10) {
            return false;
        }
        return sender.substring(sender.length() - 10).equals(expected.substring(expected.length() - 10));
    }

    /**
     * Does nothing while Config.APP_IN_BACKGROUND is true; otherwise posts a new dialog to the UI
     * thread, replacing the field.
     */
    private void showAlert(String text, InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, text, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
        }
    }


}
