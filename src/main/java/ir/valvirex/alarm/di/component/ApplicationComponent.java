/*
 * Declares the app-wide object graph built from the context and Retrofit modules, exposing the
 * REST API and Context so that dependent components can reuse them.
 */
package ir.valvirex.alarm.di.component;

import android.content.Context;

import dagger.Component;

import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.di.module.ContextModule;
import ir.valvirex.alarm.di.module.RetrofitModule;
import ir.valvirex.alarm.service.http.RestApi;

@Component(modules = {ContextModule.class, RetrofitModule.class})
public interface ApplicationComponent {
    // provide api to injectable classes
    RestApi getApiInterface();

    Context getContext();

    void injectApplication(App app);
}
