package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' BitmapDescriptor (the Maps SDK needs Google Play services): a marker's image. */
public final class BitmapDescriptor {

    /** The drawable shown for it on the stand-in map. */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
