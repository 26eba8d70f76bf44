/*
 * Maps a JSON object holding an optgroup String and a speciality array, which Gson turns into a
 * List of SpecialityItem objects. A missing array leaves the list null rather than empty. toString
 * prints the list through List's own toString, inside quotes.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Specialty{

	@SerializedName("speciality")
	private List<SpecialityItem> speciality;

	@SerializedName("optgroup")
	private String optgroup;

	public void setSpeciality(List<SpecialityItem> speciality){
		this.speciality = speciality;
	}

	public List<SpecialityItem> getSpeciality(){
		return speciality;
	}

	public void setOptgroup(String optgroup){
		this.optgroup = optgroup;
	}

	public String getOptgroup(){
		return optgroup;
	}

	@Override
 	public String toString(){
		return 
			"Specialty{" + 
			"speciality = '" + speciality + '\'' + 
			",optgroup = '" + optgroup + '\'' + 
			"}";
		}
}
