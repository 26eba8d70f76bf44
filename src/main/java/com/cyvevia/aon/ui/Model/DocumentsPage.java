package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the documents page, read from the key "title".
 */
public class DocumentsPage {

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
                "DocumentsPage{" +
                        "title = '" + title + '\'' +
                        "}";
    }
}
