/*
 * Holds four Gson-mapped credential strings, userId, userSig, accountToken and rtmToken. It has
 * the same field set as TeleLoginReturnObj.Data.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeleLoginData
{
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("userSig")
    private String userSig;

    @Expose
    @SerializedName("accountToken")
    private String accountToken;

    @Expose
    @SerializedName("rtmToken")
    private String rtmToken;

    public String getAccountToken() {
        return accountToken;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public void setRtmToken(String rtmToken) {
        this.rtmToken = rtmToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    /**
     * Builds its text by plain concatenation, so unset fields print as null. Only accountToken is
     * wrapped in quotes.
     */
    @Override
    public String toString() {
        return "TeleLoginData{" +
                "accountToken='" + accountToken + '\'' +
                ", rtmToken=" + rtmToken +
                ", userId=" + userId +
                ", userSig=" + userSig +
                '}';
    }
}
