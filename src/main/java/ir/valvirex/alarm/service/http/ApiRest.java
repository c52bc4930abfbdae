package ir.valvirex.alarm.service.http;

import ir.valvirex.alarm.utility.UpdateModel;

import retrofit2.Call;

/**
 * The web service calls: the update check and the activation code.
 */
public class ApiRest {
    private final RestApi restApi;

    public ApiRest() {
        ApiClient apiClient = new ApiClient();
        restApi = apiClient.getApiInterface(apiClient.getRetrofit());
    }

    public Call<UpdateModel> check(String currentVersion, String currentVersionCode, String operationSystem,
                                   String uniqueId, String deviceType) {
        return restApi.getCheckUpdate(currentVersion, currentVersionCode, operationSystem, uniqueId, deviceType);
    }

    /**
     * json is the encrypted request; the answer is the code as plain text.
     */
    public Call<String> code(String json) {
        return restApi.getActiveCode(json);
    }
}
