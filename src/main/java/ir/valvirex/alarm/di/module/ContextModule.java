/*
 * Dagger module that returns the Context passed to its constructor, qualified with
 * ApplicationContext and scoped to ApplicationScope.
 */
package ir.valvirex.alarm.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ir.valvirex.alarm.di.qualifier.ApplicationContext;
import ir.valvirex.alarm.di.scopes.ApplicationScope;

@Module
public class ContextModule {
    /**
     * A null value here makes ContextModule_ProvideContextFactory.get throw.
     */
    private Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @ApplicationScope
    @ApplicationContext
    public Context provideContext() {
        return context;
    }
}
