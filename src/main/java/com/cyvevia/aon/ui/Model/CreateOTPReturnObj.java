/*
 * Carries two strings read by Gson from the otp and notificationResponse keys. The accessors use
 * the upper-case spelling OTP while the JSON key stays lower-case.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class CreateOTPReturnObj {

    @SerializedName("notificationResponse")
    private String notificationResponse;
    @SerializedName("otp")
    private String otp;

    public String getNotificationResponse() {
        return notificationResponse;
    }

    public String getOTP() {
        return otp;
    }

    public void setNotificationResponse(String notificationResponse) {
        this.notificationResponse = notificationResponse;
    }

    public void setOTP(String otp) {
        this.otp = otp;
    }

    @Override
    public String toString() {
        // Includes the otp value as plain text, so logging this object writes that value into the
        // log.
        return "Otp{" +
                "notificationResponse = '" + notificationResponse + '\'' +
                ",otp = '" + otp + '\'' +
                "}";
    }

}
