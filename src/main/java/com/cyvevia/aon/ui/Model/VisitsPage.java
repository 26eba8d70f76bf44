/*
 * Holds page-level text that Gson parses: many plain strings plus a recordStatus list of
 * RecordStatusItem objects. Gson fills the fields by their annotation keys without calling the
 * setters, and any absent key leaves its field null. The accessors only read and write fields, and
 * toString prints the fields it names in its own order.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitsPage {
	/**
	 * Each key matches its field name, so editing the annotation string changes which JSON key
	 * fills the field.
	 */
	@SerializedName("cancelBtn")
	private String cancelBtn;

	@SerializedName("clinicProvider")
	private String clinicProvider;

	/**
	 * The status fields are separate strings, and nothing in this class ties one to another or to
	 * the recordStatus list.
	 */
	@SerializedName("statusPending")
	private String statusPending;

	@SerializedName("statusSubmitted")
	private String statusSubmitted;

	@SerializedName("statusPaid")
	private String statusPaid;

	@SerializedName("statusApproved")
	private String statusApproved;

	@SerializedName("statusRejected")
	private String statusRejected;

	@SerializedName("statusPendingDoc")
	private String statusPendingDoc;

	@SerializedName("statusReturned")
	private String statusReturned;

	@SerializedName("statusGiroFailure")
	private String statusGiroFailure;

	@SerializedName("statusRecord")
	private String statusRecord;

	@SerializedName("searchBtn")
	private String searchBtn;

	@SerializedName("title")
	private String title;

	@SerializedName("visitMonth")
	private String visitMonth;

	@SerializedName("filterBtn")
	private String filterBtn;

	/**
	 * Parsed from a JSON array. A missing key leaves it null rather than empty, so check for null
	 * before iterating.
	 */
	@SerializedName("recordStatus")
	private List<RecordStatusItem> recordStatus;

	/**
	 * A String here, unlike the int visitId in VisitListItem. Comparing the two needs a conversion
	 * such as Integer.parseInt, which throws on non-numeric text.
	 */
	@SerializedName("visitId")
	private String visitId;

	@SerializedName("providerName")
	private String providerName;


	public String getCancelBtn(){
		return cancelBtn;
	}

	public String getClinicProvider(){
		return clinicProvider;
	}

	public String getFilterBtn(){return filterBtn; }

	public String getProviderName(){
		return providerName;
	}

	/**
	 * Returns the stored list itself, so changes made through it affect this object.
	 */
	public List<RecordStatusItem>getRecordStatus(){
		return recordStatus;
	}

	public String getSearchBtn(){
		return searchBtn;
	}

	public String getStatusApproved(){
		return statusApproved;
	}

	public String getStatusGiroFailure(){
		return statusGiroFailure;
	}

	public String getStatusPaid(){
		return statusPaid;
	}

	public String getStatusPending(){
		return statusPending;
	}

	public String getStatusPendingDoc(){return statusPendingDoc; }

	public String getStatusRecord(){
		return statusRecord;
	}

	public String getStatusRejected(){
		return statusRejected;
	}

	public String getStatusReturned(){
		return statusReturned;
	}

	public String getStatusSubmitted(){
		return statusSubmitted;
	}

	public String getTitle(){
		return title;
	}

	public String getVisitId(){
		return visitId;
	}

	public String getVisitMonth(){
		return visitMonth;
	}

	/**
	 * Setters assign values as given and accept null; they play no part in Gson parsing.
	 */
	public void setCancelBtn(String cancelBtn) {this.cancelBtn = cancelBtn; }

	public void setClinicProvider(String clinicProvider) {this.clinicProvider = clinicProvider; }

	public void setFilterBtn(String filterBtn) {this.filterBtn = filterBtn;}

	public void setProviderName(String providerName) {this.providerName = providerName;}

	/**
	 * Keeps the caller's list reference, so later edits to that list show up here.
	 */
	public void setRecordStatus(List<RecordStatusItem> recordStatus) {this.recordStatus = recordStatus;}

	public void setSearchBtn(String searchBtn) {this.searchBtn = searchBtn;}

	public void setStatusApproved(String statusApproved) { this.statusApproved = statusApproved; }

	public void setStatusGiroFailure(String statusGiroFailure) {this.statusGiroFailure = statusGiroFailure;}

	public void setStatusPaid(String statusPaid) {this.statusPaid = statusPaid; }

	public void setStatusPending(String statusPending) {this.statusPending = statusPending;}

	public void setStatusRecord(String statusRecord) {this.statusRecord = statusRecord;}

	/**
	 * Stores the value unchecked, keeping an empty string or null exactly as given.
	 */
	public void setStatusRejected(String statusRejected) {this.statusRejected = statusRejected;	}

	public void setStatusReturned(String statusReturned) {this.statusReturned = statusReturned;}

	public void setStatusSubmitted(String statusSubmitted) {this.statusSubmitted = statusSubmitted; }

	public void setTitle(String title) {this.title = title;	}

	public void setVisitId(String visitId) {this.visitId = visitId;	}

	public void setVisitMonth(String visitMonth) {this.visitMonth = visitMonth;}

	/**
	 * recordStatus prints through the list's own toString, which in turn uses each
	 * RecordStatusItem's toString.
	 */
	@Override
	public String toString(){
		return
				"VisitsPage{" + 
						"cancelBtn = '" + cancelBtn + '\'' +
						",statusPending = '" + statusPending + '\'' + 
						",statusRejected = '" + statusRejected + '\'' + 
						",statusRecord = '" + statusRecord + '\'' + 
						",searchBtn = '" + searchBtn + '\'' + 
						",title = '" + title + '\'' + 
						",statusReturned = '" + statusReturned + '\'' + 
						",visitMonth = '" + visitMonth + '\'' + 
						",filterBtn = '" + filterBtn+ '\'' +
						",recordStatus = '" + recordStatus + '\'' +
						",visitId = '" + visitId + '\'' + 
						",statusApproved = '" + statusApproved + '\'' + 
						",statusSubmitted = '" + statusSubmitted + '\'' + 
						",providerName = '" + providerName + '\'' + 
						"}";
		}
}
