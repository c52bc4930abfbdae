/*
 * Builds the web service stack as a chain of providers: a body-logging interceptor goes into the
 * OkHttp client, the client goes into Retrofit, and Retrofit makes the RestApi implementation. All
 * four are application-scoped, so a component holding this module shares one of each.
 */
package ir.valvirex.alarm.di.module;

import dagger.Module;
import dagger.Provides;

import ir.valvirex.alarm.di.scopes.ApplicationScope;
import ir.valvirex.alarm.service.http.RestApi;
import ir.valvirex.alarm.utility.Config;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class RetrofitModule {

    @Provides
    @ApplicationScope
    public RestApi getApiInterface(Retrofit retroFit) {
        return retroFit.create(RestApi.class);
    }

    @Provides
    @ApplicationScope
    public Retrofit getRetrofit(OkHttpClient okHttpClient) {
        // When the alarm.base.url system property is set, it overrides Config.BASE_URL. Scalars is
        // registered first, so String and primitive bodies travel as plain text and other types
        // fall through to Gson.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("alarm.base.url", Config.BASE_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @ApplicationScope
    public OkHttpClient getOkHttpCleint(HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @ApplicationScope
    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and the full bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }
}
