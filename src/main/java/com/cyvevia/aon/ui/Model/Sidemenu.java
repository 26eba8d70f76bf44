/*
 * Holds a flat set of String values mapped to and from JSON by Gson, one field per key, with each
 * key bound through @SerializedName so the Java field name may differ from the key. The class
 * neither checks nor combines the values. It is filled by Gson or by the setters and read one
 * entry at a time through the getters. With no constructor declared, Java supplies the public
 * no-argument one, so every field starts null and stays null for any key the JSON lacks.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Sidemenu{

	/**
	 * The keys mix naming styles: all lowercase like contactus, camelCase like benefitSummary, and
	 * snake_case like benefit_utilised. Each annotation must match its key exactly, case included.
	 * Gson ignores a JSON key it cannot match, so a typo leaves the field null without any error.
	 */
	@SerializedName("contactus")
	private String contactus;

	@SerializedName("newsletter")
	private String newsletter;

	@SerializedName("aboutus")
	private String aboutus;

	@SerializedName("changepassword")
	private String changepassword;

	/**
	 * The key submit-eclaim contains a hyphen, which no Java identifier may hold, so this
	 * annotation is the only link between the key and the field. Without it, Gson's default naming
	 * would look for a key spelled submitEclaim instead.
	 */
	@SerializedName("submit-eclaim")
	private String submitEclaim;

	@SerializedName("evouchers")
	private String evouchers;

	@SerializedName("documents")
	private String documents;

	@SerializedName("benefitSummary")
	private String benefitSummary;

	@SerializedName("ehealthcard")
	private String ehealthcard;

	@SerializedName("home")
	private String home;

	@SerializedName("setting")
	private String setting;

	@SerializedName("lifestyle")
	private String lifestyle;

	@SerializedName("visits")
	private String visits;

	@SerializedName("logout")
	private String logout;

	@SerializedName("viewClinic")
	private String viewClinic;

	@SerializedName("specialist")
	private String specialist;

	@SerializedName("dental")
	private String dental;

	@SerializedName("switchAccount")
	private String switchAccount;

	@SerializedName("gpclinics")
	private String gpclinics;

	@SerializedName("clinic")
	private String clinic;

	@SerializedName("tcm")
	private String tcm;

	/**
	 * Field, key and accessor names all keep the snake_case form here. The accessors are therefore
	 * getBenefit_utilised and setBenefit_utilised rather than camelCase bean names, and callers
	 * must use those exact spellings.
	 */
	@SerializedName("benefit_utilised")
	private String benefit_utilised;

	@SerializedName("benefit_at_a_glance")
	private String benefit_at_a_glance;

	@SerializedName("notifications")
	private String notifications;

	/**
	 * The snake_case keys tele_medicine, family_care and family_benefits map to camelCase fields.
	 * Any of these fields can be renamed without breaking the JSON as long as its annotation keeps
	 * the key.
	 */
	@SerializedName("tele_medicine")
	private String teleMedicine;

	@SerializedName("family_care")
	private String familyCare;

	@SerializedName("family_benefits")
	private String familyBenefits;

	@SerializedName("marketplace")
	private String marketplace;

	@SerializedName("tutorial")
	private String tutorial;


	/**
	 * Each setter stores the reference it is given, with no null, empty or format check. A null
	 * stored this way is left out of Gson output, rather than written as a JSON null, unless the
	 * Gson instance is configured with serializeNulls.
	 */
	public void setContactus(String contactus){
		this.contactus = contactus;
	}

	/**
	 * Each getter returns the stored reference directly, which is null until a setter runs or Gson
	 * fills the field from a matching key.
	 */
	public String getContactus(){
		return contactus;
	}

	public void setNewsletter(String newsletter){
		this.newsletter = newsletter;
	}

	public String getNewsletter(){
		return newsletter;
	}

	public void setAboutus(String aboutus){
		this.aboutus = aboutus;
	}

	public String getAboutus(){
		return aboutus;
	}

	public void setChangepassword(String changepassword){
		this.changepassword = changepassword;
	}

	public String getChangepassword(){
		return changepassword;
	}

	public void setSubmitEclaim(String submitEclaim){
		this.submitEclaim = submitEclaim;
	}

	public String getSubmitEclaim(){
		return submitEclaim;
	}

	public void setEvouchers(String evouchers){
		this.evouchers = evouchers;
	}

	public String getEvouchers(){
		return evouchers;
	}

	public void setDocuments(String documents){
		this.documents = documents;
	}

	public String getDocuments(){
		return documents;
	}

	public void setBenefitSummary(String benefitSummary){
		this.benefitSummary = benefitSummary;
	}

	public String getBenefitSummary(){
		return benefitSummary;
	}

	public void setEhealthcard(String ehealthcard){
		this.ehealthcard = ehealthcard;
	}

	public String getEhealthcard(){
		return ehealthcard;
	}

	public void setHome(String home){
		this.home = home;
	}

	public String getHome(){
		return home;
	}

	public void setSetting(String setting){
		this.setting = setting;
	}

	public String getSetting(){
		return setting;
	}

	public void setLifestyle(String lifestyle){
		this.lifestyle = lifestyle;
	}

	public String getLifestyle(){
		return lifestyle;
	}

	public void setVisits(String visits){
		this.visits = visits;
	}

	public String getVisits(){
		return visits;
	}

	public void setLogout(String logout){
		this.logout = logout;
	}

	public String getLogout(){
		return logout;
	}

	public void setViewClinic(String viewClinic){
		this.viewClinic = viewClinic;
	}

	public String getViewClinic(){
		return viewClinic;
	}

	public void setSpecialist(String specialist){
		this.specialist = specialist;
	}

	public String getSpecialist(){
		return specialist;
	}

	public void setDental(String dental){
		this.dental = dental;
	}

	public String getDental(){
		return dental;
	}

	public void setSwitchAccount(String switchAccount){
		this.switchAccount = switchAccount;
	}

	public String getSwitchAccount(){
		return switchAccount;
	}

	public void setGpclinics(String gpclinics){
		this.gpclinics = gpclinics;
	}

	public String getGpclinics(){
		return gpclinics;
	}

	public void setClinic(String clinic){
		this.clinic = clinic;
	}

	public String getClinic(){
		return clinic;
	}

	public void setTcm(String tcm){
		this.tcm = tcm;
	}

	public String getTcm(){
		return tcm;
	}

	public void setBenefit_utilised(String benefit_utilised){
		this.benefit_utilised = benefit_utilised;
	}

	public String getBenefit_utilised(){
		return benefit_utilised;
	}

	public void setBenefit_at_a_glance(String benefit_at_a_glance){
		this.benefit_at_a_glance = benefit_at_a_glance;
	}

	public String getBenefit_at_a_glance(){
		return benefit_at_a_glance;
	}

	public void setNotifications(String notifications){
		this.notifications = notifications;
	}

	public String getNotifications(){
		return notifications;
	}

	public void setTeleMedicine(String teleMedicine){
		this.teleMedicine = teleMedicine;
	}

	public String getTeleMedicine(){
		return teleMedicine;
	}

	public void setFamilyCare(String familyCare){
		this.familyCare = familyCare;
	}

	public String getFamilyCare(){
		return familyCare;
	}

	public void setFamilyBenefits(String familyBenefits){
		this.familyBenefits = familyBenefits;
	}

	public String getFamilyBenefits(){
		return familyBenefits;
	}

	public void setMarketplace(String marketplace){
		this.marketplace = marketplace;
	}

	public String getMarketplace(){
		return marketplace;
	}

	/**
	 * Here the getter comes before the setter, the reverse of the other pairs; both still only
	 * read and write the field.
	 */
	public String getTutorial() {
		return tutorial;
	}

	public void setTutorial(String tutorial) {
		this.tutorial = tutorial;
	}

	/**
	 * Builds a debug string by concatenation, with each value inside single quotes. Some labels
	 * follow the JSON keys and others the field names. A null value prints as the word null, so a
	 * fresh instance begins Sidemenu{contactus = 'null',newsletter = 'null',...
	 */
	@Override
 	public String toString(){
		return 
			"Sidemenu{" + 
			"contactus = '" + contactus + '\'' + 
			",newsletter = '" + newsletter + '\'' + 
			",aboutus = '" + aboutus + '\'' + 
			",changepassword = '" + changepassword + '\'' + 
			",submit-eclaim = '" + submitEclaim + '\'' + 
			",evouchers = '" + evouchers + '\'' + 
			",documents = '" + documents + '\'' + 
			",benefitSummary = '" + benefitSummary + '\'' + 
			",ehealthcard = '" + ehealthcard + '\'' + 
			",home = '" + home + '\'' + 
			",setting = '" + setting + '\'' + 
			",lifestyle = '" + lifestyle + '\'' + 
			",visits = '" + visits + '\'' + 
			",logout = '" + logout + '\'' + 
			",viewClinic = '" + viewClinic + '\'' + 
			",specialist = '" + specialist + '\'' + 
			",dental = '" + dental + '\'' + 
			",switchAccount = '" + switchAccount + '\'' + 
			",gpclinics = '" + gpclinics + '\'' + 
			",clinic = '" + clinic + '\'' + 
			",tcm = '" + tcm + '\'' + 
			",benefit_utilised = '" + benefit_utilised + '\'' + 
			",benefit_at_a_glance = '" + benefit_at_a_glance + '\'' + 
			",notifications = '" + notifications + '\'' + 
			",teleMedicine = '" + teleMedicine + '\'' + 
			",familyCare = '" + familyCare + '\'' + 
			",familyBenefits = '" + familyBenefits + '\'' + 
			",marketplace = '" + marketplace + '\'' +
			"}";
		}
}
