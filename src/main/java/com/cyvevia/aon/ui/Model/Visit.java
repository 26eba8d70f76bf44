/*
 * Holds one visit record as a mutable bean that Gson fills from JSON using the keys in its
 * @SerializedName annotations, and that Android can pass between components as a Parcelable. Data
 * arrives in one of two ways. Gson calls the no-argument constructor and then sets fields; CREATOR
 * instead rebuilds an instance by reading a Parcel in exactly the order writeToParcel wrote it.
 * Almost every member is a plain getter or setter with no checks, and four String getters turn
 * null into an empty string. Several fields, such as the edit flag, the file lists, the ICD list
 * and mcAttach, are not part of the Parcel, so they exist only on the instance where they were
 * set.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Parcelable by hand, so writeToParcel, the Parcel constructor and CREATOR must be
 * changed together whenever a field is added to or removed from the Parcel.
 */
public class Visit implements Parcelable {

    @SerializedName("patientHealthCardIdn")
    private String patientHealthCardIdn;
    @SerializedName("loc")
    private String loc;
    @SerializedName("patientGeneralExcl")
    private String patientGeneralExcl;
    @SerializedName("rating")
    private double rating;
    private boolean isEdit;
    /**
     * Neither this field nor attachlist and fileIDVisit below is annotated or parcelled. All three
     * stay null on a copy built from a Parcel until a setter fills them again.
     */
    private List<Long> fileSizes;
    private List<String> attachlist;
    private List<Integer> fileIDVisit;
    @SerializedName("medCertId")
    private int medCertId;
    /**
     * Unannotated, so Gson matches it by field name. Unlike the neighbouring unannotated lists it
     * is parcelled, right after medCertId, so it survives a Parcel round trip.
     */
    private int memberId;
    @SerializedName("invoiceDateStr")
    private String invoiceDateStr;
    @SerializedName("rateable")
    private int rateable;
    @SerializedName("workInjuryDescr")
    private String workInjuryDescr;

    public String getWorkInjuryDescr() {
        return workInjuryDescr;
    }

    public void setWorkInjuryDescr(String workInjuryDescr) {
        this.workInjuryDescr = workInjuryDescr;
    }

    public String getTreatmentDescr() {
        return treatmentDescr;
    }

    public void setTreatmentDescr(String treatmentDescr) {
        this.treatmentDescr = treatmentDescr;
    }

    /**
     * Declared after its accessors; field order in the class has no effect on Gson or on the
     * Parcel, whose layout is fixed only by the order of calls in writeToParcel.
     */
    @SerializedName("treatmentDescr")
    private String treatmentDescr;
    @SerializedName("schemeCapping")
    private double schemeCapping;

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are seen by this
     * visit.
     */
    public List<Integer> getFileIDVisit() {
        return fileIDVisit;
    }

    public void setFileIDVisit(List<Integer> fileIDVisit) {
        this.fileIDVisit = fileIDVisit;
    }

    @SerializedName("doctorName")
    private String doctorName;
    @SerializedName("visitId")
    private int visitId;
    /**
     * Parcelled with writeList, so a null list here arrives on the receiving side as an empty
     * ArrayList rather than as null.
     */
    @SerializedName("attachmentList")
    private List<AttachmentListItem> attachmentList;

    public List<Long> getFileSizes() {
        return fileSizes;
    }

    public void setFileSizes(List<Long> fileSizes) {
        this.fileSizes = fileSizes;
    }

