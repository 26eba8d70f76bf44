/*
 * Holds two strings that Gson reads from the JSON keys nationalityCH and nationalityEN. It offers
 * getters, setters and a toString that quotes both values in field order.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class NationalityItem {
    @SerializedName("nationalityCH")
    private String nationalityCH;

    @SerializedName("nationalityEN")
    private String nationalityEN;

    public String getNationalityCH() {
        return nationalityCH;
    }

    public String getNationalityEN() {
        return nationalityEN;
    }

    public void setNationalityCH(String nationalityCH) {
        this.nationalityCH = nationalityCH;
    }

    public void setNationalityEN(String nationalityEN) {
        this.nationalityEN = nationalityEN;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return
                "NationalityItem{" +
                        "nationalityCH = '" + nationalityCH + '\'' +
                        ",nationalityEN = '" + nationalityEN + '\'' +
                        "}";
    }
}
