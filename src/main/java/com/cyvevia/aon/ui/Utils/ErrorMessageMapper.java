/*
 * Turns an error code string from a response into text for the user. Most codes read a localized
 * string from the LanguageRetunObj that loadLanguage builds, taken from its error, alerts or
 * custom translation sections. Some codes return fixed English text instead, several codes share
 * one message, and any unlisted code gets a generic fallback.
 */
package com.cyvevia.aon.ui.Utils;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;

public class ErrorMessageMapper {

    /**
     * Switches on the exact code and returns the chosen message. A null prefix throws, because a
     * switch on a String calls hashCode first. mLangObj is dereferenced only in the localized
     * cases, so the fixed-text codes and the default also work with a null language object.
     */
    public static String getErrorMessage(String prefix, LanguageRetunObj mLangObj) {
        String message;

        // Matching is exact and case-sensitive, so a code with an extra suffix such as
        // "member.error.retrieve.x" falls through to the default.
        switch (prefix) {
            //member error
            case "member.error.retrieve":
                // Localized cases return the getter's value unchanged and do no further
                // formatting.
                message = mLangObj.getError().getMemberErrorRetrieve();
                break;
            case "member.error.contactus":
                message = mLangObj.getError().getMemberErrorContactus();
                break;
            case "member.error.session.unactive":
                message = mLangObj.getError().getMemberErrorSessionUnactive();
                break;
            case "member.error.list":
                // This text and the next are fixed English and do not change with the loaded
                // language.
                message = "There is a problem listing the members";
                break;
            case "member.error.register":
                message = "There is a problem registering the member";
                break;
            case "member.error.register.requiredField":
                message = mLangObj.getError().getMemberRequiredField();
                break;
            case "member.error.register.birthDate":
                message = mLangObj.getError().getMemberBirthDate();
                break;
            case "member.error.register.phoneNo":
                message = mLangObj.getError().getMemberPhoneNo();
                break;
            case "member.error.register.emailAddr":
                message = mLangObj.getError().getMemberEmailAddr();
                break;
            case "member.error.unique":
                message = mLangObj.getError().getMemberUnique();
                break;

            //visit error
            case "visit.error.list":
                message = mLangObj.getError().getVisitErrorList();
                break;
            case "visit.error.retrieve":
                message = mLangObj.getError().getVisitErrorRetrieve();
                break;
            // The listed rating codes share the alerts entry for a rating failure by falling
            // through.
            case "visit.error.rate":
            case "visit.error.rate.save":
                message = mLangObj.getAlerts().getErrorRatingVist();
                break;
            case "visit.error.exceed.visitPerDay":
                message = mLangObj.getError().getVisitErrorExeedDay();
                break;
            // The per-period code reads the getter named for the year, while the per-day and
            // per-month codes read their own getters.
            case "visit.error.exceed.visitPerPeriod":
                message = mLangObj.getError().getVisitErrorExeedYear();
                break;
            case "visit.error.exceed.visitPerMth":
                message = mLangObj.getError().getVisitErrorExeedMonth();
                break;
            case "visit.error.medcert.download":
                message = mLangObj.getAlerts().getErrorFileDownload();
                break;
            // Attachment download errors get fixed English, while medical certificate download
            // errors above use the localized alert.
            case "visit.error.attach.download":
                message = "There is a problem downloading the file attachment";
                break;

            //claim error
            case "claim.error.submit":
                message = mLangObj.getAlerts().getErrorSubmitClaim();
                break;
            // The claim provider list and the general provider list share one error string.
            case "claim.error.providerlist":
            case "provider.error.list":
                message = mLangObj.getError().getProviderErrorList();
                break;
            case "claim.error.familylist":
                message = mLangObj.getError().getClaimErrorFamilylist();
                break;
            // Three codes share the benefit listing alert: two claim scheme codes and the benefit
            // list code.
            case "claim.error.schemelist":
            case "claim.error.scheme.detail":
            case "benefit.error.list":
                message = mLangObj.getAlerts().getErrorListingBenefit();
                break;
            case "benefit.error.detail":
                message = mLangObj.getAlerts().getErrorRetreveBenefit();
                break;

            // The ICD and acknowledgement errors both come from the error section.
            case "claim.error.icd":
                message = mLangObj.getError().getClaimErrorIcd();
                break;
            case "claim.error.ack":
                message = mLangObj.getError().getClaimErrorAck();
                break;

            //card error
            case "member.error.card.retrieve":
                message = mLangObj.getAlerts().getErrorRetrieveCard();
                break;

            //document error
            case "document.error.list":
                message = mLangObj.getError().getDocumentErrorList();
                break;
            case "document.error.download":
                message = mLangObj.getError().getDocumentErrorDownload();
                break;

            //all login error
            case "mobile.error.login":
            case "mobile.error.login.password":
            case "mobile.error.login.user":
            case "mobile.error.login.member":
                message = mLangObj.getAlerts().getInvalid_credentials();
                break;
            case "mobile.error.booking":
                message = mLangObj.getAlerts().getErrorBooking();
                break;
            case "user.error.reset":
                message = mLangObj.getError().getErrorReset();
                break;
            case "user.error.reset.email":
                message = mLangObj.getError().getErrorResetEmail();
                break;
            case "user.error.reset.locate":
                message = mLangObj.getError().getErrorResetLocate();
                break;
            case "user.error.birthDateStr":
                message = mLangObj.getError().getErrorBirthDateStr();
                break;
            // The invalid password format code is fixed English, while every other
            // "user.error.pwd" code is localized.
            case "user.error.pwd.invalid":
                message = "Invalid password format";
                break;
            case "user.error.pwd":
                message = mLangObj.getError().getErrorPWD();
                break;
            case "user.error.pwd.clock":
                message = mLangObj.getError().getErrorPWDClock();
                break;
            case "user.error.pwd.match":
                message = mLangObj.getError().getErrorPWDMatch();
                break;
            case "user.error.pwd.repeat":
                message = mLangObj.getError().getErrorPWDRepeat();
                break;
            case "user.error.pwd.save":
                message = mLangObj.getError().getErrorPWDSave();
                break;
            case "user.error.login.locked":
                message = mLangObj.getError().getErrorUserLocked();
                break;
            case "user.error.unique":
                message = mLangObj.getError().getErrorUserUnique();
                break;

            case "member.error.mfa.require":
                message = mLangObj.getAlerts().getRequiredMFA();
                break;
            case "mobile.error.key.validate":
                message = mLangObj.getAlerts().getInvalidKey();
                break;
            case "mobile.error.param":
                message = mLangObj.getAlerts().getInvalidParameters();
                break;
            case "mobile.error.unauthorise":
                message = mLangObj.getAlerts().getFailAuthorisation();
                break;
            case "mobile.error.otp.retrieve":
                message = mLangObj.getAlerts().getErrorRetrieveOTP();
                break;
            // Only this OTP verification code reads from the custom translation section; the OTP
            // retrieval code above uses alerts.
            case "mobile.error.otp.verify":
                message = mLangObj.getCustomTranslation().getErrorVerifyOTP();
                break;
            case "mobile.error.pwd.update":
                message = mLangObj.getAlerts().getErrorUpdatePassword();
                break;
            case "mobile.error.pwd.reset":
                message = mLangObj.getAlerts().getErrorResetPassword();
                break;
            case "mobile.error.contact.verify":
                message = mLangObj.getAlerts().getErrorVerifyContact();
                break;
            case "member.error.policyExpired":
                message = mLangObj.getAlerts().getPolicy_expired();
                break;
            case "mobile.error.pwd.policy":
                message = mLangObj.getAlerts().getErrorPasswordPolicy();
                break;
            // From this code down to the default, every message is a fixed English literal.
            case "mobile.error.submit":
                message = "Error when submitting visit";
                break;
            case "mobile.error.token":
                message = "Invalid Access Token";
                break;

            case "mobile.error.benefit":
                // The message ends in "than " followed by nothing, and this method appends no
                // value to it.
                message = "You are not allowed to book appointment later than ";
                break;

            case "mobile.error.payment":
                message = "Error when updating payment status";
                break;

            case "patient.error.setup":
                message = "The patient record is not properly setup in the system.";
                break;
            case "patient.error.retrieve":
                message = "There is a problem retrieving the patient.";
                break;

            case "patient.error.exceed.visitPerPeriod":
                message =
                        "You have exceeded the maximum number of telemedicine visits allowed under your Corporate Benefit in the current policy period";
                break;

            // Any code not listed above, including an empty string, gets this generic message.
            default:
                message = "Something Wrong!! Please Check Your Form";
        }

        return message;
    }
}
