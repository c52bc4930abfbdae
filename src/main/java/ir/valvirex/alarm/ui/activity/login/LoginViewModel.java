/*
 * Backs the login screen: it loads the stored login record (password, save-password, auto-login
 * and fingerprint flags) and restores the active alarm device from shared preferences and the
 * device store into LiveData fields the screen binds to. A password tap (onClick), a biometric
 * prompt or the Finger helper each end, on success, by starting MainActivity and finishing the
 * login screen; on Android 6.0 and later, that navigation waits for Permission.Ispermission() to
 * return true. The constructor must load the login record first, because every later step reads
 * the flags it sets. The device picker sheet writes the chosen device into the same preference
 * keys that the constructor restores at the next start.
 */
package ir.valvirex.alarm.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.domain.model.LoginModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.SelectorDeviceItemsSliderFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.Finger;
import ir.valvirex.alarm.utility.FingerPrint;
import ir.valvirex.alarm.utility.ImageRes;
import ir.valvirex.alarm.utility.Permission;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.ToastCompat;

import java.util.List;
import java.util.concurrent.Executor;

public class LoginViewModel extends ViewModel {


    private final String TAG = getClass().getName();
    private Context context;
    private Activity activity;

    public MutableLiveData<String> userType = new MutableLiveData<>();
    /**
     * Holds the entered password; onClick and the success callbacks read it, and the constructor
     * prefills it with the stored password when the save-password flag is set.
     */
    public MutableLiveData<String> password = new MutableLiveData<>();
    /**
     * Posted false first, then true only when the device supports fingerprint and the stored flag
     * is on.
     */
    public MutableLiveData<Boolean> visibilityFingerPrintLayout = new MutableLiveData<>();
    /**
     * True when a stored active device id exists, so the screen shows the device name and avatar.
     */
    public MutableLiveData<Boolean> showDevicelayout = new MutableLiveData<>();
    public MutableLiveData<String> deviceName = new MutableLiveData<>();
    public MutableLiveData<Integer> deviceAvatar = new MutableLiveData<>();
    private Permission permission;
    private Finger finger;

    /**
     * Stored password that checkPassword compares against; it stays empty until getFingerPrint
     * loads the login record.
     */
    private String softwarePassword = "";
    private Boolean showPassword = false;
    private Boolean showAutoLogin = false;
    private Boolean isFingerPrintEnabled = false;
    /**
     * Set only by onClickFingerPrint, so the "fingerprint not enabled" alert appears after an
     * explicit tap and not after the automatic call from the constructor.
     */
    private Boolean isClickFingerPrint = false;
    private DeviceUseCase deviceUseCase;
    private DeviceEntitie deviceEntitie;
    private LoginUseCase loginUseCase;
    private SharePrefManager spm;
    private LoginModel loginModel;
    /**
     * Chooses the login path: with a device, the device name must be valid before login; without
     * one, only the password (or fingerprint) is checked.
     */
    private boolean isAnyDevice;
    private FragmentManager fm;


    public MutableLiveData<ArrayAdapter<String>> mutListDeviceName;
    private FingerPrint fingerPrint;
    private Executor executor;
    private BiometricPrompt.PromptInfo promptInfo;
    private BiometricPrompt biometricPrompt;

    /**
     * Starts at -1; a value of 0 is treated as "no device chosen" by every device-name check.
     */
    private int deviceListIndex = -1;

    /**
     * Copied from the stored fingerprint flag; when true, the constructor opens the biometric
     * prompt at once.
     */
    private Boolean showBiometric = false;

    /**
     * Both context and activity must be the LoginActivity: context is cast to Activity and
     * activity to LoginActivity, and model must be a LoginModel or the cast throws
     * ClassCastException.
     */
    public LoginViewModel(Context context, Activity activity, FragmentManager fm, Object model) {
        this.isAnyDevice = false;
        this.context = context;
        this.loginModel = (LoginModel) model;
        permission = new Permission((Activity) context);
        this.fm = fm;
        this.activity = activity;
        loginUseCase = new LoginUseCase(new LoginRepositoryImpl(context));
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);
        mutListDeviceName = new MutableLiveData<>();

        fingerPrint = new FingerPrint((Activity) context);

