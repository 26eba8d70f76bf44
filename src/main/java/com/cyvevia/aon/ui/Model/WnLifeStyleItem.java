/*
 * Holds four strings that Gson parses from the keys h3, imageLogoURL, content and disclaimer, with
 * null for any absent key.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class WnLifeStyleItem {
	@SerializedName("h3")
	private String h3;

	@SerializedName("imageLogoURL")
	private String imageLogoURL;

	@SerializedName("content")
	private String content;

	@SerializedName("disclaimer")
	private String disclaimer;

	public String getContent(){
		return content;
	}

	public String getDisclaimer(){
		return disclaimer;
	}

	public String getH3(){
		return h3;
	}

	public String getImageLogoURL(){
		return imageLogoURL;
	}

	public void setContent(String content) {this.content = content; }

	public void setDisclaimer(String disclaimer) { this.disclaimer = disclaimer;}

	public void setH3(String h3) {this.h3 = h3; }

	/**
	 * Despite its name, setImageLogoURL111 writes imageLogoURL. Gson fills that field by its key,
	 * so the method name has no effect on parsing.
	 */
	public void setImageLogoURL111(String imageLogoURL) {this.imageLogoURL = imageLogoURL; }

	/**
	 * Prints all four fields as name = 'value'.
	 */
	@Override
	public String toString(){
		return
				"WnLifeStyleItem{" + 
						"h3 = '" + h3 + '\'' + 
						",imageLogoURL = '" + imageLogoURL + '\'' + 
						",content = '" + content + '\'' + 
						",disclaimer = '" + disclaimer + '\'' + 
						"}";
		}
}
