package ir.valvirex.alarm.di.component;

import android.content.Context;

import dagger.Component;

import ir.valvirex.alarm.di.module.AdapterModule;
import ir.valvirex.alarm.ui.activity.main.MainActivity;

/**
 * Bindings not supplied by AdapterModule or the modules it includes must come from
 * ApplicationComponent's exposed methods.
 */
@Component(dependencies = {ApplicationComponent.class}, modules = AdapterModule.class)
public interface MainActivityComponent {

    // provide dependencies to main activity
    Context getContext();

    //inject main activity into component
    void injectMainActivity(MainActivity mainActivity);
}
