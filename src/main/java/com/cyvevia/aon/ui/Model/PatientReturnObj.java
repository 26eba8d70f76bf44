package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of m_retrieveCard: a status string and the card's patient record.
 */
public class PatientReturnObj {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("patient")
    private Patient patient;

    public String getStatus() {
        return status;
    }

    public Patient getPatient() {
        return patient;
    }
}
