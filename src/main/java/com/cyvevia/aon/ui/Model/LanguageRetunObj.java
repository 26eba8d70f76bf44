package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Holds the text strings for one language, grouped into nested page objects and single strings for
 * shared labels such as buttons and OTP prompts. There is no constructor, so every field starts as
 * null and stays null until its setter runs or a value is filled in.
 */
public class LanguageRetunObj {

    /**
     * Each annotation string matches its field name except "familycare", whose field and accessors
     * use a different name. Renaming a field does not change its annotation string.
     */
    @c_2("aboutPage")
    private AboutPage aboutPage;

    @c_2("alerts")
    private Alerts alerts;

    @c_2("benefitDetails")
    private BenefitDetails benefitDetails;

    @c_2("benefitPage")
    private BenefitPage benefitPage;

    /**
     * Plain String fields hold one label each. Their getters return null, not an empty string,
     * when the value was never set.
     */
    @c_2("call")
    private String call;

    @c_2("callpopup")
    private Callpopup callpopup;

    @c_2("cancel")
    private String cancel;

    @c_2("changepassword")
    private Changepassword changepassword;

    @c_2("checkOTP")
    private String checkOTP;

    @c_2("chooseMCType")
    private String chooseMCType;

    @c_2("clinics")
    private Clinics clinics;

    @c_2("contactus")
    private String contactus;

    @c_2("customTranslation")
    private CustomTranslation customTranslation;

    @c_2("delete")
    private String delete;

    @c_2("documentsPage")
    private DocumentsPage documentsPage;

    @c_2("done")
    private String done;

    @c_2("eclaim")
    private Eclaim eclaim;

    @c_2("email")
    private String email;

    @c_2("emailus")
    private String emailus;

    @c_2("enterEmail")
    private String enterEmail;

    @c_2("enterMobile")
    private String enterMobile;

    /**
     * Error here is the type of that name in this package if one exists, otherwise
     * java.lang.Error, because a same-package type shadows the implicit java.lang import.
     */
    @c_2("error")
    private Error error;

    /**
     * The field is familycareTranslation and the accessors use FamilyCareTranslation, while the
     * annotation keeps "familycare". Keep that string as it is when renaming.
     */
    @c_2("familycare")
    private FamilyCareTranslations familycareTranslation;

    @c_2("footer")
    private Footer footer;

    @c_2("forgotpassword")
    private Forgotpassword forgotpassword;

    @c_2("getDirection")
    private String getDirection;

    @c_2("greeting")
    private String greeting;

    @c_2("healthcardPage")
    private HealthcardPage healthcardPage;

    @c_2("home")
    private Home home;

    @c_2("homeTitle")
    private String homeTitle;

    @c_2("language")
    private Language language;

    @c_2("lifestylePage")
    private LifestylePage lifestylePage;

    @c_2("login")
    private Login login;

    @c_2("mobilePhone")
    private String mobilePhone;

    @c_2("newsletterPage")
    private NewsletterPage newsletterPage;

    @c_2("next")
    private String next;

    @c_2("nocard")
    private String nocard;

    @c_2("notificationPage")
    private NotificationPage notificationPage;

    @c_2("or")
    private String or;

    @c_2("otp")
    private Otp otp;

    @c_2("otpFillUp")
    private String otpFillUp;

    @c_2("otpFillUpFromEmail")
    private String otpFillUpFromEmail;

    @c_2("pdpa")
    private Pdpa pdpa;

    @c_2("previous")
    private String previous;

    @c_2("privacyPage")
    private PrivacyPage privacyPage;

    @c_2("register")
    private Register register;

    @c_2("requestForOTP")
    private String requestForOTP;

    @c_2("requestOTP")
    private String requestOTP;

    @c_2("resendOTP")
    private String resendOTP;

    @c_2("resendOTPEmail")
    private String resendOTPEmail;

    @c_2("resendOTPSMS")
    private String resendOTPSMS;

    @c_2("retrieveEmail")
    private String retrieveEmail;

    @c_2("retrieveMobile")
    private String retrieveMobile;

    @c_2("selectOTPType")
    private String selectOTPType;

    @c_2("sendOTP")
    private String sendOTP;

    @c_2("sendOTPEmail")
    private String sendOTPEmail;

    @c_2("sidemenu")
    private Sidemenu sidemenu;

    @c_2("skip")
    private String skip;

    @c_2("telemed")
    private TeleMedPage telemed;

    @c_2("termsPage")
    private TermsPage termsPage;

    @c_2("title")
    private String title;

    @c_2("tutorialPage")
    private TutorialPage tutorialPage;

    @c_2("verifyOtp")
    private String verifyOtp;

    @c_2("verifycontact")
    private Verifycontact verifycontact;

    @c_2("viaSMS")
    private String viaSMS;

    @c_2("viaemail")
    private String viaemail;

    @c_2("visitDetails")
    private VisitDetails visitDetails;

    @c_2("visitrating")
    private Visitrating visitrating;

    @c_2("visitsPage")
    private VisitsPage visitsPage;

    /**
     * Setters store the argument as given, with no null check or copy, so a caller that changes a
     * nested object later also changes what this object returns.
     */
    public void setAboutPage(AboutPage aboutPage) {
        this.aboutPage = aboutPage;
    }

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
     * The setter and getter names differ in case from the field name; the class itself does not
     * rely on the field name.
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

    /**
     * The field is named getDirection, so its accessors are setGetDirection and getGetDirection.
     */
    public void setGetDirection(String getDirection) {
        this.getDirection = getDirection;
    }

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

    public VisitsPage getVisitsPage() {
        return visitsPage;
    }

}
