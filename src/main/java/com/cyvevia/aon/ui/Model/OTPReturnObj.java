package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

import java.util.List;

/**
 * Status plus optional error list. actionErrors is null when the key is absent.
 */
public class OTPReturnObj {

    @c_2("actionErrors")
    private List<String> actionErrors;
    @c_2("status")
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

    /**
     * The list is printed through its own toString inside quotes.
     */
    @Override
    public String toString() {
        return
                "Response{" +
                        "actionErrors = '" + actionErrors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
