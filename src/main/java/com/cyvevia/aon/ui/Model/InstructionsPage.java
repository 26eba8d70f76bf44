package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Two text fields mapped from the JSON keys "content" and "submit"; an absent key leaves its field
 * null.
 */
public class InstructionsPage{

	@c_2("content")
	private String content;

	@c_2("submit")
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
