/*
 * Pairs the markers produced by a render pass with the display data that tells the map how to
 * frame them; both are stored as given and returned as stored.
 */
package com.garraro.android.model.map;

import java.util.List;

public class GISHomeMarkerRenderResult {
    private final List<HomeMarker> homeMarkers;
    private final GISHomeMarkerDisplayData homeMarkerDisplayData;

    public GISHomeMarkerRenderResult(List<HomeMarker> homeMarkers, GISHomeMarkerDisplayData homeMarkerDisplayData) {
        this.homeMarkers = homeMarkers;
        this.homeMarkerDisplayData = homeMarkerDisplayData;
    }

    public List<HomeMarker> getHomeMarkers() {
        return homeMarkers;
    }

    public GISHomeMarkerDisplayData getHomeMarkerDisplayData() {
        return homeMarkerDisplayData;
    }
}
