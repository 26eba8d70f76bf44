/*
 * Maps a JSON object of error texts onto one String field per message through Gson @SerializedName
 * keys, and hands each text out through a getter. Gson writes the fields directly by reflection,
 * so the setters matter only to code that builds or changes an instance by hand. Some keys equal
 * the field name, while others are dotted names grouped under prefixes such as user, member, claim
 * and visit. Nothing is checked or defaulted, so each getter returns whatever was last stored.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one text per error case. Every field starts as null and stays null unless a setter or the
 * @SerializedName keys below fill it, so callers should expect null for any message.
 */
public class Error {

    /**
     * Reads the flat key claimErrorAck. The submit-claim message is not in this group: it sits in
     * errorSubmitClaim under the dotted key claim.error.submit.
     */
    public String getClaimErrorAck() {
        return claimErrorAck;
    }

    public void setClaimErrorAck(String claimErrorAck) {
        this.claimErrorAck = claimErrorAck;
    }

    /**
     * The key is claimErrorFamilylist with a lowercase l, and Gson compares keys exactly, so a
     * JSON key spelled claimErrorFamilyList would leave this null.
     */
    public String getClaimErrorFamilylist() {
        return claimErrorFamilylist;
    }

    public void setClaimErrorFamilylist(String claimErrorFamilylist) {
        this.claimErrorFamilylist = claimErrorFamilylist;
    }

    public String getClaimErrorIcd() {
        return claimErrorIcd;
    }

    public void setClaimErrorIcd(String claimErrorIcd) {
        this.claimErrorIcd = claimErrorIcd;
    }

    /**
     * Both document texts come from flat keys equal to their field names, documentErrorDownload
     * and documentErrorList.
     */
    public String getDocumentErrorDownload() {
        return documentErrorDownload;
    }

    public void setDocumentErrorDownload(String documentErrorDownload) {
        this.documentErrorDownload = documentErrorDownload;
    }

    public String getDocumentErrorList() {
        return documentErrorList;
    }

    public void setDocumentErrorList(String documentErrorList) {
        this.documentErrorList = documentErrorList;
    }

    /**
     * Reads the flat key errorTitle, which is separate from every message key, so a title and a
     * message are filled independently.
     */
    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     * Gson matches "error.checkGPS" as one literal key, not as a checkGPS entry nested inside an
     * error object, so the JSON must hold the dotted name as written.
     */
    public String getErrorCheckGPS() {
        return errorCheckGPS;
    }

    public void setErrorCheckGPS(String errorCheckGPS) {
        this.errorCheckGPS = errorCheckGPS;
    }

    /**
     * Reads the flat key errorRequired. The member form has its own required-field text in
     * memberRequiredField, so the two can differ.
     */
    public String getErrorRequired() {
        return errorRequired;
    }

    public void setErrorRequired(String errorRequired) {
        this.errorRequired = errorRequired;
    }

    /**
     * The date-of-birth texts sit under three keys: user.error.birthDateStr here, errorInvalidDOB
     * in getErrorInvalidDob and member.error.register.birthDate in getMemberBirthDate.
     */
    public String getErrorBirthDateStr() {
        return errorBirthDateStr;
    }

    public void setErrorBirthDateStr(String errorBirthDateStr) {
        this.errorBirthDateStr = errorBirthDateStr;
    }

    /**
     * The key ends in DOB while the field ends in Dob. Because matching is case-sensitive, only a
     * JSON key spelled errorInvalidDOB fills this field.
     */
    public String getErrorInvalidDob() {
        return errorInvalidDob;
    }

    public void setErrorInvalidDob(String errorInvalidDob) {
        this.errorInvalidDob = errorInvalidDob;
    }

    /**
     * This field has a getter but no setter here, so it can only be filled through its @SerializedName key.
     */
    public String getErrorLoginUser() {
        return errorLoginUser;
    }

    /**
     * Reads user.error.login.locked, while the plain login-user text above comes from
     * mobile.error.login.user.
     */
    public String getErrorUserLocked() {
        return errorUserLocked;
    }

    public void setErrorUserLocked(String errorUserLocked) {
        this.errorUserLocked = errorUserLocked;
    }

    /**
     * Reads user.error.otp.retrieve, the only key with otp in its name.
     */
    public String getErrorOTPRetrieve() {
        return errorOTPRetrieve;
    }

    public void setErrorOTPRetrieve(String errorOTPRetrieve) {
        this.errorOTPRetrieve = errorOTPRetrieve;
    }

    /**
     * Five password texts use the keys user.error.pwd, user.error.pwd.clock, .match, .repeat and
     * .save. user.error.pwd is a key of its own, not a parent of the other four.
     */
    public String getErrorPWD() {
        return errorPWD;
    }

    public void setErrorPWD(String errorPWD) {
        this.errorPWD = errorPWD;
    }

    public String getErrorPWDClock() {
        return errorPWDClock;
    }

    public void setErrorPWDClock(String errorPWDClock) {
        this.errorPWDClock = errorPWDClock;
    }

