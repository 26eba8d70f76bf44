package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Envelope holding a String status code, a message and the doctors page.
 */
public class TeleDoctorsResponse
{
    /**
     * The code is a String, so compare it with equals, not ==.
     */
    @a
    @c_2("code")
    private String code;

    @a
    @c_2("message")
    private String message;

    /**
     * May be null, for example when no data accompanies the code. Check before calling getRecords.
     */
    @a
    @c_2("data")
    private TeleDoctorsData data;

    public String getCode() {
        return code;
    }

    public TeleDoctorsData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(TeleDoctorsData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
