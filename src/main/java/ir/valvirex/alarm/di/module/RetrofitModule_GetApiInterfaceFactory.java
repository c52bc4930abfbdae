/*
 * Wraps RetrofitModule's API method as a Provider of RestApi: get first pulls a Retrofit instance
 * from its provider, then asks the module for the API and rejects a null result.
 * DaggerApplicationComponent wraps this factory in DoubleCheck, so in that component the API is
 * created only once.
 */
package ir.valvirex.alarm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.valvirex.alarm.service.http.RestApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_GetApiInterfaceFactory implements Factory<RestApi> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retroFitProvider;

    public RetrofitModule_GetApiInterfaceFactory(
            RetrofitModule module, Provider<Retrofit> retroFitProvider) {
        this.module = module;
        this.retroFitProvider = retroFitProvider;
    }

    @Override
    public RestApi get() {
        return Preconditions.checkNotNull(
                module.getApiInterface(retroFitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RestApi> create(
            RetrofitModule module, Provider<Retrofit> retroFitProvider) {
        return new RetrofitModule_GetApiInterfaceFactory(module, retroFitProvider);
    }

    /**
     * Proxies {@link RetrofitModule#getApiInterface(Retrofit)}.
     */
    public static RestApi proxyGetApiInterface(RetrofitModule instance, Retrofit retroFit) {
        // Calls the module directly with no null check, for callers that already hold a Retrofit
        // instance.
        return instance.getApiInterface(retroFit);
    }
}
