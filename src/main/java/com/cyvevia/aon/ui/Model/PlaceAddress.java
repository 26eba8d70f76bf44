package com.cyvevia.aon.ui.Model;

import f.d.g.x.c_2;

/**
 * One place result. Only the keys named in c_2 are read, so the snake_case field name has to match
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

    @c_2("geometry")
    private Geometry geometry;
    @c_2("formatted_address")
    private String formatted_address;
    @c_2("types")
    private String[] types;

}
