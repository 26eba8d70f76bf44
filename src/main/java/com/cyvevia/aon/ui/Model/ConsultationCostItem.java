/*
 * Holds one set of consultation charges as eight Double amounts, each read from or written to the
 * JSON key of the same name. Objects come from Gson or from the all-arguments constructor, and
 * every amount can be replaced later through its setter. The class computes nothing, so grandTotal
 * is whatever value was supplied, not a sum of the other fields. ConsultationCostReturnObj carries
 * two of these, one per cost category.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationCostItem {
    /**
     * Boxed Double rather than double, so a key missing from the JSON leaves the field null
     * instead of 0.0, and callers that unbox any getter must check for null first.
     */
    @SerializedName("capping")
    @Expose
    private Double capping;
    @SerializedName("claim")
    @Expose
    private Double claim;
    @SerializedName("coins")
    @Expose
    private Double coins;
    @SerializedName("consultPrice")
    @Expose
    private Double consultPrice;
    @SerializedName("copay")
    @Expose
    private Double copay;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    @SerializedName("tax")
    @Expose
    private Double tax;
    @SerializedName("unclaim")
    @Expose
    private Double unclaim;

    /**
     * Parameters follow alphabetical field order, and all eight share the Double type, so two
     * swapped arguments still compile and land in the wrong fields.
     */
    public ConsultationCostItem(Double capping, Double claim, Double coins, Double consultPrice, Double copay, Double grandTotal, Double tax, Double unclaim) {
        this.capping = capping;
        this.claim = claim;
        this.coins = coins;
        this.consultPrice = consultPrice;
        this.copay = copay;
        this.grandTotal = grandTotal;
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

    public Double getConsultPrice() {
        return consultPrice;
    }

    public Double getCopay() {
        return copay;
    }

    public Double getGrandTotal() {
        return grandTotal;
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

    public void setConsultPrice(Double consultPrice) {
        this.consultPrice = consultPrice;
    }

    public void setCopay(Double copay) {
        this.copay = copay;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public void setUnclaim(Double unclaim) {
        this.unclaim = unclaim;
    }

    @Override
    public String toString() {
        // Each amount appears in quotes and a missing one prints as null, e.g. capping =
        // '50.0',claim = 'null'.
        return "ConsultationCostItem{" +
                "capping = '" + capping + '\'' +
                ",claim = '" + claim + '\'' +
                ",coins = '" + coins + '\'' +
                ",consultPrice = '" + consultPrice + '\'' +
                ",copay = '" + copay + '\'' +
                ",grandTotal = '" + grandTotal + '\'' +
                ",tax = '" + tax + '\'' +
                ",unclaim = '" + unclaim + '\'' +
                "}";
    }
}
