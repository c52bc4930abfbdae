/*
 * Retrofit service interface. Each method maps to a GET on a path relative to the client's base
 * URL, with every @Path argument substituted into its matching brace.
 */
package ir.valvirex.alarm.service.http;

import ir.valvirex.alarm.utility.UpdateModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RestApi {

    @GET("webService/getActivationCode/{json}")
    Call<String> getActiveCode(@Path("json") String json);

    /**
     * For example, getNews(5) requests webService/news/5/gap.
     */
    @GET("webService/news/{count}/gap")
    Call<String> getNews(@Path("count") int count);

    /**
     * Each of the five path segments is filled from the string argument annotated with its name.
     */
    @GET("webService/update/{currentVersion}/{currentVersionCode}/{operationSystem}/{uniqueId}/{deviceType}")
    Call<UpdateModel> getCheckUpdate(@Path("currentVersion") String currentVersion,
                                     @Path("currentVersionCode") String currentVersionCode,
                                     @Path("operationSystem") String operationSystem,
                                     @Path("uniqueId") String uniqueId,
                                     @Path("deviceType") String deviceType);

}
