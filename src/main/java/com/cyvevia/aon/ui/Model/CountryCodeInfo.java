package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of m_geocoding: a status string and the country code of the place looked up.
 */
public class CountryCodeInfo {

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply lacks "countryCode", so check status or null before using it.
     */
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    public String getStatus() {
        return status;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
