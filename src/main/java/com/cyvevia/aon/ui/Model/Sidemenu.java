package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Holds one String per side menu entry, all null until set; only the shown setters change them,
 * and there is no constructor beyond the default one.
 */
public class Sidemenu{

	@c_2("contactus")
	private String contactus;

	@c_2("newsletter")
	private String newsletter;

	@c_2("aboutus")
	private String aboutus;

	@c_2("changepassword")
	private String changepassword;

	/**
	 * The annotation string here holds a hyphen while the field name uses camel case, so renaming
	 * the field leaves the annotation string as it is.
	 */
	@c_2("submit-eclaim")
	private String submitEclaim;

	@c_2("evouchers")
	private String evouchers;

	@c_2("documents")
	private String documents;

	@c_2("benefitSummary")
	private String benefitSummary;

	@c_2("ehealthcard")
	private String ehealthcard;

	@c_2("home")
	private String home;

	@c_2("setting")
	private String setting;

	@c_2("lifestyle")
	private String lifestyle;

	@c_2("visits")
	private String visits;

	@c_2("logout")
	private String logout;

	@c_2("viewClinic")
	private String viewClinic;

	@c_2("specialist")
	private String specialist;

	@c_2("dental")
	private String dental;

	@c_2("switchAccount")
	private String switchAccount;

	@c_2("gpclinics")
	private String gpclinics;

	@c_2("clinic")
	private String clinic;

	@c_2("tcm")
	private String tcm;

	/**
	 * These two fields keep underscores in their Java names, and their getters and setters repeat
	 * them, so callers use getBenefit_utilised and getBenefit_at_a_glance.
	 */
	@c_2("benefit_utilised")
	private String benefit_utilised;

	@c_2("benefit_at_a_glance")
	private String benefit_at_a_glance;

	@c_2("notifications")
	private String notifications;

	/**
	 * The annotation strings in this block use underscores while the fields use camel case; change
	 * either side only with care.
	 */
	@c_2("tele_medicine")
	private String teleMedicine;

	@c_2("family_care")
	private String familyCare;

	@c_2("family_benefits")
	private String familyBenefits;

	@c_2("marketplace")
	private String marketplace;

	/**
	 * The getter and setter for this field come in the reverse order from the rest, and toString
	 * leaves this field out.
	 */
	@c_2("tutorial")
	private String tutorial;


	/**
	 * Every setter stores the value as given with no null or empty check, so a getter may return
	 * null.
	 */
	public void setContactus(String contactus){
		this.contactus = contactus;
	}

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

	public String getTutorial() {
		return tutorial;
	}

	public void setTutorial(String tutorial) {
		this.tutorial = tutorial;
	}

	/**
	 * Lists each field as name = 'value' with a comma before each name after the first; a null
	 * field prints as 'null' inside the quotes.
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
