/*
 * Holds the app's customisable UI strings as one flat set of text fields that Gson fills from a
 * JSON object, each field bound to a key through its @SerializedName annotation. Callers read the
 * strings through the getters, and the public setters let code overwrite them one at a time after
 * parsing. Neither getters nor setters check, trim or default anything. A key absent from the
 * JSON, or sent as JSON null, leaves its field null, so any getter here can return null. Only
 * toString reads several fields together, building a debug string from part of them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class CustomTranslation {

    /**
     * Each annotation binds the field below it. For these String fields, Gson turns a JSON number
     * or boolean into its text. A JSON object or array under one of these keys makes the whole
     * parse throw instead of skipping the field.
     */
    @SerializedName("one_touch_login")
    private String oneTouchLogin;
    @SerializedName("about_onetouchlogin")
    private String aboutOneTouchLogin;
    @SerializedName("not_choose_onetouchlogin")
    private String notChooseOneTouchLogin;
    @SerializedName("title_logout")
    private String titleLogout;
    @SerializedName("confirm_logout")
    private String confirmLogout;
    @SerializedName("cancel_logout")
    private String cancelLogout;
    /**
     * The key and the field name differ here: about_balance_eclaim fills aboutBalance. Callers
     * only see getAboutBalance, so search by the key when tracing where a server string ends up.
     */
    @SerializedName("about_balance_eclaim")
    private String aboutBalance;
    /**
     * The key is matched exactly as written, spelling included, while the field and its accessors
     * use the name successSubmit. Changing the annotation text would stop this value from binding.
     */
    @SerializedName("sucess_submit_eclaim")
    private String successSubmit;
    @SerializedName("submit")
    private String submit;
    @SerializedName("enter_email")
    private String enterEmail;
    @SerializedName("verify_otp")
    private String verifyOTP;
    @SerializedName("enter_mobile")
    private String enterMobile;
    @SerializedName("send_OTP_viaSMS")
    private String sendOTPViaSMS;
    @SerializedName("change_card")
    private String changeCard;
    /**
     * From here, several keys switch from snake_case to camelCase. There is no single naming rule
     * across the keys, so copy each new key from the JSON rather than deriving it from the field
     * name.
     */
    @SerializedName("noAddress")
    private String noAddress;
    @SerializedName("viewClinic")
    private String viewClinic;
    @SerializedName("clinicResetButton")
    private String clinicResetButton;
    @SerializedName("noClinics")
    private String noClinics;
    @SerializedName("ok")
    private String ok;
    @SerializedName("select_title_clinic")
    private String selectTitleClinic;
    /**
     * The 10 belongs only to the identifier. This class holds no timing value, just the message
     * string.
     */
    @SerializedName("inactive_more_than_10_minutes")
    private String inactiveMoreThan10Minutes;
    @SerializedName("benefit_at_a_glance")
    private String benefitAtAGlance;
    @SerializedName("benefit_utilised")
    private String benefitUtilised;
    @SerializedName("co_pay")
    private String coPay;
    /**
     * This field and the next few copy their snake_case keys directly. Their accessor names follow
     * the field name, for example getTitle_claim_download.
     */
    @SerializedName("title_claim_download")
    private String title_claim_download;
    @SerializedName("download_claim_slip")
    private String download_claim_slip;
    @SerializedName("download")
    private String download;
    @SerializedName("email_claim_slip")
    private String email_claim_slip;
    @SerializedName("send")
    private String send;
    @SerializedName("lets_go")
    private String lets_go;
    @SerializedName("yourvisits")
    private String yourvisits;
    @SerializedName("viewless")
    private String viewless;
    @SerializedName("noVisitsData")
    private String noVisitsData;
    @SerializedName("requireDob")
    private String requireDob;
    @SerializedName("requireNirc")
    private String requireNirc;
    @SerializedName("survey")
    private String survey;
    /**
     * step1 to step4 are four separate strings, not a list. Adding a step means adding a key, a
     * field, a getter and a setter.
     */
    @SerializedName("step1")
    private String step1;
    @SerializedName("step2")
    private String step2;
    @SerializedName("step3")
    private String step3;
    @SerializedName("step4")
    private String step4;
    @SerializedName("confirm_survey")
    private String confirm_survey;
    @SerializedName("newsletter")
    private String newsletter;
    @SerializedName("nexttime")
    private String nexttime;
    @SerializedName("eMarketPlace")
    private String eMarketPlace;
    /**
     * This key contains a hyphen, which no Java identifier can hold. The binding to submitEclaim
     * therefore works only through this annotation.
     */
    @SerializedName("submit-eclaim")
    private String submitEclaim;
    @SerializedName("requiredClaimAmount")
    private String requiredClaimAmount;
    @SerializedName("provideClaimAmount")
    private String provideClaimAmount;
    @SerializedName("requirePassword")
    private String requirePassword;
    @SerializedName("errorVerifyOTP")
    private String errorVerifyOTP;
    @SerializedName("agree_and_submit")
    private String agree_and_submit;
    @SerializedName("dental_cover")
    private String dental_cover;
    /**
     * The key teleMedicine fills the shorter field teleMed, and getTeleMed and setTeleMed follow
     * the field name, not the key.
     */
    @SerializedName("teleMedicine")
    private String teleMed;
    @SerializedName("familyCare")
    private String familyCare;
    @SerializedName("familyBenefits")
    private String familyBenefits;
    @SerializedName("contactus")
    private String contactus;
    @SerializedName("rewards")
    private String rewards;
    @SerializedName("documents")
    private String documents;
    @SerializedName("emptycardSingleAcc")
    private String emptycardSingleAcc;
    @SerializedName("benefitSummary")
    private String benefitSummary;
    @SerializedName("lifestyle")
    private String lifestyle;

    /**
     * Unlike the other setters, this one is private, so code outside the class cannot replace
     * noClinics after parsing. Gson still fills it by writing the field directly.
     */
    private void setNoClinics(String noClinics) { this.noClinics = noClinics; }

    /**
     * Each getter returns the stored reference unchanged. That value is null when its key was
     * missing, so callers should guard before calling String methods on it.
     */
    public String getAboutBalance() {
        return aboutBalance;
    }
    public String getAboutOneTouchLogin() {
        return aboutOneTouchLogin;
    }
    public String getAgree_and_submit() {
        return agree_and_submit;
    }
    public String getBenefitAtAGlance() { return benefitAtAGlance; }
    public String getBenefitSummary() {
        return benefitSummary;
    }
    public String getBenefitUtilised() {
        return benefitUtilised;
    }
    public String getCancelLogout() {
        return cancelLogout;
    }
    public String getChangeCard() {
        return changeCard;
    }
    public String getClinicResetButton() {
        return clinicResetButton;
    }
    public String getCoPay() {
        return coPay;
    }
    public String getConfirmLogout() {
        return confirmLogout;
    }
    public String getConfirm_survey() {
        return confirm_survey;
    }
    public String getContactus() {
        return contactus;
    }
    public String getDental_cover() {
        return dental_cover;
    }
    public String getDocuments() {
        return documents;
    }
    public String getDownload() {
        return download;
    }
    public String getDownload_claim_slip() {
        return download_claim_slip;
    }
    /**
     * The lowercase e after "get" mirrors the field name eMarketPlace. Callers must use this exact
     * spelling.
     */
    public String geteMarketPlace() { return eMarketPlace; }
    public String getEmail_claim_slip() {
        return email_claim_slip;
    }
    public String getEmptycardSingleAcc() {
        return emptycardSingleAcc;
    }
    public String getEnterEmail() {
        return enterEmail;
    }
    public String getEnterMobile() {
        return enterMobile;
    }
    public String getErrorVerifyOTP() {
        return errorVerifyOTP;
    }
    public String getFamilyBenefits() {
        return familyBenefits;
    }
    public String getFamilyCare() {
        return familyCare;
    }
    public String getInactiveMoreThan10Minutes() {
        return inactiveMoreThan10Minutes;
    }
    public String getLets_go() { return lets_go; }
    public String getLifestyle() {
        return lifestyle;
    }
    public String getNewsletter() {
        return newsletter;
    }
    public String getNexttime() {
        return nexttime;
    }
    public String getNoAddress() {
        return noAddress;
    }
    public String getNoClinics() { return noClinics; }
    public String getNoVisitsData() {
        return noVisitsData;
    }
    /**
     * Like its neighbours, this returns the parsed string, or null when not_choose_onetouchlogin
     * was absent from the JSON.
     */
    public String getNotChooseOneTouchLogin() { return notChooseOneTouchLogin; }
    public String getOk() {
        return ok;
    }
    public String getOneTouchLogin() {
        return oneTouchLogin;
    }
    public String getProvideClaimAmount() { return provideClaimAmount; }
    public String getRequireDob() {
        return requireDob;
    }
    public String getRequireNirc() {
        return requireNirc;
    }
    public String getRequirePassword() {
        return requirePassword;
    }
    /**
     * requiredClaimAmount and provideClaimAmount are bound to different keys and hold separate
     * strings, even though the names are close.
     */
    public String getRequiredClaimAmount() { return requiredClaimAmount; }
    /**
     * Returns the same field as getRequireDob. Both names always give the same string, and a call
     * to setRequireDob changes what both return.
     */
    public String getRequiredDob() {
        return requireDob;
    }
    /**
     * Reads requireNirc, the same field as getRequireNirc, so the two getters cannot differ.
     */
    public String getRequiredNirc() {
        return requireNirc;
    }
    public String getRewards() {
        return rewards;
    }
    public String getSelectTitleClinic() {
        return selectTitleClinic;
    }
    public String getSend() {
        return send;
    }
    public String getSendOTPViaSMS() {
        return sendOTPViaSMS;
    }
    public String getStep1() {
        return step1;
    }
    public String getStep2() {
        return step2;
    }
    public String getStep3() {
        return step3;
    }
    public String getStep4() {
        return step4;
    }
    public String getSubmit() {
        return submit;
    }
    public String getSubmitEclaim() { return submitEclaim; }
    public String getSuccessSubmit() { return successSubmit; }
    public String getSurvey() {
        return survey;
    }
    public String getTeleMed() {
        return teleMed;
    }
    public String getTitleLogout() { return titleLogout; }
    public String getTitle_claim_download() { return title_claim_download; }
    public String getVerifyOTP() {
        return verifyOTP;
    }
    public String getViewClinic() {
        return viewClinic;
    }
    public String getViewless() {
        return viewless;
    }
    public String getYourvisits() {
        return yourvisits;
    }

    /**
     * Each setter overwrites one field with no checks, so null and empty strings are stored as
     * given. The change affects only this instance.
     */
    public void setAboutBalance(String aboutBalance) { this.aboutBalance = aboutBalance; }
    public void setAboutOneTouchLogin(String aboutOneTouchLogin) { this.aboutOneTouchLogin = aboutOneTouchLogin; }
    public void setAgree_and_submit(String agree_and_submit) { this.agree_and_submit = agree_and_submit; }
    public void setBenefitAtAGlance(String benefitAtAGlance) { this.benefitAtAGlance = benefitAtAGlance; }
    public void setBenefitSummary(String benefitSummary) { this.benefitSummary = benefitSummary; }
    public void setBenefitUtilised(String benefitUtilised) { this.benefitUtilised = benefitUtilised; }
    public void setCancelLogout(String cancelLogout) { this.cancelLogout = cancelLogout; }
    public void setChangeCard(String changeCard) { this.changeCard = changeCard; }
    public void setClinicResetButton(String clinicResetButton) { this.clinicResetButton = clinicResetButton; }
    public void setCoPay(String coPay) { this.coPay = coPay; }
    public void setConfirmLogout(String confirmLogout) { this.confirmLogout = confirmLogout; }
    public void setConfirm_survey(String confirm_survey) { this.confirm_survey = confirm_survey; }
    public void setContactus(String contactus) { this.contactus = contactus; }
    public void setDental_cover(String dental_cover) { this.dental_cover = dental_cover; }
    public void setDocuments(String documents) { this.documents = documents; }
    public void setDownload(String download) { this.download = download; }
    public void setDownload_claim_slip(String download_claim_slip) { this.download_claim_slip = download_claim_slip; }
    /**
     * The lowercase e after "set" pairs with geteMarketPlace and the field eMarketPlace.
     */
    public void seteMarketPlace(String eMarketPlace) { this.eMarketPlace = eMarketPlace; }
    public void setEmail_claim_slip(String email_claim_slip) { this.email_claim_slip = email_claim_slip; }
    public void setEmptycardSingleAcc(String emptycardSingleAcc) { this.emptycardSingleAcc = emptycardSingleAcc; }
    public void setEnterEmail(String enterEmail) { this.enterEmail = enterEmail; }
    public void setEnterMobile(String enterMobile) { this.enterMobile = enterMobile; }
    public void setErrorVerifyOTP(String errorVerifyOTP) { this.errorVerifyOTP = errorVerifyOTP; }
    public void setFamilyBenefits(String familyBenefits) { this.familyBenefits = familyBenefits; }
    public void setFamilyCare(String familyCare) { this.familyCare = familyCare; }
    public void setInactiveMoreThan10Minutes(String inactiveMoreThan10Minutes) { this.inactiveMoreThan10Minutes = inactiveMoreThan10Minutes; }
    public void setLets_go(String lets_go) { this.lets_go = lets_go; }
    public void setLifestyle(String lifestyle) { this.lifestyle = lifestyle; }
    public void setNewsletter(String newsletter) { this.newsletter = newsletter; }
    public void setNexttime(String nexttime) { this.nexttime = nexttime; }
    public void setNoAddress(String noAddress) { this.noAddress = noAddress; }
    public void setNoVisitsData(String noVisitsData) { this.noVisitsData = noVisitsData; }
    public void setNotChooseOneTouchLogin(String notChooseOneTouchLogin) { this.notChooseOneTouchLogin = notChooseOneTouchLogin; }
    public void setOk(String ok) { this.ok = ok; }
    public void setOneTouchLogin(String oneTouchLogin) { this.oneTouchLogin = oneTouchLogin; }
    public void setProvideClaimAmount(String provideClaimAmount) { this.provideClaimAmount = provideClaimAmount; }
    /**
     * These parameter names are all lowercase, but each setter still assigns the camelCase field
     * through this., so the parameter name does not matter.
     */
    public void setRequirePassword(String requirepassword) { this.requirePassword = requirepassword; }
    public void setRequireDob(String requiredob) { this.requireDob = requiredob; }
    public void setRequireNirc(String requirenirc) { this.requireNirc = requirenirc; }
    public void setRequiredClaimAmount(String requiredClaimAmount) { this.requiredClaimAmount = requiredClaimAmount; }
    public void setRewards(String rewards) { this.rewards = rewards; }
    public void setSelectTitleClinic(String selectTitleClinic) { this.selectTitleClinic = selectTitleClinic; }
    public void setSend(String send) { this.send = send; }
    public void setSendOTPViaSMS(String sendOTPViaSMS) { this.sendOTPViaSMS = sendOTPViaSMS; }
    public void setStep1(String step1) { this.step1 = step1; }
    public void setStep2(String step2) { this.step2 = step2; }
    public void setStep3(String step3) { this.step3 = step3; }
    public void setStep4(String step4) { this.step4 = step4; }
    public void setSubmit(String submit) { this.submit = submit; }
    public void setSubmitEclaim(String submitEclaim) { this.submitEclaim = submitEclaim; }
    public void setSuccessSubmit(String successSubmit) { this.successSubmit = successSubmit; }
    public void setSurvey(String survey) { this.survey = survey; }
    public void setTeleMed(String teleMed) { this.teleMed = teleMed; }
    public void setTitleLogout(String titleLogout) { this.titleLogout = titleLogout; }
    public void setTitle_claim_download(String title_claim_download) { this.title_claim_download = title_claim_download; }
    public void setVerifyOTP(String verifyOTP) { this.verifyOTP = verifyOTP; }
    public void setViewClinic(String viewClinic) { this.viewClinic = viewClinic; }
    public void setViewless(String viewless) { this.viewless = viewless; }
    public void setYourvisits(String yourvisits) { this.yourvisits = yourvisits; }

    /**
     * Builds a debug string of name='value' pairs. A null field prints as the text null inside the
     * quotes, for example oneTouchLogin='null', which looks the same as a server string that is
     * literally null.
     */
    @Override
    public String toString(){
        // The pairs follow a fixed order and cover only the fields named here. noAddress,
        // viewClinic, noClinics, the step and survey strings, the claim-amount messages and
        // lifestyle never appear in this output.
        return
                "CustomTranslation{" +
                        "oneTouchLogin='" + oneTouchLogin + '\'' +
                        ", aboutOneTouchLogin='" + aboutOneTouchLogin + '\'' +
                        ", notChooseOneTouchLogin='" + notChooseOneTouchLogin + '\'' +
                        ", titleLogout='" + titleLogout + '\'' +
                        ", confirmLogout='" + confirmLogout + '\'' +
                        ", cancelLogout='" + cancelLogout + '\'' +
                        ", aboutBalance='" + aboutBalance + '\'' +
                        ", successSubmit='" + successSubmit + '\'' +
                        ", submit='" + submit + '\'' +
                        ", enterEmail='" + enterEmail + '\'' +
                        ", verifyOTP='" + verifyOTP + '\'' +
                        ", enterMobile='" + enterMobile + '\'' +
                        ", sendOTPViaSMS='" + sendOTPViaSMS + '\'' +
                        ", changeCard='" + changeCard + '\'' +
                        ", selectTitleClinic='" + selectTitleClinic + '\'' +
                        ", inactiveMoreThan10Minutes='" + inactiveMoreThan10Minutes + '\'' +
                        ", benefitAtAGlance='" + benefitAtAGlance + '\'' +
                        ", benefitUtilised='" + benefitUtilised + '\'' +
                        ", coPay='" + coPay + '\'' +
                        ", title_claim_download='" + title_claim_download + '\'' +
                        ", download_claim_slip='" + download_claim_slip + '\'' +
                        ", download='" + download + '\'' +
                        ", email_claim_slip='" + email_claim_slip + '\'' +
                        ", send='" + send + '\'' +
                        ", lets_go='" + lets_go + '\'' +
                        ", dental_cover='" + dental_cover + '\'' +
                        ", agree_and_submit='" + agree_and_submit + '\'' +
                        ", teleMed='" + teleMed + '\'' +
                        ", familyCare='" + familyCare + '\'' +
                        ", familyBenefits='" + familyBenefits + '\'' +
                        ", eMarketPlace='" + eMarketPlace + '\'' +
                        "}";
    }
}
