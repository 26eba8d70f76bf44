package com.cyvevia.aon.ui.Model;

import f.d.g.x.a;
import f.d.g.x.c_2;

/**
 * Payment status update tied to a visit through visitId, the same Integer type that
 * SubmitConsultReturnObj returns.
 */
public class SubmitPaymentStatusObj {

    @a
    @c_2("visitId")
    private Integer visitId;
    @a
    @c_2("paymentRefNo")
    private String paymentRefNo;
    @a
    @c_2("paymentStatus")
    private String paymentStatus;

    /**
     * All three values are kept as given, with no null check; visitId is boxed, so a null stays
     * null.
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
