/*
 * Inflates the fingerprint layout through data binding and gets a FingerPrintViewModel from
 * ViewModelFactor, given this activity and its class name. It then binds that model to the layout,
 * points the model's context at this activity, and makes the activity the binding's lifecycle
 * owner so bound values follow its lifecycle.
 */
package ir.valvirex.alarm.ui.activity.fingerprint;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.databinding.FingerAutoLoginActivityBinding;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;

public class FingerPrintActivity extends BaseActivity {
    private static final int PERMISSION_REQUEST_CODE = 200;
    private FingerPrintViewModel fingerPrintViewModel;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            FingerAutoLoginActivityBinding binding= DataBindingUtil.setContentView(this, R.layout.finger_auto_login_activity);
        // ViewModelProviders returns the instance already kept for this activity on recreation, so
        // the factory, and with it the constructor that starts fingerprint scanning, runs only on
        // first creation.
        fingerPrintViewModel= ViewModelProviders.of(this,new ViewModelFactor(this, FingerPrintActivity.class.getName())).get(FingerPrintViewModel.class);
        binding.setFinger(fingerPrintViewModel);
        // The view model outlives a recreated (rotated) screen; it acts on this one.
        fingerPrintViewModel.setContext(this);
        binding.setLifecycleOwner(this);
    }
}
