package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One place result. Only the keys named in @SerializedName are read, so the snake_case field name has to match
 * "formatted_address".
 */
public class PlaceAddress {
    public String getFormatted_address() {
        return formatted_address;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this object.
     */
    public String[] getTypes() {
        return types;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setTypes(String[] types) {
        this.types = types;
    }

    @SerializedName("geometry")
    private Geometry geometry;
    @SerializedName("formatted_address")
    private String formatted_address;
    @SerializedName("types")
    private String[] types;

}
