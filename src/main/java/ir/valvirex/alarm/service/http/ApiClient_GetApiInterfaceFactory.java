/*
 * Dagger factory that builds the RestApi. On each get() it asks the Retrofit provider for an
 * instance and passes it to ApiClient.getApiInterface. A null result makes checkNotNull throw with
 * the given message, while the static proxy calls the same module method without that check.
 */
package ir.valvirex.alarm.service.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClient_GetApiInterfaceFactory implements Factory<RestApi> {
  private final ApiClient module;

  private final Provider<Retrofit> retroFitProvider;

  public ApiClient_GetApiInterfaceFactory(ApiClient module, Provider<Retrofit> retroFitProvider) {
    this.module = module;
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public RestApi get() {
    return Preconditions.checkNotNull(
        module.getApiInterface(retroFitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestApi> create(ApiClient module, Provider<Retrofit> retroFitProvider) {
    return new ApiClient_GetApiInterfaceFactory(module, retroFitProvider);
  }

  /** Proxies {@link ApiClient#getApiInterface(Retrofit)}. */
  public static RestApi proxyGetApiInterface(ApiClient instance, Retrofit retroFit) {
    return instance.getApiInterface(retroFit);
  }
}
