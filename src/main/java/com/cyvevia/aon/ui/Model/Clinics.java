/*
 * Gson holder for clinic-related strings, mixing plain values with nested objects of the types
 * Country, Gp, Specialist, Dental, Details, Region and Tcm. Gson fills each nested object from the
 * JSON object under its key, so a missing key leaves that field null and any getter chained onto
 * it throws. Nothing here reads or combines the values; the class only stores them for callers.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Clinics{
	@SerializedName("nearByBtn")
	private String nearByBtn;

	@SerializedName("clinicName")
	private String clinicName;

	@SerializedName("all")
	private String all;

	/**
	 * This Country type is a nested object, not the string map that ClinicFilterItem reads under
	 * the same key.
	 */
	@SerializedName("country")
	private Country country;

	@SerializedName("address")
	private String address;

	@SerializedName("gp")
	private Gp gp;

	@SerializedName("filterBtn")
	private String filterBtn;

	@SerializedName("specialist")
	private Specialist specialist;

	@SerializedName("dental")
	private Dental dental;

	/**
	 * The field name keeps the snake_case key, so its accessors are getMessage_select_country and
	 * setMessage_select_country.
	 */
	@SerializedName("message_select_country")
	private String message_select_country;

	@SerializedName("noClinics")
	private String noClinics;

	@SerializedName("details")
	private Details details;

	@SerializedName("searchClinics")
	private String searchClinics;

	@SerializedName("region")
	private Region region;

	@SerializedName("tcm")
	private Tcm tcm;

	/**
	 * Getters hand back the stored reference, so a nested object changed through one getter is
	 * changed for every user of this instance.
	 */
	public String getAddress() {
		return address;
	}

	public String getAll() {
		return all;
	}

	public String getClinicName() {
		return clinicName;
	}

	public Country getCountry() {
		return country;
	}

	public Dental getDental() {
		return dental;
	}

	public Details getDetails() {
		return details;
	}

	public String getFilterBtn() {
		return filterBtn;
	}

	public Gp getGp() {
		return gp;
	}

	public String getMessage_select_country() {
		return message_select_country;
	}

	public String getNearByBtn() {
		return nearByBtn;
	}

	public String getNoClinics() {
		return noClinics;
	}

	public Region getRegion() {
		return region;
	}

	public String getSearchClinics() {
		return searchClinics;
	}

	public Specialist getSpecialist() {
		return specialist;
	}

	public Tcm getTcm() {
		return tcm;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAll(String all) {
		this.all = all;
	}

	public void setClinicName(String clinicName) {
		this.clinicName = clinicName;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	public void setDental(Dental dental) {
		this.dental = dental;
	}

	public void setDetails(Details details) {
		this.details = details;
	}

	public void setFilterBtn(String filterBtn) {
		this.filterBtn = filterBtn;
	}

	public void setGp(Gp gp) {
		this.gp = gp;
	}

	public void setMessage_select_country(String message_select_country) {
		this.message_select_country = message_select_country;
	}

	public void setNearByBtn(String nearByBtn) {
		this.nearByBtn = nearByBtn;
	}

	public void setNoClinics(String noClinics) {
		this.noClinics = noClinics;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public void setSearchClinics(String searchClinics) {
		this.searchClinics = searchClinics;
	}

	public void setSpecialist(Specialist specialist) {
		this.specialist = specialist;
	}

	public void setTcm(Tcm tcm) {
		this.tcm = tcm;
	}

	/**
	 * Nested objects are printed through their own toString, and any null field prints as the text
	 * null.
	 */
	@Override
 	public String toString(){
		return 
			"Clinics{" + 
			"nearByBtn = '" + nearByBtn + '\'' + 
			",clinicName = '" + clinicName + '\'' + 
			",all = '" + all + '\'' + 
			",country = '" + country + '\'' + 
			",address = '" + address + '\'' + 
			",gp = '" + gp + '\'' + 
			",filterBtn = '" + filterBtn + '\'' + 
			",specialist = '" + specialist + '\'' + 
			",dental = '" + dental + '\'' + 
			",noClinics = '" + noClinics + '\'' + 
			",details = '" + details + '\'' + 
			",region = '" + region + '\'' + 
			",tcm = '" + tcm + '\'' + 
			"}";
		}
}
