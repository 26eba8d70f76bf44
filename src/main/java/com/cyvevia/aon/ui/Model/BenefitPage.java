/*
 * Holds the strings behind one benefits page, each bound by @SerializedName to a JSON key. They
 * include amounts such as total, allocated, balance, utilised and used; titles; two fields whose
 * keys end in _btn; and a run of keys from company_employee to over_limit_dental. Many keys are
 * snake_case and land in camelCase fields, so the annotated JSON names, not the Java names, must
 * match the JSON being parsed. Nothing here parses or validates a value; callers read fields
 * through getters and print the whole object with toString.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class BenefitPage {

    /**
     * The keys from total through balance are identical to their field names. From
     * benefits_utilised on, most keys are snake_case and differ from the field names.
     */
    @SerializedName("total")
    private String total;
    @SerializedName("benefitUsed")
    private String benefitUsed;
    @SerializedName("title")
    private String title;
    @SerializedName("policyPeriod")
    private String policyPeriod;
    @SerializedName("benefitType")
    private String benefitType;
    /**
     * utilised, allocated and balance are separate strings. No relation such as balance =
     * allocated − utilised is computed or checked here, so each shows exactly what the JSON held.
     */
    @SerializedName("utilised")
    private String utilised;
    @SerializedName("allocated")
    private String allocated;
    @SerializedName("balance")
    private String balance;
    /**
     * Gson matches only the annotated key, so JSON that carried benefitsUtilised in camelCase
     * would leave this field null.
     */
    @SerializedName("benefits_utilised")
    private String benefitsUtilised;
    /**
     * Field and key share the snake_case name balance_notice, which is why its accessors are
     * getBalance_notice and setBalance_notice rather than camelCase.
     */
    @SerializedName("balance_notice")
    private String balance_notice;
    @SerializedName("benefits_at_a_glance")
    private String benefitsAtAGlance;
    @SerializedName("view_benefits_at_a_glance_btn")
    private String viewBenefitsAtAGlanceBtn;
    @SerializedName("view_benefits_utilised_btn")
    private String viewBenefitsUtilisedBtn;
    /**
     * company_employee through over_limit_dental follow one pattern: each snake_case key maps to a
     * camelCase field, with GP, SP and TCM kept in capitals (panel_tcm becomes panelTCM, read by
     * getPanelTCM).
     */
    @SerializedName("company_employee")
    private String companyEmployee;
    /**
     * If a key is renamed in the JSON, only this annotation needs to change; the field, its getter
     * and its toString label can stay as they are.
     */
    @SerializedName("general_practitioner_gp")
    private String generalPractitionerGP;
    @SerializedName("panel_gp")
    private String panelGP;
    @SerializedName("panel_tcm")
    private String panelTCM;
    @SerializedName("non_panel_gp")
    private String nonPanelGP;
    @SerializedName("specialist_sp")
    private String specialistSP;
    @SerializedName("panel_sp")
    private String panelSP;
    @SerializedName("non_panel_sp")
    private String nonPanelSP;
    @SerializedName("non_panel_paediatrician")
    private String nonPanelPaediatrician;
    @SerializedName("dental")
    private String dental;
    @SerializedName("non_panel_dental")
    private String nonPanelDental;
    @SerializedName("over_limit_dental")
    private String overLimitDental;
    /**
     * limit and used are plain Strings like the earlier amounts. Nothing here ties used to limit
     * or balance to total.
     */
    @SerializedName("limit")
    private String limit;
    @SerializedName("used")
    private String used;

    /**
     * Getters and setters are arranged alphabetically by field name, not in declaration order.
     */
    public String getAllocated() {
        return allocated;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalance_notice() {
        return balance_notice;
    }

    public String getBenefitType() {
        return benefitType;
    }

    public String getBenefitUsed() {
        return benefitUsed;
    }

    public String getBenefitsAtAGlance() {
        return benefitsAtAGlance;
    }

    public String getBenefitsUtilised() {
        return benefitsUtilised;
    }

    public String getCompanyEmployee() {
        return companyEmployee;
    }

    public String getDental() {
        return dental;
    }

    public String getGeneralPractitionerGP() {
        return generalPractitionerGP;
    }

    public String getLimit() {
        return limit;
    }

    public String getNonPanelDental() {
        return nonPanelDental;
    }

    public String getNonPanelGP() {
        return nonPanelGP;
    }

    public String getNonPanelPaediatrician() {
        return nonPanelPaediatrician;
    }

    public String getNonPanelSP() {
        return nonPanelSP;
    }

    public String getOverLimitDental() {
        return overLimitDental;
    }

    public String getPanelGP() {
        return panelGP;
    }

    public String getPanelSP() {
        return panelSP;
    }

    public String getPanelTCM() {
        return panelTCM;
    }

    public String getPolicyPeriod() {
        return policyPeriod;
    }

    public String getSpecialistSP() {
        return specialistSP;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public String getUsed() {
        return used;
    }

    public String getUtilised() {
        return utilised;
    }

    public String getViewBenefitsAtAGlanceBtn() {
        return viewBenefitsAtAGlanceBtn;
    }

    public String getViewBenefitsUtilisedBtn() {
        return viewBenefitsUtilisedBtn;
    }

    public void setAllocated(String allocated) {
        this.allocated = allocated;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalance_notice(String balance_notice) {
        this.balance_notice = balance_notice;
    }

    public void setBenefitType(String benefitType) {
        this.benefitType = benefitType;
    }

    public void setBenefitUsed(String benefitUsed) {
        this.benefitUsed = benefitUsed;
    }

    public void setBenefitsAtAGlance(String benefitsAtAGlance) {
        this.benefitsAtAGlance = benefitsAtAGlance;
    }

    public void setBenefitsUtilised(String benefitsUtilised) {
        this.benefitsUtilised = benefitsUtilised;
    }

    public void setCompanyEmployee(String companyEmployee) {
        this.companyEmployee = companyEmployee;
    }

    public void setDental(String dental) {
        this.dental = dental;
    }

    public void setGeneralPractitionerGP(String generalPractitionerGP) {
        this.generalPractitionerGP = generalPractitionerGP;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setNonPanelDental(String nonPanelDental) {
        this.nonPanelDental = nonPanelDental;
    }

    public void setNonPanelGP(String nonPanelGP) {
        this.nonPanelGP = nonPanelGP;
    }

    public void setNonPanelPaediatrician(String nonPanelPaediatrician) {
        this.nonPanelPaediatrician = nonPanelPaediatrician;
    }

    public void setNonPanelSP(String nonPanelSP) {
        this.nonPanelSP = nonPanelSP;
    }

    public void setOverLimitDental(String overLimitDental) {
        this.overLimitDental = overLimitDental;
    }

    public void setPanelGP(String panelGP) {
        this.panelGP = panelGP;
    }

    public void setPanelSP(String panelSP) {
        this.panelSP = panelSP;
    }

    public void setPanelTCM(String panelTCM) {
        this.panelTCM = panelTCM;
    }

    public void setPolicyPeriod(String policyPeriod) {
        this.policyPeriod = policyPeriod;
    }

    public void setSpecialistSP(String specialistSP) {
        this.specialistSP = specialistSP;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setUtilised(String utilised) {
        this.utilised = utilised;
    }

    public void setViewBenefitsAtAGlanceBtn(String viewBenefitsAtAGlanceBtn) {
        this.viewBenefitsAtAGlanceBtn = viewBenefitsAtAGlanceBtn;
    }

    public void setViewBenefitsUtilisedBtn(String viewBenefitsUtilisedBtn) {
        this.viewBenefitsUtilisedBtn = viewBenefitsUtilisedBtn;
    }


    /**
     * Prints all 27 fields, but in its own order rather than declaration order: balance comes
     * third, limit and used come before title, and balance_notice comes last. A field added to the
     * class is not printed until it is added here too.
     */
    @Override
    public String toString() {
        return "BenefitPage{" +
                "total='" + total + '\'' +
                ", benefitUsed='" + benefitUsed + '\'' +
                ", balance='" + balance + '\'' +
                ", benefitType='" + benefitType + '\'' +
                ", utilised='" + utilised + '\'' +
                ", limit='" + limit + '\'' +
                ", used='" + used + '\'' +
                ", title='" + title + '\'' +
                ", policyPeriod='" + policyPeriod + '\'' +
                ", allocated='" + allocated + '\'' +
                ", benefitsUtilised='" + benefitsUtilised + '\'' +
                ", benefitsAtAGlance='" + benefitsAtAGlance + '\'' +
                ", viewBenefitsAtAGlanceBtn='" + viewBenefitsAtAGlanceBtn + '\'' +
                ", viewBenefitsUtilisedBtn='" + viewBenefitsUtilisedBtn + '\'' +
                ", companyEmployee='" + companyEmployee + '\'' +
                ", generalPractitionerGP='" + generalPractitionerGP + '\'' +
                ", panelGP='" + panelGP + '\'' +
                ", panelTCM='" + panelTCM + '\'' +
                ", nonPanelGP='" + nonPanelGP + '\'' +
                ", specialistSP='" + specialistSP + '\'' +
                ", panelSP='" + panelSP + '\'' +
                ", nonPanelSP='" + nonPanelSP + '\'' +
                ", nonPanelPaediatrician='" + nonPanelPaediatrician + '\'' +
                ", dental='" + dental + '\'' +
                ", nonPanelDental='" + nonPanelDental + '\'' +
                ", overLimitDental='" + overLimitDental + '\'' +
                ", balance_notice='" + balance_notice + '\'' +
                '}';
    }
}
