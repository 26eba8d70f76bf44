package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' SupportMapFragment (the Maps SDK needs Google Play services and
 * Google's servers): a plain map surface that shows its markers around the camera's target and
 * hands its GoogleMap to each getMapAsync caller on the main thread once its view exists.
 */
public class SupportMapFragment extends Fragment {

    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout surface = new FrameLayout(inflater.getContext());
        surface.setBackgroundColor(0xFFE3EDE3);
        map = new GoogleMap(surface);
        List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
        waiting.clear();
        for (OnMapReadyCallback callback : ready) {
            deliver(callback);
        }
        return surface;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
