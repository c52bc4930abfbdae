/*
 * Dagger factory whose get() calls ApiClient.getRetrofit each time and rejects a null result
 * through checkNotNull. create builds a factory for a module, and the static proxy calls the
 * module method directly with no null check.
 */
package ir.valvirex.alarm.service.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiClient_GetRetrofitFactory implements Factory<Retrofit> {
  private final ApiClient module;

  public ApiClient_GetRetrofitFactory(ApiClient module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.getRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiClient module) {
    return new ApiClient_GetRetrofitFactory(module);
  }

  /** Proxies {@link ApiClient#getRetrofit()}. */
  public static Retrofit proxyGetRetrofit(ApiClient instance) {
    return instance.getRetrofit();
  }
}
