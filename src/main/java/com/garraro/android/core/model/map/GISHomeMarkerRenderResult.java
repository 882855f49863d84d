package com.garraro.android.core.model.map;

import java.util.List;

/**
 * Container for rendered markers.
 * Contains list of {@link HomeMarker} and data to determine how
 * the map should display the markers.
 */
@Deprecated
public class GISHomeMarkerRenderResult {

    /**
     * The markers.
     */
    private final List<HomeMarker> homeMarkers;
    /**
     * Data to determine how the map should display the markers.
     */
    private final GISHomeMarkerDisplayData homeMarkerDisplayData;

    /**
     * Create a container for rendered markers.
     */
    public GISHomeMarkerRenderResult(final List<HomeMarker> homeMarkers, final GISHomeMarkerDisplayData homeMarkerDisplayData) {
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getHomeMarkers.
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
