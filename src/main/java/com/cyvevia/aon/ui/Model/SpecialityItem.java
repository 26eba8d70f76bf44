/*
 * Carries a pair of String values read from the JSON keys specialityEN and specialityCH. The class
 * only stores and returns them, and toString quotes both, printing null for any key the JSON
 * lacked.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class SpecialityItem{

	@SerializedName("specialityEN")
	private String specialityEN;

	@SerializedName("specialityCH")
	private String specialityCH;

	public void setSpecialityEN(String specialityEN){
		this.specialityEN = specialityEN;
	}

	public String getSpecialityEN(){
		return specialityEN;
	}

	public void setSpecialityCH(String specialityCH){
		this.specialityCH = specialityCH;
	}

	public String getSpecialityCH(){
		return specialityCH;
	}

	@Override
 	public String toString(){
		return 
			"SpecialityItem{" + 
			"specialityEN = '" + specialityEN + '\'' + 
			",specialityCH = '" + specialityCH + '\'' + 
			"}";
		}
}
