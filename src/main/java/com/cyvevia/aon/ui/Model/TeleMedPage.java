/*
 * Carries the text for the telemedicine screens and is filled by Gson, which reads each JSON key
 * named in a @SerializedName annotation straight into the matching private field. Screens then
 * read the values back through the getters. The setters let code replace a single string after
 * parsing, and no method depends on another being called first. Besides plain strings, one field
 * holds a nested list of country-code entries that the same parse fills.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the display strings for the telemedicine registration and OTP screens, filled by name from
 * the keys in each @SerializedName annotation. Any key that is absent from the source data leaves its field
 * null, so callers must expect null from every getter.
 */
public class TeleMedPage{

	/**
	 * The JSON key starts with an upper-case "OTP" while the field starts with a lower-case o, and
	 * the annotation, not the field name, decides which key fills it. Renaming the field therefore
	 * leaves the JSON contract unchanged, but editing the annotation text does not.
	 */
	@SerializedName("OTPExpired")
	private String oTPExpired;

	@SerializedName("OTPExpiresIn")
	private String oTPExpiresIn;

	@SerializedName("cancelButton")
	private String cancelButton;

	@SerializedName("confirmButton")
	private String confirmButton;

	/**
	 * Gson builds this list from a JSON array, one TeleCountryCodeItem per element. An absent key
	 * leaves the field null rather than empty, while an empty array gives an empty list, so
	 * callers must handle both.
	 */
	@SerializedName("countryCode")
	private List<TeleCountryCodeItem> countryCode;

	@SerializedName("emailAddress")
	private String emailAddress;

	@SerializedName("enterOTP")
	private String enterOTP;

	@SerializedName("incorrectOTP")
	private String incorrectOTP;

	/**
	 * mobileNo and mobileNumber come from two separate keys and nothing here links them, so
	 * setting or parsing one leaves the other as it was.
	 */
	@SerializedName("mobileNo")
	private String mobileNo;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("remainingTries")
	private String remainingTries;

	@SerializedName("resendOTP")
	private String resendOTP;

	@SerializedName("submit")
	private String submit;

	@SerializedName("telemedicine")
	private String teleMedicine;

	@SerializedName("teleOTPInvalid")
	private String teleOTPInvalid;

	@SerializedName("teleOTPMessage")
	private String teleOTPMessage;

	@SerializedName("teleRegistration")
	private String teleRegistration;

	@SerializedName("tryAgain")
	private String tryAgain;

	public String getCancelButton(){
		return cancelButton;
	}

	public String getConfirmButton(){
		return confirmButton;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through the result
	 * changes this object.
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

	/**
	 * Builds the text by string concatenation, which prints a null field as the word null instead
	 * of throwing. The country-code list prints through its own toString, one entry after another.
	 */
	@Override
 	public String toString(){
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
