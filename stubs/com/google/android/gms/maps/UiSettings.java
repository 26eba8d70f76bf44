package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (the Maps SDK needs Google Play services): the map's
 * controls as the app sets them; this plain map draws none of them.
 */
public final class UiSettings {

    private boolean zoomControlsEnabled;
    /**
     * False here; the real default is true.
     */
    private boolean myLocationButtonEnabled;
    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
