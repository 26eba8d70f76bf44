/*
 * Wraps the list Gson reads from the "tutorialPageItems" key; the getter returns that same list,
 * which stays null when the key is absent.
 */
package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TutorialPage {
    @SerializedName("tutorialPageItems")
    private List<TutorialPageItem> tutorialPageItems;

    public List<TutorialPageItem> getTutorialPageItems() {
        return tutorialPageItems;
    }

    public void setTutorialPageItems(List<TutorialPageItem> tutorialPageItems) {
        this.tutorialPageItems = tutorialPageItems;
    }

    /**
     * Prints the list through its own toString, or the word null when the list is unset.
     */
    @Override
    public String toString(){
        return
                "TutorialPage{" +
                        "tutorialPageItems=" + tutorialPageItems +
                        "}";
    }
}
