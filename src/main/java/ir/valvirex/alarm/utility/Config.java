package ir.valvirex.alarm.utility;

public class Config {
    public static final String BASE_URL = "http://backend.example/";
    public static final String API_KEY = "api_token";
    public static Boolean APP_IN_BACKGROUND = false;
}
