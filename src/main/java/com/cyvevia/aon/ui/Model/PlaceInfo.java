package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * The Java field is named results, but it maps to the singular "result" key.
 */
public class PlaceInfo {
    @c_2("result")
    private PlaceAddress results;

    public PlaceAddress getResults() {
        return results;
    }

    public void setResults(PlaceAddress results) {
        this.results = results;
    }
}
