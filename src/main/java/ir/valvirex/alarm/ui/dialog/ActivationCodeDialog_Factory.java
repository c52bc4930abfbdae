/*
 * A Dagger factory that builds a new ActivationCodeDialog on each get, using the context the
 * provider gives at that moment. create wraps a provider in such a factory.
 */
package ir.valvirex.alarm.ui.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationCodeDialog_Factory implements Factory<ActivationCodeDialog> {
  private final Provider<Context> contextProvider;

  public ActivationCodeDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivationCodeDialog get() {
    // No instance is cached, so two calls yield two separate dialogs.
    return new ActivationCodeDialog(contextProvider.get());
  }

  public static Factory<ActivationCodeDialog> create(Provider<Context> contextProvider) {
    return new ActivationCodeDialog_Factory(contextProvider);
  }
}
