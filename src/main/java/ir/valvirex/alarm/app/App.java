/*
 * Application subclass that, on start, creates the event bus, applies the stored language and then
 * builds the Dagger component and injects itself into it; callers reach the bus and the component
 * through get(context).
 */
package ir.valvirex.alarm.app;

import android.app.Application;
import android.content.Context;

import ir.valvirex.alarm.bus.RxBus;
import ir.valvirex.alarm.di.component.ApplicationComponent;
import ir.valvirex.alarm.di.component.DaggerApplicationComponent;
import ir.valvirex.alarm.di.module.ContextModule;

public class App extends Application {
    public static LocaleManager localeManager = new LocaleManager();
    private RxBus bus;
    private ApplicationComponent applicationComponent;

    /**
     * Goes through the application context so any context works; the cast fails if the manifest's
     * application is not App.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bus = new RxBus();
        localeManager.setLocale(this);
        applicationComponent = DaggerApplicationComponent.builder().contextModule(new ContextModule(this)).build();
        applicationComponent.injectApplication(this);
    }

    public RxBus bus() {
        return bus;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
