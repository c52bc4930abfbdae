/*
 * Drives a bottom sheet that sends SMS commands to turn one numbered device output on or off, or
 * to ask for its state. Each click stores an action code and builds a command from the stored
 * device password, the output number and the active user type. It sends the command to the stored
 * device number and opens a wait dialog. Replies come back through the observer that the
 * constructors register with SmsReceiver. analysis() matches each reply against known phrases, and
 * showAlert() opens an information dialog on the UI thread. The context must be an Activity whose
 * application object is App, because the code casts it to both.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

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
import ir.valvirex.alarm.utility.General;
import ir.valvirex.alarm.utility.SharePrefManager;

/**
 * <h1>CLASS</h1>
 * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel
 */
public class OutputSubContorlViewModel extends ViewModel {
    private final String TAG = getClass().getName();
    private Context context;
    public MutableLiveData<String> outputTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> mutImageHead = new MutableLiveData<>();
    private SharePrefManager spm;
    private InformationDialog informationDialog;
    private WaitProgressFragment waitProgressFragment;
    /**
     * Active user type, read once at construction. message() treats 0 differently from other
     * values, and a positive value drops the output number from check commands.
     */
    private int usertype;
    /**
     * Output number that commands target and that replies are matched against. A value of 0 makes
     * commands leave out the output number.
     */
    private int numberItem = 0;
    /**
     * Code of the last command sent: 0 disable, 1 enable, 5 check. analysis() reads it to choose
     * the check branch, so it must be set before the reply arrives.
     */
    private int action = 0;
    private String title, subTitle;
    private boolean mHandler;

    /**
     * <h1>Constructor</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#OutputSubContorlViewModel
     *
     * @param context Activity > {@link Context}
     * @param number  {@link Object}
     */
    public OutputSubContorlViewModel(Context context, Object number) {
        this.context = context;
        // The Object must be an Integer. Any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        numberItem = (int) number;
        spm = SharePrefManager.getInstance(context);
        // observer is a field initializer and runs before this body, so the observer registered
        // here is already built.
        SmsReceiver.setObserver(observer);
        usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
    }

