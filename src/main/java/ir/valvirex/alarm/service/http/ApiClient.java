package ir.valvirex.alarm.service.http;

import dagger.Module;
import dagger.Provides;

import ir.valvirex.alarm.di.module.RetrofitModule;

import retrofit2.Retrofit;

/**
 * The web service client. It builds the same Retrofit and RestApi as RetrofitModule, through it.
 */
@Module
public class ApiClient {
    private final RetrofitModule retrofitModule = new RetrofitModule();

    @Provides
    public Retrofit getRetrofit() {
        return retrofitModule.getRetrofit(
                retrofitModule.getOkHttpCleint(retrofitModule.getHttpLoggingInterceptor()));
    }

    @Provides
    public RestApi getApiInterface(Retrofit retroFit) {
        return retrofitModule.getApiInterface(retroFit);
    }
}
