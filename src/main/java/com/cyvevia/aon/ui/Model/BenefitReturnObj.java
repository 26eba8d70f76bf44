/*
 * Gson model of a benefits response. It holds member and benefit item lists, the list of policy
 * periods and the selected one, a status string and a list of error messages, with accessors and a
 * toString.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BenefitReturnObj {
    /**
     * Each list stays null, not empty, when its key is missing from the JSON, so callers must
     * check for null before iterating. An empty JSON array gives an empty list.
     */
    @SerializedName("memberList")
    private List<MemberListItem> memberList;

    @SerializedName("policyPeriodList")
    private List<String> policyPeriodList;

    @SerializedName("benefitList")
    private List<BenefitListItem> benefitList;

    @SerializedName("selectedPolicyPeriod")
    private String selectedPolicyPeriod;

    /**
     * status and actionErrors are stored as received; nothing here decides what a status value
     * means or reacts to errors being present.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("actionErrors")
    private List<String> actionErrors;

    public List<String> getActionErrors() {
        return actionErrors;
    }

    public List<BenefitListItem> getBenefitList() {
        return benefitList;
    }

    public List<MemberListItem> getMemberList() {
        return memberList;
    }

    public List<String> getPolicyPeriodList() {
        return policyPeriodList;
    }

    public String getSelectedPolicyPeriod() {
        return selectedPolicyPeriod;
    }

    public String getStatus() {
        return status;
    }

    public void setActionErrors(List<String> actionErrors) {
        this.actionErrors = actionErrors;
    }

    public void setBenefitList(List<BenefitListItem> benefitList) {
        this.benefitList = benefitList;
    }

    public void setMemberList(List<MemberListItem> memberList) {
        this.memberList = memberList;
    }

    public void setPolicyPeriodList(List<String> policyPeriodList) {
        this.policyPeriodList = policyPeriodList;
    }

    public void setSelectedPolicyPeriod(String selectedPolicyPeriod) {
        this.selectedPolicyPeriod = selectedPolicyPeriod;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * actionErrors does not appear in the printed text. Each list is printed through its own
     * toString inside single quotes, and an absent one shows as memberList = 'null'.
     */
    @Override
    public String toString() {
        return
                "BenefitReturnObj{" +
                        "memberList = '" + memberList + '\'' +
                        ",policyPeriodList = '" + policyPeriodList + '\'' +
                        ",benefitList = '" + benefitList + '\'' +
                        ",selectedPolicyPeriod = '" + selectedPolicyPeriod + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
