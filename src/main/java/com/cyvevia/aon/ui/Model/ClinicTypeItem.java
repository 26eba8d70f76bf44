package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Clinic type label in two languages, read from the keys "clinicTypeCH" and "clinicTypeEN".
 */
public class ClinicTypeItem{

	@c_2("clinicTypeCH")
	private String clinicTypeCH;

	@c_2("clinicTypeEN")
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
