/*
 * Holds two Gson-bound strings, operating hours and a call-button label, behind plain accessors.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Details {
    @SerializedName("operatingHours")
    private String operatingHours;
    @SerializedName("callBtn")
    private String callBtn;

    public String getCallBtn() {
        return callBtn;
    }

    public String getOperatingHours() {
        return operatingHours;
    }

    public void setCallBtn(String callBtn) {
        this.callBtn = callBtn;
    }

    public void setOperatingHours(String operatingHours) {
        this.operatingHours = operatingHours;
    }

    /**
     * Prints both fields as name = 'value' pairs. A null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "Details{" + "operatingHours = '" + operatingHours + '\'' + ",callBtn = '" + callBtn + '\'' + "}";
    }
}
