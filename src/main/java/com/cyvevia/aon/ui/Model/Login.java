/*
 * Holds a set of login-related strings, each bound to a JSON key through Gson @SerializedName,
 * with plain getters and setters and a toString that joins the values. No field carries @Expose,
 * so a Gson instance built with excludeFieldsWithoutExposeAnnotation would skip every one of them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class Login {
    
    /**
     * Gson calls this explicit no-argument constructor before filling fields from the JSON, so
     * every field starts null and only keys present in the input overwrite it.
     */
    public Login() {
    }

    @SerializedName("nricbox")
    private String nricbox;
    @SerializedName("dobfield")
    private String dobfield;
    @SerializedName("dob")
    private String dob;
    @SerializedName("password")
    private String password;
    @SerializedName("oldpassword")
    private String oldpassword;
    @SerializedName("newpassword")
    private String newpassword;
    /**
     * login, dependant_login and forgot_password are plain strings, not flags; an absent key
     * leaves null.
     */
    @SerializedName("login")
    private String login;
    @SerializedName("dependant_login")
    private String dependant_login;
    @SerializedName("forgot_password")
    private String forgot_password;
    @SerializedName("verifypassword")
    private String verifypassword;
    @SerializedName("dependent_login_notice")
    private String dependent_login_notice;
    @SerializedName("forgot_password_label")
    private String forgot_password_label;
    @SerializedName("employee_login")
    private String employee_login;

    /**
     * Each getter returns the field as stored, null if it was never set and absent from the JSON.
     */
    public String getNricbox() {
        return nricbox;
    }

    public String getDobfield() {
        return dobfield;
    }

    public String getDob() {
        return dob;
    }

    public String getPassword() {
        return password;
    }

    public String getOldpassword() {
        return oldpassword;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public String getLogin() {
        return login;
    }

    public String getDependant_login() {
        return dependant_login;
    }

    public String getForgot_password() {
        return forgot_password;
    }

    public String getVerifypassword() {
        return verifypassword;
    }

    public String getDependent_login_notice() {
        return dependent_login_notice;
    }

    public String getForgot_password_label() {
        return forgot_password_label;
    }

    public String getEmployee_login() {
        return employee_login;
    }

    /**
     * Setters accept any string, null or empty included, with no trimming or checks.
     */
    public void setNricbox(String nricbox) {
        this.nricbox = nricbox;
    }

    public void setDobfield(String dobfield) {
        this.dobfield = dobfield;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setDependant_login(String dependant_login) {
        this.dependant_login = dependant_login;
    }

    public void setForgot_password(String forgot_password) {
        this.forgot_password = forgot_password;
    }

    public void setVerifypassword(String verifypassword) {
        this.verifypassword = verifypassword;
    }

    public void setDependent_login_notice(String dependent_login_notice) {
        this.dependent_login_notice = dependent_login_notice;
    }

    public void setForgot_password_label(String forgot_password_label) {
        this.forgot_password_label = forgot_password_label;
    }

    public void setEmployee_login(String employee_login) {
        this.employee_login = employee_login;
    }

    /**
     * Joins the fields as name = 'value' pairs, so a null field prints as the word null inside
     * quotes, for example dob = 'null'.
     */
    @Override
    public String toString() {
        return
                "Login{" +
                        "nricbox = '" + nricbox + '\'' +
                        ",dobfield = '" + dobfield + '\'' +
                        ",dob = '" + dob + '\'' +
                        ",password = '" + password + '\'' +
                        ",oldpassword = '" + oldpassword + '\'' +
                        ",newpassword = '" + newpassword + '\'' +
                        ",login = '" + login + '\'' +
                        ",dependant_login = '" + dependant_login + '\'' +
                        ",forgot_password = '" + forgot_password + '\'' +
                        ",verifypassword = '" + verifypassword + '\'' +
                        ",dependent_login_notice = '" + dependent_login_notice + '\'' +
                        "}";
    }
}
