/*
 * Builds the application-wide object graph: the builder collects the two modules, initialize wires
 * a chain of memoizing providers, and the interface getters pull from that chain. Each provider is
 * wrapped in DoubleCheck, so the logging interceptor, HTTP client, Retrofit instance, API and
 * Context are each created at most once per component, on first request. Requesting the API lazily
 * builds everything it depends on.
 */
package ir.valvirex.alarm.di.component;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.di.module.ContextModule;
import ir.valvirex.alarm.di.module.ContextModule_ProvideContextFactory;
import ir.valvirex.alarm.di.module.RetrofitModule;
import ir.valvirex.alarm.di.module.RetrofitModule_GetApiInterfaceFactory;
import ir.valvirex.alarm.di.module.RetrofitModule_GetHttpLoggingInterceptorFactory;
import ir.valvirex.alarm.di.module.RetrofitModule_GetOkHttpCleintFactory;
import ir.valvirex.alarm.di.module.RetrofitModule_GetRetrofitFactory;
import ir.valvirex.alarm.service.http.RestApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> getOkHttpCleintProvider;

    private Provider<Retrofit> getRetrofitProvider;

    private Provider<RestApi> getApiInterfaceProvider;

    private Provider<Context> provideContextProvider;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each provider is passed into the next factory. The interceptor
     * provider must exist before the client, the client before Retrofit, and Retrofit before the
     * API; reordering these lines would hand the next factory a field that is still null.
     */
    private void initialize(final Builder builder) {
        this.getHttpLoggingInterceptorProvider =
                DoubleCheck.provider(RetrofitModule_GetHttpLoggingInterceptorFactory.create(builder.retrofitModule));

        this.getOkHttpCleintProvider =
                DoubleCheck.provider(
                        RetrofitModule_GetOkHttpCleintFactory.create(
                                builder.retrofitModule, getHttpLoggingInterceptorProvider));

        this.getRetrofitProvider =
                DoubleCheck.provider(
                        RetrofitModule_GetRetrofitFactory.create(
                                builder.retrofitModule, getOkHttpCleintProvider));

        this.getApiInterfaceProvider =
                DoubleCheck.provider(
                        RetrofitModule_GetApiInterfaceFactory.create(
                                builder.retrofitModule, getRetrofitProvider));

        this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(builder.contextModule));
    }

    @Override
    public RestApi getApiInterface() {
        // The first call walks the whole chain of interceptor, client, Retrofit and API; later
        // calls return the same cached RestApi.
        return getApiInterfaceProvider.get();
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public void injectApplication(App app) {

    }

    public static final class Builder {
        private RetrofitModule retrofitModule;

        private ContextModule contextModule;

        private Builder() {
        }

        /**
         * The Retrofit module is optional and defaults to a new instance, but the context module
         * has no default, so build throws IllegalStateException naming it if contextModule was
         * never called.
         */
        public ApplicationComponent build() {
            if (retrofitModule == null) {
                this.retrofitModule = new RetrofitModule();
            }
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder retrofitModule(RetrofitModule retrofitModule) {
            // Passing null fails at once with NullPointerException instead of silently keeping the
            // default.
            this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
