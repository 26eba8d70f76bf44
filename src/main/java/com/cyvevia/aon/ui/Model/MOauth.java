/*
 * Holds a token response read by Gson: an access token, an expiry and a status kept as strings,
 * plus lists of action messages and action errors. Getters and setters only read and write the
 * fields, and toString joins them into one line.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MOauth {

    @Expose
    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Starts null and stays null when the JSON has no actionMessages key, so callers must check
     * before iterating; actionErrors behaves the same way.
     */
    @Expose
    @SerializedName("actionMessages")
    private List<String> actionMessages = null;

    public List<String> getActionMessages() {
        return actionMessages;
    }

    public void setActionMessages(List<String> actionMessages) {
        this.actionMessages = actionMessages;
    }

    /**
     * The expiry stays as the raw string, with no parsing into a time or date.
     */
    @Expose
    @SerializedName("expiry")
    private String expiry;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("actionErrors")
    private List<String> actionErrors = null;

    public String getExpiry() {
        return expiry;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    /**
     * Lists print through List.toString, for example [a, b], and a null list prints as null.
     */
    @Override
    public String toString() {
        return
                "MOauth{" +
                        "accessToken='" + accessToken + '\'' +
                        "actionMessages='" + actionMessages + '\'' +
                        ", expiry=" + expiry +
                        ", status=" + status +
                        ", actionErrors=" + actionErrors +
                        "}";
    }
}
