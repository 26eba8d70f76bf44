/*
 * Represents one consultation appointment entry. It holds string identifiers for the appointment
 * and doctor, display names for doctor and patient, three time stamps kept as raw strings, a
 * cancelable flag and an integer status code. No parsing happens here, so any date formatting or
 * time zone handling falls to the code that reads the gmt strings. Instances come from the
 * constructor or from Gson filling the records list of ConsultationHistoryData.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationHistoryItem {
    @SerializedName("appointmentId")
    @Expose
    private String appointmentId;
    @SerializedName("cancelable")
    @Expose
    private Boolean cancelable;
    @SerializedName("doctorId")
    @Expose
    private String doctorId;
    @SerializedName("doctorName")
    @Expose
    private String doctorName;
    @SerializedName("gmtAppointmentBegin")
    @Expose
    private String gmtAppointmentBegin;
    @SerializedName("gmtAppointmentEnd")
    @Expose
    private String gmtAppointmentEnd;
    @SerializedName("gmtCreated")
    @Expose
    private String gmtCreated;
    @SerializedName("patientName")
    @Expose
    private String patientName;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Arguments follow field order, and doctorId, doctorName and the three time strings sit next
     * to each other as Strings, so their order must match exactly.
     */
    public ConsultationHistoryItem(String appointmentId, Boolean cancelable, String doctorId, String doctorName, String gmtAppointmentBegin, String gmtAppointmentEnd, String gmtCreated, String patientName, Integer status) {
        this.appointmentId = appointmentId;
        this.cancelable = cancelable;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.gmtAppointmentBegin = gmtAppointmentBegin;
        this.gmtAppointmentEnd = gmtAppointmentEnd;
        this.gmtCreated = gmtCreated;
        this.patientName = patientName;
        this.status = status;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getGmtAppointmentBegin() {
        return gmtAppointmentBegin;
    }

    public String getGmtAppointmentEnd() {
        return gmtAppointmentEnd;
    }

    public String getGmtCreated() {
        return gmtCreated;
    }

    public String getPatientName() {
        return patientName;
    }

    public Integer getStatus() {
        return status;
    }



    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }


    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGmtAppointmentBegin(String gmtAppointmentBegin) {
        this.gmtAppointmentBegin = gmtAppointmentBegin;
    }
    public void setGmtAppointmentEnd(String gmtAppointmentEnd) {
        this.gmtAppointmentEnd = gmtAppointmentEnd;
    }

    public void setGmtCreated(String gmtCreated) {
        this.gmtCreated = gmtCreated;
    }
    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
}
