package ir.valvirex.alarm.ui.activity.login;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.databinding.LoginActivityBinding;
import ir.valvirex.alarm.domain.model.LoginModel;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;

/**
 * Sign-in with the app password, a fingerprint or the picked device; the layout binds to
 * LoginViewModel through its "login" variable.
 */
public class LoginActivity extends BaseActivity {
    private static final int PERMISSION_REQUEST_CODE = 200;
    private LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LoginActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.login_activity);

        // The view model gets this activity both as its context and as the host of the biometric
        // prompt, and the fragment manager for the device picker sheet.
        loginViewModel = ViewModelProviders.of(
                this,
                new ViewModelFactor(this, this, getSupportFragmentManager(), new LoginModel())).get(LoginViewModel.class);
        binding.setLogin(loginViewModel);
        // The view model outlives a recreated (rotated) screen; it acts on this one.
        loginViewModel.setActivity(this, getSupportFragmentManager());
        binding.setLifecycleOwner(this);
    }

    /**
     * Answer to the SMS permission request utility.Permission makes before opening the main screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            loginViewModel.allowPermission();
        } else {
            loginViewModel.denyPermission();
        }
    }
}
