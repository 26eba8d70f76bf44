package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging body of page/doctor and page/appointment: how many records a page holds and which page
 * (from 1) to return, named as in the pages the server sends back.
 */
public class TeleAPIData {

    @Expose
    @SerializedName("size")
    private int size;

    @Expose
    @SerializedName("current")
    private int current;

    public TeleAPIData(int size, int current) {
        this.size = size;
        this.current = current;
    }
}
