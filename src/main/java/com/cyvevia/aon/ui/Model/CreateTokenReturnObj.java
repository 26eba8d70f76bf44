/*
 * Carries tokenId and udid strings mapped by Gson from keys of those names. getUDID and setUDID
 * use the upper-case spelling while the JSON key stays lower-case.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class CreateTokenReturnObj {

    @SerializedName("tokenId")
    private String tokenId;
    @SerializedName("udid")
    private String udid;

    public String getTokenId() {
        return tokenId;
    }

    public String getUDID() {
        return udid;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setUDID(String udid) {
        this.udid = udid;
    }

    @Override
    public String toString() {
        // The tokenId value appears verbatim in the returned text.
        return "Otp{" +
                "tokenId = '" + tokenId + '\'' +
                ",udid = '" + udid + '\'' +
                "}";
    }

}
