/*
 * Changes the password of one user slot (item 0 to 4) on the active alarm device by SMS. The
 * constructor reads the active user type and device id, registers an SMS observer and loads the
 * device's current password, which prefixes each command. Confirm validates both fields, shows a
 * wait dialog and sends the command through sendSMS and message(). The device's reply reaches
 * analysis(), which closes both dialogs, shows the result and, on success, stores the new password
 * through updateDevice().
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class DevicePasswordDialog extends Dialog {

    private final String TAG = this.getClass().getName();
    private Button btn_yes, btn_no;
    private Context context;
    private ImageView img_head;
    /**
     * Set in onSubscribe; analysis and onComplete call methods on it, so they rely on onSubscribe
     * having run first.
     */
    Disposable disposable;

    private int imageHead;
    private EditText et_new, et_repeat;
    private TextView tv_title;
    private InformationDialog informationDialog;
    private DeviceUseCase deviceUseCase;
    private int itemNum;
    private int userType;
    private int deviceId;
    /**
     * Current device password, loaded in the constructor; it stays "" when no device row is found,
     * and the command is then built with an empty password.
     */
    private String password = "";
    private SharePrefManager spm;
    private WaitProgressFragment waitProgressFragment;


    /**
     * The database read runs on its own thread, but join() waits for it, so the constructor blocks
     * its caller until password is loaded. If that wait is interrupted, the trace is printed and
     * password may still be "".
     */
    public DevicePasswordDialog(Context context, int item, int imageHead) {
        super(context);
        this.imageHead = imageHead;
        itemNum = item;
        this.context = context;
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);
        userType = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
        deviceId = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        SmsReceiver.setObserver(observer);

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceEntitie device = (DeviceEntitie) deviceUseCase.get(spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID)).getData();
                if (device != null) {
                    password = device.devicePassword;
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "item: " + item);
        Log.e(TAG, "userType: " + userType);
        Log.e(TAG, "deviceId: " + deviceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.device_password_dialog);
        btn_yes = findViewById(R.id.btn_confirm);
        btn_no = findViewById(R.id.btn_cancle);
        et_new = findViewById(R.id.et_new_password);
        et_repeat = findViewById(R.id.et_old_password);
        tv_title = findViewById(R.id.tv_name);
        img_head = findViewById(R.id.img_head);
        img_head.setImageResource(imageHead);

        // Slots 0 to 4 each add a role label to the title; any other value leaves the layout's
        // text.
        if (itemNum == 0) {
            tv_title.setText(getContext().getString(R.string.user_password_change) + " : " + getContext().getString(R.string.boss_ti));
        } else if (itemNum == 1) {
            tv_title.setText(getContext().getString(R.string.user_password_change) + " : " + getContext().getString(R.string.manager1_ti));
        } else if (itemNum == 2) {
            tv_title.setText(getContext().getString(R.string.user_password_change) + " : " + getContext().getString(R.string.manager2_ti));
        } else if (itemNum == 3) {
            tv_title.setText(getContext().getString(R.string.user_password_change) + " : " + getContext().getString(R.string.manager3_ti));
        } else if (itemNum == 4) {
            tv_title.setText(getContext().getString(R.string.user_password_change) + " : " + getContext().getString(R.string.manager4_ti));
        }

        // Checks run in order: new field length, then second field length, then equality, and each
        // failure shows an alert while this dialog stays open. For example, "12345" fails the
        // first check, while "123456" with "123457" passes both lengths but fails equality.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validation(et_new.getText().toString())) {
                    if (validation(et_repeat.getText().toString())) {
                        if (et_new.getText().toString().compareTo(et_repeat.getText().toString()) == 0) {
                            initWaitDialog();
                            sendSMS(et_new.getText().toString());
                        } else {
                            showAlert(getContext().getString(R.string.register_message_not_same_passowrd), InformationDialog.StatusImage.ALERT);
                        }

                    } else {
                        showAlert(getContext().getString(R.string.register_message_enter_repeat_password), InformationDialog.StatusImage.ALERT);
                    }

                } else {
                    showAlert(getContext().getString(R.string.add_device_message_less_6_device_password), InformationDialog.StatusImage.ALERT);
                }
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DevicePasswordDialog.this.dismiss();
            }
        });

    }

    /**
     * Only the exact length counts: 6 characters pass, 5 or 7 fail, and the characters themselves
     * are not checked.
     */
    private Boolean validation(String pass) {
        if (pass.length() == 6) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores the new password for slot itemNum on the device found by its stored phone number.
     * When that slot is the logged-in user's own, ACTIVE_DEVICE_PASSWORD is updated too, so later
     * commands such as DeleteItemDialog's use the new password.
     */
    private void updateDevice() {
        deviceUseCase.updateByuserType(itemNum, spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, ""), et_new.getText().toString());
        if (userType == itemNum) {
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, et_new.getText().toString());
        }
    }

    /**
     * Reshapes the stored number the same way DeleteItemDialog does (needs at least 11 characters)
     * and saves it, because isFromDevice only accepts replies from this number.
     */
    private void sendSMS(String newPass) {
        String phoneNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        String deviceNumber = "+989" + phoneNumber.substring(2, 4) + phoneNumber.substring(4, 11);
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, deviceNumber);
        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(deviceNumber, message(newPass));
    }

    /**
     * User type 0 sends 8 followed by the slot digit, and other user types always send 88 whatever
     * itemNum is. With current password P and new password N, user type 0 and item 2 give
     * "*P*82*N*#", while user type 1 gives "*P*88*N*#".
     */
    private String message(String newPass) {
        String message = "";
        if (userType == 0) {
            message = "*" + password + "*" + 8 + itemNum + "*" + newPass + "*#";
        } else {
            message = "*" + password + "*" + 88 + "*" + newPass + "*#";
        }
        return message;
    }

    /**
     * A reply containing "Admin" or "User" counts as success; otherwise "repeatetive" gives the
     * duplicate alert, and any other text gives a generic failure. Both dialogs are dismissed
     * before the alert, and any exception inside the try block shows a generic error alert.
     */
    private void analysis(String messageRes) {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        try {
            boolean flagSuccessufy = messageRes.contains("Admin");
            boolean flagSuccessufyUser = messageRes.contains("User");

            boolean flagInSuccessfully = messageRes.contains("repeatetive");

            waitProgressFragment.dismiss();
            dismiss();

            if (flagSuccessufy || flagSuccessufyUser) {
                showAlert(getContext().getString(R.string.message_successfuly_chagne_password), InformationDialog.StatusImage.SUCCESSFULY);
                // et_new still holds the typed text after dismiss(), so the saved password is the
                // one that was sent.
                updateDevice();
            } else {
                if (flagInSuccessfully) {
                    showAlert(getContext().getString(R.string.message_password_was_dublicate), InformationDialog.StatusImage.ALERT);
                } else {
                    showAlert(getContext().getString(R.string.message_dosent_change_password_try), InformationDialog.StatusImage.ALERT);
                }
            }
        }catch (Exception e){
            showAlert(getContext().getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.ALERT);
            e.printStackTrace();
        }



    }


    /**
     * Runs on the UI thread and keeps the reference that onNext checks and analysis dismisses.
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
     * Replies from the device's number that arrive after confirm go to analysis; earlier texts are
     * dropped because no wait dialog exists yet.
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
            disposable = d;
        }

        @Override
        public void onNext(SmsModel smsModel) {
            if (!isFromDevice(smsModel.getPhoneNumber())) {
                Log.e(TAG, "ignored sms from: " + smsModel.getPhoneNumber());
                return;
            }
            // Before confirm sends the password there is no wait dialog, and a text answers
            // nothing.
            if (waitProgressFragment == null) {
                return;
            }
            analysis(smsModel.getText());
            Log.e(TAG, "phN: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "e: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            Log.e(TAG, "complete ");
            if (disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    };


    /**
     * Returns false for a null sender or when no number has been saved; otherwise it compares
     * loosely with PhoneNumberUtils, so local and "+989" forms of one number match.
     */
    private boolean isFromDevice(String sender) {
        String devicePhone = spm.getString(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, "");
        if (sender == null || devicePhone == null || devicePhone.isEmpty()) {
            return false;
        }
        return PhoneNumberUtils.compare(sender, devicePhone);
    }

    /**
     * This alert has no button listener, so analysis closes this dialog itself; validation alerts
     * appear over the still-open dialog, and nothing is shown while the app is in the background.
     */
    private void showAlert(final String message, final InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, message, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
        }
    }
}
