/*
 * Holds a group of MedicalLeaveListItem entries together with opt and optgroup strings, each bound
 * to its JSON key by Gson @SerializedName; the accessors only read and write the fields.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedLeaveType {
    @SerializedName("opt")
    private String opt;
    /**
     * Null, not empty, when the JSON lacks this key, so code that iterates it must check first.
     */
    @SerializedName("medicalLeaveList")
    private List<MedicalLeaveListItem> medicalLeaveList;
    @SerializedName("optgroup")
    private String optgroup;

    public MedLeaveType() {
    }

    public String getOpt() {
        return opt;
    }

    public List<MedicalLeaveListItem> getMedicalLeaveList() {
        return medicalLeaveList;
    }

    public String getOptgroup() {
        return optgroup;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setMedicalLeaveList(List<MedicalLeaveListItem> medicalLeaveList) {
        this.medicalLeaveList = medicalLeaveList;
    }

    public void setOptgroup(String optgroup) {
        this.optgroup = optgroup;
    }

    /**
     * The nested items print through MedicalLeaveListItem.toString inside the list's brackets.
     */
    @Override
    public String toString() {
        return
                "MedLeaveType{" +
                        "opt = '" + opt + '\'' +
                        ",medicalLeaveList = '" + medicalLeaveList + '\'' +
                        ",optgroup = '" + optgroup + '\'' +
                        "}";
    }
}
