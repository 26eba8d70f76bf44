package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds four optional String values. Unlike the fields in LFUserInfoReturnObj, these carry only
 * the @SerializedName annotation and not @Expose. There is no constructor, so every field starts as null until a
 * setter or the annotated binding assigns it.
 */
public class Language {
    @SerializedName("opt")
    private String opt;
    @SerializedName("opt1")
    private String opt1;
    @SerializedName("opt2")
    private String opt2;
    @SerializedName("optgroup")
    private String optgroup;

    public String getOpt() {
        return opt;
    }

    public String getOpt1() {
        return opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public String getOptgroup() {
        return optgroup;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public void setOptgroup(String optgroup) {
        this.optgroup = optgroup;
    }
}
