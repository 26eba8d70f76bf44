package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body of a documents call; fields are filled only from the JSON keys named in @SerializedName, and
 * there is no constructor other than the default one.
 */
public class DocumentsReturnObj{

 	@SerializedName("actionErrors")
	private List<String> actionErrors;

 	@SerializedName("documentList")
	private List<DocumentListItem> documentList;

 	@SerializedName("status")
	private String status;

	public List<String> getActionErrors(){
		return actionErrors;
	}

	public List<DocumentListItem> getDocumentList(){
		return documentList;
	}

	public String getStatus(){
		return status;
	}

	public void setActionErrors(List<String> actionErrors){
		this.actionErrors = actionErrors;
	}

	public void setDocumentList(List<DocumentListItem> documentList){
		this.documentList = documentList;
	}

	public void setStatus(String status){
		this.status = status;
	}

	/**
	 * actionErrors is left out of the output, so logged instances do not show errors returned by
	 * the server.
	 */
	@Override
 	public String toString(){
		return 
			"Document{" + 
			"documentList = '" + documentList + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
