package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

public class HealthcardPage{

	@c_2("company")
	private String company;

	@c_2("company_code")
	private String company_code;

	@c_2("name")
	private String name;

	@c_2("nric")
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
		// Prints nric and name as they are, so this string carries personal identifiers wherever
		// it is logged.
		return 
			"HealthcardPage{" + 
			"name = '" + name + '\'' + 
			",company = '" + company + '\'' + 
			",nric = '" + nric + '\'' + 
			",company_code = '" + company_code + '\'' + 
			"}";
		}
}
