/*
 * Holds one entry: three strings and an integer id, which Gson maps from the keys descr,
 * icd10Code, icd9Code and icdId.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class IcdListItem {

	@SerializedName("descr")
	private String descr;

	@SerializedName("icd10Code")
	private String icd10Code;

	@SerializedName("icd9Code")
	private String icd9Code;

	/**
	 * Being a primitive int, this field reads 0 when the JSON omits icdId, so a missing id cannot
	 * be told apart from an id of 0.
	 */
	@SerializedName("icdId")
	private int icdId;

	public String getDescr(){
		return descr;
	}

	public String getIcd10Code(){
		return icd10Code;
	}

	public String getIcd9Code(){
		return icd9Code;
	}

	public int getIcdId(){
		return icdId;
	}

	public void setDescr(String descr){
		this.descr = descr;
	}

	public void setIcd10Code(String icd10Code){
		this.icd10Code = icd10Code;
	}

	public void setIcd9Code(String icd9Code){
		this.icd9Code = icd9Code;
	}

	public void setIcdId(int icdId){
		this.icdId = icdId;
	}

	/**
	 * The integer id is quoted like the strings, so an id of 42 prints as icdId = '42'.
	 */
	@Override
	public String toString(){
		return 
			"IcdListItem{" + 
			"icd9Code = '" + icd9Code + '\'' + 
			",descr = '" + descr + '\'' + 
			",icd10Code = '" + icd10Code + '\'' + 
			",icdId = '" + icdId + '\'' + 
			"}";
		}
}
