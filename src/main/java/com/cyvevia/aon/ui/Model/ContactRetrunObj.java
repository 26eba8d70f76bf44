/*
 * Holds contact details, an email address and a hotline number, together with a status string and
 * a list of error strings, each mapped by Gson through @SerializedName. There is no constructor,
 * so Gson or the setters fill it, and any field left unset stays null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactRetrunObj {
    @SerializedName("actionErrors")
    private List<String> actionErrors;
    @SerializedName("emailAddr")
    private String emailAddr;
    @SerializedName("hotlineNo")
    private String hotlineNo;
    @SerializedName("status")
    private String status;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public String getHotlineNo() {
        return hotlineNo;
    }

    public String getStatus() {
        return status;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }
    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }
    public void setHotlineNo(String hotlineNo) {
        this.hotlineNo = hotlineNo;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
