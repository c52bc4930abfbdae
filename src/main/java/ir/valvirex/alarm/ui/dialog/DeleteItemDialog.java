/*
 * Asks the user to confirm deleting one numbered entry of the active alarm device, sends the
 * matching SMS command, then waits for the device's SMS reply. The constructor registers an
 * observer with SmsReceiver. Yes opens a wait dialog, and sendSMS builds the command with
 * message() and saves the device number that isFromDevice later checks. Replies from that number
 * reach analysis(); for non-phonebook entries it clears the stored name through deletetName(),
 * posts a bus event and notifies the listener. showAlert reports each result, and its button also
 * closes this dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class DeleteItemDialog extends Dialog {

    private final String TAG = this.getClass().getName();
    private Button btn_yes, btn_no;
    /**
     * Cast to Activity in initWaitDialog, sendSMS and showAlert, so the dialog must be built with
     * an Activity context or those casts throw ClassCastException.
     */
    private Context context;
    private ImageView img_head;
    private int imageHead;
    private TextView tv_title;
    private int numberOfItem = 0;
    private int numberOfId = 0;
    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
    private InformationDialog informationDialog;
    /**
     * Slot number used in the command, in the expected reply text and in the database lookup; it
     * is copied from numberOfItem in onCreate, so it stays 0 until the dialog has been shown.
     */
    private int numberUnitSendSms = 0;
    private ControlUnitUseCase controlUnitUseCase;
    private SharePrefManager spm;
    private String remoteName = "";
    private OnDeleteNameDialogListener onDeleteNameDialogListener;
    private WaitProgressFragment waitProgressFragment;


    /**
     * Field initializers run before this body, so observer already exists when it is registered
     * here, before show(), and a reply arriving after Yes can be delivered.
     */
    public DeleteItemDialog(Context context, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, int numberOfItem, int numberOfId, int imgHead) {
        super(context);
        this.context = context;
        this.numberOfItem = numberOfItem;
        this.numberOfId = numberOfId;
        this.imageHead = imgHead;
        Log.e(TAG, "numberItem: " + this.numberOfItem);
        this.unitNameSettings = unitNameSettings;
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(context));
        spm = SharePrefManager.getInstance(context);
        SmsReceiver.setObserver(observer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.delete_item_dialog);
        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);
        tv_title = findViewById(R.id.tv_dec);
        img_head = findViewById(R.id.img_head);
        img_head.setImageResource(imageHead);
        // Picks the question text by entry kind; a kind not listed here leaves the layout's
        // default text.
        switch (unitNameSettings) {
            case PHONEBOOK: {
                tv_title.setText(context.getResources().getString(R.string.delete_phonebook_question));
                break;
            }
            case CHANGE_PARTS: {
                tv_title.setText(context.getResources().getString(R.string.delete_parte_question));
                break;
            }
            case CHANGE_OUTPUT: {
                tv_title.setText(context.getResources().getString(R.string.delete_output_question));
                break;
            }
            case CHANGE_REMOTE: {
                tv_title.setText(context.getResources().getString(R.string.delete_remote_question));
                break;
            }
            case CHANGE_ZONE_WIRE: {
                tv_title.setText(context.getResources().getString(R.string.delete_zone_wire_question));
                break;
            }
            case CHANGE_DEVICE_PASSWORD: {
                tv_title.setText(context.getResources().getString(R.string.delete_device_passworde_question));
                break;
            }
            case CHANGE_ZONE_WIRE_LESS: {
                tv_title.setText(context.getResources().getString(R.string.delete_zone_wire_less_question));
                break;
            }
        }

        numberUnitSendSms = numberOfItem;


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteItemDialog.this.dismiss();
            }
        });

        // The wait dialog is created first because onNext drops every reply while
        // waitProgressFragment is null; the click runs on the UI thread, so runOnUiThread sets the
        // field before the SMS goes out.
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initWaitDialog();
                sendSMS(remoteName);
            }
        });

    }

    public void setOnDeleteNameDialogListener(OnDeleteNameDialogListener onDeleteNameDialogListener) {
        this.onDeleteNameDialogListener = onDeleteNameDialogListener;
    }

    /**
     * Runs on the UI thread and keeps the reference so that onNext and analysis can dismiss the
     * wait dialog when the reply arrives.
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
     * Rebuilds the number by dropping the first two stored characters and appending characters 2
     * through 10 to "+989", so the stored number needs at least 11 characters or substring throws.
     * The result is saved under PHONE_NUMBER_SEND_SMS because isFromDevice compares incoming
     * senders with it.
     */
    private void sendSMS(String remoteName) {
        String phoneNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        String deviceNumber = "+989" + phoneNumber.substring(2, 4) + phoneNumber.substring(4, 11);
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, deviceNumber);
        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(deviceNumber, message(remoteName));

    }

    /**
     * Builds "*password*code*slot#". Phonebook entries use 44 and the bare slot; other kinds use
     * 70 with the slot padded to two digits. With password P, slot 3 gives "*P*70*03#", slot 12
     * gives "*P*70*12#", and a phonebook slot 3 gives "*P*44*3#".
     */
    private String message(String code) {
        String message = "";
        if (unitNameSettings == ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK) {
            message = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*" + 44 + "*" + numberUnitSendSms + "#";

        } else {
            if (numberUnitSendSms < 10) {
                message = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*" + 70 + "*0" + numberUnitSendSms + "#";
            } else {
                message = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*" + 70 + "*" + numberUnitSendSms + "#";
            }
        }

        return message;
    }

    /**
     * A phonebook reply only has to contain "Deleted", and it produces an alert alone, with no
     * database change and no listener call. Other kinds must match exactly the text built here,
     * padded the same way as the command; for example, slot 5 expects "Your SMS Number 05
     * deleted.". "Wrong code." gives a failure alert, and any other text shows nothing.
     */
    private void analysis(String messageRes, String phoneNUmber) {
        String messageLocal = "";
        boolean flagDelete = messageRes.contains("Deleted");
        if (unitNameSettings == ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK) {
            if (flagDelete) {
                showAlert(context.getString(R.string.message_delete), InformationDialog.StatusImage.SUCCESSFULY);
            } else {
                showAlert(context.getString(R.string.messge_not_delete), InformationDialog.StatusImage.INFO);
            }
        } else {
            if (numberUnitSendSms < 10) {
                messageLocal = "Your SMS Number 0" + numberUnitSendSms + " deleted.";
            } else {
                messageLocal = "Your SMS Number " + numberUnitSendSms + " deleted.";
            }
            Log.e(TAG, "message Res: " + messageRes + "   make message : " + messageLocal);
            // The stored name is cleared first, then the bus event is posted and the listener
            // hears true, and the wait dialog closes last.
            if (messageRes.equals(messageLocal)) {
                deletetName();
                ((App) context.getApplicationContext()).bus().send(new Events.EDeleteName());
                if (onDeleteNameDialogListener != null) {
                    onDeleteNameDialogListener.onDelete(true);
                }
                waitProgressFragment.dismiss();
            } else if (messageRes.equals("Wrong code.")) {
                waitProgressFragment.dismiss();
                showAlert(context.getString(R.string.messge_not_delete), InformationDialog.StatusImage.INFO);
            }
        }
    }

    /**
     * Looks up the entry by active device id, kind name and slot. If found, it overwrites the name
     * with an empty string instead of removing the row and reports success; if no row exists, it
     * reports failure even though the device confirmed.
     */
    private void deletetName() {
        int deviceId = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);

        Log.e(TAG, "idDevice: " + deviceId);
        Log.e(TAG, "numberUnitSendSms: " + numberUnitSendSms);
        ControlUnitEntitie controlUnit = (ControlUnitEntitie) controlUnitUseCase.get(deviceId, unitNameSettings.toString(), numberUnitSendSms).getData();
        if (controlUnit != null) {
            Log.e(TAG, "delete:::");
            controlUnitUseCase.update(deviceId, unitNameSettings.toString(), "", numberUnitSendSms);
            showAlert(context.getString(R.string.message_delete), InformationDialog.StatusImage.SUCCESSFULY);
        } else {
            showAlert(context.getString(R.string.messge_not_delete), InformationDialog.StatusImage.INFO);
        }
    }

    /**
     * Gets each SMS that SmsReceiver passes on after registration; only onNext acts, and the other
     * callbacks just log.
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            if (!isFromDevice(smsModel.getPhoneNumber())) {
                Log.e(TAG, "ignored sms from: " + smsModel.getPhoneNumber());
                return;
            }
            // Before Yes sends the command there is no wait dialog, and a text answers nothing.
            if (waitProgressFragment == null) {
                return;
            }
            // The wait dialog is dismissed after every reply from the device, including texts that
            // analysis did not recognize.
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
     * Returns false for a null sender or when no number is saved under PHONE_NUMBER_SEND_SMS.
     * Otherwise PhoneNumberUtils.compare matches loosely, so a sender in local format can still
     * match the saved "+989" form.
     */
    private boolean isFromDevice(String sender) {
        String devicePhone = spm.getString(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, "");
        if (sender == null || devicePhone == null || devicePhone.isEmpty()) {
            return false;
        }
        return PhoneNumberUtils.compare(sender, devicePhone);
    }

    /**
     * Shows nothing while Config.APP_IN_BACKGROUND is true, and this dialog then stays open,
     * because only the alert's button dismisses it. The alert is built on the UI thread since this
     * is also called from the SMS observer.
     */
    private void showAlert(final String message, final InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, message, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                    informationDialog.setOnDialogButtonListener(new InformationDialog.OnDialogButtonListener() {
                        @Override
                        public void onButtonClick(InformationDialog dialog) {
                            dialog.dismiss();
                            dismiss();
                        }
                    });
                }
            });
        }
    }


    /**
     * Called with true after a confirmed non-phonebook delete; the shown code never passes false.
     */
    public interface OnDeleteNameDialogListener {
        void onDelete(Boolean deleteJob);
    }
}
