package com.garraro.android.core.model.map;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Data that indicates how the map should update after rendering {@link HomeMarker} objects.
 */
@Deprecated
public class GISHomeMarkerDisplayData {

    /**
     * The bounds the map should zoom to.
     */
    private LatLngBounds zoomBounds;
    /**
     * Whether the map should zoom to AVM levels.
     */
    private boolean shouldZoomToAvmLevels;
    /**
     * Whether the search had valid results.
     */
    private boolean searchHadValidResults;

    /**
     * Leaves zoomBounds null and both flags false.
     */
    public GISHomeMarkerDisplayData() {}

    /**
     * Create a new GISHomeMarkerDisplayData
     */
    public GISHomeMarkerDisplayData(LatLngBounds zoomBounds,
                                    boolean shouldZoomToAvmLevels,
                                    boolean searchHadValidResults) {
        this.zoomBounds = zoomBounds;
        this.shouldZoomToAvmLevels = shouldZoomToAvmLevels;
        this.searchHadValidResults = searchHadValidResults;
    }

    /**
     * Null when built with the no-argument constructor; callers must check before zooming.
     */
    public LatLngBounds getZoomBounds() {
        return zoomBounds;
    }

    public boolean shouldZoomToAvmLevels() {
        return shouldZoomToAvmLevels;
    }

    public boolean searchHadValidResults() {
        return searchHadValidResults;
    }
}
