/*
 * Exposes RetrofitModule's interceptor method as a Provider that takes no inputs. It is the root
 * of the HTTP chain and feeds the client factory in DaggerApplicationComponent.
 */
package ir.valvirex.alarm.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_GetHttpLoggingInterceptorFactory
        implements Factory<HttpLoggingInterceptor> {
    private final RetrofitModule module;

    public RetrofitModule_GetHttpLoggingInterceptorFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Each get calls the module anew and throws NullPointerException if it returns null;
        // single-instance behavior comes only from the DoubleCheck wrapper around this factory.
        return Preconditions.checkNotNull(
                module.getHttpLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(RetrofitModule module) {
        return new RetrofitModule_GetHttpLoggingInterceptorFactory(module);
    }

    /**
     * Proxies {@link RetrofitModule#getHttpLoggingInterceptor()}.
     */
    public static HttpLoggingInterceptor proxyGetHttpLoggingInterceptor(
            RetrofitModule instance) {
        return instance.getHttpLoggingInterceptor();
    }
}
