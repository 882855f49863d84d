/*
 * RedfinEvent carrying five values about a rendered map: its center and zoom level, counts of
 * clusters and pushpins, and a map type string.
 */
package com.garraro.android.model.events;

import com.google.android.gms.maps.model.LatLng;

public class SearchResultsRenderedOnMapEvent implements RedfinEvent {
    LatLng mapCenter;
    float zoomLevel;
    int numClusters;
    int numPushpins;
    String mapType;

    /**
     * Values are taken as given with no checks; the fields are package-private and not final.
     */
    public SearchResultsRenderedOnMapEvent(LatLng mapCenter, float zoomLevel, int numClusters, int numPushpins, String mapType) {
        this.mapCenter = mapCenter;
        this.zoomLevel = zoomLevel;
        this.numClusters = numClusters;
        this.numPushpins = numPushpins;
        this.mapType = mapType;
    }

    public LatLng getMapCenter() {
        return this.mapCenter;
    }

    public float getZoomLevel() {
        return this.zoomLevel;
    }

    public int getNumClusters() {
        return this.numClusters;
    }

    public int getNumPushpins() {
        return this.numPushpins;
    }

    public String getMapType() {
        return this.mapType;
    }
}
