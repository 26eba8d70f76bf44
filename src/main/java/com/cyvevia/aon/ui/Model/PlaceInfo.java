/*
 * Wraps one PlaceAddress. getResult returns null when the JSON has no "result" key, so callers
 * must check for null before using it.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One place, under the "result" key.
 */
public class PlaceInfo {
    @SerializedName("result")
    private PlaceAddress result;

    public PlaceAddress getResult() {
        return result;
    }

    public void setResult(PlaceAddress result) {
        this.result = result;
    }
}
