/*
 * Holds one language's set of UI texts as read from JSON by Gson. Each field is bound to a
 * top-level key through @SerializedName: plain String fields hold single labels, and nested model
 * objects hold keys that group the texts of one page or feature. Gson fills the fields directly by
 * reflection, so its field-based mapping does not use the getters and setters. Keys absent from
 * the JSON leave their fields null, and JSON keys with no matching field are skipped without
 * error. No state is shared beyond the fields themselves, and no call order is required.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until Gson
 * or a setter fills it. Neither equals, hashCode nor toString is overridden, so two instances
 * compare by identity and print with Object's default text.
 */
public class LanguageRetunObj {

    /**
     * Nested types such as this one map a JSON object under the key, and Gson builds them with the
     * same rules. A missing inner key leaves only that inner field null, while a missing outer key
     * leaves this whole reference null.
     */
    @SerializedName("aboutPage")
    private AboutPage aboutPage;

    /**
     * Fields are ordered by JSON key in character-code order, where uppercase sorts before
     * lowercase (checkOTP before chooseMCType, verifyOtp before verifycontact). Keeping new fields
     * in that order makes a key easy to find, and the matching pair of accessors follows in the
     * same order below.
     */
    @SerializedName("alerts")
    private Alerts alerts;

    @SerializedName("benefitDetails")
    private BenefitDetails benefitDetails;

    @SerializedName("benefitPage")
    private BenefitPage benefitPage;

    /**
     * String fields take a JSON string. Gson also accepts a number or boolean here and stores its
     * text, but an object or array under the key makes the whole parse fail with a
     * JsonSyntaxException.
     */
    @SerializedName("call")
    private String call;

    @SerializedName("callpopup")
    private Callpopup callpopup;

    @SerializedName("cancel")
    private String cancel;

    @SerializedName("changepassword")
    private Changepassword changepassword;

    /**
     * Key matching is case-sensitive: a payload sending checkotp instead of checkOTP leaves this
     * field null, and the unrecognised key is ignored without error.
     */
    @SerializedName("checkOTP")
    private String checkOTP;

    @SerializedName("chooseMCType")
    private String chooseMCType;

    /**
     * A nested field expects a JSON object. A string or array under its key makes Gson abort the
     * whole parse rather than leave just this field null.
     */
    @SerializedName("clinics")
    private Clinics clinics;

    @SerializedName("contactus")
    private String contactus;

    @SerializedName("customTranslation")
    private CustomTranslation customTranslation;

    @SerializedName("delete")
    private String delete;

    @SerializedName("documentsPage")
    private DocumentsPage documentsPage;

    @SerializedName("done")
    private String done;

    @SerializedName("eclaim")
    private Eclaim eclaim;

    @SerializedName("email")
    private String email;

    @SerializedName("emailus")
    private String emailus;

    @SerializedName("enterEmail")
    private String enterEmail;

    @SerializedName("enterMobile")
    private String enterMobile;

    /**
     * The type Error resolves to a class named Error in this package when one exists, because
     * same-package types take precedence over the implicit java.lang import.
     */
    @SerializedName("error")
    private Error error;

    /**
     * Here the field name differs from the JSON key, and Gson reads and writes only familycare.
     * Renaming the field or its accessors leaves the mapping intact, while changing the annotation
     * value changes which key is read.
     */
    @SerializedName("familycare")
    private FamilyCareTranslations familycareTranslation;

    @SerializedName("footer")
    private Footer footer;

    @SerializedName("forgotpassword")
    private Forgotpassword forgotpassword;

    @SerializedName("getDirection")
    private String getDirection;

    @SerializedName("greeting")
    private String greeting;

    @SerializedName("healthcardPage")
    private HealthcardPage healthcardPage;

    @SerializedName("home")
    private Home home;

    @SerializedName("homeTitle")
    private String homeTitle;

    @SerializedName("language")
    private Language language;

    /**
     * The lifestylePage key is parsed into LifestylePage, whose lists and menu follow the same
     * null and shape rules one level down.
     */
    @SerializedName("lifestylePage")
    private LifestylePage lifestylePage;

    @SerializedName("login")
    private Login login;

    @SerializedName("mobilePhone")
    private String mobilePhone;

    @SerializedName("newsletterPage")
    private NewsletterPage newsletterPage;

    @SerializedName("next")
    private String next;

