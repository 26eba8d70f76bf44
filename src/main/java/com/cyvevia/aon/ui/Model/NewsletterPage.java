package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Texts of the newsletter page, read from the key "title".
 */
public class NewsletterPage {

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
                "NewsletterPage{" +
                        "title = '" + title + '\'' +
                        "}";
    }
}
