package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of m_ackClaim: its status is "ok" or "error".
 */
public class ClaimAckReturnObj {

    /**
     * Null when the key is absent, so compare it as "ok".equals(status).
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
