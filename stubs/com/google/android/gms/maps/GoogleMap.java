package com.google.android.gms.maps;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Maps' GoogleMap (the Maps SDK needs Google Play services and Google's
 * servers): it keeps the camera and the markers and shows each marker's icon on the map surface,
 * placed by the Web Mercator projection around the camera's target at its zoom.
 */
public final class GoogleMap {

    /** Told when an animated camera move ends or is cancelled. */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final FrameLayout surface;
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private boolean buildingsEnabled;

    GoogleMap(FrameLayout surface) {
        this.surface = surface;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(surface.getContext());
        if (options.getIcon() != null) {
            view.setImageResource(options.getIcon().resourceId);
        }
        view.setContentDescription(options.getPosition().latitude + "," + options.getPosition().longitude);
        surface.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Marker marker = new Marker(options.getPosition());
        markers.put(marker, view);
        place(marker, view);
        return marker;
    }

    /** Takes every marker off the map. */
    public void clear() {
        markers.values().forEach(surface::removeView);
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        markers.forEach(this::place);
    }

    /** Moves at once (this map draws no frames in between) and then tells the callback. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // Ignores durationMs and calls onFinish before returning; the real map animates and calls
        // back later.
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        // Only stores the flag; the real map throws SecurityException without a location
        // permission.
        myLocationEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    private void place(Marker marker, ImageView view) {
        double world = 256 * Math.pow(2, camera.zoom) * surface.getResources().getDisplayMetrics().density;
        view.setTranslationX((float) ((x(marker.getPosition()) - x(camera.target)) * world));
        view.setTranslationY((float) ((y(marker.getPosition()) - y(camera.target)) * world));
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