    public String getErrorPWDMatch() {
        return errorPWDMatch;
    }

    public void setErrorPWDMatch(String errorPWDMatch) {
        this.errorPWDMatch = errorPWDMatch;
    }

    public String getErrorPWDRepeat() {
        return errorPWDRepeat;
    }

    public void setErrorPWDRepeat(String errorPWDRepeat) {
        this.errorPWDRepeat = errorPWDRepeat;
    }

    public String getErrorPWDSave() {
        return errorPWDSave;
    }

    public void setErrorPWDSave(String errorPWDSave) {
        this.errorPWDSave = errorPWDSave;
    }

    /**
     * The reset texts work the same way: user.error.reset, user.error.reset.email and
     * user.error.reset.locate are three unrelated flat keys.
     */
    public String getErrorResetEmail() {
        return errorResetEmail;
    }

    public void setErrorResetEmail(String errorResetEmail) {
        this.errorResetEmail = errorResetEmail;
    }

    public String getErrorResetLocate() {
        return errorResetLocate;
    }

    public void setErrorResetLocate(String errorResetLocate) {
        this.errorResetLocate = errorResetLocate;
    }

    public String getErrorReset() {
        return errorReset;
    }

    public void setErrorReset(String errorReset) {
        this.errorReset = errorReset;
    }

    /**
     * Reads user.error.unique, while getMemberUnique reads member.error.unique, so the user and
     * member duplicate messages are filled separately.
     */
    public String getErrorUserUnique() {
        return errorUserUnique;
    }

    public void setErrorUserUnique(String errorUserUnique) {
        this.errorUserUnique = errorUserUnique;
    }

    public String getMemberErrorContactus() {
        return memberErrorContactus;
    }

    public void setMemberErrorContactus(String memberErrorContactus) {
        this.memberErrorContactus = memberErrorContactus;
    }

    /**
     * Despite its name, this field holds the error text under member.error.register.birthDate, not
     * a date value.
     */
    public String getMemberBirthDate() {
        return memberBirthDate;
    }

    public void setMemberBirthDate(String memberBirthDate) {
        this.memberBirthDate = memberBirthDate;
    }

    public String getMemberEmailAddr() {
        return memberEmailAddr;
    }

    public void setMemberEmailAddr(String memberEmailAddr) {
        this.memberEmailAddr = memberEmailAddr;
    }

    public String getMemberPhoneNo() {
        return memberPhoneNo;
    }

    public void setMemberPhoneNo(String memberPhoneNo) {
        this.memberPhoneNo = memberPhoneNo;
    }

    public String getMemberRequiredField() {
        return memberRequiredField;
    }

    public void setMemberRequiredField(String memberRequiredField) {
        this.memberRequiredField = memberRequiredField;
    }

    public String getMemberUnique() {
        return memberUnique;
    }

    public void setMemberUnique(String memberUnique) {
        this.memberUnique = memberUnique;
    }

    /**
     * This text and errorCheckGPS are the only two fields that toString prints.
     */
    public String getMemberErrorMfaRequire() {
        return memberErrorMfaRequire;
    }

    public void setMemberErrorMfaRequire(String memberErrorMfaRequire) {
        this.memberErrorMfaRequire = memberErrorMfaRequire;
    }

    public String getProviderErrorList() {
        return providerErrorList;
    }

    public void setProviderErrorList(String providerErrorList) {
        this.providerErrorList = providerErrorList;
    }

    public String getMemberErrorSessionUnactive() {
        return memberErrorSessionUnactive;
    }

    public void setMemberErrorSessionUnactive(String memberErrorSessionUnactive) {
        this.memberErrorSessionUnactive = memberErrorSessionUnactive;
    }

    public String getMemberErrorRetrieve() {
        return memberErrorRetrieve;
    }

    public void setMemberErrorRetrieve(String memberErrorRetrieve) {
        this.memberErrorRetrieve = memberErrorRetrieve;
    }

    /**
     * Reads claim.error.submit; the field name puts error first and claim last, the reverse of the
     * key.
     */
    public String getErrorSubmitClaim() {
        return errorSubmitClaim;
    }

    public void setErrorSubmitClaim(String errorSubmitClaim) {
        this.errorSubmitClaim = errorSubmitClaim;
    }

    public String getVisitErrorList() {
        return visitErrorList;
    }

    public void setVisitErrorList(String visitErrorList) {
        this.visitErrorList = visitErrorList;
    }

    public String getVisitErrorRetrieve() {
        return visitErrorRetrieve;
    }

    public void setVisitErrorRetrieve(String visitErrorRetrieve) {
        this.visitErrorRetrieve = visitErrorRetrieve;
    }

    public String getVisitErrorRateSave() {
        return visitErrorRateSave;
    }

    public void setVisitErrorRateSave(String visitErrorRateSave) {
        this.visitErrorRateSave = visitErrorRateSave;
    }

    /**
     * The three exceed-limit texts for day, month and year come from keys spelled exactly as the
     * field names, Exeed included, so the JSON must use that spelling.
     */
    public String getVisitErrorExeedDay() {
        return visitErrorExeedDay;
    }

