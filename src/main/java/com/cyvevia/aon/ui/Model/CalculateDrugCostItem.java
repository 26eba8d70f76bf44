/*
 * Gson data holder for one drug-cost breakdown, holding twelve amounts read from the keys in the
 * annotations. The class does no arithmetic, so every total is whatever the reply carries. Every
 * amount is a boxed Double, so a key missing from the reply stays null, and unboxing it into a
 * double throws NullPointerException.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CalculateDrugCostItem{

	@Expose
	@SerializedName("claim")
	private Double claim;

	@Expose
	@SerializedName("unclaim")
	private Double unclaim;

	@Expose
	@SerializedName("tax")
	private Double tax;

	@Expose
	@SerializedName("capping")
	private Double capping;

	@Expose
	@SerializedName("drugTotal")
	private Double drugTotal;

	/**
	 * The overall* amounts come from their own keys; nothing here sums per-drug values into them.
	 */
	@Expose
	@SerializedName("overallUnclaim")
	private Double overallUnclaim;

	@Expose
	@SerializedName("overallTax")
	private Double overallTax;

	@Expose
	@SerializedName("overallClaim")
	private Double overallClaim;

	@Expose
	@SerializedName("copay")
	private Double copay;

	@Expose
	@SerializedName("coins")
	private Double coins;

	@Expose
	@SerializedName("grandTotal")
	private Double grandTotal;

	@Expose
	@SerializedName("overallGrandTotal")
	private Double overallGrandTotal;

	/**
	 * Parameters run in alphabetical order, not field order, so a positional call passes capping
	 * first and unclaim last. Every parameter is a Double, so a swapped pair still compiles. Gson
	 * can create this class without a no-argument constructor, and in that case this constructor
	 * is not run.
	 */
	public CalculateDrugCostItem(Double capping, Double claim, Double coins, Double copay, Double drugTotal, Double grandTotal, Double overallClaim, Double overallGrandTotal, Double overallTax, Double overallUnclaim, Double tax, Double unclaim) {
		this.capping = capping;
		this.claim = claim;
		this.coins = coins;
		this.copay = copay;
		this.drugTotal = drugTotal;
		this.grandTotal = grandTotal;
		this.overallClaim = overallClaim;
		this.overallGrandTotal = overallGrandTotal;
		this.overallTax = overallTax;
		this.overallUnclaim = overallUnclaim;
		this.tax = tax;
		this.unclaim = unclaim;
	}

	public Double getCapping() {
		return capping;
	}

	public Double getClaim() {
		return claim;
	}

	public Double getCoins() {
		return coins;
	}

	public Double getCopay() {
		return copay;
	}

	public Double getDrugTotal() {
		return drugTotal;
	}

	public Double getGrandTotal() {
		return grandTotal;
	}

	public Double getOverallClaim() {
		return overallClaim;
	}

	public Double getOverallGrandTotal() {
		return overallGrandTotal;
	}

	public Double getOverallTax() {
		return overallTax;
	}

	public Double getOverallUnclaim() {
		return overallUnclaim;
	}

	public Double getTax() {
		return tax;
	}

	public Double getUnclaim() {
		return unclaim;
	}

	public void setCapping(Double capping) {
		this.capping = capping;
	}

	public void setClaim(Double claim) {
		this.claim = claim;
	}

	public void setCoins(Double coins) {
		this.coins = coins;
	}

	public void setCopay(Double copay) {
		this.copay = copay;
	}

	public void setDrugTotal(Double drugTotal) {
		this.drugTotal = drugTotal;
	}

	public void setGrandTotal(Double grandTotal) {
		this.grandTotal = grandTotal;
	}

	public void setOverallClaim(Double overallClaim) {
		this.overallClaim = overallClaim;
	}

	public void setOverallGrandTotal(Double overallGrandTotal) {
		this.overallGrandTotal = overallGrandTotal;
	}

	public void setOverallTax(Double overallTax) {
		this.overallTax = overallTax;
	}

	public void setOverallUnclaim(Double overallUnclaim) {
		this.overallUnclaim = overallUnclaim;
	}

	public void setTax(Double tax) {
		this.tax = tax;
	}

	public void setUnclaim(Double unclaim) {
		this.unclaim = unclaim;
	}
}
