/*
 * Describes one schedule slot as Gson-mapped fields: a date, begin and end times, an availability
 * flag and a schedule id. The values are stored exactly as received or given, and nothing parses
 * the time strings or compares begin with end.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeleDoctorScheduling
{
    @Expose
    @SerializedName("beginTime")
    private String beginTime;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    /**
     * Boolean wrapper, so a missing isAvailable key leaves it null. Unboxing it, as in if
     * (slot.getIsAvailable()), then throws NullPointerException.
     */
    @Expose
    @SerializedName("isAvailable")
    private Boolean isAvailable;

    @Expose
    @SerializedName("scheduleId")
    private String scheduleId;

    /**
     * Parameter order is beginTime, date, endTime, so the date sits between the two times. All
     * three are Strings, and a mixed-up order still compiles.
     */
    public TeleDoctorScheduling(String beginTime, String date, String endTime, Boolean isAvailable, String scheduleId) {
        this.beginTime = beginTime;
        this.date = date;
        this.endTime = endTime;
        this.isAvailable = isAvailable;
        this.scheduleId = scheduleId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
