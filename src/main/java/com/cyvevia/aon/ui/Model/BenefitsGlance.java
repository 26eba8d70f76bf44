/*
 * Gson data holder for one benefits-at-a-glance row. It holds a text key, a description and an
 * ordering number, each filled from the JSON key in its annotation.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class BenefitsGlance {

    @SerializedName("cat")
    private String cat;
    @SerializedName("descr")
    private String descr;
    /**
     * A primitive int, so a reply without "ord" leaves it at 0 rather than null.
     */
    @SerializedName("ord")
    private int ord;

    public String getCat() {
        return cat;
    }

    public String getDescr() {
        return descr;
    }

    public int getOrd() {
        return ord;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setOrd(int ord) {
        this.ord = ord;
    }

    @Override
    public String toString() {
        return "BenefitsGlance{" +
                "cat='" + cat + '\'' +
                ", descr='" + descr + '\'' +
                ", ord='" + ord + '\'' +
                '}';
    }
}
