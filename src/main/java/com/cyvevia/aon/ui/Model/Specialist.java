/*
 * Groups a nested Specialty object with three String values (address, name, title) under their
 * JSON keys, so Gson maps a JSON object whose specialty entry is itself an object into this model
 * in one pass. Fields start null and stay null for absent keys.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Specialist{

	@SerializedName("specialty")
	private Specialty specialty;

	@SerializedName("address")
	private String address;

	@SerializedName("name")
	private String name;

	@SerializedName("title")
	private String title;

	public void setSpecialty(Specialty specialty){
		this.specialty = specialty;
	}

	public Specialty getSpecialty(){
		return specialty;
	}

	public void setAddress(String address){
		this.address = address;
	}

	public String getAddress(){
		return address;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	/**
	 * The nested specialty value is printed through Specialty's own toString, so its text appears
	 * inside the single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"Specialist{" + 
			"specialty = '" + specialty + '\'' + 
			",address = '" + address + '\'' + 
			",name = '" + name + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
