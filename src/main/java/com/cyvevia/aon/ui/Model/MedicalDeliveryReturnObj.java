package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of query/delivery/time: a String code ("SUC_200" on success), the server's message and the
 * delivery slots offered.
 */
public class MedicalDeliveryReturnObj {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One delivery slot; begin and end are epoch milliseconds kept as strings.
     */
    public static class Datum {

        @Expose
        @SerializedName("beginTime")
        private String beginTime;

        @Expose
        @SerializedName("endTime")
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