        // Must run first: it sets softwarePassword, showPassword, isFingerPrintEnabled and
        // showBiometric, which the lines below read.
        getFingerPrint();
        Log.e(TAG, "password: " + password);
        if (showPassword)
            password.setValue(softwarePassword);

        Log.e(TAG, "active : " + spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID, -1));
        // -1 is the default for "no active device"; any stored id above zero restores that device.
        if (spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID, -1) > 0 || spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID, -1) == 1001) {
            // postValue hands the value to the main thread later, while setValue below updates at
            // once.
            showDevicelayout.postValue(true);
            // Runs before getDevice because getDevice's not-found branch reads isAnyDevice to
            // decide the layout.
            isAnyDevices();
            getDevice(spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID, -1));
            // Only a found record fills the model and the name and avatar LiveData; getUserType
            // also stores the numeric user type in preferences.
            if (deviceEntitie != null) {
                loginModel.setDevicesName(deviceEntitie.deviceName);
                loginModel.setUserType(getUserType(deviceEntitie.userType));
                deviceName.setValue(deviceEntitie.deviceName);
                deviceAvatar.setValue(ImageRes.getAvatar(deviceEntitie.avatar));
                this.isAnyDevice = true;
            }
        } else {
            showDevicelayout.postValue(false);
            isAnyDevice = false;
        }

        // Runs with isClickFingerPrint still false, so a disabled fingerprint setting stays silent
        // here.
        loginWithFingerPrint();
        // The main executor makes the biometric callbacks run on the UI thread, where the LiveData
        // reads and startActivity are done.
        this.executor = ContextCompat.getMainExecutor(this.activity);
        biometricPrompt = new BiometricPrompt((LoginActivity) this.activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                System.out.println("isAnyDevice    " + isAnyDevice);

                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                System.out.println("isAnyDevice    " + isAnyDevice);
                // A recognised fingerprint replaces the password check on this path: the current
                // screen state is copied into the model, then only the device name is validated.
                if (isAnyDevice) {
                    loginModel.setDevicesName(deviceName.getValue());
                    loginModel.setPassowrd(password.getValue());
                    loginModel.setUserType(userType.getValue());
                    loginModel.setAutoLogin(showAutoLogin);
                    loginModel.setSavePassword(showPassword);
                    loginModel.setFingerPrint(false);
                    if (loginModel.getDevicesName() == null) {
                        ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                        return;
                    }
                    // An empty name skips the validity check and continues to login; a non-empty
                    // one must not be flagged -1 by the model, and the list index must not be 0.
                    if (!loginModel.getDevicesName().isEmpty()) {
                        if (loginModel.isValidateDeviceName() == -1 || deviceListIndex == 0) {
                            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                            return;
                        }
                    }
                    ToastCompat.makeText(context, context.getString(R.string.message_fingerprint_was_recognized));
                    Log.e("loginWithFingerPrint", "Success");
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        context.startActivity(new Intent(context, MainActivity.class));
                        ((Activity) context).finish();
                    } else {
                        if (permission.Ispermission()) {
                            context.startActivity(new Intent(context, MainActivity.class));
                            ((Activity) context).finish();
                        }
                    }
                }

                super.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                System.out.println("onAuthenticationFailed    " + isAnyDevice);
                super.onAuthenticationFailed();
            }
        });
        if (showBiometric) {
            // The negative button text is required here, because PromptInfo.Builder.build()
            // rejects a prompt that has neither negative text nor device-credential fallback.
            promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(R.string.biometric_login_ti1)).setSubtitle(context.getString(R.string.biometric_login_ti2)).setNegativeButtonText(context.getString(R.string.biometric_login_ti3)).build();
            biometricPrompt.authenticate(promptInfo);
        }
    }

    /**
     * A recreated (rotated) screen hands itself and its fragment manager again, so the login, the
     * permission request, the biometric prompt and the device picker act on the screen shown, not
     * on the destroyed one.
     */
    public void setActivity(Activity activity, FragmentManager fm) {
        this.context = activity;
        this.activity = activity;
        this.fm = fm;
        permission = new Permission(activity);
    }

    /**
     * Rebuilds the prompt against the current activity (as set by setActivity), with the same
     * callbacks as the constructor, and shows it regardless of the stored fingerprint flag.
     */
    public void showBiometric() {
        this.executor = ContextCompat.getMainExecutor(activity);
        biometricPrompt = new BiometricPrompt((LoginActivity) activity, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                System.out.println("isAnyDevice    " + isAnyDevice);
                super.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                System.out.println("isAnyDevice    " + isAnyDevice);
                if (isAnyDevice) {
                    loginModel.setDevicesName(deviceName.getValue());
                    loginModel.setPassowrd(password.getValue());
                    loginModel.setUserType(userType.getValue());
                    loginModel.setAutoLogin(showAutoLogin);
                    loginModel.setSavePassword(showPassword);
                    loginModel.setFingerPrint(false);
                    if (loginModel.getDevicesName() == null) {
                        ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                        return;
                    }
                    if (!loginModel.getDevicesName().isEmpty()) {
                        if (loginModel.isValidateDeviceName() == -1 || deviceListIndex == 0) {
                            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                            return;
                        }
                    }
                    ToastCompat.makeText(context, context.getString(R.string.message_fingerprint_was_recognized));
                    Log.e("loginWithFingerPrint", "Success");
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        context.startActivity(new Intent(context, MainActivity.class));
                        ((Activity) context).finish();
                    } else {
                        if (permission.Ispermission()) {
                            context.startActivity(new Intent(context, MainActivity.class));
                            ((Activity) context).finish();
                        }
                    }
                }

                super.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                System.out.println("onAuthenticationFailed    " + isAnyDevice);
                super.onAuthenticationFailed();
            }
        });
        promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(context.getString(R.string.biometric_login_ti1)).setSubtitle(context.getString(R.string.biometric_login_ti2)).setNegativeButtonText(context.getString(R.string.biometric_login_ti3)).build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * On a hit, makes the device with this id the active and default one in preferences (id,
     * password, SIM number, name, avatar); on a miss, it only re-posts showDevicelayout to match
     * isAnyDevice.
     */
    private void getDevice(int deviceId) {
        deviceEntitie = (DeviceEntitie) deviceUseCase.get(deviceId).getData();
        if (deviceEntitie != null) {
            spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, deviceEntitie.deviceId);
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, deviceEntitie.devicePassword);
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, deviceEntitie.numberSim);
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_ID, deviceEntitie.deviceId);
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME, deviceEntitie.deviceName);
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, deviceEntitie.avatar);
            spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, deviceEntitie.deviceId);

        } else {
            if (isAnyDevice) {
                showDevicelayout.postValue(true);
                isAnyDevice = true;
            } else {
                showDevicelayout.postValue(false);
                isAnyDevice = false;
            }

        }
    }

    private void isAnyDevices() {
        // getData must return a list, possibly empty; an empty list leaves isAnyDevice unchanged
        // and clears the stored active name to "" and the avatar to -1.
        List<DeviceEntitie> devices = (List<DeviceEntitie>) deviceUseCase.get().getData();
        if (devices.size() > 0) {
            isAnyDevice = true;
        } else {
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME, "");
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, -1);
        }
    }

    /**
     * The device name checked here comes from the model (set in the constructor or by the picker),
     * not from the deviceName LiveData. Checks run in order: name null, name validity, password
     * too short (0), password empty (-1), then a match with the stored password.
     */
    public void onClick() {

        if (isAnyDevice) {
            loginModel.setPassowrd(password.getValue());
            loginModel.setFingerPrint(false);
            if (loginModel.getDevicesName() == null) {
                ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                return;
            }
            Log.e("tag", "empty: " + loginModel.getDevicesName().isEmpty());

            if (!loginModel.getDevicesName().isEmpty()) {
                if (loginModel.isValidateDeviceName() == -1 || deviceListIndex == 0) {
                    ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                    return;
                }
            }

            if (loginModel.isValidatePassword() == 0) {
                ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_passowrd_less_6));
                return;
            }
            if (loginModel.isValidatePassword() == -1) {
                ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_enter_password));
                return;
            }
            loginModel.isFingerPrint();
            // Example: with the stored password "123456", the entry "123456" passes, while "12345"
            // or "123457" shows the incorrect-password message and stops.
            if (!checkPassword(loginModel.getPassowrd())) {
                ToastCompat.makeText(context, context.getResources().getString(R.string.login_incorrect_entered_password));
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity) context).finish();
            } else {
                if (permission.Ispermission()) {
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                }
            }
        } else {
            // Without a device, only the match with the stored password is required; the length
            // checks are skipped.
            if (!checkPassword(password.getValue())) {
                ToastCompat.makeText(context, context.getResources().getString(R.string.login_incorrect_entered_password));
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity) context).finish();
            } else {
                if (permission.Ispermission()) {
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                }
            }
        }


    }

    /**
     * Opens MainActivity without checking the permission again, so it is only meant to run once
     * the permission is granted.
     */
    public void allowPermission() {
        Log.e(TAG, "onALLOW");

        context.startActivity(new Intent(context, MainActivity.class));
        ((Activity) context).finish();

    }

    public void denyPermission() {

    }

    /**
     * Marks the tap as explicit so that, when fingerprint login is disabled, loginWithFingerPrint
     * shows an alert instead of doing nothing.
     */
    public void onClickFingerPrint() {
        isClickFingerPrint = true;
        loginWithFingerPrint();
    }

    /**
     * When enabled, it creates a Finger bound to the current context, generates its key and
     * registers the listener. Unlike the biometric callbacks, a null or empty device name does not
     * block this login.
     */
    public void loginWithFingerPrint() {
        Log.e("loginWithFingerPrint", "ssss12312");
        if (isFingerPrintEnabled) {
            finger = new Finger((Activity) context);
            finger.keyGenarate();
            finger.setOnFingerListener(new Finger.FingerListener() {
                @Override
                public void Success() {

                    loginModel.setDevicesName(deviceName.getValue());
                    loginModel.setPassowrd(password.getValue());
                    loginModel.setUserType(userType.getValue());
                    loginModel.setAutoLogin(showAutoLogin);
                    loginModel.setSavePassword(showPassword);
                    loginModel.setFingerPrint(false);
                    if (loginModel.getDevicesName() != null && !loginModel.getDevicesName().isEmpty()) {
                        if (loginModel.isValidateDeviceName() == -1 || deviceListIndex == 0) {
                            Log.e("eeee", "ssss12312");


                            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_selected_a_device_name));
                            return;
                        }
                    }

                    // Example: with the name "Home" flagged valid and deviceListIndex -1, this
                    // branch shows the recognised toast and opens MainActivity.
                    if (isFingerPrintEnabled) {
                        ToastCompat.makeText(context, context.getString(R.string.message_fingerprint_was_recognized));
                        Log.e("loginWithFingerPrint", "Success");
                        context.startActivity(new Intent(context, MainActivity.class));
                        ((Activity) context).finish();
                    } else {
                        showAlert(finger.getString(R.string.message_not_enable_fingerprint), InformationDialog.StatusImage.INFO);
                    }

                }

                @Override
                public void Faile() {

                    Log.e("loginWithFingerPrint", "Faile");
                    // A failed read shows a toast only; the listener stays registered for another
                    // attempt.
                    ToastCompat.makeText(context, context.getString(R.string.message_fingerprint_not_was_recognized));
                }

                @Override
                public void Error() {

                }
            });
        } else {
            if (isClickFingerPrint) {
                // finger is only created when fingerprint login is enabled
                showAlert(context.getString(R.string.message_not_enable_fingerprint), InformationDialog.StatusImage.INFO);
            }
        }
    }


    /**
     * Writes the model's password, auto-login and save-password flags back through the login use
     * case.
     */
    private void update() {
        loginUseCase.update(loginModel.getPassowrd(), loginModel.isAutoLogin(), loginModel.isSavePassword());
    }

    /**
     * Exact, case-sensitive comparison with String.equals; a null entry gives false.
     */
    private boolean checkPassword(String enteredPassword) {
        Log.e("*** Z1D1 ***", "checking password");
        if (softwarePassword.equals(enteredPassword)) {

            return true;
        }

        return false;
    }

    public void onCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        Log.d("Z1D1", "onCheckedChange: " + isChecked);
    }

    private void getFingerPrint() {
        // Requires a login record: its fields are read without a null check.
        LoginEntitie loginEntitie = (LoginEntitie) loginUseCase.get().getData();
        softwarePassword = loginEntitie.password;
        visibilityFingerPrintLayout.postValue(false);

        showPassword = loginEntitie.autoPassword;
        showAutoLogin = loginEntitie.autoLogin;
        isFingerPrintEnabled = loginEntitie.fingerPrint;
        showBiometric = loginEntitie.fingerPrint;
        // Both posts go through postValue; if neither has been delivered yet, observers see only
        // the last value, true, when the hardware check and the stored flag both hold.
        if (new FingerPrint((Activity) context).isVisible()) {
            if (loginEntitie.fingerPrint) {
                visibilityFingerPrintLayout.postValue(true);
            }
        }


    }

    private void showAlert(String msg, InformationDialog.StatusImage status) {
        // No dialog is built while the app is flagged as in the background; the message is
        // dropped, not queued.
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, msg, status);
                    // The transparent window background lets the dialog's own layout set its shape
                    // instead of the default window frame.
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    informationDialog.show();

                }
            });

        }
    }

    private InformationDialog informationDialog;
    private SelectorDeviceItemsSliderFragment bottomSheetFragment;

    public void onSelectDevice() {
        // A new sheet is built only when none exists or the last one is no longer visible, so
        // repeated taps do not stack sheets.
        if (bottomSheetFragment == null || !bottomSheetFragment.isVisible()) {
            bottomSheetFragment = new SelectorDeviceItemsSliderFragment();
            bottomSheetFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

            bottomSheetFragment.setOnListener(new SelectorDeviceItemsSliderFragment.onListener() {
                @Override
                public void onSelected(DeviceItemsSliderModel deviceItem, int index) {
                    deviceName.setValue(deviceItem.deviceName);
                    deviceAvatar.setValue(ImageRes.getAvatar(deviceItem.index_avatar));

                    loginModel.setDevicesName(deviceItem.deviceName);
                    loginModel.setUserType(getUserType(deviceItem.userType));
                    // The second DEFAULT_DEVICE_ID put below replaces this index, so the stored
                    // value ends up as the device id.
                    spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, index);
                    spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, deviceItem.devicePassword);
                    spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, deviceItem.simNumber);
                    spm.put(SharePrefManager.Key.ACTIVE_DEVICE_ID, deviceItem.deviceId);
                    spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME, deviceItem.deviceName);
                    spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, deviceItem.index_avatar);
                    spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, deviceItem.deviceId);

                    // Dismissing from inside the callback closes the sheet once the picked device
                    // is stored.
                    bottomSheetFragment.dismiss();
                }
            });
            // Uses the fragment manager last passed in, which setActivity refreshes after
            // recreation.
            bottomSheetFragment.show(fm, bottomSheetFragment.getTag());

        }
    }

    /**
     * Maps codes 0 to 4 to fixed labels, sets userType and stores the code under ACTIVE_USER_TYPE.
     * Any other code returns "" and changes neither; for example, 2 stores 2 and sets the third
     * label. It uses setValue, so callers must be on the main thread.
     */
    private String getUserType(int type) {
        if (type == 0) {
            userType.setValue("\u0631\u0626\u06cc\u0633");
            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, 0);
            return "\u0631\u0626\u06cc\u0633";
        } else if (type == 1) {
            userType.setValue("\u0645\u062f\u06cc\u0631 \u06f1");
            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, 1);
            return "\u0645\u062f\u06cc\u0631 \u06f1";
        } else if (type == 2) {
            userType.setValue("\u0645\u062f\u06cc\u0631 \u06f2");
            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, 2);
            return "\u0645\u062f\u06cc\u0631 \u06f2";
        } else if (type == 3) {
            userType.setValue("\u0645\u062f\u06cc\u0631 \u06f3");
            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, 3);
            return "\u0645\u062f\u06cc\u0631 \u06f3";
        } else if (type == 4) {
            userType.setValue("\u0645\u062f\u06cc\u0631 \u06f4");
            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, 4);
            return "\u0645\u062f\u06cc\u0631 \u06f4";
        }
        return "";

    }
}
