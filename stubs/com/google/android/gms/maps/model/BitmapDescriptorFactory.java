package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' BitmapDescriptorFactory (the Maps SDK needs Google Play services). */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
