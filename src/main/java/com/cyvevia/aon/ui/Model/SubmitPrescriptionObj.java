/*
 * Holds a prescription-submission payload as a small object tree that Gson can map to and from
 * JSON under the names given in each @SerializedName. The outer object carries an appointment id,
 * a delivery window, notes and two nested parts, DeliveryAddress and PaymentInfo. A caller builds
 * both nested objects first and passes them into the outer constructor; setters can adjust any
 * field afterwards. Every value, including money amounts and delivery times, is held as a String.
 * Any parsing, formatting or arithmetic therefore happens before the object is built, and nothing
 * here checks or recomputes a value.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPrescriptionObj {

    @Expose
    @SerializedName("appointmentId")
    private String appointmentId;

    /**
     * Serialized as a nested JSON object under deliveryAddress. If it is left null, Gson's default
     * settings omit the key rather than writing null.
     */
    @Expose
    @SerializedName("deliveryAddress")
    private DeliveryAddress deliveryAddress;

    /**
     * The begin and end of the delivery window are opaque strings. Nothing here parses them or
     * checks that the begin time comes before the end time.
     */
    @Expose
    @SerializedName("deliveryBeginTime")
    private String deliveryBeginTime;

    @Expose
    @SerializedName("deliveryEndTime")
    private String deliveryEndTime;

    @Expose
    @SerializedName("notes")
    private String notes;

    /**
     * Holds the charge breakdown described in PaymentInfo. The same null-omission rule applies as
     * for deliveryAddress.
     */
    @Expose
    @SerializedName("paymentInfo")
    private PaymentInfo paymentInfo;

    /**
     * Arguments map one-to-one onto the fields in declaration order. delBeginTime, delEndTime and
     * notes are adjacent Strings, so swapping two of them still compiles and silently sends the
     * wrong values. The given DeliveryAddress and PaymentInfo references are stored as passed, so
     * later changes made through them show up in this object.
     */
    public SubmitPrescriptionObj(String appId, DeliveryAddress deliveryAddress, String delBeginTime, String delEndTime, String notes ,PaymentInfo paymentInfo){
        this.appointmentId = appId;
        this.deliveryAddress = deliveryAddress;
        this.deliveryBeginTime = delBeginTime;
        this.deliveryEndTime = delEndTime;
        this.notes = notes;
        this.paymentInfo = paymentInfo;
    }

    /**
     * Getters return the stored references directly, so a field never set comes back as null.
     */
    public String getAppointmentId() {
        return appointmentId;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryBeginTime() {
        return deliveryBeginTime;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public String getNotes() {
        return notes;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Setters replace one field at a time and apply no validation, so a caller can patch the
     * request without rebuilding it.
     */
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryBeginTime(String deliveryBeginTime) {
        this.deliveryBeginTime = deliveryBeginTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Static nested class, so it can be created without an outer instance, as in new
     * SubmitPrescriptionObj.DeliveryAddress(line1, line2, line3, postalCode). Its four strings
     * become the keys inside the deliveryAddress JSON object.
     */
    public static class DeliveryAddress
    {
        @Expose
        @SerializedName("addressLine1")
        private String addressLine1;

        @Expose
        @SerializedName("addressLine2")
        private String addressLine2;

        @Expose
        @SerializedName("addressLine3")
        private String addressLine3;

        @Expose
        @SerializedName("addressPostalCode")
        private String addressPostalCode;

        /**
         * Parameter order matches field order. An address line that does not apply may be passed
         * as null or empty; it is stored unchanged, and a null one is left out of default Gson
         * output.
         */
        public DeliveryAddress(String addressLine1, String addressLine2, String addressLine3, String addressPostalCode){
            this.addressLine1 = addressLine1;
            this.addressLine2 = addressLine2;
            this.addressLine3 = addressLine3;
            this.addressPostalCode = addressPostalCode;
        }

        public String getAddressLine1() {
            return addressLine1;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public String getAddressLine3() {
            return addressLine3;
        }

        public String getAddressPostalCode() {
            return addressPostalCode;
        }

        public void setAddressLine1(String addressLine1) {
            this.addressLine1 = addressLine1;
        }

        public void setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
        }

        public void setAddressLine3(String addressLine3) {
            this.addressLine3 = addressLine3;
        }

        public void setAddressPostalCode(String addressPostalCode) {
            this.addressPostalCode = addressPostalCode;
        }
    }

    /**
     * Static nested class with sixteen string fields: identifiers, drug-level and overall amounts,
     * a delivery fee, payment option and card info, and a company string. Amounts stay text, so a
     * value such as "12.50" is carried exactly as given. No totals are computed or cross-checked
     * here.
     */
    public static class PaymentInfo
    {
        @Expose
        @SerializedName("paymentId")
        private String paymentId;

        @Expose
        @SerializedName("visitId")
        private String visitId;

        /**
         * The drug-prefixed and overall-prefixed groups are parallel sets of total, tax, claim,
         * unclaim and grand-total strings. Each field is set independently.
         */
        @Expose
        @SerializedName("drugTotal")
        private String drugTotal;

        @Expose
        @SerializedName("drugTax")
        private String drugTax;

        @Expose
        @SerializedName("drugClaim")
        private String drugClaim;

        @Expose
        @SerializedName("drugUnClaim")
        private String drugUnClaim;

        @Expose
        @SerializedName("drugGrandTotal")
        private String drugGrandTotal;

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
        @SerializedName("deliveryFee")
        private String deliveryFee;

        @Expose
        @SerializedName("overallTax")
        private String overallTax;

        @Expose
        @SerializedName("overallClaim")
        private String overallClaim;

        @Expose
        @SerializedName("overallUnClaim")
        private String overallUnClaim;

        @Expose
        @SerializedName("overallGrandTotal")
        private String overallGrandTotal;

        /**
         * Takes visitId before paymentId, the reverse of the field declarations. Both are Strings,
         * so swapping them at a call site compiles and silently exchanges the two JSON values. The
         * other fourteen arguments follow declaration order.
         */
        public PaymentInfo(String visitId, String paymentId,String drugTotal, String drugTax, String drugClaim, String drugUnClaim, String drugGrandTotal,String paymentAmt, String paymentOption, String paymentCardInfo, String companyOfPatient,
                String deliveryFee, String overallTax, String overallClaim, String overallUnClaim, String overallGrandTotal) {
            this.visitId = visitId;
            this.paymentId = paymentId;
            this.drugTotal = drugTotal;
            this.drugTax = drugTax;
            this.drugClaim = drugClaim;
            this.drugUnClaim = drugUnClaim;
            this.drugGrandTotal = drugGrandTotal;
            this.paymentAmt = paymentAmt;
            this.paymentOption = paymentOption;
            this.paymentCardInfo = paymentCardInfo;
            this.companyOfPatient = companyOfPatient;
            this.deliveryFee = deliveryFee;
            this.overallTax = overallTax;
            this.overallClaim = overallClaim;
            this.overallUnClaim = overallUnClaim;
            this.overallGrandTotal = overallGrandTotal;
        }

        /**
         * The accessors are arranged alphabetically rather than in field order. Each returns the
         * stored string unchanged, or null if it was never set.
         */
        public String getCompanyOfPatient() {
            return companyOfPatient;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public String getDrugClaim() {
            return drugClaim;
        }

        public String getDrugGrandTotal() {
            return drugGrandTotal;
        }

        public String getDrugTax() {
            return drugTax;
        }

        public String getDrugTotal() {
            return drugTotal;
        }

        public String getDrugUnClaim() {
            return drugUnClaim;
        }

        public String getOverallClaim() {
            return overallClaim;
        }

        public String getOverallGrandTotal() {
            return overallGrandTotal;
        }

        public String getOverallTax() {
            return overallTax;
        }

        public String getOverallUnClaim() {
            return overallUnClaim;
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

        public String getVisitId() {
            return visitId;
        }

        /**
         * Changing one amount through a setter does not update any related total or grand total.
         * Keeping them consistent is up to the caller.
         */
        public void setCompanyOfPatient(String companyOfPatient) {
            this.companyOfPatient = companyOfPatient;
        }

        public void setDeliveryFee(String deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public void setDrugClaim(String drugClaim) {
            this.drugClaim = drugClaim;
        }

        public void setDrugGrandTotal(String drugGrandTotal) {
            this.drugGrandTotal = drugGrandTotal;
        }

        public void setDrugTax(String drugTax) {
            this.drugTax = drugTax;
        }

        public void setDrugTotal(String drugTotal) {
            this.drugTotal = drugTotal;
        }

        public void setDrugUnClaim(String drugUnClaim) {
            this.drugUnClaim = drugUnClaim;
        }

        public void setOverallClaim(String overallClaim) {
            this.overallClaim = overallClaim;
        }

        public void setOverallGrandTotal(String overallGrandTotal) {
            this.overallGrandTotal = overallGrandTotal;
        }

        public void setOverallTax(String overallTax) {
            this.overallTax = overallTax;
        }

        public void setOverallUnClaim(String overallUnClaim) {
            this.overallUnClaim = overallUnClaim;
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

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }
    }

}
