package com.cyvevia.aon.ui.Model;

import com.google.gson.annotations.SerializedName;

/**
 * A latitude and longitude pair, read from the keys "lat" and "lng" of a place's geometry or set
 * from a place picked in the clinic search.
 */
public class LocationPlace {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString(){
        return
                "LocationPlace{" +
                        "lat = '" + lat + '\'' +
                        ",lng = '" + lng + '\'' +
                        "}";
    }
}
