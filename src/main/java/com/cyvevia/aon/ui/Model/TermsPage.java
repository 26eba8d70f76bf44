package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Terms of use, read from the key "content". The text may hold simple HTML and is shown
 * through Html.fromHtml.
 */
public class TermsPage {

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
                "TermsPage{" +
                        "content = '" + content + '\'' +
                        "}";
    }
}
