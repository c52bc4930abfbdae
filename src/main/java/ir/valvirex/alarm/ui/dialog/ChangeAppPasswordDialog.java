/*
 * Lets the user replace the app's six-character login password from a dialog that cannot be
 * cancelled. On confirm, checks run in a fixed order: the new password, its repeat, whether the
 * two match, the current password's length, and then the current password against the stored login
 * record. The first check that fails shows an alert. Each read or write of the login record
 * through LoginUseCase runs on a new worker thread that the calling thread joins, so the result is
 * already in a field when the call returns.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

/**
 * Must be built with a Context that is an Activity, because alerts are posted with runOnUiThread
 * after casting it.
 */
public class ChangeAppPasswordDialog extends Dialog {
    private final String TAG = getClass().getName();
    private Context context;
    private EditText et_old_pass;
    private EditText et_new_pass;
    private EditText et_new_pass_repeat;
    private Button btn_yes;
    private Button btn_no;
    private SharePrefManager spm;
    private LoginUseCase loginUseCase;
    /**
     * Written by the worker thread in checkPassowrd and read on the caller's thread only after
     * join returns. It holds the record found for the typed current password, or null.
     */
    LoginEntitie storedLogin;
    /**
     * Filled from the stored login record by getAutoLogin during onCreate, and false until then.
     */
    private boolean autoLoginStatus = false;
    private boolean autoLoginChangeStatus = false;
    private InformationDialog informationDialog;

    public ChangeAppPasswordDialog(Context context) {
        super(context);
        this.context = context;
        // The use case and preferences are created here so they exist before onCreate runs
        // getAutoLogin.
        loginUseCase = new LoginUseCase(new LoginRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the back key nor an outside touch closes the dialog; only the cancel button or
        // an acknowledged alert does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.change_app_password_dialog);
        btn_yes = findViewById(R.id.btn_confirm);
        btn_no = findViewById(R.id.btn_cancle);
        et_old_pass = findViewById(R.id.et_old_password);
        et_new_pass = findViewById(R.id.et_new_password);
        et_new_pass_repeat = findViewById(R.id.et_new_password_repeat);

        // Returns only after the worker thread has copied the stored auto-login flag, so the next
        // line copies a settled value.
        getAutoLogin();

        autoLoginChangeStatus = autoLoginStatus;

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run from the new password outward. For example, new "123456" with repeat
                // "123457" passes both length checks and stops at the equality test with the
                // mismatch alert, before the current password is looked at.
                if (validation(et_new_pass.getText().toString())) {
                    if (validation(et_new_pass_repeat.getText().toString())) {
                        // compareTo returns 0 only for identical strings, so this is an exact,
                        // case-sensitive equality test.
                        if (et_new_pass.getText().toString().compareTo(et_new_pass_repeat.getText().toString()) == 0) {
                            if (validation(et_old_pass.getText().toString())) {
                                // The save runs only after the current password matched a stored
                                // record, so saveNewPassword's lookup by that same password finds
                                // a record.
                                if (checkPassowrd(et_old_pass.getText().toString())) {
                                    //Store New Password
                                    saveNewPassword(et_new_pass.getText().toString(),
                                            et_old_pass.getText().toString());
                                    // The success alert comes after the joined save, so the update
                                    // has already returned when the message appears.
                                    showAlert(getContext().getString(R.string.message_change_app_password_successfuly), InformationDialog.StatusImage.SUCCESSFULY);
                                } else {
                                    showAlert(getContext().getString(R.string.message_incorrect_now_password), InformationDialog.StatusImage.ALERT);
                                }
                            } else {
                                showAlert(getContext().getString(R.string.message_enter_current_password), InformationDialog.StatusImage.ALERT);
                            }
                        } else {
                            showAlert(getContext().getString(R.string.message_is_not_correct_password), InformationDialog.StatusImage.ALERT);
                        }
                    } else {
                        showAlert(getContext().getString(R.string.message_enter_re_password), InformationDialog.StatusImage.ALERT);
                    }
                } else {
                    System.out.println(" SYSTEM CLICK ");
                    showAlert(context.getString(R.string.login_message_enter_password), InformationDialog.StatusImage.ALERT);
                }
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Accepts exactly six characters of any kind: "12345" and "1234567" fail, "abc123" passes, and
     * an empty field fails.
     */
    private Boolean validation(String value) {
        if (value.length() == 6) {
            return true;
        }
        return false;
    }

    /**
     * Looks up the login record keyed by the typed password and then also requires the record's
     * password to equal it. A null result or any mismatch yields false.
     */
    private boolean checkPassowrd(String password) {

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                storedLogin = (LoginEntitie) loginUseCase.get(password).getData();
            }
        });

        // join blocks the calling thread until the lookup ends, so storedLogin is read only after
        // the worker has written it.
        th.start();
        try {
            th.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (storedLogin != null) {
            if (storedLogin.password.equals(password)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Re-reads the record by the old password on a worker thread, writes the new password into it
     * and updates it. The join makes the update finish before the caller continues.
     */
    private void saveNewPassword(String newPass, String oldPass) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get(oldPass).getData();

                loginEntitie.setPassword(newPass);
                loginUseCase.update(loginEntitie);
            }
        });

        th.start();
        try {
            th.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void saveAutoLogin(Boolean autoLogin) {
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {

                LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get().getData();
                loginEntitie.setAutoLogin(autoLogin);

                loginUseCase.update(loginEntitie);
            }
        });

        th.start();
        try {
            th.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows nothing while Config.APP_IN_BACKGROUND is set. Acknowledging any alert, whether error
     * or success, dismisses both the alert and this dialog, so the user reopens the dialog to try
     * again.
     */
    private void showAlert(String message, InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, message, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.setOnDialogButtonListener(new InformationDialog.OnDialogButtonListener() {
                        @Override
                        public void onButtonClick(InformationDialog dialog) {
                            dialog.dismiss();
                            dismiss();
                        }
                    });
                    informationDialog.show();
                }
            });
        }
    }

    /**
     * Copies the autoLogin flag from the record returned by the parameterless get into
     * autoLoginStatus on a worker thread, and waits for it with join.
     */
    private void getAutoLogin() {

        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {

                LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get().getData();
                autoLoginStatus = loginEntitie.autoLogin;
            }
        });

        th.start();
        try {
            th.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
