/*
 * Holds how the map should react to a set of rendered markers: the bounds to zoom to, whether to
 * zoom to AVM levels, and whether the search found valid results. The no-argument constructor
 * leaves the bounds null and both flags false.
 */
package com.garraro.android.model.map;

import com.google.android.gms.maps.model.LatLngBounds;

public class GISHomeMarkerDisplayData {
    private LatLngBounds zoomBounds;
    private boolean shouldZoomToAvmLevels;
    private boolean searchHadValidResults;

    public GISHomeMarkerDisplayData() {
    }

    public GISHomeMarkerDisplayData(LatLngBounds zoomBounds, boolean shouldZoomToAvmLevels, boolean searchHadValidResults) {
        this.zoomBounds = zoomBounds;
        this.shouldZoomToAvmLevels = shouldZoomToAvmLevels;
        this.searchHadValidResults = searchHadValidResults;
    }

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
