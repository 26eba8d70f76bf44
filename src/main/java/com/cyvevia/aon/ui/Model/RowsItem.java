package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the "rows" list of a distance lookup: one origin, with an element per destination.
 */
public class RowsItem {

    @SerializedName("elements")
    private List<ElementsItem> elements;

    public List<ElementsItem> getElements() {
        return elements;
    }
}
