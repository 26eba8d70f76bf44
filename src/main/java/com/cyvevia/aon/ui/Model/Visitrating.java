/*
 * Holds four text values that Gson reads from the lower-case keys ratevisit, othercomments,
 * pleaseratestars and pleaserate. Absent keys stay null, and the accessors only get and set the
 * fields.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Visitrating {

	/**
	 * Each JSON key equals its field name, so the key string in the annotation is what must match
	 * the server, not the Java name.
	 */
	@SerializedName("ratevisit")
	private String ratevisit;

	@SerializedName("othercomments")
	private String othercomments;

	@SerializedName("pleaseratestars")
	private String pleaseratestars;

	@SerializedName("pleaserate")
	private String pleaserate;

	public String getOthercomments(){ return othercomments; }

	public String getPleaserate() { return pleaserate; }

	public String getPleaseratestars() {return pleaseratestars;}

	public String getRatevisit() { return ratevisit; }

	public void setOthercomments(String othercomments) {this.othercomments = othercomments; }

	public void setPleaserate(String pleaserate) {this.pleaserate = pleaserate; }

	public void setPleaseratestars(String pleaseratestars) {this.pleaseratestars = pleaseratestars;}

	public void setRatevisit(String ratevisit) {this.ratevisit = ratevisit;}

	@Override
	public String toString(){
		return
				"Visitrating{" +
						"ratevisit = '" + ratevisit + '\'' +
						",othercomments = '" + othercomments + '\'' +
						",pleaseratestars = '" + pleaseratestars + '\'' +
						",pleaserate = '" + pleaserate + '\'' +
						"}";
		}
}
