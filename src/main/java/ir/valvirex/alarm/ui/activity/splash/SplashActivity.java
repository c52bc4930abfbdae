/*
 * Shows the splash layout through data binding and binds it to a SplashViewModel that
 * ViewModelFactor builds with a new SplashModel. The view model itself loads the stored login and,
 * after its delay, opens the next screen, so this activity only wires the binding and hands itself
 * over.
 */
package ir.valvirex.alarm.ui.activity.splash;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.databinding.SplashActivityBinding;
import ir.valvirex.alarm.domain.model.SplashModel;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;

public class SplashActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SplashActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);
        // The view model's constructor, which loads the login and schedules the routing, runs only
        // on first creation. A rotation therefore does not start a second delayed route.
        final SplashViewModel splashViewModel = ViewModelProviders.of(
                this,
                new ViewModelFactor(this, new SplashModel())).get(SplashViewModel.class);
        binding.setSplash(splashViewModel);
        // The view model outlives a recreated (rotated) splash; it routes from this one.
        splashViewModel.setContext(this);

    }
}