    public OutputSubContorlViewModel(Context context, Object number, String title, String subTitle, int imageHead) {
        this.context = context;
        numberItem = (int) number;
        this.title = title;
        this.subTitle = subTitle;
        // LiveData.setValue must run on the main thread, so this constructor must be called there.
        mutImageHead.setValue(imageHead);
        spm = SharePrefManager.getInstance(context);
        SmsReceiver.setObserver(observer);
        usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
        // For example, title "A" and subTitle "B" give "A : B".
        outputTitle.setValue(title + " : " + subTitle);
        Log.e(TAG, "title: " + title + "    sub " + subTitle);
        Log.e(TAG, "out: " + numberItem);
    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#dismiss
     */
    public void dismiss() {
        ((App) context.getApplicationContext()).bus().send(new Events.OutputSubSheetFragment());
    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#initWaitDialog
     */
    private void initWaitDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each click creates a new dialog and replaces the field, and onNext() then
                // dismisses it. When the dialog's timer runs out, timeFinish() disposes the
                // SmsReceiver subscription.
                waitProgressFragment = new WaitProgressFragment(context);
                waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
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
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#onClickEnable
     */
    public void onClickEnable() {
        // action is set before the SMS goes out, so a quick reply is analysed as this command. The
        // send happens first, and the wait dialog is only posted to the UI thread afterwards.
        action = 1;
        sendSMS(1);
        initWaitDialog();

    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#onClickDisabel
     */
    public void onClickDisabel() {
        action = 0;
        sendSMS(0);
        initWaitDialog();
    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#onClickCheck
     */
    public void onClickCheck() {
        // Check uses code 5, which message() turns into a *22 command rather than *25.
        action = 5;
        sendSMS(5);
        initWaitDialog();
    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#sendSMS
     *
     * @param actionCode {@link Integer}
     */
    private void sendSMS(int actionCode) {

        // The stored number must have at least 11 characters, or substring throws
        // StringIndexOutOfBoundsException.
        String deviceNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        // Keeps characters 2 to 10 and puts +989 in front, dropping characters 0 and 1 whatever
        // they are. For an 11-character value that starts with 09, this gives +98 followed by the
        // value without its leading 0.
        final String phn = "+989" + deviceNumber.substring(2, 4) + deviceNumber.substring(4, 11);
        // The number that is actually sent to is also saved under PHONE_NUMBER_SEND_SMS.
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, phn);
        new SmsManager((Activity) context).sendSMS(phn, message(actionCode));

    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#message
     *
     * @param actionCode {@link Integer}
     * @return {@link String}
     */
    private String message(int actionCode) {
        // Codes other than 0, 1 and 5 match no case and return this initial value unchanged.
        String result = "";
        switch (actionCode) {

            case 0:
            case 1:
                // Take password 1234 and action 1. User type 0 with output 2 gives *1234*21*2#,
                // and user type 0 with output 0 gives *1234*21#. Any other user type gives
                // *1234*21# whatever the output.
                if (usertype == 0) {
                    if (this.numberItem == 0) {
                        result = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*2" + actionCode + "#";

                    } else {
                        result = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*2" + actionCode + "*" + numberItem + "#";

                    }
                } else {
                    result = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*2" + actionCode + "#";
                }
                break;

            case 5:
                // Take password 1234 and output 2. A positive user type gives *1234*22#, and a
                // user type of 0 or less gives *1234*22*2#. An output of 0 or less always gives
                // *1234*22#.
                if (this.numberItem > 0 && this.usertype > 0)
                    result = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*22#";
                else if (this.numberItem > 0)
                    result = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*22*" + this.numberItem + "#";
                else
                    result = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*22#";
        }
        return result;
    }

    /**
     * <h1>observer to check output Respond response</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#observer
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            // Each reply is interpreted and then the wait dialog is closed. A text that comes
            // before a click created waitProgressFragment through initWaitDialog() answers nothing.
            if (waitProgressFragment == null) {
                return;
            }
            // Once any click has created the dialog, the field stays set, so later replies are
            // analysed as well. The dismiss runs after analysis has queued its alert.
            analysis(smsModel.getText(), smsModel.getPhoneNumber());
            Log.e(TAG, "phN: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());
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
     * Interprets the device's SMS reply and shows the matching message.
     *
     * @param text        {@link String}
     * @param phoneNumber {@link String}
     */
    private void analysis(String text, String phoneNumber) {
        Boolean isOutputEnabled = false, isOutputDisabled = false, isOutputMomentory = false;
        Boolean findOutputLable = false;
        Boolean findOutputWord = false, findDeactiveWord = false, findActiveWord = false, findOutput2 = false, findOutput3 = false;
        Boolean enable = false, disable = false, Momentory = false, notOK = false;

        // For output 2, these look for "Output2 Enable", "Output2 Disable" and "Output2 Is
        // Momentory". contains is case-sensitive.
        isOutputEnabled = text.contains("Output" + this.numberItem + " Enable");
        isOutputDisabled = text.contains("Output" + this.numberItem + " Disable");
        isOutputMomentory = text.contains("Output" + this.numberItem + " Is Momentory");
        findOutputLable = text.contains("خروجی ها:");
        findOutputWord = text.contains("خروجی");
        // The deactivation phrase contains the activation phrase, so findActiveWord is also true
        // whenever findDeactiveWord is.
        findDeactiveWord = text.contains("غیر فعال شد");
        findActiveWord = text.contains("فعال شد");
        findOutput2 = text.contains("Output2");
        findOutput3 = text.contains("Output3");
        enable = text.contains("Enabled");
        disable = text.contains("Disable");
        Momentory = text.contains("Momentory");
        notOK = text.contains("Invalid Instruction");

        try {
            // Only this exact reply, with or without one leading space, counts as an error here.
            // compareTo is case-sensitive, so a reply in different case goes on to the later
            // branches.
            if ((text.compareTo("Invalid instruction.") == 0) || (text.compareTo(" Invalid instruction.") == 0)) {

                showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.SUCCESSFULY);

            } else {
                // The order sets the priority. Any of the Persian phrases shows the raw reply,
                // then comes the check action, then Output2, then Output3. A check reply never
                // reaches the Output2 or Output3 branches, and a reply that matches none of them
                // shows nothing.
                if (findOutputWord || findOutputLable || findActiveWord || findDeactiveWord) {
                    showAlert(" " + text + " ", InformationDialog.StatusImage.SUCCESSFULY);

                } else if (action == 5) {
                    // Only the check action reaches this branch. It reports the state of
                    // numberItem and shows nothing if none of the three phrases appears.
                    if (isOutputEnabled) {
                        showAlert("خروجی " + General.replaceToPersian(String.valueOf(this.numberItem)) + " فعال است .", InformationDialog.StatusImage.SUCCESSFULY);

                    } else if (isOutputDisabled) {
                        showAlert("خروجی " + General.replaceToPersian(String.valueOf(this.numberItem)) + " غیر فعال است .", InformationDialog.StatusImage.SUCCESSFULY);

                    } else if (isOutputMomentory) {
                        showAlert("خروجی " + General.replaceToPersian(String.valueOf(this.numberItem)) + " لحظه ای است .", InformationDialog.StatusImage.SUCCESSFULY);

                    }

                } else if (findOutput2) {
                    // Within each output branch the first true test wins. The final else also
                    // catches a reply with none of these flags and reports it as disabled.
                    if (notOK)
                        showAlert("اخطار خروجی ۲ به صورت لحظه ای می باشد .", InformationDialog.StatusImage.SUCCESSFULY);
                    else if (enable && Momentory) {
                        showAlert("خروجی ۲ به صورت لحظه ای فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                    } else if (enable) {
                        showAlert("خروجی ۲ فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                    } else if (disable && Momentory) {
                        showAlert("خروجی ۲ به صورت لحظه ای تنظیم شده است .", InformationDialog.StatusImage.SUCCESSFULY);

                    } else
                        showAlert("خروجی ۲ غیر فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);

                } else if (findOutput3) {
                    if (notOK) {
                        showAlert("اخطار خروجی ۳ به صورت لحظه ای می باشد .", InformationDialog.StatusImage.SUCCESSFULY);
                    } else if (enable && Momentory) {
                        showAlert("خروجی ۳ به صورت لحظه ای فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                    } else if (enable) {
                        showAlert("خروجی ۳ فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                    } else if (disable && Momentory) {
                        showAlert("خروجی ۳ به صورت لحظه ای تنظیم شده است .", InformationDialog.StatusImage.SUCCESSFULY);

                    } else
                        showAlert("خروجی ۳ غیر فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                }
            }
        } catch (Exception e) {
            // An exception thrown on this thread, such as a missing resource, shows the generic
            // retry message instead. Exceptions inside the posted UI runnable are not caught here.
            showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.SUCCESSFULY);
            e.printStackTrace();
        }

    }


    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel#showAlert
     *
     * @param meg       {@link String}
     * @param imgStatus {@link ir.valvirex.alarm.ui.dialog.InformationDialog.StatusImage}
     */
    private void showAlert(final String meg, final InformationDialog.StatusImage imgStatus) {
        // Nothing is shown while Config.APP_IN_BACKGROUND is set, so a reply that arrives then
        // shows no alert, though onNext still dismisses the wait dialog.
        if (!Config.APP_IN_BACKGROUND) {


            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each alert creates a new dialog and replaces the field. Earlier dialogs are
                    // not dismissed here.
                    informationDialog = new InformationDialog(context, meg, imgStatus);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    informationDialog.show();
                }
            });

        }
    }

}
