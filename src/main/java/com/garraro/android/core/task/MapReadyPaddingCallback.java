/*
 * Keeps four padding values from construction and applies them when the GoogleMap becomes ready,
 * so padding can be requested before the map exists, as with getMapAsync.
 */
package com.garraro.android.core.task;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Sets the map's padding (in pixels) once the map is ready.
 */
public class MapReadyPaddingCallback implements OnMapReadyCallback {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public MapReadyPaddingCallback(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Padding moves the map controls and the camera centre into the padded area: a bottom of
        // 200 puts the centre 100 px above the view's middle.
        googleMap.setPadding(left, top, right, bottom);
    }
}
