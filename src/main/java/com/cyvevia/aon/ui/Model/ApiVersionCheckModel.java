/*
 * Holds a version-check response read by Gson: a MobileApp object, an int "mx", a "mxMsg" string
 * and an unannotated actionMessages list.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiVersionCheckModel {

    /**
     * With no annotation, Gson matches this field by its own name, "actionMessages". It stays null
     * when that key is absent.
     */
    public List<Object> actionMessages = null;
    @SerializedName("mobileApp")
    @Expose
    public MobileApp mobileApp;
    /**
     * As an int, mx is 0 whenever the key is missing.
     */
    @SerializedName("mx")
    @Expose
    public int mx;

    @SerializedName("mxMsg")
    public String mxMsg;

    @Override
    public String toString() {
        return "ApiVersionCheckModel{" +
                "mx=" + mx + ", " +
                "mxMsg='" + mxMsg + "', " +
                "actionMessages=" + actionMessages + ", " +
                "mobileApp=" + mobileApp + "}";
    }
}
