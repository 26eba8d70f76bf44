/*
 * Holds one entry with leaveCH and leaveEN strings and a string id, bound to JSON keys by Gson and
 * used as the element type of MedLeaveType's list.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class MedicalLeaveListItem {
    @SerializedName("leaveCH")
    private String leaveCH;
    @SerializedName("leaveEN")
    private String leaveEN;
    /**
     * A String rather than a number, so Gson keeps a numeric id from the JSON as text.
     */
    @SerializedName("id")
    private String id;

    public MedicalLeaveListItem() {
    }

    public String getLeaveCH() {
        return leaveCH;
    }

    public String getLeaveEN() {
        return leaveEN;
    }

    public String getId() {
        return id;
    }

    public void setLeaveCH(String leaveCH) {
        this.leaveCH = leaveCH;
    }

    public void setLeaveEN(String leaveEN) {
        this.leaveEN = leaveEN;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return
                "MedicalLeaveListItem{" +
                        "leaveCH = '" + leaveCH + '\'' +
                        ",leaveEN = '" + leaveEN + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }
}
