/*
 * Carries the status string and the list of action error strings read from the JSON keys status
 * and actionErrors. The list is null when the key is absent, so an empty list and a missing one
 * can be told apart.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyMemberRegisterReturnObj {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("actionErrors")
    private List<String> actionErrors = null;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
