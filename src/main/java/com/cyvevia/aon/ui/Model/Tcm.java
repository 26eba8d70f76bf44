package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The single TCM clinic type offered by the clinic filter, read from the key "title". The
 * filter also matches the English title "TCM Clinics" to pick the search type code.
 */
public class Tcm {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString(){
        return
                "Tcm{" +
                        "title = '" + title + '\'' +
                        "}";
    }
}
