/*
 * Gson reply for a drug-cost calculation. It holds two CalculateDrugCostItem breakdowns under
 * separate keys, a status string, delivery details in the nested DeliveryInfo, and a list of
 * action messages. Nothing here checks status or fills in missing parts, so a caller reads each
 * getter and must handle null when a key was absent.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculateDrugCostReturnObj{

	@Expose
	@SerializedName("drugCostPrivate")
	private CalculateDrugCostItem drugCostPrivate;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("deliveryInfo")
	private DeliveryInfo deliveryInfo;

	/**
	 * Same type as drugCostPrivate; only the JSON key decides which of the two fields a breakdown
	 * lands in.
	 */
	@Expose
	@SerializedName("drugCostCorporate")
	private CalculateDrugCostItem drugCostCorporate;

	@Expose
	@SerializedName("actionMessages")
	private List<String> actionMessages = null;

	/**
	 * drugCostCorporate comes before drugCostPrivate here. Both have the same type, so swapping
	 * them compiles and silently exchanges the two breakdowns.
	 */
	public CalculateDrugCostReturnObj(List<String> actionMessages, DeliveryInfo deliveryInfo, CalculateDrugCostItem drugCostCorporate, CalculateDrugCostItem drugCostPrivate, String status) {
		this.actionMessages = actionMessages;
		this.deliveryInfo = deliveryInfo;
		this.drugCostCorporate = drugCostCorporate;
		this.drugCostPrivate = drugCostPrivate;
		this.status = status;
	}

	public List<String> getActionMessages() {
		return actionMessages;
	}

	public DeliveryInfo getDeliveryInfo() {
		return deliveryInfo;
	}

	public CalculateDrugCostItem getDrugCostCorporate() {
		return drugCostCorporate;
	}

	public CalculateDrugCostItem getDrugCostPrivate() {
		return drugCostPrivate;
	}

	public String getStatus() {
		return status;
	}

	public void setActionMessages(List<String> actionMessages) {
		this.actionMessages = actionMessages;
	}

	public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}

	public void setDrugCostCorporate(CalculateDrugCostItem drugCostCorporate) {
		this.drugCostCorporate = drugCostCorporate;
	}

	public void setDrugCostPrivate(CalculateDrugCostItem drugCostPrivate) {
		this.drugCostPrivate = drugCostPrivate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Neither DeliveryInfo nor CalculateDrugCostItem overrides toString, so those parts print as a
	 * class name and hash code.
	 */
	@Override
	public String toString(){
		return 
			"CalculateDrugCostReturnObj{" + 
			"actionMessages = '" + actionMessages + '\'' + 
			",deliveryInfo = '" + deliveryInfo + '\'' + 
			",drugCostCorporate = '" + drugCostCorporate + '\'' + 
			",drugCostPrivate = '" + drugCostPrivate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	/**
	 * Static nested type filled from the object under the deliveryInfo key.
	 */
	public static class DeliveryInfo{
		@Expose
		@SerializedName("deliveryFee")
		private Double deliveryFee;

		/**
		 * A Long, so an id beyond the int range still fits.
		 */
		@Expose
		@SerializedName("deliveryId")
		private Long deliveryId;

		public DeliveryInfo(Double deliveryFee, Long deliveryId) {
			this.deliveryFee = deliveryFee;
			this.deliveryId = deliveryId;
		}

		public Double getDeliveryFee() {
			return deliveryFee;
		}

		public Long getDeliveryId() {
			return deliveryId;
		}

		public void setDeliveryFee(Double deliveryFee) {
			this.deliveryFee = deliveryFee;
		}

		public void setDeliveryId(Long deliveryId) {
			this.deliveryId = deliveryId;
		}
	}
}
