/*
 * Maps each claim kind to its one-letter code: Sickness to Y, Accident to N.
 */
package com.cyvevia.aon.ui.Utils;

public enum ClaimType {
    Sickness("Y"),
    Accident("N");

    private String code;

    ClaimType(String code) {
        this.code = code;
    }

    public String getValue() {
        return this.code;
    }
}
