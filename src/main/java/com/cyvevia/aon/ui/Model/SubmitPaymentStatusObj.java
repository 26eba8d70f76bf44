/*
 * Packs three values under the Gson keys visitId, paymentRefNo and paymentStatus, set together by
 * the constructor and changeable afterwards through setters. The declared constructor replaces
 * Java's default one, so creating the object always takes all three values.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitPaymentStatusObj {

    @Expose
    @SerializedName("visitId")
    private Integer visitId;
    @Expose
    @SerializedName("paymentRefNo")
    private String paymentRefNo;
    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;

    /**
     * visitId has the same Integer type as SubmitConsultReturnObj's visitId, so that value can be
     * passed straight in, null included. Gson then omits a null key by default.
     */
    public SubmitPaymentStatusObj(Integer visitId, String paymentRefNo, String paymentStatus) {
        this.visitId = visitId;
        this.paymentRefNo = paymentRefNo;
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentRefNo() {
        return paymentRefNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getVisitId() {
        return visitId;
    }

    public void setPaymentRefNo(String paymentRefNo) {
        this.paymentRefNo = paymentRefNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setVisitId(Integer visitId) {
        this.visitId = visitId;
    }
}
