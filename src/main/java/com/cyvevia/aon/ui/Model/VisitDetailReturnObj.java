/*
 * Carries one Gson-parsed reply that wraps a Visit together with a status string and a list of
 * error messages; any key missing from the JSON leaves its field null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitDetailReturnObj{

	@SerializedName("visit")
	private Visit visit;

	@SerializedName("actionErrors")
	private List<String> actionErrors;

	@SerializedName("status")
	private String status;

	public List<String> getActionErrors(){
		return actionErrors;
	}

	public String getStatus(){ return status; }

	public Visit getVisit(){
		return visit;
	}

	public void setActionErrors(List<String> actionErrors) {this.actionErrors = actionErrors;}

	public void setStatus(String status) {this.status = status;}

	public void setVisit(Visit visit) {this.visit = visit;}

	/**
	 * Prints visit through the Visit's own toString, and prints status, each wrapped in single
	 * quotes.
	 */
	@Override
	public String toString(){
		return
				"VisitDetail{" + 
						"visit = '" + visit + '\'' +
						",status = '" + status + '\'' +
				"}";
		}
}
