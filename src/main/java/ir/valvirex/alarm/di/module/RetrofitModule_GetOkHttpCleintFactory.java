/*
 * Hands the dependency graph an OkHttpClient by taking the current interceptor from its provider
 * and passing it to RetrofitModule.getOkHttpCleint. It keeps no instance of its own, so each get
 * runs the module method again; create and the constructor only store their two arguments.
 */
package ir.valvirex.alarm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_GetOkHttpCleintFactory implements Factory<OkHttpClient> {
    private final RetrofitModule module;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public RetrofitModule_GetOkHttpCleintFactory(
            RetrofitModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor provider is asked here, once per get. If the module returns null, this
        // throws NullPointerException with the message below instead of passing null on.
        return Preconditions.checkNotNull(
                module.getOkHttpCleint(httpLoggingInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(
            RetrofitModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new RetrofitModule_GetOkHttpCleintFactory(module, httpLoggingInterceptorProvider);
    }

    /**
     * Proxies {@link RetrofitModule#getOkHttpCleint(HttpLoggingInterceptor)}.
     */
    public static OkHttpClient proxyGetOkHttpCleint(
            RetrofitModule instance, HttpLoggingInterceptor httpLoggingInterceptor) {
        return instance.getOkHttpCleint(httpLoggingInterceptor);
    }
}
