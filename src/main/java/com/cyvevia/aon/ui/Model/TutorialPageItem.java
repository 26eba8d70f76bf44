package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One page of the first-launch tutorial: a heading and a short description, read from the keys
 * "title" and "description".
 */
public class TutorialPageItem {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString(){
        return
                "TutorialPageItem{" +
                        "title = '" + title + '\'' +
                        ",description = '" + description + '\'' +
                        "}";
    }
}
