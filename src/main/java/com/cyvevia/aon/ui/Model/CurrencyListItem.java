/*
 * Holds one currency entry as three strings, currency, currencyEN and currencyCH, each read by
 * Gson from the key of the same name. The class does not fall back from one variant to another, so
 * a caller showing a language-specific label must handle a null variant itself.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class CurrencyListItem {

    @SerializedName("currencyCH")
    private String currencyCH;
    @SerializedName("currency")
    private String currency;
    @SerializedName("currencyEN")
    private String currencyEN;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCH() {
        return currencyCH;
    }

    public String getCurrencyEN() {
        return currencyEN;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCH(String currencyCH) {
        this.currencyCH = currencyCH;
    }

    public void setCurrencyEN(String currencyEN) {
        this.currencyEN = currencyEN;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, currencyCH first.
        return "CurrencyListItem{" +
                "currencyCH = '" + currencyCH + '\'' +
                ",currency = '" + currency + '\'' +
                ",currencyEN = '" + currencyEN + '\'' +
                "}";
    }

}