    @SerializedName("nocard")
    private String nocard;

    @SerializedName("notificationPage")
    private NotificationPage notificationPage;

    @SerializedName("or")
    private String or;

    /**
     * The otp key holds a nested object, while the OTP wording for request, resend, send and
     * verify sits in separate top-level String keys further down. Both shapes are read
     * independently, so either can be absent without affecting the other.
     */
    @SerializedName("otp")
    private Otp otp;

    @SerializedName("otpFillUp")
    private String otpFillUp;

    @SerializedName("otpFillUpFromEmail")
    private String otpFillUpFromEmail;

    @SerializedName("pdpa")
    private Pdpa pdpa;

    @SerializedName("previous")
    private String previous;

    @SerializedName("privacyPage")
    private PrivacyPage privacyPage;

    @SerializedName("register")
    private Register register;

    @SerializedName("requestForOTP")
    private String requestForOTP;

    @SerializedName("requestOTP")
    private String requestOTP;

    @SerializedName("resendOTP")
    private String resendOTP;

    /**
     * resendOTP, resendOTPEmail and resendOTPSMS are three distinct keys, so a payload that
     * supplies only one of them leaves the other two null.
     */
    @SerializedName("resendOTPEmail")
    private String resendOTPEmail;

    @SerializedName("resendOTPSMS")
    private String resendOTPSMS;

    @SerializedName("retrieveEmail")
    private String retrieveEmail;

    @SerializedName("retrieveMobile")
    private String retrieveMobile;

    @SerializedName("selectOTPType")
    private String selectOTPType;

    @SerializedName("sendOTP")
    private String sendOTP;

    @SerializedName("sendOTPEmail")
    private String sendOTPEmail;

    @SerializedName("sidemenu")
    private Sidemenu sidemenu;

    @SerializedName("skip")
    private String skip;

    @SerializedName("telemed")
    private TeleMedPage telemed;

    @SerializedName("termsPage")
    private TermsPage termsPage;

    @SerializedName("title")
    private String title;

    @SerializedName("tutorialPage")
    private TutorialPage tutorialPage;

    @SerializedName("verifyOtp")
    private String verifyOtp;

    @SerializedName("verifycontact")
    private Verifycontact verifycontact;

    @SerializedName("viaSMS")
    private String viaSMS;

    @SerializedName("viaemail")
    private String viaemail;

    @SerializedName("visitDetails")
    private VisitDetails visitDetails;

    @SerializedName("visitrating")
    private Visitrating visitrating;

    @SerializedName("visitsPage")
    private VisitsPage visitsPage;

    /**
     * Setters assign the given reference as is, with no null check or copy. Passing null clears
     * the entry, and later changes to a passed nested object show through the matching getter.
     */
    public void setAboutPage(AboutPage aboutPage) {
        this.aboutPage = aboutPage;
    }

    /**
     * Getters return whatever Gson or a setter stored, which is null when the key was absent or
     * held JSON null. A chained call such as getAboutPage() followed by a member call needs that
     * null handled first.
     */
    public AboutPage getAboutPage() {
        return aboutPage;
    }

    public void setAlerts(Alerts alerts) {
        this.alerts = alerts;
    }

    public Alerts getAlerts() {
        return alerts;
    }

    public void setBenefitDetails(BenefitDetails benefitDetails) {
        this.benefitDetails = benefitDetails;
    }

    public BenefitDetails getBenefitDetails() {
        return benefitDetails;
    }

    public void setBenefitPage(BenefitPage benefitPage) {
        this.benefitPage = benefitPage;
    }

