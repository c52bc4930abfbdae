/*
 * Dagger factory for UpdateDesDialog. Each get() call asks both providers for their current
 * Activity and UpdateModel and builds a new dialog, so instances are not cached here. The static
 * create method gives the same result as calling the constructor with the two providers.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;

import dagger.internal.Factory;

import ir.valvirex.alarm.utility.UpdateModel;

import javax.inject.Provider;

public final class UpdateDesDialog_Factory implements Factory<UpdateDesDialog> {
  private final Provider<Activity> activityProvider;

  private final Provider<UpdateModel> modelProvider;

  public UpdateDesDialog_Factory(Provider<Activity> activityProvider,
      Provider<UpdateModel> modelProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateDesDialog get() {
    return new UpdateDesDialog(activityProvider.get(), modelProvider.get());
  }

  public static Factory<UpdateDesDialog> create(Provider<Activity> activityProvider,
      Provider<UpdateModel> modelProvider) {
    return  new UpdateDesDialog_Factory(activityProvider, modelProvider);
  }
}
