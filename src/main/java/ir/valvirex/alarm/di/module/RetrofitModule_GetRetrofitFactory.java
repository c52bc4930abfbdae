/*
 * Hands the dependency graph a Retrofit by taking the client from its provider and passing it to
 * RetrofitModule.getRetrofit. Nothing is cached here, so each get calls the module again.
 */
package ir.valvirex.alarm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitModule_GetRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_GetRetrofitFactory(
            RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // If the module returns null, this throws NullPointerException with the message below
        // instead of passing null on.
        return Preconditions.checkNotNull(
                module.getRetrofit(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(
            RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitModule_GetRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * Proxies {@link RetrofitModule#getRetrofit(OkHttpClient)}.
     */
    public static Retrofit proxyGetRetrofit(RetrofitModule instance, OkHttpClient okHttpClient) {
        // Calls the module directly, bypassing both the provider and the null check.
        return instance.getRetrofit(okHttpClient);
    }
}
