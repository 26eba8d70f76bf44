/*
 * Builds the body of a visit's transaction update: the caller passes every value through the
 * single constructor, and Gson turns the object, with its nested lists of diagnosis codes and drug
 * lines, into JSON under the annotated names. The two static nested classes are the element types
 * of those lists and are built the same way, one constructor call per item. Getters and setters
 * only read and replace fields. No total is computed or checked here, so every amount goes out
 * exactly as it was passed in.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body for updating a visit's transaction. Every field carries a, so all of them take part
 * in serialization, under the names given by @SerializedName.
 */
public class TransactionUpdateObj {

    @Expose
    @SerializedName("visitId")
    private Integer visitId;

    /**
     * The null initializer has no lasting effect, because the only constructor assigns this field
     * straight after it.
     */
    @Expose
    @SerializedName("diagnosisList")
    private List<DiagnosisList> diagnosisList = null;

    @Expose
    @SerializedName("drugList")
    private List<DrugList> drugList = null;

    /**
     * Amounts use boxed Double so any of them can be null, and a default Gson leaves null fields
     * out of the JSON entirely instead of writing null.
     */
    @Expose
    @SerializedName("drugCostTotal")
    private Double drugCostTotal;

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
    @SerializedName("paymentId")
    private String paymentId;

    @Expose
    @SerializedName("paymentAmt")
    private Double paymentAmt;

    @Expose
    @SerializedName("medCertNo")
    private String medCertNo;

    /**
     * Dates travel as plain strings, so no format is checked here and whatever text is stored is
     * sent unchanged.
     */
    @Expose
    @SerializedName("medLeaveEndDateStr")
    private String medLeaveEndDateStr;

    @Expose
    @SerializedName("medLeaveStartDateStr")
    private String medLeaveStartDateStr;

    @Expose
    @SerializedName("medLeaveType")
    private String medLeaveType;



    /**
     * Parameters come in field order, and several neighbours share a type, such as
     * medLeaveEndDateStr before medLeaveStartDateStr or the run of Double amounts from
     * drugCostTotal to unclaim. Swapped arguments therefore still compile and go out under the
     * wrong keys. Values, lists included, are stored as given, with no copying and no null checks.
     */
    public TransactionUpdateObj(Integer visitId, List<DiagnosisList> diagnosisList, List<DrugList> drugList, Double drugCostTotal, Double tax, Double grandTotal, Double claim, Double unclaim, String paymentId, Double paymentAmt, String medCertNo, String medLeaveEndDateStr, String medLeaveStartDateStr, String medLeaveType) {
        super();
        this.visitId = visitId;
        this.diagnosisList = diagnosisList;
        this.drugList = drugList;
        this.drugCostTotal = drugCostTotal;
        this.tax = tax;
        this.grandTotal = grandTotal;
        this.claim = claim;
        this.unclaim = unclaim;
        this.paymentId = paymentId;
        this.paymentAmt = paymentAmt;
        this.medCertNo = medCertNo;
        this.medLeaveEndDateStr = medLeaveEndDateStr;
        this.medLeaveStartDateStr = medLeaveStartDateStr;
        this.medLeaveType = medLeaveType;
    }

    public Double getClaim() {
        return claim;
    }

    public List<DiagnosisList> getDiagnosisList() {
        return diagnosisList;
    }

    public Double getDrugCostTotal() {
        return drugCostTotal;
    }

    public List<DrugList> getDrugList() {
        return drugList;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public String getMedCertNo() {
        return medCertNo;
    }

    public String getMedLeaveEndDateStr() {
        return medLeaveEndDateStr;
    }

    public String getMedLeaveStartDateStr() {
        return medLeaveStartDateStr;
    }

    public String getMedLeaveType() {
        return medLeaveType;
    }

    public Double getPaymentAmt() {
        return paymentAmt;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public Double getTax() {
        return tax;
    }

    public Double getUnclaim() {
        return unclaim;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setClaim(Double claim) {
        this.claim = claim;
    }

    public void setDiagnosisList(List<DiagnosisList> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public void setDrugCostTotal(Double drugCostTotal) {
        this.drugCostTotal = drugCostTotal;
    }

    public void setDrugList(List<DrugList> drugList) {
        this.drugList = drugList;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setMedCertNo(String medCertNo) {
        this.medCertNo = medCertNo;
    }

    public void setMedLeaveEndDateStr(String medLeaveEndDateStr) {
        this.medLeaveEndDateStr = medLeaveEndDateStr;
    }

    public void setMedLeaveStartDateStr(String medLeaveStartDateStr) {
        this.medLeaveStartDateStr = medLeaveStartDateStr;
    }

    public void setMedLeaveType(String medLeaveType) {
        this.medLeaveType = medLeaveType;
    }

    public void setPaymentAmt(Double paymentAmt) {
        this.paymentAmt = paymentAmt;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setUnclaim(Double unclaim) {
        this.unclaim = unclaim;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }

    /**
     * Static, so an item can be built without a TransactionUpdateObj instance; each item becomes
     * one JSON object holding a single icd10Code entry.
     */
    public static class DiagnosisList {

        @Expose
        @SerializedName("icd10Code")
        private String icd10Code;

        public DiagnosisList(String icd10Code) {
            super();
            this.icd10Code = icd10Code;
        }

        public String getIcd10Code() {
            return icd10Code;
        }

        public void setIcd10Code(String icd10Code) {
            this.icd10Code = icd10Code;
        }

    }

    /**
     * One drug line of the request. qty is a boxed Integer, so a null quantity is accepted and,
     * under a default Gson, simply left out of that line's JSON.
     */
    public static class DrugList {

        @Expose
        @SerializedName("drugCode")
        private String drugCode;

        @Expose
        @SerializedName("qty")
        private Integer qty;

        public DrugList(String drugCode, Integer qty) {
            super();
            this.drugCode = drugCode;
            this.qty = qty;
        }

        public String getDrugCode() {
            return drugCode;
        }

        public Integer getQty() {
            return qty;
        }

        public void setDrugCode(String drugCode) {
            this.drugCode = drugCode;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

    }
}
