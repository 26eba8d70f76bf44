/*
 * Holds one member's entry read by Gson: a name and an id, a set of int access values, a
 * requiredMfa int, and benefit and register lists. Each field is bound to a camelCase JSON key of
 * the same name, and the accessors only read and write the stored values with no checks. Because
 * the access values are primitive ints, keys missing from the JSON leave them at 0 rather than
 * null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberListItem {
    /**
     * Gson uses this no-argument constructor, so fields start at 0 or null and only keys present
     * in the JSON overwrite them.
     */
    public MemberListItem() {
    }

    /**
     * The access values are ints rather than booleans, so a JSON true or false for any of these
     * keys makes Gson fail to parse; only numbers fit.
     */
    @SerializedName("accessSpecialist")
    private int accessSpecialist;
    @SerializedName("accessGP")
    private int accessGP;
    /**
     * Declared as List<Object>, so Gson fills it with its default types: JSON objects become maps,
     * numbers become Double, strings stay String and nested arrays become lists.
     */
    @SerializedName("benefitList")
    private List<Object> benefitList;
    @SerializedName("accessBenefit")
    private int accessBenefit;
    @SerializedName("memberName")
    private String memberName;
    @SerializedName("accessDocument")
    private int accessDocument;
    /**
     * An int like the access values, reading 0 when its key is absent.
     */
    @SerializedName("requiredMfa")
    private int requiredMfa;
    @SerializedName("accessDental")
    private int accessDental;
    /**
     * Holds strings only, unlike benefitList, so a non-string element such as an object makes Gson
     * fail to parse.
     */
    @SerializedName("registerList")
    private List<String> registerList;
    @SerializedName("accessNewsletter")
    private int accessNewsletter;
    @SerializedName("accessTCM")
    private int accessTCM;
    @SerializedName("accessVisit")
    private int accessVisit;
    @SerializedName("accessSubmitClaim")
    private int accessSubmitClaim;
    /**
     * An int, so a missing id reads as 0 and a JSON value beyond int range fails to parse.
     */
    @SerializedName("memberId")
    private int memberId;

    public int getAccessSpecialist() {
        return accessSpecialist;
    }

    public int getAccessGP() {
        return accessGP;
    }

    public List<Object> getBenefitList() {
        return benefitList;
    }

    public int getAccessBenefit() {
        return accessBenefit;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getAccessDocument() {
        return accessDocument;
    }

    public int getRequiredMfa() {
        return requiredMfa;
    }

    public int getAccessDental() {
        return accessDental;
    }

    public List<String> getRegisterList() {
        return registerList;
    }

    public int getAccessNewsletter() {
        return accessNewsletter;
    }

    public int getAccessTCM() {
        return accessTCM;
    }

    public int getAccessVisit() {
        return accessVisit;
    }

    public int getAccessSubmitClaim() {
        return accessSubmitClaim;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setAccessSpecialist(int accessSpecialist) {
        this.accessSpecialist = accessSpecialist;
    }

    public void setAccessGP(int accessGP) {
        this.accessGP = accessGP;
    }

    public void setBenefitList(List<Object> benefitList) {
        this.benefitList = benefitList;
    }

    public void setAccessBenefit(int accessBenefit) {
        this.accessBenefit = accessBenefit;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setAccessDocument(int accessDocument) {
        this.accessDocument = accessDocument;
    }

    public void setRequiredMfa(int requiredMfa) {
        this.requiredMfa = requiredMfa;
    }

    public void setAccessDental(int accessDental) {
        this.accessDental = accessDental;
    }

    public void setRegisterList(List<String> registerList) {
        this.registerList = registerList;
    }

    public void setAccessNewsletter(int accessNewsletter) {
        this.accessNewsletter = accessNewsletter;
    }

    public void setAccessTCM(int accessTCM) {
        this.accessTCM = accessTCM;
    }

    public void setAccessVisit(int accessVisit) {
        this.accessVisit = accessVisit;
    }

    public void setAccessSubmitClaim(int accessSubmitClaim) {
        this.accessSubmitClaim = accessSubmitClaim;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Wraps even the int values in quotes, for example memberId = '42', so the output doesn't show
     * which fields are numbers.
     */
    @Override
    public String toString() {
        return
                "MemberListItem{" +
                        "accessSpecialist = '" + accessSpecialist + '\'' +
                        ",accessGP = '" + accessGP + '\'' +
                        ",benefitList = '" + benefitList + '\'' +
                        ",accessBenefit = '" + accessBenefit + '\'' +
                        ",memberName = '" + memberName + '\'' +
                        ",accessDocument = '" + accessDocument + '\'' +
                        ",requiredMfa = '" + requiredMfa + '\'' +
                        ",accessDental = '" + accessDental + '\'' +
                        ",registerList = '" + registerList + '\'' +
                        ",accessNewsletter = '" + accessNewsletter + '\'' +
                        ",accessTCM = '" + accessTCM + '\'' +
                        ",accessVisit = '" + accessVisit + '\'' +
                        ",accessSubmitClaim = '" + accessSubmitClaim + '\'' +
                        ",memberId = '" + memberId + '\'' +
                        "}";
    }
}
