/*
 * Groups an opt string, an optgroup string and two ProviderCountryItem lists, read from the
 * providerCountry and providerCountryForRegional keys. The two lists are independent: the class
 * neither merges nor filters them, so callers decide which one to show.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {

    @SerializedName("opt")
    private String opt;
    /**
     * Null until supplied, both when Gson finds no key and before any setter call.
     */
    @SerializedName("providerCountry")
    private List<ProviderCountryItem> providerCountry = null;
    @SerializedName("optgroup")
    private String optgroup;

    public String getOpt() {
        return opt;
    }

    public String getOptgroup() {
        return optgroup;
    }

    public List<ProviderCountryItem> getProviderCountry() {
        return providerCountry;
    }

    public List<ProviderCountryItem> getProviderCountryForRegional() {
        return providerCountryForRegional;
    }

    /**
     * Declared after the getters but mapped like the other fields, since Gson does not depend on
     * where a field sits in the class.
     */
    @SerializedName("providerCountryForRegional")
    private List<ProviderCountryItem> providerCountryForRegional = null;

    public void setOpt(String opt) {
        this.opt = opt;
    }
    public void setOptgroup(String optgroup) {
        this.optgroup = optgroup;
    }

    public void setProviderCountry(List<ProviderCountryItem> providerCountry) {
        this.providerCountry = providerCountry;
    }

    public void setProviderCountryForRegional(List<ProviderCountryItem> providerCountryForRegional) {
        this.providerCountryForRegional = providerCountryForRegional;
    }

    @Override
    public String toString() {
        return "Country{" +
                "opt = '" + opt + '\'' +
                ",providerCountry = '" + providerCountry + '\'' +
                ",optgroup = '" + optgroup + '\'' +
                "}";
    }

}
