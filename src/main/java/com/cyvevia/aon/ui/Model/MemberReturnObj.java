/*
 * Holds a JSON response body made of error messages, a status string, a member list and a
 * MobileUser. Gson fills it through the @SerializedName keys, and callers read it back through
 * plain getters and setters.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MemberReturnObj {

    @SerializedName("actionErrors")
    private List<String> actionErrors;
    @Expose
    @SerializedName("memberList")
    private ArrayList<MemberList> memberList = null;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("mobileUser")
    private MobileUser mobileUser;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public ArrayList<MemberList> getMemberList() {
        return memberList;
    }

    public MobileUser getMobileUser() {
        return mobileUser;
    }

    public String getStatus() {
        return status;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public void setMemberList(ArrayList<MemberList> memberList) {
        this.memberList = memberList;
    }

    public void setMobileUser(MobileUser mobileUser) {
        this.mobileUser = mobileUser;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
