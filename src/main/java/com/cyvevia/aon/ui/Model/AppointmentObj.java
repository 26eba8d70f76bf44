/*
 * Request body for Gson JSON that pairs a schedule id with a clinical info id, both plain strings.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentObj {

    @SerializedName("scheduleId")
    @Expose
    private String scheduleId;
    @SerializedName("clinicalInfoId")
    @Expose
    private String clinicalInfoId;

    /**
     * Takes scheduleId first and clinicalInfoId second; both are Strings, so swapping them
     * compiles without error.
     */
    public AppointmentObj(String scheduleId, String clinicalInfoId) {
        this.scheduleId = scheduleId;
        this.clinicalInfoId = clinicalInfoId;
    }

    public String getClinicalInfoId() {
        return clinicalInfoId;
    }

    public void setClinicalInfoId(String clinicalInfoId) {
        this.clinicalInfoId = clinicalInfoId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
