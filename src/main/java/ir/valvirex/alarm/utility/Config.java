package ir.valvirex.alarm.utility;

public class Config {
    /** The web service; the system property alarm.base.url overrides it (read in RetrofitModule). */
    public static final String BASE_URL = "http://backend.example/";
    public static final String API_KEY = "api_token";
    /** AES key and IV of the activation request (MCrypt), 16 characters each. */
    public static final String CRYPT_KEY = "crypt_key_16byte";
    public static final String CRYPT_IV = "crypt_iv_16bytes";
    public static Boolean APP_IN_BACKGROUND = false;
}
