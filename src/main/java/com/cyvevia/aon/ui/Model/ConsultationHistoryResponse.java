package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of page/appointment: a String code ("SUC_200" on success), the server's message and one
 * page of the consultation history.
 */
public class ConsultationHistoryResponse {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no "data", so check it before reading the page.
     */
    @Expose
    @SerializedName("data")
    private ConsultationHistoryData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ConsultationHistoryData getData() {
        return data;
    }
}