    public BenefitPage getBenefitPage() {
        return benefitPage;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getCall() {
        return call;
    }

    public void setCallpopup(Callpopup callpopup) {
        this.callpopup = callpopup;
    }

    public Callpopup getCallpopup() {
        return callpopup;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getCancel() {
        return cancel;
    }

    public void setChangepassword(Changepassword changepassword) {
        this.changepassword = changepassword;
    }

    public Changepassword getChangepassword() {
        return changepassword;
    }

    public void setCheckOTP(String checkOTP) {
        this.checkOTP = checkOTP;
    }

    public String getCheckOTP() {
        return checkOTP;
    }

    public void setChooseMCType(String chooseMCType) {
        this.chooseMCType = chooseMCType;
    }

    public String getChooseMCType() {
        return chooseMCType;
    }

    public void setClinics(Clinics clinics) {
        this.clinics = clinics;
    }

    public Clinics getClinics() {
        return clinics;
    }

    public void setContactus(String contactus) {
        this.contactus = contactus;
    }

    public String getContactus() {
        return contactus;
    }

    public void setCustomTranslation(CustomTranslation customTranslation) {
        this.customTranslation = customTranslation;
    }

    public CustomTranslation getCustomTranslation() {
        return customTranslation;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public String getDelete() {
        return delete;
    }

    public void setDocumentsPage(DocumentsPage documentsPage) {
        this.documentsPage = documentsPage;
    }

    public DocumentsPage getDocumentsPage() {
        return documentsPage;
    }

    public void setDone(String done) {
        this.done = done;
    }

    public String getDone() {
        return done;
    }

    public void setEclaim(Eclaim eclaim) {
        this.eclaim = eclaim;
    }

    public Eclaim getEclaim() {
        return eclaim;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmailus(String emailus) {
        this.emailus = emailus;
    }

    public String getEmailus() {
        return emailus;
    }

    public void setEnterEmail(String enterEmail) {
        this.enterEmail = enterEmail;
    }

    public String getEnterEmail() {
        return enterEmail;
    }

    public void setEnterMobile(String enterMobile) {
        this.enterMobile = enterMobile;
    }

    public String getEnterMobile() {
        return enterMobile;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }

    /**
     * Accessor names follow the field rather than the key, hence FamilyCareTranslation here for
     * the familycare key.
     */
    public void setFamilyCareTranslation(FamilyCareTranslations familycareTranslation) {
        this.familycareTranslation = familycareTranslation;
    }

    public FamilyCareTranslations getFamilyCareTranslation() {
        return familycareTranslation;
    }

    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    public Footer getFooter() {
        return footer;
    }

    public void setForgotpassword(Forgotpassword forgotpassword) {
        this.forgotpassword = forgotpassword;
    }

    public Forgotpassword getForgotpassword() {
        return forgotpassword;
    }

    public void setGetDirection(String getDirection) {
        this.getDirection = getDirection;
    }

    /**
     * Because the field itself is named getDirection, its getter becomes getGetDirection. Gson
     * binds the field through the annotation and ignores accessor names, so the doubled prefix has
     * no effect on parsing.
     */
    public String getGetDirection() {
        return getDirection;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public String getGreeting() {
        return greeting;
    }

    public void setHealthcardPage(HealthcardPage healthcardPage) {
        this.healthcardPage = healthcardPage;
    }

    public HealthcardPage getHealthcardPage() {
        return healthcardPage;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public Home getHome() {
        return home;
    }

    public void setHomeTitle(String homeTitle) {
        this.homeTitle = homeTitle;
    }

    public String getHomeTitle() {
        return homeTitle;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLifestylePage(LifestylePage lifestylePage) {
        this.lifestylePage = lifestylePage;
    }

    public LifestylePage getLifestylePage() {
        return lifestylePage;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public Login getLogin() {
        return login;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setNewsletterPage(NewsletterPage newsletterPage) {
        this.newsletterPage = newsletterPage;
    }

    public NewsletterPage getNewsletterPage() {
        return newsletterPage;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public String getNext() {
        return next;
    }

    public void setNocard(String nocard) {
        this.nocard = nocard;
    }

    public String getNocard() {
        return nocard;
    }

    public void setNotificationPage(NotificationPage notificationPage) {
        this.notificationPage = notificationPage;
    }

    public NotificationPage getNotificationPage() {
        return notificationPage;
    }

    public void setOr(String or) {
        this.or = or;
    }

    public String getOr() {
        return or;
    }

    public void setOtp(Otp otp) {
        this.otp = otp;
    }

    public Otp getOtp() {
        return otp;
    }

    public void setOtpFillUp(String otpFillUp) {
        this.otpFillUp = otpFillUp;
    }

    public String getOtpFillUp() {
        return otpFillUp;
    }

    public void setOtpFillUpFromEmail(String otpFillUpFromEmail) {
        this.otpFillUpFromEmail = otpFillUpFromEmail;
    }

    public String getOtpFillUpFromEmail() {
        return otpFillUpFromEmail;
    }

    public void setPdpa(Pdpa pdpa) {
        this.pdpa = pdpa;
    }

    public Pdpa getPdpa() {
        return pdpa;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrivacyPage(PrivacyPage privacyPage) {
        this.privacyPage = privacyPage;
    }

    public PrivacyPage getPrivacyPage() {
        return privacyPage;
    }

    public void setRegister(Register register) {
        this.register = register;
    }

    public Register getRegister() {
        return register;
    }

    public void setRequestForOTP(String requestForOTP) {
        this.requestForOTP = requestForOTP;
    }

    public String getRequestForOTP() {
        return requestForOTP;
    }

    public void setRequestOTP(String requestOTP) {
        this.requestOTP = requestOTP;
    }

    public String getRequestOTP() {
        return requestOTP;
    }

    public void setResendOTP(String resendOTP) {
        this.resendOTP = resendOTP;
    }

    public String getResendOTP() {
        return resendOTP;
    }

    public void setResendOTPEmail(String resendOTPEmail) {
        this.resendOTPEmail = resendOTPEmail;
    }

    public String getResendOTPEmail() {
        return resendOTPEmail;
    }

    public void setResendOTPSMS(String resendOTPSMS) {
        this.resendOTPSMS = resendOTPSMS;
    }

    public String getResendOTPSMS() {
        return resendOTPSMS;
    }

    public void setRetrieveEmail(String retrieveEmail) {
        this.retrieveEmail = retrieveEmail;
    }

    public String getRetrieveEmail() {
        return retrieveEmail;
    }

    public void setRetrieveMobile(String retrieveMobile) {
        this.retrieveMobile = retrieveMobile;
    }

    public String getRetrieveMobile() {
        return retrieveMobile;
    }

    public void setSelectOTPType(String selectOTPType) {
        this.selectOTPType = selectOTPType;
    }

    public String getSelectOTPType() {
        return selectOTPType;
    }

    public void setSendOTP(String sendOTP) {
        this.sendOTP = sendOTP;
    }

    public String getSendOTP() {
        return sendOTP;
    }

    public void setSendOTPEmail(String sendOTPEmail) {
        this.sendOTPEmail = sendOTPEmail;
    }

    public String getSendOTPEmail() {
        return sendOTPEmail;
    }

    public void setSidemenu(Sidemenu sidemenu) {
        this.sidemenu = sidemenu;
    }

    public Sidemenu getSidemenu() {
        return sidemenu;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public String getSkip() {
        return skip;
    }

    /**
     * The telemed key is bound to a TeleMedPage; only the annotation value decides the key, not
     * the field or type name.
     */
    public void setTelemed(TeleMedPage telemed) {
        this.telemed = telemed;
    }

    public TeleMedPage getTelemed() {
        return telemed;
    }

    public void setTermsPage(TermsPage termsPage) {
        this.termsPage = termsPage;
    }

    public TermsPage getTermsPage() {
        return termsPage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTutorialPage(TutorialPage tutorialPage) {
        this.tutorialPage = tutorialPage;
    }

    public TutorialPage getTutorialPage() {
        return tutorialPage;
    }

    public void setVerifyOtp(String verifyOtp) {
        this.verifyOtp = verifyOtp;
    }

    public String getVerifyOtp() {
        return verifyOtp;
    }

    public void setVerifycontact(Verifycontact verifycontact) {
        this.verifycontact = verifycontact;
    }

    public Verifycontact getVerifycontact() {
        return verifycontact;
    }

    public void setViaSMS(String viaSMS) {
        this.viaSMS = viaSMS;
    }

    public String getViaSMS() {
        return viaSMS;
    }

    public void setViaemail(String viaemail) {
        this.viaemail = viaemail;
    }

    public String getViaemail() {
        return viaemail;
    }

    public void setVisitDetails(VisitDetails visitDetails) {
        this.visitDetails = visitDetails;
    }

    public VisitDetails getVisitDetails() {
        return visitDetails;
    }

    public void setVisitrating(Visitrating visitrating) {
        this.visitrating = visitrating;
    }

    public Visitrating getVisitrating() {
        return visitrating;
    }

    public void setVisitsPage(VisitsPage visitsPage) {
        this.visitsPage = visitsPage;
    }

    /**
     * When an instance is written back with Gson's default settings, null fields are left out of
     * the output. A read-then-write round trip therefore keeps only the keys that held values.
     */
    public VisitsPage getVisitsPage() {
        return visitsPage;
    }

}
