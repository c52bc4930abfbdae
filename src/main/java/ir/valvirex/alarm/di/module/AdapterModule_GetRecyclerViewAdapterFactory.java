/*
 * Turns AdapterModule's adapter method into a Provider. Each get resolves the click listener from
 * its own provider and passes it in, so a new RecyclerViewAdapter is built on every call.
 */
package ir.valvirex.alarm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.valvirex.alarm.adapter.RecyclerViewAdapter;

import javax.inject.Provider;

public final class AdapterModule_GetRecyclerViewAdapterFactory
    implements Factory<RecyclerViewAdapter> {
  private final AdapterModule module;

  private final Provider<RecyclerViewAdapter.ClickListener> clickListenerProvider;

  public AdapterModule_GetRecyclerViewAdapterFactory(
      AdapterModule module, Provider<RecyclerViewAdapter.ClickListener> clickListenerProvider) {
    this.module = module;
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public RecyclerViewAdapter get() {
    // The listener is fetched before the module is called, so a failure in the listener factory
    // surfaces here before any adapter is made.
    return Preconditions.checkNotNull(
        module.getRecyclerViewAdapter(clickListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerViewAdapter> create(
      AdapterModule module, Provider<RecyclerViewAdapter.ClickListener> clickListenerProvider) {
    return new AdapterModule_GetRecyclerViewAdapterFactory(module, clickListenerProvider);
  }
}