    @SerializedName("ackClaimInd")
    private int ackClaimInd;
    @SerializedName("schemeCoins")
    private double schemeCoins;
    @SerializedName("medLeaveEndDateStr")
    private String medLeaveEndDateStr;
    @SerializedName("claimAmt")
    private double claimAmt;
    @SerializedName("otherClaim")
    private String otherClaim;
    @SerializedName("invoiceNo")
    private String invoiceNo;
    /**
     * Read and written by Gson but absent from both writeToParcel and the Parcel constructor, so
     * it is null on any copy built from a Parcel.
     */
    @SerializedName("recordType")
    private String recordType;
    @SerializedName("schemeCopay")
    private double schemeCopay;
    @SerializedName("visitDateStr")
    private String visitDateStr;
    @SerializedName("providerTypeDescr")
    private String providerTypeDescr;
    @SerializedName("providerType")
    private String providerType;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("workInjuryClaim")
    private String workInjuryClaim;
    @SerializedName("otherPolicyNo")
    private String otherPolicyNo;
    @SerializedName("medLeaveType")
    private String medLeaveType;
    @SerializedName("patientName")
    private String patientName;
    @SerializedName("treated")
    private String treated;
    @SerializedName("illnessType")
    private String illnessType;
    @SerializedName("hospSickness")
    private String hospSickness;
    @SerializedName("accidentOnStr")
    private String accidentOnStr;
    @SerializedName("grandTotal")
    private double grandTotal;
    @SerializedName("medLeaveDay")
    private int medLeaveDay;
    @SerializedName("patientNatlIdn")
    private String patientNatlIdn;
    /**
     * Like recordType, this is never written to the Parcel, so a copy made through CREATOR has it
     * null even when the sender had a value.
     */
    @SerializedName("paymentDateStr")
    private String paymentDateStr;
    @SerializedName("schemeName")
    private String schemeName;
    /**
     * List of plain strings, parcelled with writeStringList and read back with
     * createStringArrayList, a pair that keeps null as null instead of turning it into an empty
     * list.
     */
    @SerializedName("diagnosis")
    private List<String> diagnosis;
    @SerializedName("unclaimAmt")
    private double unclaimAmt;
    @SerializedName("symptomDateStr")
    private String symptomDateStr;
    @SerializedName("visitStartDateStr")
    private String visitStartDateStr;
    @SerializedName("visitEndDateStr")
    private String visitEndDateStr;
    @SerializedName("descr")
    private String descr;
    @SerializedName("otherDescr")
    private String otherDescr;
    @SerializedName("medCertNo")
    private String medCertNo;
    /**
     * Parcelled with writeList like attachmentList, so a null value here also comes back as an
     * empty ArrayList.
     */
    @SerializedName("diagnosisList")
    private List<DiagnosisListItem> diagnosisList;
    @SerializedName("treatmentDateStr")
    private String treatmentDateStr;
    @SerializedName("ratingRemarks")
    private String ratingRemarks;
    @SerializedName("medLeaveStartDateStr")
    private String medLeaveStartDateStr;
    /**
     * Also parcelled with writeList. Its elements are boxed Integers, and a null list is restored
     * as empty.
     */
    @SerializedName("visitAttachId")
    private List<Integer> visitAttachId;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("symptomDescr")
    private String symptomDescr;
    @SerializedName("remarks")
    private String remarks;

    private String currencytype;
    private String mctype;
    private String certNo;
    private String startDateStr;
    private String endDateStr;
    /**
     * Written with writeLong and read with readLong, so it keeps the full 64-bit range across a
     * Parcel. The int medLeaveDay is a separate field and is not derived from this one.
     */
    private long mday;
    private String mcFile;

    /**
     * Returns the live list, not a copy, so a caller that adds an entry changes this visit's list
     * directly.
     */
    public List<Integer> getIcdList() {
        return icdList;
    }

    public void setIcdList(List<Integer> icdList) {
        this.icdList = icdList;
    }

