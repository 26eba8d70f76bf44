/*
 * Holds one family member's details as ten Strings, filled by Gson from keys of the same names or
 * by the ten-argument constructor. Every value, birthDate and phoneNo included, stays a raw String
 * with no parsing or checks, so null or malformed input passes straight to callers.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries one family member's record. Every field carries both an @Expose and a @SerializedName annotation, and each
 * @SerializedName key matches its field name.
 */
public class FamilyCareMember {

    @Expose
    @SerializedName("birthDate")
    private String birthDate;
    @Expose
    @SerializedName("chronicIll")
    private String chronicIll;
    @Expose
    @SerializedName("drugAllergy")
    private String drugAllergy;
    @Expose
    @SerializedName("emailAddr")
    private String emailAddr;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("memberId")
    private String memberId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("nric")
    private String nric;
    /**
     * parentId is stored exactly as given, and nothing here ties it to another member's memberId.
     */
    @Expose
    @SerializedName("parentId")
    private String parentId;
    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    /**
     * Takes the values by position, in the order the fields are declared. Because all ten are
     * Strings, swapping two arguments, such as emailAddr and phoneNo, still compiles and stores
     * each value in the wrong field.
     */
    public FamilyCareMember(String birthDate, String chronicIll, String drugAllergy, String emailAddr, String gender, String memberId, String name, String nric, String parentId, String phoneNo) {
        this.birthDate = birthDate;
        this.chronicIll = chronicIll;
        this.drugAllergy = drugAllergy;
        this.emailAddr = emailAddr;
        this.gender = gender;
        this.memberId = memberId;
        this.name = name;
        this.nric = nric;
        this.parentId = parentId;
        this.phoneNo = phoneNo;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getChronicIll() {
        return chronicIll;
    }

    public void setChronicIll(String chronicIll) {
        this.chronicIll = chronicIll;
    }

    public String getDrugAllergy() {
        return drugAllergy;
    }

    public void setDrugAllergy(String drugAllergy) {
        this.drugAllergy = drugAllergy;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNric() {
        return nric;
    }

    public void setNric(String nric) {
        this.nric = nric;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
