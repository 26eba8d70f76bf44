/*
 * Carries one Gson-parsed list reply: a status, error messages, and the visitList array mapped
 * into VisitListItem objects. Missing keys leave their fields null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VisitReturnObj{

	@SerializedName("actionErrors")
	private List<String> actionErrors;

	@SerializedName("status")
	private String status;

	@SerializedName("visitList")
	private ArrayList<VisitListItem> visitList;

	public List<String> getActionErrors(){
		return actionErrors;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Returns the stored list itself, so any changes the caller makes to it show up in this
	 * object.
	 */
	public ArrayList<VisitListItem> getVisitList(){
		return visitList;
	}

	public void setActionErrors(List<String> actionErrors) { this.actionErrors=actionErrors; }

	public void setStatus(String status) {this.status = status; }

	public void setVisitList(ArrayList<VisitListItem>  visitList) {this.visitList = visitList; }



	@Override
	public String toString(){
		return
				"VisitReturnObj{" + 
						"status = '" + status + '\'' + 
						",visitList = '" + visitList + '\'' + 
						'}';
		}

}
