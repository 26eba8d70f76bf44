package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Labels and nested sections for the clinic search screen. The nested types are filled from the
 * JSON objects under their keys; any section absent from the reply leaves that field null.
 */
public class Clinics{
	@c_2("nearByBtn")
	private String nearByBtn;

	@c_2("clinicName")
	private String clinicName;

	@c_2("all")
	private String all;

	@c_2("country")
	private Country country;

	@c_2("address")
	private String address;

	@c_2("gp")
	private Gp gp;

	@c_2("filterBtn")
	private String filterBtn;

	@c_2("specialist")
	private Specialist specialist;

	@c_2("dental")
	private Dental dental;

	/**
	 * The Java name keeps the underscore to match the JSON key, and its getter and setter follow
	 * that spelling.
	 */
	@c_2("message_select_country")
	private String message_select_country;

	@c_2("noClinics")
	private String noClinics;

	@c_2("details")
	private Details details;

	@c_2("searchClinics")
	private String searchClinics;

	@c_2("region")
	private Region region;

	@c_2("tcm")
	private Tcm tcm;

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
	 * This leaves out message_select_country and searchClinics, so values that differ only there
	 * print the same.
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
