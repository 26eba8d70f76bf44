/*
 * Gson holder for one region in two forms. The keys are regionEn and regionCH, in mixed case that
 * must match the reply exactly or the field stays null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class ClinicRegionItem {

	@SerializedName("regionEn")
	private String regionEn;

	@SerializedName("regionCH")
	private String regionCH;

	public String getRegionCH() {
		return regionCH;
	}

	public String getRegionEn() {
		return regionEn;
	}

	public void setRegionCH(String regionCH) {
		this.regionCH = regionCH;
	}

	public void setRegionEn(String regionEn) {
		this.regionEn = regionEn;
	}

	@Override
	public String toString(){
		return 
			"ClinicRegionItem{" + 
			"regionCH = '" + regionCH + '\'' + 
			",regionEn = '" + regionEn + '\'' + 
			"}";
		}
}
