/*
 * Adapts AdapterModule's click-listener method to the Provider interface: each get resolves the
 * activity from its provider, passes it to the module and rejects a null result. Nothing is cached
 * here, so every get makes a fresh call to the module.
 */
package ir.valvirex.alarm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.valvirex.alarm.adapter.RecyclerViewAdapter;
import ir.valvirex.alarm.ui.activity.main.MainActivity;

import javax.inject.Provider;

public final class AdapterModule_GetClickListenerFactory implements Factory<RecyclerViewAdapter.ClickListener> {
    private final AdapterModule module;

    private final Provider<MainActivity> mainActivityProvider;

    public AdapterModule_GetClickListenerFactory(
            AdapterModule module, Provider<MainActivity> mainActivityProvider) {
        this.module = module;
        this.mainActivityProvider = mainActivityProvider;
    }

    @Override
    public RecyclerViewAdapter.ClickListener get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(
                module.getClickListener(mainActivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecyclerViewAdapter.ClickListener> create(
            AdapterModule module, Provider<MainActivity> mainActivityProvider) {
        return new AdapterModule_GetClickListenerFactory(module, mainActivityProvider);
    }
}
