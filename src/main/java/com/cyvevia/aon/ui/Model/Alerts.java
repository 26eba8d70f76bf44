/*
 * Holds String values that Gson reads from one JSON object, one field per key named in each
 * @SerializedName. The get/set pairs neither check nor convert anything. Gson fills the fields
 * directly by reflection, so the accessors matter to callers but not to parsing. A few fields can
 * be read through two getter spellings that return the same value, and toString prints a fixed
 * subset of the fields in a fixed order.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Alerts {

    /**
     * Every annotation string here equals its field name except "no_scheme". Renaming a Java field
     * is harmless while its annotation stays, but editing an annotation string changes which JSON
     * key fills that field. A key missing from the JSON leaves its field null.
     */
    @SerializedName("invalidotp")
    private String invalidotp;
    @SerializedName("invalidMobNo")
    private String invalidMobNo;
    /**
     * Gson reads a JSON number or boolean into a String field as its text, so a value of 5 arrives
     * as "5". A JSON object or array under any of these keys makes the whole parse fail instead.
     */
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("validDiagnosis")
    private String validDiagnosis;
    /**
     * Date-named keys here, such as this one, visitDate and invoiceDate, are kept as raw strings.
     * This class parses no dates, so any date handling falls to the code that reads them.
     */
    @SerializedName("leaveStartDate")
    private String leaveStartDate;
    @SerializedName("provideConvertedAmt")
    private String provideConvertedAmt;
    @SerializedName("claimType")
    private String claimType;
    @SerializedName("errorSubmit")
    private String errorSubmit;
    @SerializedName("noserver")
    private String noserver;
    @SerializedName("leaveDays")
    private String leaveDays;
    @SerializedName("leaveType")
    private String leaveType;
    @SerializedName("visitDate")
    private String visitDate;
    @SerializedName("invoiceNo")
    private String invoiceNo;
    @SerializedName("nearbyClinic")
    private String nearbyClinic;
    @SerializedName("fileSizeLimit")
    private String fileSizeLimit;
    @SerializedName("providerType")
    private String providerType;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("invalidEmail")
    private String invalidEmail;
    /**
     * Gson matches this field by the annotation, so its lowercase-then-uppercase start does not
     * affect parsing. Two getter and two setter spellings further down all read and write this one
     * field.
     */
    @SerializedName("sDateNotAllowed")
    private String sDateNotAllowed;
    @SerializedName("thankyou")
    private String thankyou;
    @SerializedName("provideClaimAttachment")
    private String provideClaimAttachment;
    @SerializedName("grandTotal")
    private String grandTotal;
    @SerializedName("selectMember")
    private String selectMember;
    @SerializedName("errorRegister")
    private String errorRegister;
    /**
     * "loginpass" and "loginpassword" are separate keys filled independently. A payload carrying
     * only one of them leaves the other field null.
     */
    @SerializedName("loginpass")
    private String loginpass;
    @SerializedName("loginpassword")
    private String loginpassword;
    @SerializedName("invoiceDate")
    private String invoiceDate;
    @SerializedName("invalidLogin")
    private String invalidLogin;
    @SerializedName("provideAttachment")
    private String provideAttachment;
    @SerializedName("emptylogin")
    private String emptylogin;
    @SerializedName("invoiceBefVisitDate")
    private String invoiceBefVisitDate;
    @SerializedName("medCertNo")
    private String medCertNo;
    @SerializedName("leaveEndDate")
    private String leaveEndDate;
    @SerializedName("nointernet")
    private String nointernet;
    /**
     * Like sDateNotAllowed, this field has two getter and two setter spellings, getEDateNotAllowed
     * and geteDateNotAllowed among them, all bound to the same value.
     */
    @SerializedName("eDateNotAllowed")
    private String eDateNotAllowed;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("fieldsRequired")
    private String fieldsRequired;
    @SerializedName("invalidOldPassword")
    private String invalidOldPassword;
    @SerializedName("tapFullScreen")
    private String tapFullScreen;
    @SerializedName("emptycardMultipleAcc")
    private String emptycardMultipleAcc;
    /**
     * The underscore is part of both the JSON key and the Java name, and the accessors keep it as
     * getPolicy_expired and setPolicy_expired.
     */
    @SerializedName("policy_expired")
    private String policy_expired;
    /**
     * Declared with the first block of keys but, unlike policy_expired, not printed by toString,
     * so a logged Alerts does not show it.
     */
    @SerializedName("invalid_credentials")
    private String invalid_credentials;

    /**
     * Returns the stored value as is, which is null when the payload had no "invalid_credentials"
     * key.
     */
    public String getInvalid_credentials() {
        return invalid_credentials;
    }

    public void setInvalid_credentials(String invalid_credentials) {
        this.invalid_credentials = invalid_credentials;
    }

    /**
     * Declared above its field. Java does not depend on member order, so accessors and fields can
     * be moved freely within the class.
     */
    public String getErrorRatingVist() {
        return errorRatingVist;
    }

    public void setErrorRatingVist(String errorRatingVist) {
        this.errorRatingVist = errorRatingVist;
    }

    /**
     * The key is spelled "errorRatingVist", and the server's key must match that spelling exactly
     * for the field to be filled. The accessors keep the same spelling.
     */
    @SerializedName("errorRatingVist")
    private String errorRatingVist;

    @SerializedName("updatePasswordSuccess")
    private String updatePasswordSuccess;

    /**
     * This getter's setter sits further down, after several other pairs, rather than next to it.
     */
    public String getRegionalcardOutOf4countries() {
        return regionalcardOutOf4countries;
    }

    /**
     * The key contains a digit, and the annotation string must match the payload character for
     * character, including its case.
     */
    @SerializedName("regionalcardOutOf4countries")
    private String regionalcardOutOf4countries;

    /**
     * "provideDiagnosis" is a separate key from "validDiagnosis". Each fills only its own field.
     */
    @SerializedName("provideDiagnosis")
    private String provideDiagnosis;

    public String getProvideDiagnosis() {
        return provideDiagnosis;
    }

    public void setProvideDiagnosis(String provideDiagnosis) {
        this.provideDiagnosis = provideDiagnosis;
    }

    /**
     * Not printed by toString, like every field declared after the first block except
     * errorPasswordPolicy.
     */
    @SerializedName("invalidParameters")
    private String invalidParameters;

    public String getUpdatePasswordSuccess() {
        return updatePasswordSuccess;
    }

    public void setUpdatePasswordSuccess(String updatePasswordSuccess) {
        this.updatePasswordSuccess = updatePasswordSuccess;
    }

    public String getInvalidParameters() {
        return invalidParameters;
    }

    public void setInvalidParameters(String invalidParameters) {
        this.invalidParameters = invalidParameters;
    }

    public void setRegionalcardOutOf4countries(String regionalcardOutOf4countries) {
        this.regionalcardOutOf4countries = regionalcardOutOf4countries;
    }

    public String getNorecordDocument() {
        return norecordDocument;
    }

    public void setNorecordDocument(String norecordDocument) {
        this.norecordDocument = norecordDocument;
    }

    /**
     * The field sits below its accessors and is filled only from the key "norecordDocument".
     */
    @SerializedName("norecordDocument")
    private String norecordDocument;

    @SerializedName("chooseMCType")
    private String chooseMCType;

    public String getChooseMCType() {
        return chooseMCType;
    }

    public void setChooseMCType(String chooseMCType) {
        this.chooseMCType = chooseMCType;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }

    public void setAdmissionDate(String admissionDate) {
        this.admissionDate = admissionDate;
    }

    public String getDischargedDate() {
        return dischargedDate;
    }

    public void setDischargedDate(String dischargedDate) {
        this.dischargedDate = dischargedDate;
    }

    /**
     * Both date values arrive as plain strings and are stored unchanged. No ordering between
     * admission and discharge is checked here.
     */
    @SerializedName("admissionDate")
    private String admissionDate;
    @SerializedName("dischargedDate")
    private String dischargedDate;

    /**
     * Has no accessor pair until near the end of the class, after the invalidDOB and
     * invalidFileType pairs.
     */
    @SerializedName("resetPasswordSuccess")
    private String resetPasswordSuccess;


    /**
     * The accessors for this block follow below in mostly the same order. errorPasswordPolicy's
     * pair sits much later, and it is the only field of this block that toString prints.
     */
    @SerializedName("errorPasswordPolicy")
    private String errorPasswordPolicy;
    @SerializedName("errorRetrieveOTP")
    private String errorRetrieveOTP;
    @SerializedName("errorRetrieveCard")
    private String errorRetrieveCard;
    @SerializedName("errorVerifyContact")
    private String errorVerifyContact;
    /**
     * The key is spelled "errorRetreveBenefit", and that spelling must be kept in the annotation
     * for the value to arrive.
     */
    @SerializedName("errorRetreveBenefit")
    private String errorRetreveBenefit;
    @SerializedName("errorListingBenefit")
    private String errorListingBenefit;
    @SerializedName("errorBooking")
    private String errorBooking;
    @SerializedName("errorFileDownload")
    private String errorFileDownload;
    @SerializedName("errorSubmitClaim")
    private String errorSubmitClaim;
    @SerializedName("errorResetPassword")
    private String errorResetPassword;
    @SerializedName("failAuthorisation")
    private String failAuthorisation;

    /**
     * Filled only from "requiredMFA". Its accessors come after errorResetPassword's and before
     * failAuthorisation's.
     */
    @SerializedName("requiredMFA")
    private String requiredMFA;

    /**
     * Declared after the rest of the error block, but its accessor pair is the first one below it.
     */
    @SerializedName("errorUpdatePassword")
    private String errorUpdatePassword;

    public String getErrorUpdatePassword() {
        return errorUpdatePassword;
    }

    public void setErrorUpdatePassword(String errorUpdatePassword) {
        this.errorUpdatePassword = errorUpdatePassword;
    }

    public String getErrorRetrieveOTP() {
        return errorRetrieveOTP;
    }

    public void setErrorRetrieveOTP(String errorRetrieveOTP) {
        this.errorRetrieveOTP = errorRetrieveOTP;
    }

    public String getErrorRetrieveCard() {
        return errorRetrieveCard;
    }

    public void setErrorRetrieveCard(String errorRetrieveCard) {
        this.errorRetrieveCard = errorRetrieveCard;
    }

    public String getErrorVerifyContact() {
        return errorVerifyContact;
    }

    public void setErrorVerifyContact(String errorVerifyContact) {
        this.errorVerifyContact = errorVerifyContact;
    }

    public String getErrorRetreveBenefit() {
        return errorRetreveBenefit;
    }

    public void setErrorRetreveBenefit(String errorRetreveBenefit) {
        this.errorRetreveBenefit = errorRetreveBenefit;
    }

    public String getErrorListingBenefit() {
        return errorListingBenefit;
    }

    public void setErrorListingBenefit(String errorListingBenefit) {
        this.errorListingBenefit = errorListingBenefit;
    }

    public String getErrorBooking() {
        return errorBooking;
    }

    public void setErrorBooking(String errorBooking) {
        this.errorBooking = errorBooking;
    }

    public String getErrorFileDownload() {
        return errorFileDownload;
    }

    public void setErrorFileDownload(String errorFileDownload) {
        this.errorFileDownload = errorFileDownload;
    }

    public String getErrorSubmitClaim() {
        return errorSubmitClaim;
    }

    public void setErrorSubmitClaim(String errorSubmitClaim) {
        this.errorSubmitClaim = errorSubmitClaim;
    }

    public String getErrorResetPassword() {
        return errorResetPassword;
    }

    public void setErrorResetPassword(String errorResetPassword) {
        this.errorResetPassword = errorResetPassword;
    }

    public String getRequiredMFA() {
        return requiredMFA;
    }

    public void setRequiredMFA(String requiredMFA) {
        this.requiredMFA = requiredMFA;
    }

    public String getFailAuthorisation() {
        return failAuthorisation;
    }

    public void setFailAuthorisation(String failAuthorisation) {
        this.failAuthorisation = failAuthorisation;
    }

    /**
     * Starts the run of plain pairs for the first block of keys, which mostly follows that block's
     * declaration order.
     */
    public String getInvalidotp() {
        return invalidotp;
    }

    public void setInvalidotp(String invalidotp) {
        this.invalidotp = invalidotp;
    }

    public String getInvalidMobNo() {
        return invalidMobNo;
    }

    public void setInvalidMobNo(String invalidMobNo) {
        this.invalidMobNo = invalidMobNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getValidDiagnosis() {
        return validDiagnosis;
    }

    public void setValidDiagnosis(String validDiagnosis) {
        this.validDiagnosis = validDiagnosis;
    }

    /**
     * Setters like this one store whatever they are given, null included, and the matching getter
     * then returns that same value.
     */
    public String getLeaveStartDate() {
        return leaveStartDate;
    }

    public void setLeaveStartDate(String leaveStartDate) {
        this.leaveStartDate = leaveStartDate;
    }

    public String getProvideConvertedAmt() {
        return provideConvertedAmt;
    }

    public void setProvideConvertedAmt(String provideConvertedAmt) {
        this.provideConvertedAmt = provideConvertedAmt;
    }

    public String getClaimType() {
        return claimType;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public String getErrorSubmit() {
        return errorSubmit;
    }

    public void setErrorSubmit(String errorSubmit) {
        this.errorSubmit = errorSubmit;
    }

    public String getNoserver() {
        return noserver;
    }

    public void setNoserver(String noserver) {
        this.noserver = noserver;
    }

    public String getLeaveDays() {
        return leaveDays;
    }

    public void setLeaveDays(String leaveDays) {
        this.leaveDays = leaveDays;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getNearbyClinic() {
        return nearbyClinic;
    }

    public void setNearbyClinic(String nearbyClinic) {
        this.nearbyClinic = nearbyClinic;
    }

    public String getFileSizeLimit() {
        return fileSizeLimit;
    }

    public void setFileSizeLimit(String fileSizeLimit) {
        this.fileSizeLimit = fileSizeLimit;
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

    public String getInvalidEmail() {
        return invalidEmail;
    }

    public void setInvalidEmail(String invalidEmail) {
        this.invalidEmail = invalidEmail;
    }

    /**
     * Reads the same field as getsDateNotAllowed further down. Either name gives the same result.
     */
    public String getSDateNotAllowed() {
        return sDateNotAllowed;
    }

    public void setSDateNotAllowed(String sDateNotAllowed) {
        this.sDateNotAllowed = sDateNotAllowed;
    }

    public String getThankyou() {
        return thankyou;
    }

    public void setThankyou(String thankyou) {
        this.thankyou = thankyou;
    }

    /**
     * Its field is declared further down the class, just before invalidDOB.
     */
    public String getInvalidKey() {
        return invalidKey;
    }

    public void setInvalidKey(String invalidKey) {
        this.invalidKey = invalidKey;
    }

    public String getProvideClaimAttachment() {
        return provideClaimAttachment;
    }

    public void setProvideClaimAttachment(String provideClaimAttachment) {
        this.provideClaimAttachment = provideClaimAttachment;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getSelectMember() {
        return selectMember;
    }

    public void setSelectMember(String selectMember) {
        this.selectMember = selectMember;
    }

    public String getErrorRegister() {
        return errorRegister;
    }

    public void setErrorRegister(String errorRegister) {
        this.errorRegister = errorRegister;
    }

    public String getLoginpass() {
        return loginpass;
    }

    public void setLoginpass(String loginpass) {
        this.loginpass = loginpass;
    }

    public String getLoginpassword() {
        return loginpassword;
    }

    public void setLoginpassword(String loginpassword) {
        this.loginpassword = loginpassword;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvalidLogin() {
        return invalidLogin;
    }

    public void setInvalidLogin(String invalidLogin) {
        this.invalidLogin = invalidLogin;
    }

    public String getProvideAttachment() {
        return provideAttachment;
    }

    public void setProvideAttachment(String provideAttachment) {
        this.provideAttachment = provideAttachment;
    }

    public String getEmptylogin() {
        return emptylogin;
    }

    public void setEmptylogin(String emptylogin) {
        this.emptylogin = emptylogin;
    }

    public String getInvoiceBefVisitDate() {
        return invoiceBefVisitDate;
    }

    public void setInvoiceBefVisitDate(String invoiceBefVisitDate) {
        this.invoiceBefVisitDate = invoiceBefVisitDate;
    }

    public String getMedCertNo() {
        return medCertNo;
    }

    public void setMedCertNo(String medCertNo) {
        this.medCertNo = medCertNo;
    }

    public String getLeaveEndDate() {
        return leaveEndDate;
    }

    public void setLeaveEndDate(String leaveEndDate) {
        this.leaveEndDate = leaveEndDate;
    }

    /**
     * This getter and getNoInternet below both return the same field. Only setNointernet writes
     * it.
     */
    public String getNointernet() {
        return nointernet;
    }

    /**
     * A second spelling of getNointernet. It returns the same field, so callers using either name
     * see the same value.
     */
    public String getNoInternet() {
        return nointernet;
    }

    public void setNointernet(String nointernet) {
        this.nointernet = nointernet;
    }

    /**
     * Paired with geteDateNotAllowed further down. Both read eDateNotAllowed, and
     * setEDateNotAllowed and seteDateNotAllowed both write it.
     */
    public String getEDateNotAllowed() {
        return eDateNotAllowed;
    }

    public void setEDateNotAllowed(String eDateNotAllowed) {
        this.eDateNotAllowed = eDateNotAllowed;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getFieldsRequired() {
        return fieldsRequired;
    }

    public void setFieldsRequired(String fieldsRequired) {
        this.fieldsRequired = fieldsRequired;
    }

    public String getInvalidOldPassword() {
        return invalidOldPassword;
    }

    public void setInvalidOldPassword(String invalidOldPassword) {
        this.invalidOldPassword = invalidOldPassword;
    }

    public String getTapFullScreen() {
        return tapFullScreen;
    }

    public void setTapFullScreen(String tapFullScreen) {
        this.tapFullScreen = tapFullScreen;
    }

    public String getEmptycardMultipleAcc() {
        return emptycardMultipleAcc;
    }

    public void setEmptycardMultipleAcc(String emptycardMultipleAcc) {
        this.emptycardMultipleAcc = emptycardMultipleAcc;
    }

    public String getPolicy_expired() {
        return policy_expired;
    }

    public void setPolicy_expired(String policy_expired) {
        this.policy_expired = policy_expired;
    }

    /**
     * Its field is declared in the error block above, yet this is the only value from that block
     * that toString includes.
     */
    public String getErrorPasswordPolicy() {
        return errorPasswordPolicy;
    }

    public void setErrorPasswordPolicy(String errorPasswordPolicy) {
        this.errorPasswordPolicy = errorPasswordPolicy;
    }

    /**
     * Declared well after its accessors. Gson fills it from "invalidKey" regardless of where it
     * sits.
     */
    @SerializedName("invalidKey")
    private String invalidKey;

    /**
     * Not part of toString, so its value shows only through getInvalidDOB.
     */
    @SerializedName("invalidDOB")
    private String invalidDOB;

    @SerializedName("invalidFileType")
    private String invalidFileType;

    public String getInvalidDOB() {
        return invalidDOB;
    }

    public void setInvalidDOB(String invalidDOB) {
        this.invalidDOB = invalidDOB;
    }

    public String getInvalidFileType() {
        return invalidFileType;
    }

    public void setInvalidFileType(String invalidFileType) {
        this.invalidFileType = invalidFileType;
    }

    public String getResetPasswordSuccess() {
        return resetPasswordSuccess;
    }

    public void setResetPasswordSuccess(String resetPasswordSuccess) {
        this.resetPasswordSuccess = resetPasswordSuccess;
    }

    public String getInvalidPass() {
        return invalidPass;
    }

    public void setInvalidPass(String invalidPass) {
        this.invalidPass = invalidPass;
    }

    /**
     * Filled from "invalidPass", a key separate from "loginpass" and "loginpassword".
     */
    @SerializedName("invalidPass")
    private String invalidPass;

    public String getNoScheme() {
        return noScheme;
    }

    public void setNoScheme(String noScheme) {
        this.noScheme = noScheme;
    }

    /**
     * The only field whose JSON key differs from its Java name: the payload key "no_scheme" fills
     * noScheme.
     */
    @SerializedName("no_scheme")
    private String noScheme;

    /**
     * A second getter and setter spelling for eDateNotAllowed, giving the same results as
     * getEDateNotAllowed and setEDateNotAllowed.
     */
    public String geteDateNotAllowed() {
        return eDateNotAllowed;
    }

    public void seteDateNotAllowed(String eDateNotAllowed) {
        this.eDateNotAllowed = eDateNotAllowed;
    }

    /**
     * A second spelling of getSDateNotAllowed that returns the same field.
     */
    public String getsDateNotAllowed() {
        return sDateNotAllowed;
    }

    public void setsDateNotAllowed(String sDateNotAllowed) {
        this.sDateNotAllowed = sDateNotAllowed;
    }

    /**
     * Prints the first block of fields in declaration order, plus errorPasswordPolicy. Null fields
     * print as the text null, so an instance with only memberName set to "X" gives
     * "Alerts{invalidotp='null', invalidMobNo='null', memberName='X', ...}". Fields such as
     * invalid_credentials, errorRatingVist, requiredMFA and noScheme are left out. A new field
     * appears in logs only if it is also added here.
     */
    @Override
    public String toString() {
        return "Alerts{" +
                "invalidotp='" + invalidotp + '\'' +
                ", invalidMobNo='" + invalidMobNo + '\'' +
                ", memberName='" + memberName + '\'' +
                ", validDiagnosis='" + validDiagnosis + '\'' +
                ", leaveStartDate='" + leaveStartDate + '\'' +
                ", provideConvertedAmt='" + provideConvertedAmt + '\'' +
                ", claimType='" + claimType + '\'' +
                ", errorSubmit='" + errorSubmit + '\'' +
                ", noserver='" + noserver + '\'' +
                ", leaveDays='" + leaveDays + '\'' +
                ", leaveType='" + leaveType + '\'' +
                ", visitDate='" + visitDate + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", nearbyClinic='" + nearbyClinic + '\'' +
                ", fileSizeLimit='" + fileSizeLimit + '\'' +
                ", providerType='" + providerType + '\'' +
                ", providerName='" + providerName + '\'' +
                ", invalidEmail='" + invalidEmail + '\'' +
                ", sDateNotAllowed='" + sDateNotAllowed + '\'' +
                ", thankyou='" + thankyou + '\'' +
                ", provideClaimAttachment='" + provideClaimAttachment + '\'' +
                ", grandTotal='" + grandTotal + '\'' +
                ", selectMember='" + selectMember + '\'' +
                ", errorRegister='" + errorRegister + '\'' +
                ", loginpass='" + loginpass + '\'' +
                ", loginpassword='" + loginpassword + '\'' +
                ", invoiceDate='" + invoiceDate + '\'' +
                ", invalidLogin='" + invalidLogin + '\'' +
                ", provideAttachment='" + provideAttachment + '\'' +
                ", emptylogin='" + emptylogin + '\'' +
                ", invoiceBefVisitDate='" + invoiceBefVisitDate + '\'' +
                ", medCertNo='" + medCertNo + '\'' +
                ", leaveEndDate='" + leaveEndDate + '\'' +
                ", nointernet='" + nointernet + '\'' +
                ", eDateNotAllowed='" + eDateNotAllowed + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", fieldsRequired='" + fieldsRequired + '\'' +
                ", invalidOldPassword='" + invalidOldPassword + '\'' +
                ", tapFullScreen='" + tapFullScreen + '\'' +
                ", emptycardMultipleAcc='" + emptycardMultipleAcc + '\'' +
                ", policy_expired='" + policy_expired + '\'' +
                ", errorPasswordPolicy='" + errorPasswordPolicy + '\'' +
                '}';
    }
}
