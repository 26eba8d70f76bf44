/*
 * Holds three Strings mapped to the keys countryEn, countryCH and countryAbbreviation. The
 * constructor takes them in that same order and stores them without checks, and the setters
 * replace them the same way.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class ProviderCountryItem {
    @SerializedName("countryEn")
    private String countryEn;
    @SerializedName("countryCH")
    private String countryCH;
    @SerializedName("countryAbbreviation")
    private String countryAbbreviation;

    public ProviderCountryItem(String countryEn, String countryCH, String countryAbbreviation) {
        this.countryEn = countryEn;
        this.countryCH = countryCH;
        this.countryAbbreviation = countryAbbreviation;
    }

    public String getCountryAbbreviation() {
        return countryAbbreviation;
    }

    public String getCountryCH() {
        return countryCH;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryAbbreviation(String countryAbbreviation) {
        this.countryAbbreviation = countryAbbreviation;
    }

    public void setCountryCH(String countryCH) {
        this.countryCH = countryCH;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    @Override
    public String toString() {
        // Builds one line with each value in single quotes. For values "A", "B" and "C", the
        // result is ProviderCountryItem{countryEn = 'A',countryCH = 'B',countryAbbreviation =
        // 'C'}. A null value prints as 'null'.
        return "ProviderCountryItem{" +
                "countryEn = '" + countryEn + '\'' +
                ",countryCH = '" + countryCH + '\'' +
                ",countryAbbreviation = '" + countryAbbreviation + '\'' +
                "}";
    }
}
