/*
 * Wraps a status string and a list of FamilyCareMember that Gson reads from the JSON key
 * memberSilverList, not from members. The list starts null and stays null when that key is absent,
 * so callers should check it before iterating.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyCareMembersResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("memberSilverList")
    private List<FamilyCareMember> members = null;

    public List<FamilyCareMember> getMembers() {
        return members;
    }

    public void setMembers(List<FamilyCareMember> members) {
        this.members = members;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
