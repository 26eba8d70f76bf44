package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

import java.util.List;

/**
 * Holds the display strings for the telemedicine registration and OTP screens, filled by name from
 * the keys in each c_2 annotation. Any key that is absent from the source data leaves its field
 * null, so callers must expect null from every getter.
 */
public class TeleMedPage{

	/**
	 * The serialized key and the Java field name differ in case here ("OTPExpired" against
	 * oTPExpired). Renaming the field is harmless, but changing the annotation value breaks the
	 * mapping to the data.
	 */
	@c_2("OTPExpired")
	private String oTPExpired;

	@c_2("OTPExpiresIn")
	private String oTPExpiresIn;

	@c_2("cancelButton")
	private String cancelButton;

	@c_2("confirmButton")
	private String confirmButton;

	/**
	 * This is the only structured field in the class. It is a list of country-code items rather
	 * than a single string, and it stays null, not empty, when the key is missing.
	 */
	@c_2("countryCode")
	private List<TeleCountryCodeItem> countryCode;

	@c_2("emailAddress")
	private String emailAddress;

	@c_2("enterOTP")
	private String enterOTP;

	@c_2("incorrectOTP")
	private String incorrectOTP;

	/**
	 * Both mobileNo and mobileNumber are mapped from separate keys. Each one is filled only from
	 * its own key, so neither falls back to the other.
	 */
	@c_2("mobileNo")
	private String mobileNo;

	@c_2("mobileNumber")
	private String mobileNumber;

	@c_2("remainingTries")
	private String remainingTries;

	@c_2("resendOTP")
	private String resendOTP;

	@c_2("submit")
	private String submit;

	/**
	 * The key is lower-case "telemedicine" while the field is teleMedicine. The annotation value,
	 * not the field name, must match the data.
	 */
	@c_2("telemedicine")
	private String teleMedicine;

	@c_2("teleOTPInvalid")
	private String teleOTPInvalid;

	@c_2("teleOTPMessage")
	private String teleOTPMessage;

	@c_2("teleRegistration")
	private String teleRegistration;

	@c_2("tryAgain")
	private String tryAgain;

	public String getCancelButton(){
		return cancelButton;
	}

	public String getConfirmButton(){
		return confirmButton;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it are seen by this object.
	 */
	public List<TeleCountryCodeItem> getCountryCode(){
		return countryCode;
	}

	public String getEmailAddress(){
		return emailAddress;
	}

	public String getEnterOTP(){
		return enterOTP;
	}

	public String getIncorrectOTP(){
		return incorrectOTP;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getOTPExpired(){
		return oTPExpired;
	}

	public String getOTPExpiresIn(){
		return oTPExpiresIn;
	}

	public String getRemainingTries(){
		return remainingTries;
	}

	public String getResendOTP(){
		return resendOTP;
	}

	public String getSubmit(){
		return submit;
	}

	public String getTeleMedicine(){
		return teleMedicine;
	}

	public String getTeleOTPInvalid(){
		return teleOTPInvalid;
	}

	public String getTeleOTPMessage(){
		return teleOTPMessage;
	}

	public String getTeleRegistration(){
		return teleRegistration;
	}

	public String getTryAgain(){
		return tryAgain;
	}

	public void setCancelButton(String cancelButton){
		this.cancelButton = cancelButton;
	}

	public void setConfirmButton(String confirmButton){
		this.confirmButton = confirmButton;
	}

	public void setCountryCode(List<TeleCountryCodeItem> countryCode){
		this.countryCode = countryCode;
	}

	public void setEmailAddress(String emailAddress){
		this.emailAddress = emailAddress;
	}

	public void setEnterOTP(String enterOTP){
		this.enterOTP = enterOTP;
	}

	public void setIncorrectOTP(String incorrectOTP){
		this.incorrectOTP = incorrectOTP;
	}

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setOTPExpired(String oTPExpired){
		this.oTPExpired = oTPExpired;
	}

	public void setOTPExpiresIn(String oTPExpiresIn){
		this.oTPExpiresIn = oTPExpiresIn;
	}

	public void setRemainingTries(String remainingTries){
		this.remainingTries = remainingTries;
	}

	public void setResendOTP(String resendOTP){
		this.resendOTP = resendOTP;
	}

	public void setSubmit(String submit){
		this.submit = submit;
	}

	public void setTeleMedicine(String teleMedicine){
		this.teleMedicine = teleMedicine;
	}

	public void setTeleOTPInvalid(String teleOTPInvalid){
		this.teleOTPInvalid = teleOTPInvalid;
	}

	public void setTeleOTPMessage(String teleOTPMessage){
		this.teleOTPMessage = teleOTPMessage;
	}

	public void setTeleRegistration(String teleRegistration){
		this.teleRegistration = teleRegistration;
	}

	public void setTryAgain(String tryAgain){
		this.tryAgain = tryAgain;
	}

	@Override
 	public String toString(){
		// Apart from countryCode, the entries are joined with no separator between them. The order
		// follows the fields listed here, not their declaration order.
		return 
			"TeleMedPage{" + 
			"teleMedicine = '" + teleMedicine + '\'' + 
			"mobileNumber = '" + mobileNumber + '\'' + 
			"mobileNo = '" + mobileNo + '\'' + 
			"emailAddress = '" + emailAddress + '\'' + 
			"confirmButton = '" + confirmButton + '\'' + 
			"cancelButton = '" + cancelButton + '\'' + 
			"teleRegistration = '" + teleRegistration + '\'' + 
			"teleOTPMessage = '" + teleOTPMessage + '\'' + 
			"enterOTP = '" + enterOTP + '\'' + 
			"OTPExpiresIn = '" + oTPExpiresIn + '\'' + 
			"OTPExpired = '" + oTPExpired + '\'' + 
			"resendOTP = '" + resendOTP + '\'' + 
			"submit = '" + submit + '\'' + 
			"incorrectOTP = '" + incorrectOTP + '\'' + 
			"teleOTPInvalid = '" + teleOTPInvalid + '\'' + 
			"remainingTries = '" + remainingTries + '\'' + 
			"tryAgain = '" + tryAgain + '\'' + 
			",countryCode = '" + countryCode + '\'' + 
			"}";
		}
}
