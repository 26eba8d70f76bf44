package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Holds the display texts for the family care screens. There is one field per c_2 key, and each
 * key matches its field name.
 */
public class FamilyCareTranslations {

    /**
     * Every field starts as null, so any text missing from the source stays null and callers must
     * allow for it.
     */
    @c_2("familyCare")
    private String familyCare;
    @c_2("nameHint")
    private String nameHint;
    @c_2("nricHint")
    private String nricHint;
    @c_2("emailAddress")
    private String emailAddress;
    @c_2("mobileNumber")
    private String mobileNumber;
    @c_2("dateOfBirth")
    private String dateOfBirth;
    @c_2("dobHint")
    private String dobHint;
    @c_2("logout")
    private String logout;
    @c_2("registerFamilyCareMember")
    private String registerFamilyCareMember;
    @c_2("register")
    private String register;
    @c_2("requiredField")
    private String requiredField;
    @c_2("nric")
    private String nric;
    @c_2("chronicIllness")
    private String chronicIllness;
    @c_2("drugAllergies")
    private String drugAllergies;
    @c_2("nilRequired")
    private String nilRequired;
    @c_2("male")
    private String male;
    @c_2("female")
    private String female;
    @c_2("agree")
    private String agree;
    @c_2("tocAgreement")
    private String tocAgreement;
    /**
     * The texts from here down to errorInvalidMember are validation messages. The checks that pick
     * among them are not in this class.
     */
    @c_2("invalidNric")
    private String invalidNric;
    @c_2("tooYoung")
    private String tooYoung;
    @c_2("invalidEmail")
    private String invalidEmail;
    @c_2("invalidDOB")
    private String invalidDOB;
    @c_2("errorDuplicateMember")
    private String errorDuplicateMember;
    @c_2("errorInvalidMember")
    private String errorInvalidMember;
    @c_2("noMembers")
    private String noMembers;
    @c_2("chooseOtherCard")
    private String chooseOtherCard;
    /**
     * By its name this value holds HTML. It is returned as a plain String with no processing here.
     */
    @c_2("infoDialogHtml")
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
     * This setter fills registerFamilyCareMember even though its own name says SilverCare. Search
     * for this name, not getRegisterFamilyCareMember, to find its callers.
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
