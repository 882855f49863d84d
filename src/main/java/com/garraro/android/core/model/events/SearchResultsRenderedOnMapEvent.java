/*
 * Event recording one map render: the center, the zoom level, counts of clusters and pushpins, and
 * a map type string. All five fields are package-private and not final, and getMapCenter returns
 * the stored LatLng itself.
 */
package com.garraro.android.core.model.events;

import com.google.android.gms.maps.model.LatLng;

public class SearchResultsRenderedOnMapEvent implements RedfinEvent {

    LatLng mapCenter;
    float zoomLevel;
    int numClusters;
    int numPushpins;
    String mapType;
    /**
     * Stores the arguments exactly as given, with no validation.
     */
    public SearchResultsRenderedOnMapEvent(LatLng mapCenter, float zoomLevel, int numClusters, int numPushpins, String mapType) {
        this.mapCenter = mapCenter;
        this.zoomLevel = zoomLevel;
        this.numClusters = numClusters;
        this.numPushpins = numPushpins;
        this.mapType = mapType;
    }

    public com.google.android.gms.maps.model.LatLng getMapCenter() {
        return mapCenter;
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public int getNumClusters() {
        return numClusters;
    }

    public int getNumPushpins() {
        return numPushpins;
    }

    public String getMapType() {
        return mapType;
    }
}
