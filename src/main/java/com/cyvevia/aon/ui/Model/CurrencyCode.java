/*
 * Wraps a single optgroup string that Gson reads from the optgroup key; it stays null when that
 * key is absent, and toString then prints it as 'null'.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class CurrencyCode {
    @SerializedName("optgroup")
    private String optgroup;

    public String getOptgroup() {
        return optgroup;
    }

    public void setOptgroup(String optgroup) {
        this.optgroup = optgroup;
    }


    @Override
    public String toString() {
        return "CurrencyCode{" +
                "optgroup = '" + optgroup + '\'' +
                "}";
    }

}
