/*
 * Dagger module that provides the Context given to its constructor, scoped to ActivityScope and
 * unqualified, so it binds the plain Context type.
 */
package ir.valvirex.alarm.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ir.valvirex.alarm.di.scopes.ActivityScope;

@Module
public class MainActivityContextModule {
    private Context context;

    public MainActivityContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @ActivityScope
    public Context provideContext() {
        return context;
    }
}
