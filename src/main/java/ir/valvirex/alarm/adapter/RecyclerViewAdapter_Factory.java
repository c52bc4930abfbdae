/*
 * Dagger factory for RecyclerViewAdapter: it holds a provider for the ClickListener, and each get
 * call asks the provider for a listener and builds a new adapter with it.
 */
package ir.valvirex.alarm.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecyclerViewAdapter_Factory implements Factory<RecyclerViewAdapter> {
  private final Provider<RecyclerViewAdapter.ClickListener> clickListenerProvider;

  public RecyclerViewAdapter_Factory(
      Provider<RecyclerViewAdapter.ClickListener> clickListenerProvider) {
    this.clickListenerProvider = clickListenerProvider;
  }

  @Override
  public RecyclerViewAdapter get() {
    return new RecyclerViewAdapter(clickListenerProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory.
   */
  public static Factory<RecyclerViewAdapter> create(
      Provider<RecyclerViewAdapter.ClickListener> clickListenerProvider) {
    return new RecyclerViewAdapter_Factory(clickListenerProvider);
  }
}
