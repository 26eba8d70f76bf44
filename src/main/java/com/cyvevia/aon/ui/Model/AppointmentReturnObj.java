package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of submit/appointment and cancel/appointment: a String code ("SUC_200" on success), the
 * server's message and the appointment's id.
 */
public class AppointmentReturnObj {

    /**
     * An app-level String code compared as text, e.g. "SUC_200", not an HTTP status.
     */
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no "data", so check it before reading appointmentId.
     */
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
        @SerializedName("appointmentId")
        private String appointmentId;

        public String getAppointmentId() {
            return appointmentId;
        }
    }
}
