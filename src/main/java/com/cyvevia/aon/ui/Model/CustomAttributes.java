/*
 * Pairs a national ID and a policy number and maps them to the JSON keys NRIC and Policy_Number,
 * so the Java names differ from the names on the wire.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomAttributes {
    /**
     * Renaming the Java field leaves the JSON key unchanged; only the annotation value decides the
     * key that is written and read.
     */
    @SerializedName("NRIC")
    @Expose
    private String nationalID;
    @SerializedName("Policy_Number")
    @Expose
    private String policyNo;

    public CustomAttributes(String nationalID, String policyNo) {
        this.nationalID = nationalID;
        this.policyNo = policyNo;
    }

    public String getNationalID() {
        return nationalID;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setNationalID(String nationalID) {
        this.nationalID = nationalID;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

}
