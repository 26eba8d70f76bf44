/*
 * Maps member kinds to short codes: Employee to emp, Dependant to dep.
 */
package com.cyvevia.aon.ui.Utils;

public enum MemberType {
    Employee("emp"),
    Dependant("dep");

    private String code;

    MemberType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
