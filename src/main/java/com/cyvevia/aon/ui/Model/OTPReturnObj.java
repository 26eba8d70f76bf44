/*
 * Holds a JSON reply made of an actionErrors list and a status string, bound through Gson.
 * toString labels the object as Response instead of using its class name.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OTPReturnObj {

    @SerializedName("actionErrors")
    private List<String> actionErrors;
    @SerializedName("status")
    private String status;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public String getStatus() {
        return status;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // actionErrors is printed through the list's own toString, so a null list prints as
        // 'null'.
        return
                "Response{" +
                        "actionErrors = '" + actionErrors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
