/*
 * Pairs a status string with a list of IcdListItem entries, which Gson reads from the status and
 * icdList keys. A response without icdList leaves the list null rather than empty.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ICDReturnObj{

	@SerializedName("icdList")
	private List<IcdListItem> icdList;

	@SerializedName("status")
	private String status;

	public List<IcdListItem> getIcdList(){
		return icdList;
	}

	public String getStatus(){
		return status;
	}

	public void setIcdList(List<IcdListItem> icdList){
		this.icdList = icdList;
	}

	public void setStatus(String status){
		this.status = status;
	}

	@Override
	public String toString(){
		return 
			"ICDReturnObj{" + 
			"icdList = '" + icdList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
