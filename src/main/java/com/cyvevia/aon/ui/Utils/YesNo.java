/*
 * Maps Yes and No to the one-letter codes Y and N.
 */
package com.cyvevia.aon.ui.Utils;

public enum YesNo {
    Yes("Y"),
    No("N");

    private String code;

    YesNo(String code) {
        this.code = code;
    }

    public String getValue() {
        return this.code;
    }
}
