/*
 * Binds the language-selection layout to a LanguageViewModel made by ViewModelFactor from this
 * activity and its class name. It then hands the model this activity as its context, so its
 * handlers act on the screen being shown.
 */
package ir.valvirex.alarm.ui.activity.language;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.databinding.SelectLanguageActivityBinding;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;

public class LanguageActivity extends BaseActivity {
    private static final int PERMISSION_REQUEST_CODE = 200;
    private LanguageViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectLanguageActivityBinding binding= DataBindingUtil.setContentView(this, R.layout.select_language_activity);
        // On recreation this returns the kept model without calling the factory, so the
        // constructor's context is still the first activity.
        model =ViewModelProviders.of(this,new ViewModelFactor(this, LanguageActivity.class.getName())).get(LanguageViewModel.class);
        binding.setLanguage(model);
        // The view model outlives a recreated (rotated) screen; it acts on this one.
        model.setContext(this);
    }


}
