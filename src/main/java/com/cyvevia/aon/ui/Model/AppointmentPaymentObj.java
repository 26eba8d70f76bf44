/*
 * Holds one payment record for an appointment and visit as twelve String fields, which Gson maps
 * to and from JSON keys of the same names. Callers either fill every field at once through the
 * constructor or change them one at a time through the setters, and read them back through the
 * getters. Nothing here parses, checks or computes any value, so amounts such as tax and
 * grandTotal stay text exactly as given.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentPaymentObj {


    @Expose
    @SerializedName("appointmentId")
    private String appointmentId;
    @Expose
    @SerializedName("visitId")
    private String visitId;
    @Expose
    @SerializedName("paymentId")
    private String paymentId;
    @Expose
    @SerializedName("tax")
    private String tax;
    @Expose
    @SerializedName("claim")
    private String claim;
    @Expose
    @SerializedName("unClaim")
    private String unClaim;
    /**
     * Kept as a String like the other amounts, so code that adds or compares them must parse the
     * text first. Null or non-numeric text is passed through unchanged.
     */
    @Expose
    @SerializedName("grandTotal")
    private String grandTotal;
    @Expose
    @SerializedName("paymentAmt")
    private String paymentAmt;
    @Expose
    @SerializedName("paymentOption")
    private String paymentOption;
    @Expose
    @SerializedName("paymentCardInfo")
    private String paymentCardInfo;
    @Expose
    @SerializedName("companyOfPatient")
    private String companyOfPatient;
    @Expose
    @SerializedName("consultPrice")
    private String consultPrice;


    /**
     * Arguments are assigned in parameter order. Because all twelve are String, swapping two at a
     * call site (say tax and claim) still compiles and stores each value in the other's field.
     * Null is accepted for any of them.
     */
    public AppointmentPaymentObj(String appointmentId, String visitId, String paymentId, String tax, String claim, String unClaim, String grandTotal, String paymentAmt, String paymentOption, String paymentCardInfo, String companyOfPatient, String consultPrice) {
        this.appointmentId = appointmentId;
        this.visitId = visitId;
        this.paymentId = paymentId;
        this.tax = tax;
        this.claim = claim;
        this.unClaim = unClaim;
        this.grandTotal = grandTotal;
        this.paymentAmt = paymentAmt;
        this.paymentOption = paymentOption;
        this.paymentCardInfo = paymentCardInfo;
        this.companyOfPatient = companyOfPatient;
        this.consultPrice = consultPrice;
    }







    public String getAppointmentId() {
        return appointmentId;
    }

    public String getClaim() {
        return claim;
    }

    public String getCompanyOfPatient() {
        return companyOfPatient;
    }

    public String getConsultPrice() {
        return consultPrice;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getPaymentAmt() {
        return paymentAmt;
    }

    public String getPaymentCardInfo() {
        return paymentCardInfo;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public String getTax() {
        return tax;
    }

    public String getUnClaim() {
        return unClaim;
    }

    public String getVisitId() {
        return visitId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setClaim(String claim) {
        this.claim = claim;
    }

    public void setCompanyOfPatient(String companyOfPatient) {
        this.companyOfPatient = companyOfPatient;
    }

    public void setConsultPrice(String consultPrice) {
        this.consultPrice = consultPrice;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setPaymentAmt(String paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public void setPaymentCardInfo(String paymentCardInfo) {
        this.paymentCardInfo = paymentCardInfo;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setUnClaim(String unClaim) {
        this.unClaim = unClaim;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }
}
