package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * Holds four footer texts. The fields are declared below the accessors, and each c_2 key matches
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

    @c_2("terms")
    private String terms;
    @c_2("privacy")
    private String privacy;
    @c_2("copyright")
    private String copyright;
    @c_2("rights")
    private String rights;

    /**
     * Every field is printed, and a field that was never set appears as the text "null".
     */
    @Override
    public String toString() {
        return
                "Footer{" +
                        "terms='" + terms + '\'' +
                        ", privacy='" + privacy + '\'' +
                        ", copyright='" + copyright + '\'' +
                        ", rights='" + rights + '\'' +
                        "}";
    }
}
