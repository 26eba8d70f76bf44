/*
 * Holds seventeen limit, count and budget values for one benefit, all as Strings. Each is bound by
 * @SerializedName to a JSON key identical to its field name, and has a getter, a setter and a
 * place in toString. No value is parsed or compared here, so a numeric-looking limit stays text
 * until a caller converts it.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class BenefitDetails {
    @SerializedName("dayPerBefHsp")
    private String dayPerBefHsp;

    @SerializedName("coins")
    private String coins;

    @SerializedName("capping")
    private String capping;

    @SerializedName("limitPerLife")
    private String limitPerLife;

    @SerializedName("dayPerDis")
    private String dayPerDis;

    @SerializedName("limitPerMth")
    private String limitPerMth;

    @SerializedName("limitPerDay")
    private String limitPerDay;

    @SerializedName("dayPerAdm")
    private String dayPerAdm;

    /**
     * A key absent from the JSON leaves its field null; the getter then returns null and toString
     * prints the word null.
     */
    @SerializedName("noDetail")
    private String noDetail;

    @SerializedName("visitPerMth")
    private String visitPerMth;

    @SerializedName("dayPerAftHsp")
    private String dayPerAftHsp;

    @SerializedName("visitPerDay")
    private String visitPerDay;

    @SerializedName("quota")
    private String quota;

    @SerializedName("limitPerDis")
    private String limitPerDis;

    @SerializedName("copay")
    private String copay;

    @SerializedName("limitPerAdm")
    private String limitPerAdm;

    /**
     * budget is a String here, while BenefitListItem holds its budget figures as float. Values
     * moved between the two classes need an explicit parse or format.
     */
    @SerializedName("budget")
    private String budget;

    /**
     * Accessors are ordered alphabetically rather than in field order, so a new field's getter and
     * setter are easiest to find if placed by name.
     */
    public String getBudget() {
        return budget;
    }

    public String getCapping() {
        return capping;
    }

    public String getCoins() {
        return coins;
    }

    public String getCopay() {
        return copay;
    }

    public String getDayPerAdm() {
        return dayPerAdm;
    }

    public String getDayPerAftHsp() {
        return dayPerAftHsp;
    }

    public String getDayPerBefHsp() {
        return dayPerBefHsp;
    }

    public String getDayPerDis() {
        return dayPerDis;
    }

    public String getLimitPerAdm() {
        return limitPerAdm;
    }

    public String getLimitPerDay() {
        return limitPerDay;
    }

    public String getLimitPerDis() {
        return limitPerDis;
    }

    public String getLimitPerLife() {
        return limitPerLife;
    }

    public String getLimitPerMth() {
        return limitPerMth;
    }

    public String getNoDetail() {
        return noDetail;
    }

    public String getQuota() {
        return quota;
    }

    public String getVisitPerDay() {
        return visitPerDay;
    }

    public String getVisitPerMth() {
        return visitPerMth;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCapping(String capping) {
        this.capping = capping;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setCopay(String copay) {
        this.copay = copay;
    }

    public void setDayPerAdm(String dayPerAdm) {
        this.dayPerAdm = dayPerAdm;
    }

    public void setDayPerAftHsp(String dayPerAftHsp) {
        this.dayPerAftHsp = dayPerAftHsp;
    }

    public void setDayPerBefHsp(String dayPerBefHsp) {
        this.dayPerBefHsp = dayPerBefHsp;
    }

    public void setDayPerDis(String dayPerDis) {
        this.dayPerDis = dayPerDis;
    }

    public void setLimitPerAdm(String limitPerAdm) {
        this.limitPerAdm = limitPerAdm;
    }

    public void setLimitPerDay(String limitPerDay) {
        this.limitPerDay = limitPerDay;
    }

    public void setLimitPerDis(String limitPerDis) {
        this.limitPerDis = limitPerDis;
    }

    public void setLimitPerLife(String limitPerLife) {
        this.limitPerLife = limitPerLife;
    }

    public void setLimitPerMth(String limitPerMth) {
        this.limitPerMth = limitPerMth;
    }

    public void setNoDetail(String noDetail) {
        this.noDetail = noDetail;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setVisitPerDay(String visitPerDay) {
        this.visitPerDay = visitPerDay;
    }

    public void setVisitPerMth(String visitPerMth) {
        this.visitPerMth = visitPerMth;
    }

    /**
     * Prints all seventeen fields in declaration order as name = 'value' pairs. A missing value
     * shows as copay = 'null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return
                "BenefitDetails{" +
                        "dayPerBefHsp = '" + dayPerBefHsp + '\'' +
                        ",coins = '" + coins + '\'' +
                        ",capping = '" + capping + '\'' +
                        ",limitPerLife = '" + limitPerLife + '\'' +
                        ",dayPerDis = '" + dayPerDis + '\'' +
                        ",limitPerMth = '" + limitPerMth + '\'' +
                        ",limitPerDay = '" + limitPerDay + '\'' +
                        ",dayPerAdm = '" + dayPerAdm + '\'' +
                        ",noDetail = '" + noDetail + '\'' +
                        ",visitPerMth = '" + visitPerMth + '\'' +
                        ",dayPerAftHsp = '" + dayPerAftHsp + '\'' +
                        ",visitPerDay = '" + visitPerDay + '\'' +
                        ",quota = '" + quota + '\'' +
                        ",limitPerDis = '" + limitPerDis + '\'' +
                        ",copay = '" + copay + '\'' +
                        ",limitPerAdm = '" + limitPerAdm + '\'' +
                        ",budget = '" + budget + '\'' +
                        "}";
    }
}
