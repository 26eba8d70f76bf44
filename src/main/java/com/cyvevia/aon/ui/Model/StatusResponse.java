/*
 * Receives a status reply through Gson: a status String plus lists of error and message entries.
 * actionMessages is typed List<Object>, so Gson builds each element from its JSON shape (strings
 * as String, numbers as Double, objects as maps) rather than forcing a single type.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusResponse {

    @Expose
    @SerializedName("actionErrors")
    private List<String> actionErrors = null;
    @Expose
    @SerializedName("actionMessages")
    private List<Object> actionMessages = null;
    @Expose
    @SerializedName("status")
    private String status;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public List<Object> getActionMessages() {
        return actionMessages;
    }

    public void setActionMessages(List<Object> actionMessages) {
        this.actionMessages = actionMessages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
