package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Outgoing notification payload. The constructor sets all four fields.
 */
public class NotificationsObj {

    @a
    @c_2("appointmentId")
    private String appointmentId;

    @a
    @c_2("content")
    private String content;

    @a
    @c_2("event")
    private String event;

    @a
    @c_2("title")
    private String title;

    /**
     * The parameter order is event, appointmentId, title, content, which differs from the field
     * declaration order, so callers must pass them in this order.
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
