/*
 * Carries four strings that Gson reads from or writes to JSON under the keys company,
 * company_code, name and nric. Each accessor only reads or replaces its field, with no checks.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class HealthcardPage{

	@SerializedName("company")
	private String company;

	/**
	 * The field keeps the underscore of its JSON key, so its accessors are named getCompany_code
	 * and setCompany_code.
	 */
	@SerializedName("company_code")
	private String company_code;

	@SerializedName("name")
	private String name;

	@SerializedName("nric")
	private String nric;

	public String getCompany(){
		return company;
	}

	public String getCompany_code(){
		return company_code;
	}

	public String getName(){
		return name;
	}

	public String getNric(){
		return nric;
	}

	public void setCompany(String company){
		this.company = company;
	}

	public void setCompany_code(String company_code){
		this.company_code = company_code;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setNric(String nric){
		this.nric = nric;
	}

	@Override
	public String toString(){
		return 
			"HealthcardPage{" + 
			"name = '" + name + '\'' + 
			",company = '" + company + '\'' + 
			",nric = '" + nric + '\'' + 
			",company_code = '" + company_code + '\'' + 
			"}";
		}
}
