/*
 * Pairs two strings, mfa and otp, that Gson binds to JSON keys of the same names. It offers
 * getters, setters and a toString that prints both values.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Otp {

    @SerializedName("mfa")
    private String mfa;

    @SerializedName("otp")
    private String otp;

    public String getMfa() {
        return mfa;
    }

    public String getOtp() {
        return otp;
    }

    public void setMfa(String mfa) {
        this.mfa = mfa;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public String toString() {
        return
                "Otp{" +
                        "mfa = '" + mfa + '\'' +
                        ",otp = '" + otp + '\'' +
                        "}";
    }
}
