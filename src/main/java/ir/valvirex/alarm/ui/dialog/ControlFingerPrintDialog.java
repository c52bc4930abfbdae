/*
 * Lets the user change the fingerPrint flag of the stored login record after entering the app
 * password. onCreate first loads the stored password and flag through LoginUseCase and blocks
 * until they arrive. It then mirrors the flag in the checkbox and locks the password field.
 * Changing the checkbox, directly or through the row, unlocks the field and records the new
 * choice. check then verifies the password, persists the choice and closes the dialog. Worker
 * threads share passwordApp, statusFingerPrint and fingerPrintChecked with the UI thread, and join
 * orders each read after the write.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class ControlFingerPrintDialog extends Dialog {


    private final String TAG = this.getClass().getName();

    private Context context;
    private Button btn_yes, btn_no;
    private EditText et_password;
    private CheckBox checkBox;
    private LinearLayout linearLayout;


    private String passwordApp;
    private SharePrefManager spm;
    private LoginUseCase loginUseCase;

    private InformationDialog informationDialog;
    private WaitProgressFragment waitProgressFragment;

    /**
     * The choice to persist. It starts as the stored flag and follows the checkbox after each
     * change.
     */
    private boolean fingerPrintChecked = false;
    private boolean statusFingerPrint = false;

    public ControlFingerPrintDialog(Context context) {
        super(context);
        this.context = context;

        loginUseCase = new LoginUseCase(new LoginRepositoryImpl(this.context));
        spm = SharePrefManager.getInstance(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.control_fingerprint_dialog);

        btn_yes = findViewById(R.id.btn_confirm);
        btn_no = findViewById(R.id.btn_cancle);
        et_password = findViewById(R.id.et_password);
        checkBox = findViewById(R.id.rb_fingerprint);
        linearLayout = findViewById(R.id.lin_row);

        // initView reads the fields that initData fills, so initData must finish first; its join
        // ensures this.
        initData();
        initView();
        // Registered after initView, so the initial setChecked there does not fire this listener,
        // and the password field stays locked until the user changes the checkbox.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                fingerPrintChecked = isChecked;
                et_password.setEnabled(true);

            }
        });

        // The assignment before setChecked stores the old state, but setChecked then fires the
        // listener above, which overwrites it with the new state. Example: if the box is checked,
        // a row tap leaves fingerPrintChecked false.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_password.setEnabled(true);
                if (checkBox.isChecked()) {
                    fingerPrintChecked = checkBox.isChecked();
                    checkBox.setChecked(false);
                } else {

                    fingerPrintChecked = checkBox.isChecked();
                    checkBox.setChecked(true);
                }
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                check();


            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();
            }
        });

    }


    /**
     * A locked field means the checkbox was never changed, so only a prompt is shown, its text
     * chosen by fingerPrintChecked. With the field enabled, the entry must be at least six
     * characters and exactly equal passwordApp. Only then is the choice saved, an alert chosen by
     * fingerPrintChecked shown, and the dialog closed.
     */
    private void check() {


        if (et_password.isEnabled()) {
            if (isLength(et_password.getText().toString())) {
                if (et_password.getText().toString().compareTo(passwordApp) == 0) {
                    setStatusFingerPrint();
                    if (fingerPrintChecked) {
                        showAlert("ورود با اثر انگشت فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                    }
                    else
                        showAlert("ورود با اثر انگشت غیر فعال شد .", InformationDialog.StatusImage.SUCCESSFULY);
                    dismiss();

                } else
                    showAlert("رمز وارد شده درست نمی باشد .", InformationDialog.StatusImage.ALERT);
            } else
                showAlert("رمز نرم افزار را وارد کنید .", InformationDialog.StatusImage.ALERT);
        } else {

            if (!fingerPrintChecked)
                showAlert("چک کنترل اثر انگشت را فعال کنید .", InformationDialog.StatusImage.ALERT);
            else
                showAlert("چک کنترل اثر انگشت را غیر فعال کنید .", InformationDialog.StatusImage.ALERT);


        }

    }

    /**
     * True for six or more characters: "12345" fails and "123456" passes.
     */
    private Boolean isLength(String value) {

        if (value.length() >= 6 && value.length() != 0)
            return true;
        return false;
    }


    /**
     * The read runs on a worker thread, but join blocks the caller until it ends, which also makes
     * the written fields visible here. If the join is interrupted, the stack trace is printed and
     * initView may run before the fields are set.
     */
    private void initData() {


        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get().getData();

                passwordApp = loginEntitie.password;
                statusFingerPrint = loginEntitie.fingerPrint;

            }
        });
        thread.start();

        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    private void initView() {


        fingerPrintChecked = statusFingerPrint;
        Log.e(TAG, "statusFingerprint: " + statusFingerPrint);
        if (statusFingerPrint) {

            checkBox.setChecked(true);

        } else {


            checkBox.setChecked(false);


        }
        // Stays locked until the user changes the checkbox; check treats a locked field as no
        // change made.
        et_password.setEnabled(false);


    }


    /**
     * Rereads the record rather than reusing initData's result, applies fingerPrintChecked and
     * writes it back. The join makes the update finish before check shows its alert and dismisses.
     */
    private void setStatusFingerPrint() {


        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                Log.e(TAG, "rg: " + fingerPrintChecked);
                LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get().getData();
                loginEntitie.setFingerPrint(fingerPrintChecked);

                loginUseCase.update(loginEntitie);

            }
        });
        thread.start();

        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * Skipped while Config.APP_IN_BACKGROUND is true. The context must be an Activity for the cast
     * and the UI-thread posting.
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


}
