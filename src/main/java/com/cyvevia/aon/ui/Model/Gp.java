/*
 * Holds one Gson-mapped record: three strings and a nested list of ClinicTypeItem entries. Gson
 * fills the private fields by their SerializedName keys, and the getters and setters only read or
 * replace them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gp{

	/**
	 * The setter stores the list reference it is given without copying it, so the caller and this
	 * object share one list.
	 */
	@SerializedName("clinicType")
	private List<ClinicTypeItem> clinicType;

	@SerializedName("opt")
	private String opt;

	@SerializedName("optgroup")
	private String optgroup;

	@SerializedName("title")
	private String title;

	public List<ClinicTypeItem> getClinicType(){
		return clinicType;
	}

	public String getOpt(){
		return opt;
	}

	public String getOptgroup(){
		return optgroup;
	}

	public String getTitle(){
		return title;
	}

	public void setClinicType(List<ClinicTypeItem> clinicType){
		this.clinicType = clinicType;
	}

	public void setOpt(String opt){
		this.opt = opt;
	}

	public void setOptgroup(String optgroup){
		this.optgroup = optgroup;
	}

	public void setTitle(String title){
		this.title = title;
	}

	/**
	 * Fields are printed in a different order from their declaration, and unset fields print as
	 * null.
	 */
	@Override
	public String toString(){
		return 
			"Gp{" + 
			"opt = '" + opt + '\'' + 
			",optgroup = '" + optgroup + '\'' + 
			",clinicType = '" + clinicType + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
