package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Request carrying the contact details used for an OTP: email, mobile number with its country
 * code, and a token id.
 */
public class TeleMedOTP {

    @a
    @c_2("tokenId")
    private String tokenId;

    @a
    @c_2("mobileNo")
    private String mobileNo;

    /**
     * The country code is kept apart from mobileNo. Nothing here joins the two or checks either
     * format.
     */
    @a
    @c_2("countryCode")
    private String countryCode;

    @a
    @c_2("emailId")
    private String emailId;

    /**
     * Argument order is email, mobile, country code, token. That is the reverse of the order
     * fields are declared in. All four are Strings, so a misordered call still compiles.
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
