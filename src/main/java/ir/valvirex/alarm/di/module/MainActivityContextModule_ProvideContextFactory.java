/*
 * Dagger factory around one MainActivityContextModule: get() asks the module for its Context and
 * rejects null, while create() and the static proxy give other entry points.
 */
package ir.valvirex.alarm.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityContextModule_ProvideContextFactory implements Factory<Context> {
    private final MainActivityContextModule module;

    public MainActivityContextModule_ProvideContextFactory(MainActivityContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // A null context stored in the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(MainActivityContextModule module) {
        return new MainActivityContextModule_ProvideContextFactory(module);
    }

    /**
     * Proxies {@link MainActivityContextModule#provideContext()}.
     */
    public static Context proxyProvideContext(MainActivityContextModule instance) {
        // No null check is made here, unlike in get().
        return instance.provideContext();
    }
}
