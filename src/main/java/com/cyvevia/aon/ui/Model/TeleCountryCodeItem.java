package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One dialling code of the tele-medicine country code list, read from the key "codeValue" (for
 * example "65", without the "+" that the code screen puts before it).
 */
public class TeleCountryCodeItem {

    @SerializedName("codeValue")
    private String codeValue;

    public String getCodeValue() {
        return codeValue;
    }

    @Override
    public String toString(){
        return
                "TeleCountryCodeItem{" +
                        "codeValue = '" + codeValue + '\'' +
                        "}";
    }
}
