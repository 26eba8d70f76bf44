/*
 * Holds one content block with h3, imageLogoURL, content and disclaimer strings, each bound to the
 * JSON key of the same name by Gson @SerializedName. Values are kept exactly as received, with no
 * URL checks or markup handling, and toString lists all four.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class MedicalLifeStyleItem {
    @SerializedName("h3")
    private String h3;
    @SerializedName("imageLogoURL")
    private String imageLogoURL;
    @SerializedName("content")
    private String content;
    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Gson calls this constructor, so every field starts null and stays null when its key is
     * absent.
     */
    public MedicalLifeStyleItem() {
    }

    public String getH3() {
        return h3;
    }

    public String getImageLogoURL() {
        return imageLogoURL;
    }

    public String getContent() {
        return content;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setH3(String h3) {
        this.h3 = h3;
    }

    public void setImageLogoURL(String imageLogoURL) {
        this.imageLogoURL = imageLogoURL;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public String toString() {
        return
                "MedicalLifeStyleItem{" +
                        "h3 = '" + h3 + '\'' +
                        ",imageLogoURL = '" + imageLogoURL + '\'' +
                        ",content = '" + content + '\'' +
                        ",disclaimer = '" + disclaimer + '\'' +
                        "}";
    }
}
