/*
 * Carries four string values under the JSON keys medical, fnb, retail and wellness. Gson maps
 * them, getters and setters expose them, and toString prints all four.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Menu {
    @SerializedName("medical")
    private String medical;

    @SerializedName("fnb")
    private String fnb;

    @SerializedName("retail")
    private String retail;

    @SerializedName("wellness")
    private String wellness;

    public String getFnb() {
        return fnb;
    }

    public String getMedical() {
        return medical;
    }

    public String getRetail() {
        return retail;
    }

    public String getWellness() {
        return wellness;
    }

    public void setFnb(String fnb) {
        this.fnb = fnb;
    }

    public void setMedical(String medical) {
        this.medical = medical;
    }

    public void setRetail(String retail) {
        this.retail = retail;
    }

    public void setWellness(String wellness) {
        this.wellness = wellness;
    }

    @Override
    public String toString() {
        // Prints each field in quotes in declaration order, so a missing value shows as 'null'
        // inside the quotes instead of being left out.
        return
                "Menu{" +
                        "medical = '" + medical + '\'' +
                        ",fnb = '" + fnb + '\'' +
                        ",retail = '" + retail + '\'' +
                        ",wellness = '" + wellness + '\'' +
                        "}";
    }
}
