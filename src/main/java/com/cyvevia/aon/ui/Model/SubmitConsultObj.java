/*
 * Bundles the data of one consultation submission into a single object, built by its 17-argument
 * constructor, whose fields carry Gson annotations naming the JSON keys. The constructor copies
 * each argument straight into the field of the same name with no checks, so argument order alone
 * ties a value to its key. Dates and times are plain Strings whose format is left to the caller.
 * Declaring this constructor removes Java's default no-argument one, so creating the object takes
 * all 17 values at once (null is allowed for each), and the setters can adjust them afterwards.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitConsultObj {

    @Expose
    @SerializedName("memberId")
    private String memberId;
    @Expose
    @SerializedName("identity")
    private String identity;
    @Expose
    @SerializedName("patientName")
    private String patientName;
    @Expose
    @SerializedName("visitDate")
    private String visitDate;
    @Expose
    @SerializedName("visitStartTime")
    private String visitStartTime;
    @Expose
    @SerializedName("visitEndTime")
    private String visitEndTime;
    @Expose
    @SerializedName("doctorIdn")
    private String doctorIdn;
    @Expose
    @SerializedName("doctorName")
    private String doctorName;
    /**
     * tax, grandTotal, claim, unclaim and paymentAmt are independent Double objects. Nothing here
     * derives one from another or checks that they agree, so each must be given its own value.
     * Being boxed, any of them may be null, and Gson by default leaves a null field out of its
     * output.
     */
    @Expose
    @SerializedName("tax")
    private Double tax;
    @Expose
    @SerializedName("grandTotal")
    private Double grandTotal;
    @Expose
    @SerializedName("claim")
    private Double claim;
    @Expose
    @SerializedName("unclaim")
    private Double unclaim;
    @Expose
    @SerializedName("appointmentId")
    private String appointmentId;
    @Expose
    @SerializedName("paymentId")
    private String paymentId;
    @Expose
    @SerializedName("paymentAmt")
    private Double paymentAmt;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("clinicCode")
    private String clinicCode;

    /**
     * Parameter order follows field order. Many neighbouring parameters share a type: eight
     * Strings run from memberId to doctorName, and four Doubles from tax to unclaim. Swapping two
     * of them therefore compiles without error and silently places values under the wrong keys.
     */
    public SubmitConsultObj(String memberId, String identity, String patientName, String visitDate, String visitStartTime, String visitEndTime, String doctorIdn, String doctorName, Double tax, Double grandTotal, Double claim, Double unclaim, String appointmentId, String paymentId, Double paymentAmt, String paymentType, String clinicCode) {
        this.memberId = memberId;
        this.identity = identity;
        this.patientName = patientName;
        this.visitDate = visitDate;
        this.visitStartTime = visitStartTime;
        this.visitEndTime = visitEndTime;
        this.doctorIdn = doctorIdn;
        this.doctorName = doctorName;
        this.tax = tax;
        this.grandTotal = grandTotal;
        this.claim = claim;
        this.unclaim = unclaim;
        this.appointmentId = appointmentId;
        this.paymentId = paymentId;
        this.paymentAmt = paymentAmt;
        this.paymentType = paymentType;
        this.clinicCode = clinicCode;
    }

    /**
     * Getters are listed alphabetically rather than in field order and return the stored
     * references. Assigning a null from a Double getter such as getTax to a primitive double
     * unboxes it and throws NullPointerException.
     */
    public String getAppointmentId() {
        return appointmentId;
    }

    public Double getClaim() {
        return claim;
    }

    public String getClinicCode() {
        return clinicCode;
    }

    public String getDoctorIdn() {
        return doctorIdn;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPatientName() {
        return patientName;
    }

    public Double getPaymentAmt() {
        return paymentAmt;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Double getTax() {
        return tax;
    }

    public Double getUnclaim() {
        return unclaim;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitEndTime() {
        return visitEndTime;
    }

    public String getVisitStartTime() {
        return visitStartTime;
    }

    /**
     * Setters, also alphabetical, each overwrite one field without validation, letting a caller
     * change a value after construction.
     */
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setClaim(Double claim) {
        this.claim = claim;
    }

    public void setClinicCode(String clinicCode) {
        this.clinicCode = clinicCode;
    }

    public void setDoctorIdn(String doctorIdn) {
        this.doctorIdn = doctorIdn;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPaymentAmt(Double paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setUnclaim(Double unclaim) {
        this.unclaim = unclaim;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitEndTime(String visitEndTime) {
        this.visitEndTime = visitEndTime;
    }

    public void setVisitStartTime(String visitStartTime) {
        this.visitStartTime = visitStartTime;
    }
}
