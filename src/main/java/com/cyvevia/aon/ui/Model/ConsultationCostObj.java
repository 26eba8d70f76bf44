/*
 * Groups four strings, serialized by Gson under the keys shown, that name a member, a visit date,
 * a visit start time and a clinic. Values are kept exactly as given: the class does not parse the
 * date or time and does not check any value for null or format.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationCostObj {
    @SerializedName("memberUUID")
    @Expose
    private String memberUUID;
    @SerializedName("visitDate")
    @Expose
    private String visitDate;
    @SerializedName("visitStartTime")
    @Expose
    private String visitStartTime;
    @SerializedName("clinicCode")
    @Expose
    private String clinicCode;

    /**
     * Arguments run member, date, start time, clinic; since all four are Strings, a mixed-up order
     * is not caught at compile time.
     */
    public ConsultationCostObj(String memberUUID, String visitDate,String visitStartTime,String clinicCode) {
        this.memberUUID = memberUUID;
        this.visitDate = visitDate;
        this.visitStartTime = visitStartTime;
        this.clinicCode = clinicCode;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getMemberUUID() {
        return memberUUID;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitStartTime() {
        return visitStartTime;
    }


    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }
    public void setMemberUUID(String memberUUID) {
        this.memberUUID = memberUUID;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitStartTime(String visitStartTime) {
        this.visitStartTime = visitStartTime;
    }

}
