/*
 * Holds an error response read by Gson: a "status" string and a list of "actionErrors" strings,
 * with plain accessors and a toString that prints both.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APIError {

    @SerializedName("status")
    @Expose
    private String status;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stays null when the JSON has no "actionErrors" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("actionErrors")
    @Expose
    private List<String> actionErrors = null;

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "APIError{" +
                "status='" + status + '\'' +
                ", actionErrors=" + actionErrors +
                '}';
    }
}
