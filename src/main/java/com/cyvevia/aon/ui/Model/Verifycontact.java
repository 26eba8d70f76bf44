/*
 * Gson fills the four private fields from their annotated keys, and the screen reads them through
 * the getters; each setter just replaces one string.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Text for the contact-verification screen, mapped by the @SerializedName keys. Any missing key leaves its
 * field null.
 */
public class Verifycontact {

	/**
	 * The key is all lower case, and Gson matches keys exactly, so JSON spelled provideEmail would
	 * leave this field null.
	 */
	@SerializedName("provideemail")
	private String provideemail;

	@SerializedName("verifyBtn")
	private String verifyBtn;

	@SerializedName("providemobile")
	private String providemobile;

	@SerializedName("title")
	private String title;

	public String getProvideemail(){
		return provideemail;
	}

	public String getProvidemobile(){
		return providemobile;
	}

	public String getTitle(){
		return title;
	}

	public String getVerifyBtn() {
		return verifyBtn;
	}

	public void setProvideemail(String provideemail){
		this.provideemail = provideemail;
	}

	public void setProvidemobile(String providemobile){
		this.providemobile = providemobile;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setVerifyBtn(String verifyBtn) {
		this.verifyBtn = verifyBtn;
	}

	/**
	 * Concatenates the four fields in declaration order, and a null field prints as the word null
	 * rather than raising an error.
	 */
	@Override
 	public String toString(){
		return 
			"Verifycontact{" + 
			"provideemail = '" + provideemail + '\'' + 
			",verifyBtn = '" + verifyBtn + '\'' +
			",providemobile = '" + providemobile + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
