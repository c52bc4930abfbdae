/*
 * Renames one wired or wireless zone, output, remote, smart key or part of the active alarm device
 * by SMS. The constructor picks, for each kind, the title, the short-name alert, the exact reply
 * text that confirms success and the success message; onCreate sets the title and the input
 * length. Confirm shows a wait dialog and sends a command SMS to the stored device number. The
 * Observer registered on SmsReceiver accepts only replies from that number, and analysis compares
 * each reply with the expected text before storing the name locally, posting an EchangeName bus
 * event and notifying the listener.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.Formatter;

/**
 * Requires an Activity context, because the wait dialog, the alerts and SmsManager all cast it.
 */
public class ChangeNameDialog extends Dialog {
    private final String TAG = this.getClass().getName();
    private Context context;
    private Button btn_confirm;
    private Button btn_cancle;
    private TextView tv_title;
    private ImageView img_head;
    private EditText et_remote;
    private SharePrefManager spm;
    /**
     * Selects which kind of unit is renamed. It drives every switch here and is stored as the
     * row's kind in insertName.
     */
    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
    /**
     * Scratch buffers for escapeUnicodeText, reset on each call.
     */
    private String ut8 = "";
    private String str_ut8 = "";
    private OnChangeNameDialogListener onChangeNameDialogListener;
    private WaitProgressFragment waitProgressFragment;
    /**
     * Item number sent in the SMS command and used as the database key; numberOfId only appears in
     * titles.
     */
    private int numberOfItem = 0;
    private int numberOfId = 0;
    private String unitName = "";
    private InformationDialog informationDialog;
    private String title = "";
    private ControlUnitUseCase controlUnitUseCase;
    private String message = "";
    /**
     * Exact reply text that analysis counts as success, built in the constructor.
     */
    private String eq = "";
    private String successfuly = "";
    private int imageHead;

