package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' Marker (the Maps SDK needs Google Play services): a marker shown on the map. */
public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
