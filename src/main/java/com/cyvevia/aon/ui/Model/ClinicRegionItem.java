package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Region name in two languages. Note the key "regionEn" is mixed case, while the other key is
 * "regionCH".
 */
public class ClinicRegionItem {

	@c_2("regionEn")
	private String regionEn;

	@c_2("regionCH")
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
