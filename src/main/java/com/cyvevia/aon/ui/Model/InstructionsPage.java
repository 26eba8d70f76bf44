/*
 * Holds two strings, content and submit, which Gson maps from JSON keys of the same names. The
 * class has no toString override.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class InstructionsPage{

	@SerializedName("content")
	private String content;

	@SerializedName("submit")
	private String submit;

	public String getContent(){
		return content;
	}

	public String getSubmit(){
		return submit;
	}

	public void setContent(String content){
		this.content = content;
	}

	public void setSubmit(String submit){
		this.submit = submit;
	}
}
