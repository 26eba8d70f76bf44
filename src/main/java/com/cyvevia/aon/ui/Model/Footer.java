/*
 * Keeps four footer texts that Gson or the setters fill. toString prints them in declaration
 * order, each in single quotes, so a quick log line shows which ones arrived.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds four footer texts. The fields are declared below the accessors, and each @SerializedName key matches
 * its field name.
 */
public class Footer {

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    @SerializedName("terms")
    private String terms;
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("copyright")
    private String copyright;
    @SerializedName("rights")
    private String rights;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unfilled footer prints
        // terms='null' instead of throwing.
        return
                "Footer{" +
                        "terms='" + terms + '\'' +
                        ", privacy='" + privacy + '\'' +
                        ", copyright='" + copyright + '\'' +
                        ", rights='" + rights + '\'' +
                        "}";
    }
}
