/*
 * Binds the JSON keys schemeId and budgetBalance to fields through Gson. schemeId is a primitive
 * int and reads as 0 when the key is absent, while budgetBalance is kept as text and stays null.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

public class MobileBenefit {

    @SerializedName("schemeId")
    private int schemeId;

    @SerializedName("budgetBalance")
    private String budgetBalance;

    public String getBudgetBalance() {
        return budgetBalance;
    }

    public int getSchemeId() {
        return schemeId;
    }

    public void setBudgetBalance(String budgetBalance) {
        this.budgetBalance = budgetBalance;
    }

    public void setSchemeId(int schemeId) {
        this.schemeId = schemeId;
    }
}
