/*
 * Holds one scheme's budget figures as floats, plus the scheme name and policy period as Strings.
 * Gson fills them from JSON and toString prints them.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class BenefitListItem {
    /**
     * Gson reads JSON numbers straight into these float fields, so a value like 1200.50 keeps its
     * fraction. A missing key leaves 0.0.
     */
    @SerializedName("budgetAllocated")
    private float budgetAllocated;

    @SerializedName("budgetBalance")
    private float budgetBalance;

    @SerializedName("budgetUtilised")
    private float budgetUtilised;

    @SerializedName("policyPeriod")
    private String policyPeriod;

    @SerializedName("schemeName")
    private String schemeName;

    public float getBudgetAllocated() {
        return budgetAllocated;
    }

    public float getBudgetBalance() {
        return budgetBalance;
    }

    public float getBudgetUtilised() {
        return budgetUtilised;
    }

    public String getPolicyPeriod() {
        return policyPeriod;
    }

    public String getSchemeName() {
        return schemeName;
    }

    /**
     * Takes an int, which Java widens to float, so only whole amounts can be set this way. Ints
     * above 16777216 lose precision: 16777217 is stored as 16777216.0.
     */
    public void setBudgetAllocated(int budgetAllocated) {
        this.budgetAllocated = budgetAllocated;
    }

    public void setBudgetBalance(int budgetBalance) {
        this.budgetBalance = budgetBalance;
    }

    public void setBudgetUtilised(int budgetUtilised) {
        this.budgetUtilised = budgetUtilised;
    }

    public void setPolicyPeriod(String policyPeriod) {
        this.policyPeriod = policyPeriod;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * Prints floats with Java's float formatting, so 1500 shows as 1500.0. schemeName comes before
     * policyPeriod, the reverse of field order.
     */
    @Override
    public String toString() {
        return
                "BenefitListItem{" +
                        "budgetAllocated = '" + budgetAllocated + '\'' +
                        ",budgetBalance = '" + budgetBalance + '\'' +
                        ",budgetUtilised = '" + budgetUtilised + '\'' +
                        ",schemeName = '" + schemeName + '\'' +
                        ",policyPeriod = '" + policyPeriod + '\'' +
                        "}";
    }
}
