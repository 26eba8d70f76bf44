/*
 * Holds the family care display texts, which Gson fills and plain getters read back. Labels,
 * hints, validation messages and one HTML string sit together with no grouping, and any key
 * missing from the JSON leaves its field null. Every field has a getter and a setter, and no
 * method formats or checks a value.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the display texts for the family care screens. There is one field per @SerializedName key, and each
 * key matches its field name.
 */
public class FamilyCareTranslations {

    @SerializedName("familyCare")
    private String familyCare;
    @SerializedName("nameHint")
    private String nameHint;
    /**
     * nricHint and the nric field further down are separate keys, so a hint text and a label text
     * for the same input can differ.
     */
    @SerializedName("nricHint")
    private String nricHint;
    /**
     * The key here is emailAddress, while FamilyCareMember uses emailAddr for the member's own
     * address, so the two classes can't share a key.
     */
    @SerializedName("emailAddress")
    private String emailAddress;
    @SerializedName("mobileNumber")
    private String mobileNumber;
    /**
     * dateOfBirth and dobHint are separate keys, and no code here derives one from the other.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("dobHint")
    private String dobHint;
    @SerializedName("logout")
    private String logout;
    /**
     * registerFamilyCareMember and register are distinct keys, so each can hold different text.
     */
    @SerializedName("registerFamilyCareMember")
    private String registerFamilyCareMember;
    @SerializedName("register")
    private String register;
    @SerializedName("requiredField")
    private String requiredField;
    @SerializedName("nric")
    private String nric;
    @SerializedName("chronicIllness")
    private String chronicIllness;
    @SerializedName("drugAllergies")
    private String drugAllergies;
    /**
     * nilRequired is a separate text from requiredField, and nothing here chooses which one is
     * shown.
     */
    @SerializedName("nilRequired")
    private String nilRequired;
    @SerializedName("male")
    private String male;
    @SerializedName("female")
    private String female;
    @SerializedName("agree")
    private String agree;
    /**
     * tocAgreement and agree are separate keys, filled independently.
     */
    @SerializedName("tocAgreement")
    private String tocAgreement;
    @SerializedName("invalidNric")
    private String invalidNric;
    @SerializedName("tooYoung")
    private String tooYoung;
    @SerializedName("invalidEmail")
    private String invalidEmail;
    /**
     * The key invalidDOB is case-sensitive and shares its spelling with the field, unlike Error,
     * where the field is named errorInvalidDob.
     */
    @SerializedName("invalidDOB")
    private String invalidDOB;
    @SerializedName("errorDuplicateMember")
    private String errorDuplicateMember;
    @SerializedName("errorInvalidMember")
    private String errorInvalidMember;
    @SerializedName("noMembers")
    private String noMembers;
    @SerializedName("chooseOtherCard")
    private String chooseOtherCard;
    /**
     * Holds HTML markup as a plain String, and nothing here escapes, parses or renders it.
     */
    @SerializedName("infoDialogHtml")
    private String infoDialogHtml;

    public String getAgree() {
        return agree;
    }

    public String getChooseOtherCard() {
        return chooseOtherCard;
    }

    public String getChronicIllness() {
        return chronicIllness;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDobHint() {
        return dobHint;
    }

    public String getDrugAllergies() {
        return drugAllergies;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getErrorDuplicateMember() {
        return errorDuplicateMember;
    }

    public String getErrorInvalidMember() {
        return errorInvalidMember;
    }

    public String getFamilyCare() {
        return familyCare;
    }

    public String getFemale() {
        return female;
    }

    public String getInfoDialogHtml() {
        return infoDialogHtml;
    }

    public String getInvalidDOB() {
        return invalidDOB;
    }

    public String getInvalidEmail() {
        return invalidEmail;
    }

    public String getInvalidNric() {
        return invalidNric;
    }

    public String getLogout() {
        return logout;
    }

    public String getMale() {
        return male;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNameHint() {
        return nameHint;
    }

    public String getNilRequired() {
        return nilRequired;
    }

    public String getNoMembers() {
        return noMembers;
    }

    public String getNric() {
        return nric;
    }

    public String getNricHint() {
        return nricHint;
    }

    public String getRegister() {
        return register;
    }

    public String getRegisterFamilyCareMember() {
        return registerFamilyCareMember;
    }

    public String getRequiredField() {
        return requiredField;
    }

    public String getTocAgreement() {
        return tocAgreement;
    }

    public String getTooYoung() {
        return tooYoung;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public void setChooseOtherCard(String chooseOtherCard) {
        this.chooseOtherCard = chooseOtherCard;
    }

    public void setChronicIllness(String chronicIllness) {
        this.chronicIllness = chronicIllness;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDobHint(String dobHint) {
        this.dobHint = dobHint;
    }

    public void setDrugAllergies(String drugAllergies) {
        this.drugAllergies = drugAllergies;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setErrorDuplicateMember(String errorDuplicateMember) {
        this.errorDuplicateMember = errorDuplicateMember;
    }

    public void setErrorInvalidMember(String errorInvalidMember) {
        this.errorInvalidMember = errorInvalidMember;
    }

    public void setFamilyCare(String familyCare) {
        this.familyCare = familyCare;
    }

    public void setFemale(String female) {
        this.female = female;
    }

    public void setInfoDialogHtml(String infoDialogHtml) {
        this.infoDialogHtml = infoDialogHtml;
    }

    public void setInvalidDOB(String invalidDOB) {
        this.invalidDOB = invalidDOB;
    }

    public void setInvalidEmail(String invalidEmail) {
        this.invalidEmail = invalidEmail;
    }

    public void setInvalidNric(String invalidNric) {
        this.invalidNric = invalidNric;
    }

    public void setLogout(String logout) {
        this.logout = logout;
    }

    public void setMale(String male) {
        this.male = male;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNameHint(String nameHint) {
        this.nameHint = nameHint;
    }

    public void setNilRequired(String nilRequired) {
        this.nilRequired = nilRequired;
    }

    public void setNoMembers(String noMembers) {
        this.noMembers = noMembers;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public void setNricHint(String nricHint) {
        this.nricHint = nricHint;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    /**
     * Writes registerFamilyCareMember, the field that the registerFamilyCareMember key fills and
     * getRegisterFamilyCareMember returns, even though the method name says SilverCare.
     */
    public void setRegisterSilverCareMember(String registerSilverCareMember) {
        this.registerFamilyCareMember = registerSilverCareMember;
    }

    public void setRequiredField(String requiredField) {
        this.requiredField = requiredField;
    }

    public void setTocAgreement(String tocAgreement) {
        this.tocAgreement = tocAgreement;
    }

    public void setTooYoung(String tooYoung) {
        this.tooYoung = tooYoung;
    }
}
