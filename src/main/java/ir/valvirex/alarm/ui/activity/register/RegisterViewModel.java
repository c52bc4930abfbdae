/*
 * Checks the password and its repeat, held in two LiveData fields, when register is pressed, and
 * stores a new login record and opens the main screen once both pass. onClickRegister copies both
 * values into the RegisterModel, checks each one, then checks that they match, and shows a toast
 * for the first failure. The record is inserted on a worker thread that the caller waits for. The
 * context handed over by setContext is used for the toasts and the navigation, and it must be an
 * Activity because it is cast to one before finish.
 */
package ir.valvirex.alarm.ui.activity.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.model.RegisterModel;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.ToastCompat;

public class RegisterViewModel extends ViewModel {
    private Context context;
    private RegisterModel registerModel;
    private LoginUseCase loginUseCase;
    private SharePrefManager spm;
    /**
     * getValue returns null until something sets these, so the model may receive null for either
     * password.
     */
    public MutableLiveData<String> repeatPassword = new MutableLiveData<>();
    public MutableLiveData<String> password = new MutableLiveData<>();

    private LoginEntitie loginEntitie;

    /**
     * The model arrives as Object and is cast, so passing anything other than a RegisterModel
     * throws ClassCastException here.
     */
    public RegisterViewModel(Context context, Object registerModel) {
        this.context = context;
        this.registerModel = (RegisterModel) registerModel;
        this.loginUseCase = new LoginUseCase(new LoginRepositoryImpl(context));
        this.spm = SharePrefManager.getInstance(context);

    }

    /**
     * A recreated (rotated) screen hands itself again, so the toasts, the start of the main screen
     * and the finish act on the screen shown, not on the destroyed one.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void onClickRegister() {
        registerModel.setPassword(password.getValue());
        registerModel.setRepeatePassword(repeatPassword.getValue());

        Log.e("eeee", "ssss12333");

        if (registerModel.isValidatePassword() == 0) {
            Log.e("eeee", "ssss");
            ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_passowrd_less_6));
        } else if (registerModel.isValidatePassword() == -1) {
            Log.e("eeee", "ssss12312");
            ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_enter_password));
        } else {
            Log.e("eeee", "ssss");
            if (registerModel.isValidsimRepeatePassword() == 0) {
                Log.e("eeee", "ssss3312");
                ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_repeat_passowrd_less_6));
            } else if (registerModel.isValidsimRepeatePassword() == -1) {
                Log.e("eeee", "ssss112");
                ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_enter_repeat_password));
            } else {

                if (registerModel.checkSamePassword()) {
                    final LoginUseCase loginUseCase = new LoginUseCase(new LoginRepositoryImpl(context));

                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            loginEntitie = new LoginEntitie(
                                    registerModel.getPassword(),
                                    false,
                                    false,
                                    false);
                            // Only a result code of 1 leads anywhere. Any other code leaves the
                            // screen as it is and shows no message.
                            if (loginUseCase.insert(loginEntitie).getCode() == 1) {
                                context.startActivity(new Intent(context, MainActivity.class));
                                ((Activity) context).finish();
                            }
                        }
                    });
                    thread.start();
                    // Joining makes onClickRegister return only after the insert and any
                    // navigation calls have run.
                    try {
                        thread.join();
                    } catch (InterruptedException e) {
                        // If the wait is interrupted, only the waiting stops. The worker thread
                        // keeps running and may still navigate.
                        e.printStackTrace();
                    }
                } else {
                    ToastCompat.makeText(context, context.getResources().getString(R.string.register_message_not_same_passowrd));

                }
            }
        }
    }
}
