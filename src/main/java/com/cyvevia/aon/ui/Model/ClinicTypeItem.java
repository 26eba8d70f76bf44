/*
 * Gson holder for one clinic type in two forms, read from clinicTypeEN and clinicTypeCH, with
 * accessors and a toString that prints the EN form first.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class ClinicTypeItem{

	@SerializedName("clinicTypeCH")
	private String clinicTypeCH;

	@SerializedName("clinicTypeEN")
	private String clinicTypeEN;

	public String getClinicTypeCH() {
		return clinicTypeCH;
	}

	public String getClinicTypeEN() {
		return clinicTypeEN;
	}

	public void setClinicTypeCH(String clinicTypeCH) {
		this.clinicTypeCH = clinicTypeCH;
	}

	public void setClinicTypeEN(String clinicTypeEN) {
		this.clinicTypeEN = clinicTypeEN;
	}

	@Override
 	public String toString(){
		return 
			"ClinicTypeItem{" + 
			"clinicTypeEN = '" + clinicTypeEN + '\'' + 
			",clinicTypeCH = '" + clinicTypeCH + '\'' + 
			"}";
		}
}
