/*
 * Shows the register layout through data binding and ties it to a RegisterViewModel that
 * ViewModelFactor builds with a fresh RegisterModel. The layout's register variable receives the
 * view model, so its password fields and register action reach that view model.
 */
package ir.valvirex.alarm.ui.activity.register;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.databinding.RegisterActivityBinding;
import ir.valvirex.alarm.domain.model.RegisterModel;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;

public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RegisterActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.register_activity);

        // ViewModelProviders calls the factory only when this screen has no stored
        // RegisterViewModel yet, so after a rotation the RegisterModel built here goes unused and
        // the earlier view model, with whatever was typed, is kept.
        final RegisterViewModel registerViewModel = ViewModelProviders.of(
                this,
                new ViewModelFactor(this,new RegisterModel())).get(RegisterViewModel.class);
        binding.setRegister(registerViewModel);
        // The view model outlives a recreated (rotated) screen; it acts on this one.
        registerViewModel.setContext(this);
        // Without a lifecycle owner the binding would not observe the view model's LiveData
        // fields, so the layout would not refresh when they change.
        binding.setLifecycleOwner(this);

    }
}
