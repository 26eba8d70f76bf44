package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Delivery slot for medical items, kept as four strings with no parsing or checks between them.
 */
public class MedicalDeliveryTimeObj {


    @a
    @c_2("deliveryTime")
    private String deliveryTime;

    @a
    @c_2("dateTime")
    private String dateTime;

    @a
    @c_2("timeSlot")
    private String timeSlot;

    @a
    @c_2("endTime")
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
     * Argument order is deliveryTime, dateTime, timeSlot, endTime; all four are strings, so
     * swapped arguments still compile.
     */
    public MedicalDeliveryTimeObj(String deliveryTime, String dateTime, String timeSlot, String endTime) {

        this.deliveryTime = deliveryTime;
        this.dateTime = dateTime;
        this.timeSlot = timeSlot;
        this.endTime = endTime;
    }
}
