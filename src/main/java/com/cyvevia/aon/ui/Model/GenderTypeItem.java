package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * One gender entry, holding its CH and EN texts under separate keys.
 */
public class GenderTypeItem {

	@c_2("genderCH")
	private String genderCH;

	@c_2("genderEN")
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

	@Override
 	public String toString(){
		return 
			"GenderTypeItem{" + 
			"genderCH = '" + genderCH + '\'' + 
			",genderEN = '" + genderEN + '\'' + 
			"}";
		}
}