    public void setVisitErrorExeedDay(String visitErrorExeedDay) {
        this.visitErrorExeedDay = visitErrorExeedDay;
    }

    public String getVisitErrorExeedMonth() {
        return visitErrorExeedMonth;
    }

    public void setVisitErrorExeedMonth(String visitErrorExeedMonth) {
        this.visitErrorExeedMonth = visitErrorExeedMonth;
    }

    public String getVisitErrorExeedYear() {
        return visitErrorExeedYear;
    }

    public void setVisitErrorExeedYear(String visitErrorExeedYear) {
        this.visitErrorExeedYear = visitErrorExeedYear;
    }

    /**
     * Many @SerializedName keys below are dotted paths such as "error.checkGPS", not the field names. Renaming
     * a field leaves its key unchanged, and changing a key breaks the link to its field.
     */
    @SerializedName("error.checkGPS")
    private String errorCheckGPS;

    /**
     * Keys in this block equal their field names, so renaming one of these fields without its
     * annotation still parses, because the key is stated explicitly.
     */
    @SerializedName("claimErrorAck")
    private String claimErrorAck;
    @SerializedName("claimErrorFamilylist")
    private String claimErrorFamilylist;
    @SerializedName("claimErrorIcd")
    private String claimErrorIcd;

    @SerializedName("documentErrorDownload")
    private String documentErrorDownload;
    @SerializedName("documentErrorList")
    private String documentErrorList;

    @SerializedName("errorTitle")
    private String errorTitle;
    @SerializedName("errorRequired")
    private String errorRequired;
    /**
     * The user.error prefix in the key is not part of the field name, so a search for the key text
     * won't find the field by name.
     */
    @SerializedName("user.error.birthDateStr")
    private String errorBirthDateStr;
    @SerializedName("errorInvalidDOB")
    private String errorInvalidDob;
    /**
     * This is the only key under the mobile prefix, and no setter writes the field.
     */
    @SerializedName("mobile.error.login.user")
    private String errorLoginUser;
    @SerializedName("user.error.login.locked")
    private String errorUserLocked;
    @SerializedName("user.error.otp.retrieve")
    private String errorOTPRetrieve;
    @SerializedName("user.error.pwd")
    private String errorPWD;
    @SerializedName("user.error.pwd.clock")
    private String errorPWDClock;
    @SerializedName("user.error.pwd.match")
    private String errorPWDMatch;
    @SerializedName("user.error.pwd.repeat")
    private String errorPWDRepeat;
    @SerializedName("user.error.pwd.save")
    private String errorPWDSave;
    @SerializedName("user.error.reset.email")
    private String errorResetEmail;
    @SerializedName("user.error.reset.locate")
    private String errorResetLocate;
    @SerializedName("user.error.reset")
    private String errorReset;
    @SerializedName("user.error.unique")
    private String errorUserUnique;

    @SerializedName("memberErrorContactus")
    private String memberErrorContactus;
    /**
     * Each of the four member.error.register keys maps to a field named after its last segment
     * with a member prefix, for example member.error.register.phoneNo to memberPhoneNo.
     */
    @SerializedName("member.error.register.birthDate")
    private String memberBirthDate;
    @SerializedName("member.error.register.emailAddr")
    private String memberEmailAddr;
    @SerializedName("member.error.register.phoneNo")
    private String memberPhoneNo;
    @SerializedName("member.error.register.requiredField")
    private String memberRequiredField;
    @SerializedName("member.error.unique")
    private String memberUnique;
    @SerializedName("member.error.mfa.require")
    private String memberErrorMfaRequire;

    @SerializedName("providerErrorList")
    private String providerErrorList;

    @SerializedName("memberErrorSessionUnactive")
    private String memberErrorSessionUnactive;

    @SerializedName("memberErrorRetrieve")
    private String memberErrorRetrieve;

    /**
     * The key order claim.error.submit differs from the field name errorSubmitClaim, so a lookup
     * by key text alone won't find this line.
     */
    @SerializedName("claim.error.submit")
    private String errorSubmitClaim;

    /**
     * The six visit texts all use flat keys that equal their field names.
     */
    @SerializedName("visitErrorList")
    private String visitErrorList;
    @SerializedName("visitErrorRetrieve")
    private String visitErrorRetrieve;
    @SerializedName("visitErrorRateSave")
    private String visitErrorRateSave;
    @SerializedName("visitErrorExeedDay")
    private String visitErrorExeedDay;
    @SerializedName("visitErrorExeedMonth")
    private String visitErrorExeedMonth;
    @SerializedName("visitErrorExeedYear")
    private String visitErrorExeedYear;

    @Override
    public String toString() {
        // Uses the JSON key names as labels and prints a missing value as null. The other fields
        // don't appear, so this output can't show whether they were filled.
        return "Error{" +
                "error.checkGPS = '" + errorCheckGPS + '\'' +
                ",member.error.mfa.require = '" + memberErrorMfaRequire + '\'' +
                "}";
    }
}
