/*
 * Represents one entry of VisitReturnObj's visitList: Gson fills it from JSON, and Parcelable lets
 * it be passed between Android components. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order: int, double, then four strings. Absent JSON keys leave
 * visitId at 0 and grandTotal at 0.0.
 */
package com.cyvevia.aon.ui.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VisitListItem implements Parcelable {
	@SerializedName("visitId")
	private int visitId;


	@SerializedName("grandTotal")
	private double grandTotal;

	@SerializedName("recordType")
	private String recordType;

	@SerializedName("providerName")
	private String providerName;

	@SerializedName("visitDateStr")
	private String visitDateStr;

	@SerializedName("status")
	private String status;

	public VisitListItem(){

	}


	public double getGrandTotal(){
		return grandTotal;
	}

	public String getProviderName(){
		return providerName;
	}

	public String getRecordType(){
		return recordType;
	}

	public String getStatus() {
		return status;
	}

	public String getVisitDateStr(){
		return visitDateStr;
	}

	public int getVisitId(){
		return visitId;
	}

	/**
	 * Takes an int, which is widened into the double field, so passing 12 stores 12.0.
	 */
	public void setGrandTotal(int grandTotal) {this.grandTotal = grandTotal; }

	public void setProviderName(String providerName) {this.providerName = providerName;}

	public void setRecordType(String recordType) {this.recordType = recordType; }

	public void setStatus(String status) {this.status = status; }

	public void setVisitDateStr(String visitDateStr) {this.visitDateStr = visitDateStr; }

	public void setVisitId(int visitId) {this.visitId = visitId; }

	@Override
	public String toString(){
		return
				"VisitListItem{" +
						"visitId = '" + visitId + '\'' + 
						",grandTotal = '" + grandTotal + '\'' + 
						",recordType = '" + recordType + '\'' + 
						",providerName = '" + providerName + '\'' + 
						",visitDateStr = '" + visitDateStr + '\'' +
						",status = '" + status + '\'' +
						"}";
		}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order of these writes is the wire order that the Parcel constructor reads back. For
		// visitId 7 and grandTotal 12.5, the parcel holds 7, then 12.5, then recordType,
		// providerName, visitDateStr and status. Null strings are written and read back as null.
		dest.writeInt(this.visitId);
		dest.writeDouble(this.grandTotal);
		dest.writeString(this.recordType);
		dest.writeString(this.providerName);
		dest.writeString(this.visitDateStr);
		dest.writeString(this.status);

	}

	/**
	 * Reads in exactly the order writeToParcel wrote. Swapping any two reads would put one field's
	 * data into another field.
	 */
	protected VisitListItem(Parcel in) {
		this.visitId = in.readInt();
		this.grandTotal = in.readDouble();
		this.recordType = in.readString();
		this.providerName = in.readString();
		this.visitDateStr = in.readString();
		this.status = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR by name to rebuild items, and newArray returns
	 * an array of nulls of the requested size.
	 */
	public static final Parcelable.Creator<VisitListItem> CREATOR = new Parcelable.Creator<VisitListItem>() {
		@Override
		public VisitListItem createFromParcel(Parcel source) {
			return new VisitListItem(source);
		}

		@Override
		public VisitListItem[] newArray(int size) {
			return new VisitListItem[size];
		}
	};
}
