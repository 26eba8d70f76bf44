/*
 * Gson holder for six strings read from the keys in the annotations, each reached through a getter
 * and a setter. No field is checked against or combined with another, so any comparison between
 * the values is left to callers.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Changepassword{
	/**
	 * Each key is all lowercase and matches its field name, so a reply key in another case, such
	 * as provideOldPassword, leaves the field null.
	 */
	@SerializedName("provideoldpassword")
	private String provideoldpassword;

	@SerializedName("newverifymatch")
	private String newverifymatch;

	@SerializedName("save")
	private String save;

	@SerializedName("providenewpassword")
	private String providenewpassword;

	@SerializedName("provideverifypassword")
	private String provideverifypassword;

	@SerializedName("title")
	private String title;

	public String getNewverifymatch() {
		return newverifymatch;
	}

	public String getProvidenewpassword() {
		return providenewpassword;
	}

	public String getProvideoldpassword() {
		return provideoldpassword;
	}

	public String getProvideverifypassword() {
		return provideverifypassword;
	}

	public String getSave() {
		return save;
	}

	public String getTitle() {
		return title;
	}

	public void setNewverifymatch(String newverifymatch) {
		this.newverifymatch = newverifymatch;
	}

	public void setProvidenewpassword(String providenewpassword) {
		this.providenewpassword = providenewpassword;
	}

	public void setProvideoldpassword(String provideoldpassword) {
		this.provideoldpassword = provideoldpassword;
	}

	public void setProvideverifypassword(String provideverifypassword) {
		this.provideverifypassword = provideverifypassword;
	}

	public void setSave(String save) {
		this.save = save;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * String concatenation prints a null field as the text null rather than throwing.
	 */
	@Override
 	public String toString(){
		return 
			"Changepassword{" + 
			"provideoldpassword = '" + provideoldpassword + '\'' + 
			",newverifymatch = '" + newverifymatch + '\'' + 
			",providenewpassword = '" + providenewpassword + '\'' + 
			",provideverifypassword = '" + provideverifypassword + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
