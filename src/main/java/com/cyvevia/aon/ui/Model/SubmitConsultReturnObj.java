/*
 * Holds a response decoded by Gson: a status String, lists of message and error Strings, and an
 * Integer visitId. visitId is boxed, so a reply without it leaves null instead of 0. Unboxing that
 * null into an int throws NullPointerException, and absent lists likewise stay null rather than
 * empty.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubmitConsultReturnObj {

    @Expose
    @SerializedName("actionMessages")
    private List<String> actionMessages = null;
    @Expose
    @SerializedName("visitId")
    private Integer visitId;
    @Expose
    @SerializedName("actionErrors")
    private List<String> actionErrors = null;
    @Expose
    @SerializedName("status")
    private String status;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public List<String> getActionMessages() {
        return actionMessages;
    }

    public String getStatus() {
        return status;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public void setActionMessages(List<String> actionMessages) {
        this.actionMessages = actionMessages;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    /**
     * Prints the lists through List's own toString. With actionMessages [ok], visitId 5, status
     * success and no errors key, it yields
     * SubmitConsultReturnObj{actionMessages='[ok]'visitId='5', status=success, actionErrors=null}.
     */
    @Override
    public String toString() {
        return "SubmitConsultReturnObj{" +
                "actionMessages='" + actionMessages + "'" +
                "visitId='" + visitId + "'" +
                ", status=" + status +
                ", actionErrors=" + actionErrors + "}";
    }
}
