package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of submit/clinical/info (and of submit/appointment/review): a String code ("SUC_200" on
 * success), the server's message and the id of the clinical info saved.
 */
public class SymptomsReturnObj {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("clinicalInfoId")
        private String clinicalInfoId;

        public String getClinicalInfoId() {
            return clinicalInfoId;
        }
    }
}
