/*
 * Holds fourteen string values, one per JSON key such as contactus, dental or tcm. Gson fills the
 * fields by their SerializedName keys, and every getter and setter only reads or replaces one
 * field, with no checks or defaults. A key missing from the JSON leaves its field null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Home{

	@SerializedName("contactus")
	private String contactus;

	@SerializedName("newsletter")
	private String newsletter;

	/**
	 * The JSON key contains a hyphen, which a Java identifier cannot hold, so this annotation maps
	 * it onto submitEclaim. Without the annotation Gson would look for a key named submitEclaim
	 * and leave this field null.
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

	@SerializedName("lifestyle")
	private String lifestyle;

	@SerializedName("visits")
	private String visits;

	@SerializedName("logout")
	private String logout;

	@SerializedName("specialist")
	private String specialist;

	@SerializedName("dental")
	private String dental;

	@SerializedName("gpclinics")
	private String gpclinics;

	@SerializedName("tcm")
	private String tcm;

	/**
	 * Getters hand back the stored value as it is, including null when Gson found no matching key.
	 */
	public String getContactus(){
		return contactus;
	}

	public String getNewsletter(){
		return newsletter;
	}

	public String getSubmitEclaim(){
		return submitEclaim;
	}

	public String getEvouchers(){
		return evouchers;
	}

	public String getDocuments(){
		return documents;
	}

	public String getBenefitSummary(){
		return benefitSummary;
	}

	public String getEhealthcard(){
		return ehealthcard;
	}

	public String getLifestyle(){
		return lifestyle;
	}

	public String getVisits(){
		return visits;
	}

	public String getLogout(){
		return logout;
	}

	public String getSpecialist(){
		return specialist;
	}

	public String getDental(){
		return dental;
	}

	public String getGpclinics(){
		return gpclinics;
	}

	public String getTcm(){
		return tcm;
	}

	public void setContactus(String contactus){
		this.contactus = contactus;
	}

	public void setNewsletter(String newsletter){
		this.newsletter = newsletter;
	}

	public void setSubmitEclaim(String submitEclaim){
		this.submitEclaim = submitEclaim;
	}

	public void setEvouchers(String evouchers){
		this.evouchers = evouchers;
	}

	public void setDocuments(String documents){
		this.documents = documents;
	}

	public void setBenefitSummary(String benefitSummary){
		this.benefitSummary = benefitSummary;
	}

	public void setEhealthcard(String ehealthcard){
		this.ehealthcard = ehealthcard;
	}

	public void setLifestyle(String lifestyle){
		this.lifestyle = lifestyle;
	}

	public void setVisits(String visits){
		this.visits = visits;
	}

	public void setLogout(String logout){
		this.logout = logout;
	}

	public void setSpecialist(String specialist){
		this.specialist = specialist;
	}

	public void setDental(String dental){
		this.dental = dental;
	}

	public void setGpclinics(String gpclinics){
		this.gpclinics = gpclinics;
	}

	public void setTcm(String tcm){
		this.tcm = tcm;
	}

	/**
	 * Labels follow the JSON keys, so the hyphenated submit-eclaim appears here rather than the
	 * field name. Each value is wrapped in single quotes, so a null field shows as 'null'.
	 */
	@Override
	public String toString(){
		return 
			"Home{" + 
			"contactus = '" + contactus + '\'' + 
			",newsletter = '" + newsletter + '\'' + 
			",submit-eclaim = '" + submitEclaim + '\'' + 
			",evouchers = '" + evouchers + '\'' + 
			",documents = '" + documents + '\'' + 
			",benefitSummary = '" + benefitSummary + '\'' + 
			",ehealthcard = '" + ehealthcard + '\'' + 
			",lifestyle = '" + lifestyle + '\'' + 
			",visits = '" + visits + '\'' + 
			",logout = '" + logout + '\'' + 
			",specialist = '" + specialist + '\'' + 
			",dental = '" + dental + '\'' + 
			",gpclinics = '" + gpclinics + '\'' + 
			",tcm = '" + tcm + '\'' + 
			"}";
		}
}
