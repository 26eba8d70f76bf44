/*
 * Holds four strings, deliveryTime, dateTime, timeSlot and endTime, kept exactly as given, with no
 * parsing or checks between them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalDeliveryTimeObj {


    @Expose
    @SerializedName("deliveryTime")
    private String deliveryTime;

    @Expose
    @SerializedName("dateTime")
    private String dateTime;

    @Expose
    @SerializedName("timeSlot")
    private String timeSlot;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    public String getDateTime() {
        return dateTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * All four parameters are Strings, so swapping two of them in a call still compiles; the order
     * is deliveryTime, dateTime, timeSlot, endTime.
     */
    public MedicalDeliveryTimeObj(String deliveryTime, String dateTime, String timeSlot, String endTime) {

        this.deliveryTime = deliveryTime;
        this.dateTime = dateTime;
        this.timeSlot = timeSlot;
        this.endTime = endTime;
    }
}
