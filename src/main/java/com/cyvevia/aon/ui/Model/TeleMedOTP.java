/*
 * Carries an email id, mobile number, country code and token id as four Gson-mapped strings. They
 * are set through the constructor or later through setters.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeleMedOTP {

    @Expose
    @SerializedName("tokenId")
    private String tokenId;

    @Expose
    @SerializedName("mobileNo")
    private String mobileNo;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    /**
     * Arguments run emailId, mobileNo, countryCode, tokenId, which puts email and token in the
     * opposite places from the field declarations. All four are Strings, so a misordered call
     * compiles. The country code is stored apart from the mobile number, and nothing here combines
     * them.
     */
    public TeleMedOTP(String emailId, String mobileNo, String countryCode, String tokenId) {
        this.emailId = emailId;
        this.mobileNo = mobileNo;
        this.countryCode = countryCode;
        this.tokenId = tokenId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
