/*
 * Backs the profile settings screen. The constructor builds the login and device use cases, then
 * loads the stored login entity on a worker thread and waits for it. Each stored flag that is true
 * is then published through its LiveData. The three change handlers write one switch state back
 * through LoginUseCase, always sending the password read at load time. Two of these writes run on
 * a new thread that is joined at once, and the biometric write runs on the caller's thread. The
 * change-password action opens a separate dialog.
 */
package ir.valvirex.alarm.ui.viewmodel.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.ui.dialog.ChangeAppPasswordDialog;
import ir.valvirex.alarm.utility.Finger;
import ir.valvirex.alarm.utility.FingerPrint;
import ir.valvirex.alarm.utility.Permission;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.concurrent.Executor;

public class ProfileViewModel extends ViewModel {
    public MutableLiveData<Boolean> autoLogin = new MutableLiveData<>();
    public MutableLiveData<Boolean> savePassword = new MutableLiveData<>();
    public MutableLiveData<Boolean> biometric = new MutableLiveData<>();
    /**
     * Read once at load time and sent back unchanged with every flag update.
     */
    private String softwarePassword = "";
    private Boolean isActiveAutoLogin = false, isActiveSavePassword = false, isActiveBiometric = false;

    private Context context;
    private SharePrefManager spm;

    private LoginUseCase loginUseCase;
    private FingerPrint fingerPrint;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Finger finger;
    private Permission permission;
    private DeviceUseCase deviceUseCase;

    public ProfileViewModel(Context mContext) {
        context = mContext;
        // Both Permission and FingerPrint cast context, so this view model must be created with an
        // Activity or the constructor throws.
        permission = new Permission(((Activity) context));
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        loginUseCase = new LoginUseCase(new LoginRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);

        fingerPrint = new FingerPrint((Activity) context);

        // This must run before the checks below; the join inside makes the worker's writes to the
        // isActive fields visible on this thread.
        getFingerPrint();

        // Only a true flag sets its LiveData. A false flag leaves it with no value, so observers
        // see null rather than false.
        if (isActiveAutoLogin)
            this.autoLogin.setValue(true);

        if (isActiveSavePassword)
            this.savePassword.setValue(true);

        if (isActiveBiometric)
            this.biometric.setValue(true);
    }

    public void onAutoLogin() {

    }

    public void onSavePassword() {

    }

    public void onChangePassword() {
        ChangeAppPasswordDialog dialog = new ChangeAppPasswordDialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The change handlers store the new switch state but never update the autoLogin, savePassword
     * or biometric LiveData.
     */
    public void onBiometricLogin(boolean change) {
        updateBiometric(change);
    }

    public void onChangeSavePassword(boolean change) {
        updateSavePassword(change);
    }

    public void onChangeAutoLogin(boolean change) {
        Log.e("TAG", "int: " + change);
        updateAutoLogin(change);
    }

    public void onLogOut() {
    }

    // Loads the stored login settings; blocks until the worker thread finishes
    private void getFingerPrint() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get().getData();
                softwarePassword = loginEntitie.password;
                isActiveAutoLogin = loginEntitie.autoLogin;
                isActiveSavePassword = loginEntitie.autoPassword;
                isActiveBiometric = loginEntitie.fingerPrint;

                FingerPrint fingerPrint = new FingerPrint(((Activity) context));
                if (fingerPrint.isVisible()) {
                    if (loginEntitie.fingerPrint) {
                    }
                }

            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void update() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loginUseCase.update(softwarePassword, autoLogin.getValue(),
                        savePassword.getValue());
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void updateAutoLogin(boolean value) {
        // The write runs on a fresh thread that is joined immediately, so the caller still blocks
        // until the update returns.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loginUseCase.updateAutoLogin(softwarePassword, value);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void updateSavePassword(boolean value) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loginUseCase.updateSavePassword(softwarePassword, value);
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
     * Unlike the other writers, this one runs directly on the caller's thread.
     */
    private void updateBiometric(boolean value) {
        loginUseCase.updateBiometric(softwarePassword, value);
    }


}
