/*
 * Holds the update check's answer as Gson reads it: each field is filled from the JSON key named
 * in its SerializedName, and the getters return the fields as they are.
 */
package ir.valvirex.alarm.utility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The web service's answer to an update check. Status 101 means the app is up to date.
 */
public class UpdateModel {
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * allowDownload is a primitive, so a missing key leaves it false, while status is an Integer
     * and stays null then.
     */
    @Expose
    @SerializedName("allowDownload")
    private boolean allowDownload;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("whatsNew")
    private String whatsNew;
    @Expose
    @SerializedName("url")
    private String url;

    public Integer getStatus() {
        return status;
    }

    public boolean isAllowDownload() {
        return allowDownload;
    }

    public String getDescription() {
        return description;
    }

    public String getWhatsNew() {
        return whatsNew;
    }

    public String getUrl() {
        return url;
    }
}
