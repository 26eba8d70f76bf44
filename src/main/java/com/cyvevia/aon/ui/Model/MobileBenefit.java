package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * An absent schemeId key leaves the int at 0. The balance is kept as a String, not a number.
 */
public class MobileBenefit {

    @c_2("schemeId")
    private int schemeId;

    @c_2("budgetBalance")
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
