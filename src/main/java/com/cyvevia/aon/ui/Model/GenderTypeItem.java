/*
 * One gender entry, held as two strings that Gson reads from the keys genderCH and genderEN.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class GenderTypeItem {

	@SerializedName("genderCH")
	private String genderCH;

	@SerializedName("genderEN")
	private String genderEN;

	public String getGenderCH(){
		return genderCH;
	}

	public String getGenderEN(){
		return genderEN;
	}

	public void setGenderCH(String genderCH) {
		this.genderCH = genderCH;
	}

	public void setGenderEN(String genderEN) {
		this.genderEN = genderEN;
	}

	/**
	 * A null field prints as the text null inside the quotes, e.g. genderCH = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"GenderTypeItem{" + 
			"genderCH = '" + genderCH + '\'' + 
			",genderEN = '" + genderEN + '\'' + 
			"}";
		}
}