    public ChangeNameDialog(Context context,
                            ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings,
                            int numberOfItem, int numberOfId, int imageHead) {
        super(context);
        Log.e(TAG, "unit: " + unitNameSettings);
        Log.e(TAG, "numberItem: " + this.numberOfItem);
        this.context = context;
        this.numberOfItem = numberOfItem;
        this.numberOfId = numberOfId;
        this.unitNameSettings = unitNameSettings;
        this.imageHead = imageHead;
        // Each case fixes the texts for one kind. For example, CHANGE_OUTPUT with item 12 expects
        // the reply "Your SMS Number 12 changed.".
        switch (this.unitNameSettings) {
            case CHANGE_ZONE_WIRE:
                this.title = this.context.getString(R.string.rename_zone_wire);
                this.message = this.context.getString(R.string.message_rename_zone_wire_one_char);
                eq = "Your SMS Number " + numberOfItem + " changed.";
                successfuly = context.getString(R.string.zone_wire_successfuly);
                break;
            case CHANGE_ZONE_WIRE_LESS:
                this.title = this.context.getString(R.string.rename_zone_wireless);
                this.message = this.context.getString(R.string.message_rename_zone_wireless_one_char);
                eq = "Your SMS Number " + numberOfItem + " changed.";
                successfuly = context.getString(R.string.zone_wireless_successfuly);
                break;
            case CHANGE_OUTPUT:
                // Item 28 gets the rename_all_output title; onCreate also gives it a 20-character
                // limit and leaves the number out of the title.
                if (numberOfItem == 28) {
                    this.title = this.context.getString(R.string.rename_all_output);
                } else {
                    this.title = this.context.getString(R.string.rename_output);
                }
                this.message = this.context.getString(R.string.message_rename_output_one_char);
                eq = "Your SMS Number " + numberOfItem + " changed.";
                successfuly = this.context.getString(R.string.zone_output_successfuly);
                break;
            case CHANGE_REMOTE:
                // Remotes 0 to 9 are zero-padded to match the command built in message, so item 7
                // expects "Your SMS Number 07 changed.".
                if (numberOfItem >= 0 && numberOfItem <= 9) {
                    eq = "Your SMS Number 0" + numberOfItem + " changed.";
                } else {
                    eq = "Your SMS Number " + numberOfItem + " changed.";
                }
                this.title = this.context.getString(R.string.rename_remote);
                this.message = this.context.getString(R.string.message_rename_remte_one_char);
                successfuly = this.context.getString(R.string.zone_remote_successfuly);
                break;
            // The expected reply is empty here, so analysis reaches success only for an empty
            // reply text.
            case CHANGE_SMART_KEY:
                this.title = "تغییر نام کلید هوشمند ";
                this.message = "";
                eq = "";
                successfuly = "نام کلید هوشمند با موفقیت تغییر کرد .";
                break;
            case CHANGE_PARTS:
                // Item 55 gets the rename_parts title and, in onCreate, a 20-character limit.
                if (numberOfItem == 55) {
                    this.title = this.context.getString(R.string.rename_parts);
                } else {
                    this.title = this.context.getString(R.string.rename_part);
                }
                this.message = this.context.getString(R.string.message_rename_part_one_char);
                eq = "Your SMS Number " + this.numberOfItem + " changed.";
                successfuly = this.context.getString(R.string.part_successfuly);
                break;
        }
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(this.context));
        spm = SharePrefManager.getInstance(this.context);
        // The observer field's initializer has already run at this point, because field
        // initializers execute after super and before the rest of the constructor body. From here
        // on the receiver delivers incoming texts to it.
        SmsReceiver.setObserver(observer);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.chagne_remote_name_dialog);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancle = findViewById(R.id.btn_cancle);
        tv_title = findViewById(R.id.tv_name);
        et_remote = findViewById(R.id.et_remote_name);
        img_head = findViewById(R.id.img_head);

        img_head.setImageResource(imageHead);

        switch (unitNameSettings) {
            case CHANGE_ZONE_WIRE:
                tv_title.setText(title + numberOfId);
                setEditTextMaxLength(10);
                break;
            case CHANGE_ZONE_WIRE_LESS:
                tv_title.setText(title + numberOfId);
                setEditTextMaxLength(10);
                break;
            case CHANGE_OUTPUT:
                if (numberOfItem == 28) {
                    setEditTextMaxLength(20);
                    tv_title.setText(title);
                } else {
                    setEditTextMaxLength(10);
                    tv_title.setText(title + numberOfId);
                }
                break;
            case CHANGE_REMOTE:
                tv_title.setText(title + numberOfId);
                setEditTextMaxLength(10);
                break;
            // No length filter is set for smart keys.
            case CHANGE_SMART_KEY:
                tv_title.setText(title + numberOfId);
                break;
            case CHANGE_PARTS:
                if (numberOfItem == 55) {
                    setEditTextMaxLength(20);
                    tv_title.setText(title);
                } else {
                    tv_title.setText(title + numberOfId);
                    setEditTextMaxLength(10);
                }
                break;
        }

        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name needs at least two characters; a shorter one shows the kind's message
                // alert and sends nothing.
                if (validation(et_remote.getText().toString())) {
                    unitName = et_remote.getText().toString();
                    // The wait dialog must exist before the SMS goes out, because onNext ignores
                    // replies while it is null. runOnUiThread runs at once when already on the UI
                    // thread, as this click listener is.
                    initWaitDialog();
                    sendSMS(unitName);
                } else {
                    showAlert(message, InformationDialog.StatusImage.INFO);
                }
            }
        });
    }

    public void setOnChangeNameDialogListener(OnChangeNameDialogListener onChangeNameDialogListener) {
        this.onChangeNameDialogListener = onChangeNameDialogListener;
    }

    /**
     * Only the lower bound is checked here; the upper bound comes from the length filter set in
     * onCreate.
     */
    private Boolean validation(String value) {
        if (value.length() >= 2) {
            return true;
        }
        return false;
    }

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


    private void sendSMS(String newName) {
        String activeNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        // Drops the first two characters and appends characters 2 to 10 to "+989", so "09"
        // followed by nine digits becomes "+989" plus those nine digits. A stored value shorter
        // than 11 characters makes substring throw. The result is saved so isFromActiveDevice can
        // match the reply's sender.
        String phNumber = "+989" + activeNumber.substring(2, 4) + activeNumber.substring(4, 11);
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, phNumber);
        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(phNumber, message(newName));
    }

    /**
     * Builds "*" + device password + "*71*" + item + "*" + encoded name + "#". For a remote with
     * item 3, password P and name "AB" this gives "*P*71*03*041042#". Remotes below 10 get a
     * leading zero, matching the expected reply.
     */
    private String message(String zoneName) {
        String msg = "";
        if (unitNameSettings == ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE) {
            if (numberOfItem < 10) {
                Log.e(TAG, "zoneName: " + zoneName + "  zoneName-UTF16: " + escapeUnicodeText(zoneName));
                msg = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*71*0" + numberOfItem + "*" + escapeUnicodeText(zoneName) + "" + "#";
                Log.e(TAG, "send message for item: " + numberOfItem);
            } else {
                Log.e(TAG, "zoneName: " + zoneName + "  zoneName-UTF16: " + escapeUnicodeText(zoneName));
                msg = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*71*" + numberOfItem + "*" + escapeUnicodeText(zoneName) + "" + "#";
                Log.e(TAG, "send message for item: " + numberOfItem);
            }
        } else {
            Log.e(TAG, "zoneName: " + zoneName + "  zoneName-UTF16: " + escapeUnicodeText(zoneName));
            msg = "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*71*" + numberOfItem + "*" + escapeUnicodeText(zoneName) + "" + "#";
            Log.e(TAG, "send message for item: " + numberOfItem);
        }
        return msg;
    }

    /**
     * Only an exact match with eq counts as success. "Wrong code." shows the wrong-code alert, and
     * any other text changes nothing here, though onNext still closes the wait dialog afterwards.
     * An exception while storing or notifying shows the try-again alert.
     */
    private void analysis(String msg) {
        try {
            Log.e(TAG, "message Res: " + msg + "   make message : " + eq);
            if (msg.equals(eq)) {
                // The row is written before the bus event and the listener fire, so the database
                // already holds the new name when others are told of the change.
                insertName();
                ((App) context.getApplicationContext()).bus().send(new Events.EchangeName(unitName));
                if (onChangeNameDialogListener != null) {
                    onChangeNameDialogListener.onChagne(unitName);
                }
                waitProgressFragment.dismiss();
                showAlertSu(successfuly, InformationDialog.StatusImage.SUCCESSFULY);
            } else if (msg.equals("Wrong code.")) {
                waitProgressFragment.dismiss();
                showAlert(context.getResources().getString(R.string.alert_dialog_message_wrong_code), InformationDialog.StatusImage.ALERT);
            }
        } catch (Exception e) {
            waitProgressFragment.dismiss();
            showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.ALERT);
            e.printStackTrace();
        }
    }

    /**
     * Keys the row by active device id, kind name and item number. It inserts a new row if none
     * exists and otherwise updates that row's name.
     */
    private void insertName() {
        int id = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID, 0);
        ControlUnitEntitie controlUnitEntitie = (ControlUnitEntitie)
                controlUnitUseCase.get(id, unitNameSettings.name(), numberOfItem).getData();
        if (controlUnitEntitie == null) {
            controlUnitUseCase.insert(new ControlUnitEntitie(id, unitNameSettings.name(),
                    numberOfItem, unitName, ""));
        } else {
            controlUnitUseCase.update(id, unitNameSettings.toString(), unitName, numberOfItem);
        }
    }

    /**
     * Receives every SMS the receiver reports; both checks in onNext must pass before a reply is
     * analysed.
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            if (!isFromActiveDevice(smsModel.getPhoneNumber())) {
                Log.e(TAG, "ignored message from: " + smsModel.getPhoneNumber());
                return;
            }
            // Before confirm sends the name there is no wait dialog, and a text answers nothing.
            if (waitProgressFragment == null) {
                return;
            }
            analysis(smsModel.getText());
            Log.e(TAG, "phN: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());
            // Runs after analysis whatever the reply said, so any reply from the device that gets
            // this far ends the wait dialog.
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
     * Rejects a null sender and an unset target number. Otherwise PhoneNumberUtils compares the
     * two as phone numbers rather than as raw strings, so different formatting of the same number
     * can still match.
     */
    private boolean isFromActiveDevice(String sender) {
        String expected = spm.getString(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, "");
        return sender != null && expected != null && !expected.isEmpty()
                && PhoneNumberUtils.compare(context, expected, sender);
    }

    /**
     * Error and info alerts leave this dialog open so the name can be edited and sent again.
     * Nothing is shown while the app is in the background.
     */
    private void showAlert(String message, InformationDialog.StatusImage statusImage) {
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

    /**
     * Acknowledging the success alert closes both the alert and this dialog. The listener is
     * attached after show, which still comes before any click.
     */
    private void showAlertSu(String message, InformationDialog.StatusImage statusImage) {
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

    private String escapeUnicodeText(String input) {
        ut8 = "";
        str_ut8 = "";
        StringBuilder builder = new StringBuilder(input.length());
        Formatter formatter = new Formatter(builder);
        for (char c : input.toCharArray()) {
            if (c < 0) {
                builder.append(c);
                Log.e(TAG, "escapeUnicodeText CC char: " + c);
                Log.e(TAG, "escapeUnicodeText CC int: " + (int) c);
            } else {
                formatter.format("\\u%04x", (int) c);
                Log.e(TAG, "escapeUnicodeText FF: " + c);
            }
        }
        Log.e(TAG, "escapeUnicodeText: " + builder.toString());

        String[] pieces = builder.toString().split("u");
        for (String piece : pieces) {
            if (piece != null && piece.length() > 3) {
                ut8 = piece.replace("\\", "");
                Log.e(TAG, "escapeUnicodeText FOR: " + piece.replace("\\", ""));
                Log.e(TAG, "escapeUnicodeText FOR: " + ut8 + " len: " + ut8.length());
                ut8 = ut8.substring(1, ut8.length());
                Log.e(TAG, "escapeUnicodeText FOR: " + piece.replace("\\", ""));
                str_ut8 += ut8;
            }
        }
        Log.e(TAG, "escapeUnicodeText str: " + str_ut8.toUpperCase());
        return str_ut8.toUpperCase();
    }

    /**
     * Called once with the new name after the device confirms it. It is optional and skipped when
     * unset.
     */
    public interface OnChangeNameDialogListener {
        void onChagne(String name);
    }

    /**
     * Replaces all input filters of the name field with one length filter, so it must run after
     * onCreate has found et_remote.
     */
    public void setEditTextMaxLength(int length) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        et_remote.setFilters(FilterArray);
    }
}
