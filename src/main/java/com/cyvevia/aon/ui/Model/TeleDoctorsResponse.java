/*
 * Top-level envelope of the doctor-list reply: a code string, a message string and the
 * TeleDoctorsData payload. Each is null if its key is missing.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeleDoctorsResponse
{
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Records are reached through getData().getRecords(), and either step can return null.
     */
    @Expose
    @SerializedName("data")
    private TeleDoctorsData data;

    public String getCode() {
        return code;
    }

    public TeleDoctorsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(TeleDoctorsData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
