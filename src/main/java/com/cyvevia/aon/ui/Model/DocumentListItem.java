package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the document list: the id sent back to download the file, and the name shown in
 * the list and used for the local PDF file name.
 */
public class DocumentListItem{

	@SerializedName("documentId")
	private String documentId;

	@SerializedName("name")
	private String name;

	public String getDocumentId(){
		return documentId;
	}

	public String getName(){
		return name;
	}

	public void setName(String name){
		this.name = name;
	}

	@Override
 	public String toString(){
		return 
			"DocumentListItem{" + 
			"documentId = '" + documentId + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
