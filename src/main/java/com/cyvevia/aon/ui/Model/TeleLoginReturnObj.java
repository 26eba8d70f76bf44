/*
 * Maps a login reply envelope of code, message and a nested Data object. Data carries the same
 * four credential strings as TeleLoginData. Gson fills the outer fields by key and builds Data
 * from the data member. toString calls Data.toString, so one call prints the whole reply.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeleLoginReturnObj {
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Null when the reply has no data key. toString then prints data=null instead of throwing.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "TeleLoginReturnObj{" +
                "code='" + code + '\'' +
                ", message=" + message +
                ", data=" + data +
                '}';
    }

    /**
     * Declared as an inner, non-static class, so creating one in code needs an enclosing instance,
     * as in reply.new Data(). Its fields and accessors mirror TeleLoginData one for one.
     */
    public class Data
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
         * Same layout as TeleLoginData.toString, differing only in the Data prefix.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "accountToken='" + accountToken + '\'' +
                    ", rtmToken=" + rtmToken +
                    ", userId=" + userId +
                    ", userSig=" + userSig +
                    '}';
        }
    }
}
