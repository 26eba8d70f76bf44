/*
 * Holds 24 String values as a plain bean, each with exactly one getter and one setter and no other
 * logic. The class has no annotations. When Gson maps it, each JSON key must match a Java field
 * name exactly, so renaming a field changes which key fills it. There is no constructor and no
 * validation, so any value, including null or an empty string, is stored and returned unchanged.
 */
package com.cyvevia.aon.ui.Model;

/**
 * Extends nothing and implements neither Serializable nor Parcelable. An instance therefore cannot
 * be placed directly into an Android Bundle or Intent extra as either type.
 */
public class Pdpa {
    /**
     * All 24 fields share one declaration and start as null. An instance created with new returns
     * null from every getter until the matching setter runs. Because the names double as JSON keys
     * under default Gson mapping, the spelling and case of each name here decide what gets filled.
     */
    private String confirmPassword,passwordDoNotMatch,userRegistration,forgotPassword,userId,password,nricWarning,changePassword,successUserRegistration,successChangePassword,forgotPasswordInfo, currentPassword,newPassword,callHotline,loginMessage,mxMessage,duplicateUserId,successForgotPassword,errorInvalidMobile,errorInvalidUserId ,errorInvalidLogin,errorTempPassword, errorUserId, errorPasswoprd;

    /**
     * Each getter returns the stored reference directly, with no default. A value that was never
     * set comes back as null, so code that displays these strings has to handle null.
     */
    public String getCallHotline() {
        return callHotline;
    }

    public String getChangePassword() {
        return changePassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public String getDuplicateUserId() {
        return duplicateUserId;
    }

    public String getErrorInvalidLogin() {
        return errorInvalidLogin;
    }

    public String getErrorInvalidMobile() {
        return errorInvalidMobile;
    }

    public String getErrorInvalidUserId() {
        return errorInvalidUserId;
    }

    public String getErrorPasswoprd() {
        return errorPasswoprd;
    }

    public String getErrorTempPassword() {
        return errorTempPassword;
    }

    public String getErrorUserId() {
        return errorUserId;
    }

    public String getForgotPassword() {
        return forgotPassword;
    }

    public String getForgotPasswordInfo() {
        return forgotPasswordInfo;
    }

    public String getLoginMessage() {
        return loginMessage;
    }

    public String getMxMessage() {
        return mxMessage;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getNricWarning() {
        return nricWarning;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordDoNotMatch() {
        return passwordDoNotMatch;
    }

    public String getSuccessChangePassword() {
        return successChangePassword;
    }

    public String getSuccessForgotPassword() {
        return successForgotPassword;
    }

    public String getSuccessUserRegistration() {
        return successUserRegistration;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRegistration() {
        return userRegistration;
    }

    /**
     * Each setter replaces the previous value outright, and the last call wins. There is no
     * trimming, no length limit and no null check, so passing null clears the value.
     */
    public void setCallHotline(String callHotline) {
        this.callHotline = callHotline;
    }

    public void setChangePassword(String changePassword) {
        this.changePassword = changePassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public void setDuplicateUserId(String duplicateUserId) {
        this.duplicateUserId = duplicateUserId;
    }

    public void setErrorInvalidLogin(String errorInvalidLogin) {
        this.errorInvalidLogin = errorInvalidLogin;
    }

    public void setErrorInvalidMobile(String errorInvalidMobile) {
        this.errorInvalidMobile = errorInvalidMobile;
    }

    public void setErrorInvalidUserId(String errorInvalidUserId) {
        this.errorInvalidUserId = errorInvalidUserId;
    }

    public void setErrorPasswoprd(String errorPasswoprd) {
        this.errorPasswoprd = errorPasswoprd;
    }

    public void setErrorTempPassword(String errorTempPassword) {
        this.errorTempPassword = errorTempPassword;
    }

    public void setErrorUserId(String errorUserId) {
        this.errorUserId = errorUserId;
    }

    public void setForgotPassword(String forgotPassword) {
        this.forgotPassword = forgotPassword;
    }

    public void setForgotPasswordInfo(String forgotPasswordInfo) {
        this.forgotPasswordInfo = forgotPasswordInfo;
    }

    public void setLoginMessage(String loginMessage) {
        this.loginMessage = loginMessage;
    }

    public void setMxMessage(String mxMessage) {
        this.mxMessage = mxMessage;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setNricWarning(String nricWarning) {
        this.nricWarning = nricWarning;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordDoNotMatch(String passwordDoNotMatch) {
        this.passwordDoNotMatch = passwordDoNotMatch;
    }

    public void setSuccessChangePassword(String successChangePassword) {
        this.successChangePassword = successChangePassword;
    }

    public void setSuccessForgotPassword(String successForgotPassword) {
        this.successForgotPassword = successForgotPassword;
    }

    public void setSuccessUserRegistration(String successUserRegistration) {
        this.successUserRegistration = successUserRegistration;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserRegistration(String userRegistration) {
        this.userRegistration = userRegistration;
    }

}
