package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

import java.util.List;

/**
 * Holds a status and a list of action errors returned from a register call.
 */
public class FamilyMemberRegisterReturnObj {

    @a
    @c_2("status")
    private String status;
    /**
     * The list stays null until it is set, so an absent error list reads as null, not as an empty
     * list.
     */
    @a
    @c_2("actionErrors")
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
