/*
 * Gson payload for a drug-cost calculation: a visit id, a member id, a delivery time and a list of
 * drug-code and quantity pairs, set through the constructor or the setters.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculateDrugCostObj{

	@Expose
	@SerializedName("visitId")
	private Integer visitId;

	@Expose
	@SerializedName("memberUUID")
	private String memberUUID;

	/**
	 * The constructor overwrites this null initializer. Gson's default settings leave null fields
	 * out of the JSON it writes.
	 */
	@Expose
	@SerializedName("drugList")
	private List<DrugList> drugList = null;

	@Expose
	@SerializedName("deliveryTime")
	private String deliveryTime;

	public CalculateDrugCostObj(Integer visitId, String memberUUID, List<DrugList> drugList, String deliveryTime) {
		this.visitId = visitId;
		this.memberUUID = memberUUID;
		this.drugList = drugList;
		this.deliveryTime = deliveryTime;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public List<DrugList> getDrugList() {
		return drugList;
	}

	public String getMemberUUID() {
		return memberUUID;
	}

	public Integer getVisitId() {
		return visitId;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setDrugList(List<DrugList> drugList) {
		this.drugList = drugList;
	}

	public void setMemberUUID(String memberUUID) {
		this.memberUUID = memberUUID;
	}

	public void setVisitId(Integer visitId) {
		this.visitId = visitId;
	}

	@Override
	public String toString(){
		return 
			"CalculateDrugCostObj{" + 
			"visitId = '" + visitId + '\'' + 
			",memberUUID = '" + memberUUID + '\'' + 
			",drugList = '" + drugList + '\'' + 
			",deliveryTime = '" + deliveryTime + '\'' + 
			"}";
		}

	/**
	 * Static, so instances can be built on their own without an enclosing CalculateDrugCostObj.
	 */
	public static class DrugList{
		@Expose
		@SerializedName("drugCode")
		private Integer drugCode;

		/**
		 * The Java name differs from the key: in JSON this value travels as "qty".
		 */
		@Expose
		@SerializedName("qty")
		private Integer quantity;

		/**
		 * drugCode comes first and quantity second; both are Integer, so swapped arguments still
		 * compile.
		 */
		public DrugList(Integer drugCode, Integer quantity) {
			this.drugCode = drugCode;
			this.quantity = quantity;
		}

		public Integer getDrugCode() {
			return drugCode;
		}

		public Integer getQuantity() {
			return quantity;
		}

		public void setDrugCode(Integer drugCode) {
			this.drugCode = drugCode;
		}

		public void setQuantity(Integer quantity) {
			this.quantity = quantity;
		}
	}
}
