/*
 * Holds four texts for one item, which Gson reads from the keys h3, imageLogoURL, content and
 * disclaimer. toString prints all four under those key names.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class FbLifeStyleItem {

    @SerializedName("h3")
    private String h3;

    public String getH3() { return h3;}

    public void setH3(String h3) {this.h3 = h3;}


    @SerializedName("imageLogoURL")
    private String imageLogoURL;

    public String getImageLogoURL() {
        return imageLogoURL;
    }

    /**
     * Writes imageLogoURL. Gson fills the field straight from its key without calling this method,
     * so the method's name has no effect on parsing.
     */
    public void setImageLogoURL111(String imageLogoURL) {
        this.imageLogoURL = imageLogoURL;
    }

    @SerializedName("content")
    private String content;

    public String getContent() {return content;}

    public void setContent(String content) { this.content = content; }

    /**
     * The disclaimer key fills a field named termsnconditionsController, which only getDisclaimer
     * and setDisclaimer reach. Renaming the field doesn't change parsing as long as the key stays.
     */
    @SerializedName("disclaimer")
    private String termsnconditionsController;

    public String getDisclaimer() { return termsnconditionsController;}

    public void setDisclaimer(String disclaimer) {this.termsnconditionsController = disclaimer;}

    @Override
    public String toString() {
        return  "FbLifeStyleItem{" +
                "h3 = '" + h3 + '\'' +
                ",imageLogoURL = '" + imageLogoURL + '\'' +
                ",content = '" + content + '\'' +
                ",disclaimer = '" + termsnconditionsController + '\'' +
                "}";
    }
    }
