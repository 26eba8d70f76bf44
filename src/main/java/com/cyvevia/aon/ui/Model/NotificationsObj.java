/*
 * Bundles four strings (event, appointmentId, title and content) that come in through the
 * constructor and that Gson serializes under the @SerializedName keys.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationsObj {

    @Expose
    @SerializedName("appointmentId")
    private String appointmentId;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("event")
    private String event;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The argument order is event, appointmentId, title, content, which differs from the field
     * declaration order. All four are plain strings, so swapped arguments compile without error.
     */
    public NotificationsObj(String event, String appointmentId, String title, String content) {
        this.title = title;
        this.event = event;
        this.appointmentId = appointmentId;
        this.title = title;
        this.content = content;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public String getContent() {
        return content;
    }

    public String getEvent() {
        return event;
    }

    public String getTitle() {
        return title;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
