/*
 * Groups BenefitsGlance entries under a category title with an int order, set and read only
 * through accessors.
 */
package com.cyvevia.aon.ui.Model;

import java.util.List;

public class BenefitGlanceGroup {

    /**
     * Fields are package-private and have no Gson annotations. If Gson handles this class, it
     * matches JSON keys to the names category_title, benefitsGlanceList and order exactly as
     * written.
     */
    String category_title;
    List<BenefitsGlance> benefitsGlanceList;
    int order;

    public List<BenefitsGlance> getBenefitsGlanceList() {
        return benefitsGlanceList;
    }

    public String getCategory_title() {
        return category_title;
    }

    public int getOrder() {
        return order;
    }

    public void setBenefitsGlanceList(List<BenefitsGlance> benefitsGlanceList) {
        this.benefitsGlanceList = benefitsGlanceList;
    }

    public void setCategory_title(String category_title) {
        this.category_title = category_title;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * The list is printed by List.toString, which calls each BenefitsGlance's own toString. It
     * prints null if no list was set.
     */
    @Override
    public String toString() {
        return "BenefitGlanceGroup{" +
                "category_title='" + category_title + '\'' +
                ", benefitsGlanceList=" + benefitsGlanceList +
                ", order=" + order +
                '}';
    }
}
