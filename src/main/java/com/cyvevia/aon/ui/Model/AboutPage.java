package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Text of the about-us page, read from the key "content". The about-us screen appends the
 * company link after it.
 */
public class AboutPage {

    /**
     * Null when the reply lacks "content"; toString then prints null.
     */
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString(){
        return
                "AboutPage{" +
                        "content = '" + content + '\'' +
                        "}";
    }
}