    /**
     * Public and initialised to an empty list, so it is non-null after the no-argument
     * constructor. It is also non-null after the Parcel constructor, which runs this initialiser
     * but never reads the list from the Parcel. Gson replaces the list only when the JSON carries
     * an icdList key.
     */
    public List<Integer> icdList = new ArrayList<>();


    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }


    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }


    public long getMday() {
        return mday;
    }

    public void setMday(long mday) {
        this.mday = mday;
    }


    public String getMcFile() {
        return mcFile;
    }

    public void setMcFile(String mcFile) {
        this.mcFile = mcFile;
    }


    public String getMctype() {
        return mctype;
    }

    public void setMctype(String mctype) {
        this.mctype = mctype;
    }


    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }


    public String getCurrencytype() {
        return currencytype;
    }

    public void setCurrencytype(String currencytype) {
        this.currencytype = currencytype;
    }


    public String getPatientHealthCardIdn() {
        return patientHealthCardIdn;
    }

    public void setPatientHealthCardIdn(String patientHealthCardIdn) {
        this.patientHealthCardIdn = patientHealthCardIdn;
    }


    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }


    public String getPatientGeneralExcl() {
        return patientGeneralExcl;
    }

    public void setPatientGeneralExcl(String patientGeneralExcl) {
        this.patientGeneralExcl = patientGeneralExcl;
    }


    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }


    /**
     * The boolean follows the JavaBean is-prefix style, so the flag is read with isEdit() and
     * written with setEdit().
     */
    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public List<String> getAttachlist() {
        return attachlist;
    }

    public void setAttachlist(List<String> attachlist) {
        this.attachlist = attachlist;
    }

    public int getMedCertId() {
        return medCertId;
    }

    public void setMedCertId(int medCertId) {
        this.medCertId = medCertId;
    }


    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }


    public String getInvoiceDateStr() {
        return invoiceDateStr;
    }

    public void setInvoiceDateStr(String invoiceDateStr) {
        this.invoiceDateStr = invoiceDateStr;
    }


    public int getRateable() {
        return rateable;
    }

    public void setRateable(int rateable) {
        this.rateable = rateable;
    }


    public double getSchemeCapping() {
        return schemeCapping;
    }

    public void setSchemeCapping(double schemeCapping) {
        this.schemeCapping = schemeCapping;
    }


    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }


    public int getVisitId() {
        return visitId;
    }

    public void setVisitId(int visitId) {
        this.visitId = visitId;
    }


    public List<AttachmentListItem> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentListItem> attachmentList) {
        this.attachmentList = attachmentList;
    }


    public int getAckClaimInd() {
        return ackClaimInd;
    }

    public void setAckClaimInd(int ackClaimInd) {
        this.ackClaimInd = ackClaimInd;
    }


    public double getSchemeCoins() {
        return schemeCoins;
    }

    public void setSchemeCoins(double schemeCoins) {
        this.schemeCoins = schemeCoins;
    }


    public String getMedLeaveEndDateStr() {
        return medLeaveEndDateStr;
    }

    public void setMedLeaveEndDateStr(String medLeaveEndDateStr) {
        this.medLeaveEndDateStr = medLeaveEndDateStr;
    }


    public double getClaimAmt() {
        return claimAmt;
    }

    public void setClaimAmt(double claimAmt) {
        this.claimAmt = claimAmt;
    }


    /**
     * Unlike most getters here, returns an empty string instead of null, so callers can compare or
     * display it without a null check. toString and writeToParcel still see the raw field. For
     * example, if otherClaim was never set this returns "" while toString shows otherClaim='null'.
     */
    public String getOtherClaim() {
        return otherClaim == null ? "" : otherClaim;
    }

    public void setOtherClaim(String otherClaim) {
        this.otherClaim = otherClaim;
    }


    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }


    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }


    public double getSchemeCopay() {
        return schemeCopay;
    }

    public void setSchemeCopay(double schemeCopay) {
        this.schemeCopay = schemeCopay;
    }


    public String getVisitDateStr() {
        return visitDateStr;
    }

    public void setVisitDateStr(String visitDateStr) {
        this.visitDateStr = visitDateStr;
    }


    public String getProviderTypeDescr() {
        return providerTypeDescr;
    }

    public void setProviderTypeDescr(String providerTypeDescr) {
        this.providerTypeDescr = providerTypeDescr;
    }


    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }


    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }


    /**
     * Same null-to-empty rule as getOtherClaim. The Parcel carries the raw value, so a null that
     * was written stays null on the copy and this getter still returns "".
     */
    public String getWorkInjuryClaim() {
        return workInjuryClaim == null ? "" : workInjuryClaim;
    }

    public void setWorkInjuryClaim(String workInjuryClaim) {
        this.workInjuryClaim = workInjuryClaim;
    }


    public String getOtherPolicyNo() {
        return otherPolicyNo;
    }

    public void setOtherPolicyNo(String otherPolicyNo) {
        this.otherPolicyNo = otherPolicyNo;
    }


    public String getMedLeaveType() {
        return medLeaveType;
    }

    public void setMedLeaveType(String medLeaveType) {
        this.medLeaveType = medLeaveType;
    }


    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }


    /**
     * Returns "" for a missing value, so a caller testing the result with equals on some flag
     * string gets false, not a NullPointerException.
     */
    public String getTreated() {
        return treated == null ? "" : treated;
    }

    public void setTreated(String treated) {
        this.treated = treated;
    }


    public String getIllnessType() {
        return illnessType;
    }

    public void setIllnessType(String illnessType) {
        this.illnessType = illnessType;
    }


    /**
     * Same null-to-empty rule as the other three defaulting getters; the field itself may still be
     * null.
     */
    public String getHospSickness() {
        return hospSickness == null ? "" : hospSickness;
    }

    public void setHospSickness(String hospSickness) {
        this.hospSickness = hospSickness;
    }


    public String getAccidentOnStr() {
        return accidentOnStr;
    }

    public void setAccidentOnStr(String accidentOnStr) {
        this.accidentOnStr = accidentOnStr;
    }


    public double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }


    public int getMedLeaveDay() {
        return medLeaveDay;
    }

    public void setMedLeaveDay(int medLeaveDay) {
        this.medLeaveDay = medLeaveDay;
    }


    public String getPatientNatlIdn() {
        return patientNatlIdn;
    }

    public void setPatientNatlIdn(String patientNatlIdn) {
        this.patientNatlIdn = patientNatlIdn;
    }


    public String getPaymentDateStr() {
        return paymentDateStr;
    }

    public void setPaymentDateStr(String paymentDateStr) {
        this.paymentDateStr = paymentDateStr;
    }


    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }


    public List<String> getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(List<String> diagnosis) {
        this.diagnosis = diagnosis;
    }


    public double getUnclaimAmt() {
        return unclaimAmt;
    }

    public void setUnclaimAmt(double unclaimAmt) {
        this.unclaimAmt = unclaimAmt;
    }


    public String getSymptomDateStr() {
        return symptomDateStr;
    }

    public void setSymptomDateStr(String symptomDateStr) {
        this.symptomDateStr = symptomDateStr;
    }


    public String getVisitStartDateStr() {
        return visitStartDateStr;
    }

    public void setVisitStartDateStr(String visitStartDateStr) {
        this.visitStartDateStr = visitStartDateStr;
    }


    public String getVisitEndDateStr() {
        return visitEndDateStr;
    }

    public void setVisitEndDateStr(String visitEndDateStr) {
        this.visitEndDateStr = visitEndDateStr;
    }


    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }


    public String getOtherDescr() {
        return otherDescr;
    }

    public void setOtherDescr(String otherDescr) {
        this.otherDescr = otherDescr;
    }


    public String getMedCertNo() {
        return medCertNo;
    }

    public void setMedCertNo(String medCertNo) {
        this.medCertNo = medCertNo;
    }


    public List<DiagnosisListItem> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisListItem> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }


    public String getTreatmentDateStr() {
        return treatmentDateStr;
    }

    public void setTreatmentDateStr(String treatmentDateStr) {
        this.treatmentDateStr = treatmentDateStr;
    }


    public String getRatingRemarks() {
        return ratingRemarks;
    }

    public void setRatingRemarks(String ratingRemarks) {
        this.ratingRemarks = ratingRemarks;
    }


    public String getMedLeaveStartDateStr() {
        return medLeaveStartDateStr;
    }

    public void setMedLeaveStartDateStr(String medLeaveStartDateStr) {
        this.medLeaveStartDateStr = medLeaveStartDateStr;
    }


    public List<Integer> getVisitAttachId() {
        return visitAttachId;
    }

    public void setVisitAttachId(List<Integer> visitAttachId) {
        this.visitAttachId = visitAttachId;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


    public String getSymptomDescr() {
        return symptomDescr;
    }

    public void setSymptomDescr(String symptomDescr) {
        this.symptomDescr = symptomDescr;
    }


    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    @Override
    public String toString() {
        // Concatenates every field, including those left out of the Parcel, and prints null ones
        // as the word null, bypassing the four getters that default to empty strings. Lists and
        // mcAttach are rendered through their own toString, so the output can be long.
        return
                "Visit{" +
                        "patientHealthCardIdn='" + patientHealthCardIdn + '\'' +
                        ", loc='" + loc + '\'' +
                        ", patientGeneralExcl='" + patientGeneralExcl + '\'' +
                        ", rating=" + rating +
                        ", isEdit=" + isEdit +
                        ", fileSizes=" + fileSizes +
                        ", attachlist=" + attachlist +
                        ", fileIDVisit=" + fileIDVisit +
                        ", medCertId=" + medCertId +
                        ", memberId=" + memberId +
                        ", invoiceDateStr='" + invoiceDateStr + '\'' +
                        ", rateable=" + rateable +
                        ", workInjuryDescr='" + workInjuryDescr + '\'' +
                        ", treatmentDescr='" + treatmentDescr + '\'' +
                        ", schemeCapping=" + schemeCapping +
                        ", doctorName='" + doctorName + '\'' +
                        ", visitId=" + visitId +
                        ", attachmentList=" + attachmentList +
                        ", ackClaimInd=" + ackClaimInd +
                        ", schemeCoins=" + schemeCoins +
                        ", medLeaveEndDateStr='" + medLeaveEndDateStr + '\'' +
                        ", claimAmt=" + claimAmt +
                        ", otherClaim='" + otherClaim + '\'' +
                        ", invoiceNo='" + invoiceNo + '\'' +
                        ", recordType='" + recordType + '\'' +
                        ", schemeCopay=" + schemeCopay +
                        ", visitDateStr='" + visitDateStr + '\'' +
                        ", providerTypeDescr='" + providerTypeDescr + '\'' +
                        ", providerType='" + providerType + '\'' +
                        ", providerName='" + providerName + '\'' +
                        ", workInjuryClaim='" + workInjuryClaim + '\'' +
                        ", otherPolicyNo='" + otherPolicyNo + '\'' +
                        ", medLeaveType='" + medLeaveType + '\'' +
                        ", patientName='" + patientName + '\'' +
                        ", treated='" + treated + '\'' +
                        ", illnessType='" + illnessType + '\'' +
                        ", hospSickness='" + hospSickness + '\'' +
                        ", accidentOnStr='" + accidentOnStr + '\'' +
                        ", grandTotal=" + grandTotal +
                        ", medLeaveDay=" + medLeaveDay +
                        ", patientNatlIdn='" + patientNatlIdn + '\'' +
                        ", paymentDateStr='" + paymentDateStr + '\'' +
                        ", schemeName='" + schemeName + '\'' +
                        ", diagnosis=" + diagnosis +
                        ", unclaimAmt=" + unclaimAmt +
                        ", symptomDateStr='" + symptomDateStr + '\'' +
                        ", visitStartDateStr='" + visitStartDateStr + '\'' +
                        ", visitEndDateStr='" + visitEndDateStr + '\'' +
                        ", descr='" + descr + '\'' +
                        ", otherDescr='" + otherDescr + '\'' +
                        ", medCertNo='" + medCertNo + '\'' +
                        ", diagnosisList=" + diagnosisList +
                        ", treatmentDateStr='" + treatmentDateStr + '\'' +
                        ", ratingRemarks='" + ratingRemarks + '\'' +
                        ", medLeaveStartDateStr='" + medLeaveStartDateStr + '\'' +
                        ", visitAttachId=" + visitAttachId +
                        ", currencyCode='" + currencyCode + '\'' +
                        ", symptomDescr='" + symptomDescr + '\'' +
                        ", remarks='" + remarks + '\'' +
                        ", currencytype='" + currencytype + '\'' +
                        ", mctype='" + mctype + '\'' +
                        ", certNo='" + certNo + '\'' +
                        ", startDateStr='" + startDateStr + '\'' +
                        ", endDateStr='" + endDateStr + '\'' +
                        ", mday=" + mday +
                        ", mcFile='" + mcFile + '\'' +
                        ", icdList=" + icdList +
                        ", mcAttach=" + mcAttach +
                        "}";
    }

    /**
     * mcAttach is also a public field, so it can be read or replaced without going through these
     * accessors.
     */
    public MCAttach getMcAttach() {
        return mcAttach;
    }

    public void setMcAttach(MCAttach mcAttach) {
        this.mcAttach = mcAttach;
    }

    /**
     * Not annotated, so Gson maps it by the key mcAttach. It is not written to the Parcel, so an
     * instance built by CREATOR always has null here.
     */
    public MCAttach mcAttach;

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only thing this bitmask
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 60 values in a fixed order that the Parcel constructor reads back one for one. A
        // Parcel has no field names, so adding, removing or reordering a write without the
        // matching read shifts every later value into the wrong field. The flags argument is not
        // consulted.
        dest.writeString(this.patientHealthCardIdn);
        dest.writeString(this.loc);
        dest.writeString(this.patientGeneralExcl);
        dest.writeDouble(this.rating);
        dest.writeInt(this.medCertId);
        dest.writeInt(this.memberId);
        dest.writeString(this.invoiceDateStr);
        dest.writeInt(this.rateable);
        dest.writeString(this.workInjuryDescr);
        dest.writeString(this.treatmentDescr);
        dest.writeDouble(this.schemeCapping);
        dest.writeString(this.doctorName);
        dest.writeInt(this.visitId);
        // writeList stores the size, or -1 for null, and then each element via writeValue, so
        // AttachmentListItem has to be a type writeValue accepts, such as Parcelable or
        // Serializable.
        dest.writeList(this.attachmentList);
        dest.writeInt(this.ackClaimInd);
        dest.writeDouble(this.schemeCoins);
        dest.writeString(this.medLeaveEndDateStr);
        dest.writeDouble(this.claimAmt);
        dest.writeString(this.otherClaim);
        dest.writeString(this.invoiceNo);
        dest.writeDouble(this.schemeCopay);
        dest.writeString(this.visitDateStr);
        dest.writeString(this.providerTypeDescr);
        dest.writeString(this.providerType);
        dest.writeString(this.providerName);
        dest.writeString(this.workInjuryClaim);
        dest.writeString(this.otherPolicyNo);
        dest.writeString(this.medLeaveType);
        dest.writeString(this.patientName);
        dest.writeString(this.treated);
        dest.writeString(this.illnessType);
        dest.writeString(this.hospSickness);
        dest.writeString(this.accidentOnStr);
        dest.writeDouble(this.grandTotal);
        dest.writeInt(this.medLeaveDay);
        dest.writeString(this.patientNatlIdn);
        dest.writeString(this.schemeName);
        // writeStringList records null distinctly from empty, so a null diagnosis list is restored
        // as null. The writeList fields, by contrast, come back as empty lists.
        dest.writeStringList(this.diagnosis);
        dest.writeDouble(this.unclaimAmt);
        dest.writeString(this.symptomDateStr);
        dest.writeString(this.visitStartDateStr);
        dest.writeString(this.visitEndDateStr);
        dest.writeString(this.descr);
        dest.writeString(this.otherDescr);
        dest.writeString(this.medCertNo);
        dest.writeList(this.diagnosisList);
        dest.writeString(this.treatmentDateStr);
        dest.writeString(this.ratingRemarks);
        dest.writeString(this.medLeaveStartDateStr);
        dest.writeList(this.visitAttachId);
        dest.writeString(this.currencyCode);
        dest.writeString(this.symptomDescr);
        dest.writeString(this.remarks);
        dest.writeString(this.currencytype);
        dest.writeString(this.mctype);
        dest.writeString(this.certNo);
        dest.writeString(this.startDateStr);
        dest.writeString(this.endDateStr);
        dest.writeLong(this.mday);
        // mcFile is the last value written. A new parcelled field should be appended after it here
        // and read after it at the end of the Parcel constructor.
        dest.writeString(this.mcFile);
    }

    /**
     * No-argument constructor used by Gson and by code that fills fields through setters. Only
     * icdList gets a non-null initial value.
     */
    public Visit() {
    }

    /**
     * Rebuilds a Visit from a Parcel written by writeToParcel, reading each value with the same
     * type and in the same position. A mismatch, such as readInt where a double was written,
     * misreads that slot and every one after it. Field initialisers run first, so icdList is an
     * empty list, while the unparcelled fields stay null, false or zero.
     */
    protected Visit(Parcel in) {
        this.patientHealthCardIdn = in.readString();
        this.loc = in.readString();
        this.patientGeneralExcl = in.readString();
        this.rating = in.readDouble();
        this.medCertId = in.readInt();
        this.memberId = in.readInt();
        this.invoiceDateStr = in.readString();
        this.rateable = in.readInt();
        this.workInjuryDescr = in.readString();
        this.treatmentDescr = in.readString();
        this.schemeCapping = in.readDouble();
        this.doctorName = in.readString();
        this.visitId = in.readInt();
        // The list is allocated before readList because readList adds into an existing list. If
        // the writer stored null, nothing is added and the field ends up as an empty list.
        this.attachmentList = new ArrayList<AttachmentListItem>();
        // The class loader of AttachmentListItem is passed so readValue can locate and instantiate
        // the element class when the elements were written as Parcelables.
        in.readList(this.attachmentList, AttachmentListItem.class.getClassLoader());
        this.ackClaimInd = in.readInt();
        this.schemeCoins = in.readDouble();
        this.medLeaveEndDateStr = in.readString();
        this.claimAmt = in.readDouble();
        this.otherClaim = in.readString();
        this.invoiceNo = in.readString();
        this.schemeCopay = in.readDouble();
        this.visitDateStr = in.readString();
        this.providerTypeDescr = in.readString();
        this.providerType = in.readString();
        this.providerName = in.readString();
        this.workInjuryClaim = in.readString();
        this.otherPolicyNo = in.readString();
        this.medLeaveType = in.readString();
        this.patientName = in.readString();
        this.treated = in.readString();
        this.illnessType = in.readString();
        this.hospSickness = in.readString();
        this.accidentOnStr = in.readString();
        this.grandTotal = in.readDouble();
        this.medLeaveDay = in.readInt();
        this.patientNatlIdn = in.readString();
        this.schemeName = in.readString();
        // createStringArrayList returns null when the writer stored a null list, so diagnosis
        // keeps its null-ness across the Parcel.
        this.diagnosis = in.createStringArrayList();
        this.unclaimAmt = in.readDouble();
        this.symptomDateStr = in.readString();
        this.visitStartDateStr = in.readString();
        this.visitEndDateStr = in.readString();
        this.descr = in.readString();
        this.otherDescr = in.readString();
        this.medCertNo = in.readString();
        // Same allocate-then-fill pattern as attachmentList, so a null diagnosisList on the sender
        // becomes an empty list here.
        this.diagnosisList = new ArrayList<DiagnosisListItem>();
        in.readList(this.diagnosisList, DiagnosisListItem.class.getClassLoader());
        this.treatmentDateStr = in.readString();
        this.ratingRemarks = in.readString();
        this.medLeaveStartDateStr = in.readString();
        this.visitAttachId = new ArrayList<Integer>();
        // readValue decodes boxed integers from their type tag without needing the class loader,
        // so each element comes back as an Integer.
        in.readList(this.visitAttachId, Integer.class.getClassLoader());
        this.currencyCode = in.readString();
        this.symptomDescr = in.readString();
        this.remarks = in.readString();
        this.currencytype = in.readString();
        this.mctype = in.readString();
        this.certNo = in.readString();
        this.startDateStr = in.readString();
        this.endDateStr = in.readString();
        // Pairs with the writeLong of mday. Reading it as an int would consume only four of the
        // eight bytes and corrupt mcFile, the value after it.
        this.mday = in.readLong();
        this.mcFile = in.readString();
    }

    /**
     * Android looks up this creator by the exact name CREATOR through reflection when unparcelling
     * a Visit, so it has to stay public, static and final under that name.
     */
    public static final Parcelable.Creator<Visit> CREATOR = new Parcelable.Creator<Visit>() {
        @Override
        public Visit createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads values in the same order
            // writeToParcel wrote them.
            return new Visit(source);
        }

        @Override
        public Visit[] newArray(int size) {
            // Returns an array of the requested size with every slot null. The framework fills the
            // slots itself when unparcelling an array of Visit.
            return new Visit[size];
        }
    };
}
