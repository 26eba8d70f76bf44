/*
 * A Gson target holding two gender labels, a list of gender entries, and the opt and optgroup
 * strings. No field carries @Expose, so a Gson instance built to require @Expose leaves every
 * field here null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gender {

	@SerializedName("genderFemale")
	private String genderFemale;

	@SerializedName("genderMale")
	private String genderMale;

	@SerializedName("genderType")
	private List<GenderTypeItem> genderType;

	@SerializedName("opt")
	private String opt;

	@SerializedName("optgroup")
	private String optgroup;

	public String getGenderFemale(){
		return genderFemale;
	}

	public String getGenderMale(){
		return genderMale;
	}

	public List<GenderTypeItem> getGenderType(){
		return genderType;
	}

	public String getOpt(){
		return opt;
	}

	public String getOptgroup(){
		return optgroup;
	}

	public void setGenderFemale(String genderFemale) {
		this.genderFemale = genderFemale;
	}

	public void setGenderMale(String genderMale) {
		this.genderMale = genderMale;
	}

	public void setGenderType(List<GenderTypeItem> genderType) {
		this.genderType = genderType;
	}

	public void setOpt(String opt) {
		this.opt = opt;
	}

	public void setOptgroup(String optgroup) {
		this.optgroup = optgroup;
	}

	/**
	 * Prints only opt, optgroup and genderType. The list goes through List.toString, which calls
	 * GenderTypeItem.toString for each entry, e.g. Gender{opt = 'a',optgroup = 'b',genderType =
	 * '[GenderTypeItem{genderCH = 'x',genderEN = 'y'}]'}. A null field prints as null.
	 */
	@Override
 	public String toString(){
		return 
			"Gender{" + 
			"opt = '" + opt + '\'' + 
			",optgroup = '" + optgroup + '\'' + 
			",genderType = '" + genderType + '\'' + 
			"}";
		}
}
