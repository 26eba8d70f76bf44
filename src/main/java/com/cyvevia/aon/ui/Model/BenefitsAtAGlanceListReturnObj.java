package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data holder for the benefits-at-a-glance reply. Each field is filled from the JSON key named in
 * its @SerializedName annotation, so renaming a field is fine but changing a key string breaks the mapping.
 */
public class BenefitsAtAGlanceListReturnObj {

    @SerializedName("benefitGlanceList")
    private List<BenefitsGlance> benefitGlanceList;
    @SerializedName("memberList")
    private List<MemberListItem> memberList;
    @SerializedName("policyPeriodList")
    private List<String> policyPeriodList;

    /**
     * Returns the list as stored, with no copy; a field absent from the reply stays null.
     */
    public List<BenefitsGlance> getBenefitGlanceList() {
        return benefitGlanceList;
    }

    public List<MemberListItem> getMemberList() {
        return memberList;
    }

    public List<String> getPolicyPeriodList() {
        return policyPeriodList;
    }

    public void setBenefitGlanceList(List<BenefitsGlance> benefitGlanceList) {
        this.benefitGlanceList = benefitGlanceList;
    }

    public void setMemberList(List<MemberListItem> memberList) {
        this.memberList = memberList;
    }

    public void setPolicyPeriodList(List<String> policyPeriodList) {
        this.policyPeriodList = policyPeriodList;
    }

    @Override
    public String toString() {
        return "BenefitsAtAGlanceListReturnObj{" +
                "benefitGlanceList=" + benefitGlanceList +
                ", memberList=" + memberList +
                ", policyPeriodList=" + policyPeriodList +
                '}';
    }
}
