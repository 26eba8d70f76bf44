package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The Java field is named results, but it maps to the singular "result" key.
 */
public class PlaceInfo {
    @SerializedName("result")
    private PlaceAddress results;

    public PlaceAddress getResults() {
        return results;
    }

    public void setResults(PlaceAddress results) {
        this.results = results;
    }
}
