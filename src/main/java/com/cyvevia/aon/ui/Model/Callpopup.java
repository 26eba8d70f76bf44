/*
 * Gson holder for three strings read from the keys emailus, callhotline and yescall, with
 * accessors and a toString that prints all three. Unlike the drug-cost classes it has no @Expose,
 * so a Gson instance that requires @Expose would skip every field.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Callpopup{
	@SerializedName("emailus")
	private String emailus;

	@SerializedName("callhotline")
	private String callhotline;

	@SerializedName("yescall")
	private String yescall;

	public String getCallhotline() {
		return callhotline;
	}

	public String getEmailus() {
		return emailus;
	}

	public String getYescall() {
		return yescall;
	}

	public void setCallhotline(String callhotline) {
		this.callhotline = callhotline;
	}

	public void setEmailus(String emailus) {
		this.emailus = emailus;
	}

	public void setYescall(String yescall) {
		this.yescall = yescall;
	}

	@Override
 	public String toString(){
		return 
			"Callpopup{" + 
			"emailus = '" + emailus + '\'' + 
			",callhotline = '" + callhotline + '\'' + 
			",yescall = '" + yescall + '\'' + 
			"}";
		}
}
