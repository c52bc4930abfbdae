/*
 * Lets the user enter a phone number and sends it by SMS as a command to the active device, to be
 * stored under slot item. Confirm checks the input, opens a wait dialog and sends a text built
 * from the stored device password, the slot and the number. The device's reply arrives through the
 * observer registered with SmsReceiver in the constructor. analysis checks that the reply contains
 * both the entered number and the slot, then shows a success or alert InformationDialog. Pressing
 * that dialog's button closes it and this dialog too.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class PhoneBookDialog extends Dialog {

    private final String TAG = getClass().getName();
    private Button btn_confirm, btn_cancle;
    private TextView tv_title;
    private EditText et_phone;
    private ImageView img_head;
    private Context context;
    private int item = 0, numberUnit = 0, imageHead;
    private String remoteName = "", title = "", message = "";
    private WaitProgressFragment waitProgressFragment;
    private Disposable disposable;
    private ControlUnitUseCase controlUnitUseCase;
    private SharePrefManager spm;
    private InformationDialog informationDialog;
    private int usertype;
    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
    private Boolean onAvaliable = false;

    /**
     * The observer is a field initializer, so it already exists when this body registers it with
     * SmsReceiver. A reply therefore reaches analysis even before the dialog is shown.
     */
    public PhoneBookDialog(@NonNull Context context, int numberItem, ChangeSubSettingsAdapter.UnitNameSettings unit, int imageHead) {
        super(context);
        Log.e(TAG, "unit: " + unit);
        Log.e(TAG, "numberItem: " + numberItem);
        this.context = context;
        this.item = numberItem;
        this.imageHead = imageHead;
        this.unitNameSettings = unit;
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(context));
        spm = SharePrefManager.getInstance(context);
        SmsReceiver.setObserver(observer);
        usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.save_phone_number_dialog);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancle = findViewById(R.id.btn_cancle);
        tv_title = findViewById(R.id.tv_title);
        et_phone = findViewById(R.id.et_phone_number);
        img_head = findViewById(R.id.img_head);
        // imageHead is a drawable resource id chosen by the caller.
        img_head.setImageResource(imageHead);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation(et_phone.getText().toString())) {
                    initWaitDialog();
                    sendSMS(et_phone.getText().toString());
                } else {
                    showAlert("شماره تلفن را وارد کنید .", InformationDialog.StatusImage.ALERT);
                }
            }
        });
        // True from the end of onCreate until onStop.
        onAvaliable = true;
    }

    /**
     * Checks length only, accepting 1 to 14 characters of any kind. For example, "" fails and
     * "12345" passes.
     */
    private Boolean validation(String s) {
        if (s.length() > 14 || s.length() < 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The wait dialog is
     * built on the UI thread because the callers may run elsewhere.
     */
    private void initWaitDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitProgressFragment = new WaitProgressFragment(context);
                // A transparent window background, so only the layout's own background shows.
                waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waitProgressFragment.show();
            }
        });
    }

    private void sendSMS(String phNumberSave) {
        String activeNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        // Rewrites the stored device number into +989 international form
        String sim = "+989" + activeNumber.substring(2, 4) + activeNumber.substring(4, 11);
        // The rewritten number is saved under PHONE_NUMBER_SEND_SMS before the message goes out.
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, sim);
        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(sim, message(phNumberSave));
    }

    private String message(String phoneNumberSave) {
        // For example, password "1234", item 3 and number "12345" give "*1234*66*3*12345#".
        return "*" + spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "") + "*66*" + item + "*" + phoneNumberSave + "#";
    }

    private void analysis(String text, String phoneNumber) {
        // Both checks are substring tests on the reply text. The number comes from the edit field
        // as it reads now, not from the phoneNumber argument.
        boolean isPhoneNumber = text.contains(et_phone.getText().toString());
        boolean isSdNumber = text.contains(String.valueOf(item));
        Log.e(TAG, "phone: " + isPhoneNumber);
        Log.e(TAG, "sdNumber: " + isSdNumber);
        Log.e(TAG, "item: " + item);
        if (waitProgressFragment != null) {
            waitProgressFragment.dismiss();
        }
        if (isPhoneNumber && isSdNumber) {
            showAlert("شماره تلفن ذخیره شد .", InformationDialog.StatusImage.SUCCESSFULY);
        } else {
            showAlert("تایید نشد . اطلاعات را بررسی و دوباره امتحان کنید .", InformationDialog.StatusImage.ALERT);
        }
    }

    private void showAlert(String message, InformationDialog.StatusImage status) {
        // While Config.APP_IN_BACKGROUND is true no result is shown and this dialog stays open.
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, message, status);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                    // Set after show(), which works because InformationDialog reads the listener
                    // only on click. A click closes the result dialog and then this one.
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

    @Override
    protected void onStop() {
        super.onStop();
        if (waitProgressFragment != null) {
            waitProgressFragment = null;
        }
        // Pairs with the SmsReceiver.setObserver call in the constructor.
        SmsReceiver.dispose();
        onAvaliable = false;
        Log.e(TAG, "stop");
    }

    /**
     * These overrides only add a log line to each lifecycle call.
     */
    @Override
    public void create() {
        super.create();
        Log.e(TAG, "create");
    }

    @Override
    public void show() {
        super.show();
        Log.e(TAG, "show");
    }

    @Override
    public void hide() {
        super.hide();
        Log.e(TAG, "hide");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Log.e(TAG, "dismiss");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }

    @Override
    public void cancel() {
        super.cancel();
        Log.e(TAG, "cancel");
    }

    /**
     * onNext handles each reply SMS: analysis shows one result dialog per reply, and the wait
     * dialog is dismissed again if it is still referenced.
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            analysis(smsModel.getText(), smsModel.getPhoneNumber());
            Log.e(TAG, "phN: " + smsModel.getPhoneNumber() + "  " + "text: " + smsModel.getText());
            if (waitProgressFragment != null) {
                waitProgressFragment.dismiss();
            }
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
}
