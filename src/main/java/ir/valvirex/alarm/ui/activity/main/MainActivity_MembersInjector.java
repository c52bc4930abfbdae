/*
 * Sets three fields of a MainActivity instance from Dagger providers: the RestApi goes into
 * apiInterface, and two Context providers fill mContext and activityContext. injectMembers calls
 * get on each provider once per call, in that order, so a provider that builds a new object yields
 * a fresh one each time. The static inject methods each assign one field directly and need no
 * injector instance.
 */
package ir.valvirex.alarm.ui.activity.main;

import android.content.Context;

import dagger.MembersInjector;

import ir.valvirex.alarm.service.http.RestApi;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RestApi> apiInterfaceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Context> activityContextProvider;

  public MainActivity_MembersInjector(
      Provider<RestApi> apiInterfaceProvider, Provider<Context> mContextProvider,
      Provider<Context> activityContextProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mContextProvider = mContextProvider;
    this.activityContextProvider = activityContextProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RestApi> apiInterfaceProvider, Provider<Context> mContextProvider,
      Provider<Context> activityContextProvider) {
    return new MainActivity_MembersInjector(
        apiInterfaceProvider, mContextProvider, activityContextProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
    // The two Context providers are kept apart, and these calls alone fix which one fills which
    // field.
    injectMContext(instance, mContextProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
  }

  public static void injectApiInterface(MainActivity instance, RestApi apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectMContext(MainActivity instance, Context mContext) {
    instance.mContext = mContext;
  }

  public static void injectActivityContext(MainActivity instance, Context activityContext) {
    instance.activityContext = activityContext;
  }
}
