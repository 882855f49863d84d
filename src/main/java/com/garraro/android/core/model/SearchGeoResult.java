/*
 * Holds a geocoded search location: the address strings, the center coordinates and a poly map of
 * bounding values. Each bound is read from poly on first request and cached in its own field. The
 * LatLng center is built lazily. bounds and center are transient, so after deserialization center
 * is rebuilt on demand, while bounds stays null until setBounds is called again.
 */
package com.garraro.android.core.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.Serializable;
import java.util.HashMap;

public class SearchGeoResult implements Serializable {

    private String geoAddress;
    private String geocodedAddress;

    private Double geoLatitude;
    private Double geoLongitude;

    /**
     * Keyed by min_lat, min_long, max_lat and max_long, and read by the four bound getters below.
     */
    private HashMap<String, Double> poly;
    private Double minLat;
    private Double minLong;
    private Double maxLat;
    private Double maxLong;
    private transient LatLngBounds bounds = null;
    private transient LatLng center = null;

    public String getGeoAddress() {
        return geoAddress;
    }

    /**
     * Falls back to the raw geoAddress when geocodedAddress is null.
     */
    public String getGeocodedAddress() {
        if (geocodedAddress != null) {
            return geocodedAddress;
        } else {
            return geoAddress;
        }
    }

    public Double getGeoLatitude() {
        return geoLatitude;
    }

    public Double getGeoLongitude() {
        return geoLongitude;
    }

    // Bounds are read lazily from the poly map
    public Double getMin_lat() {
        // poly must be non-null while the cache is empty; a missing key leaves the cache null, so
        // the map is read again on the next call.
        if (minLat == null) {
            minLat = poly.get("min_lat");
        }
        return minLat;
    }

    public Double getMin_long() {
        if (minLong == null) {
            minLong = poly.get("min_long");
        }
        return minLong;
    }

    public Double getMax_lat() {
        if (maxLat == null) {
            maxLat = poly.get("max_lat");
        }
        return maxLat;
    }

    public Double getMax_long() {
        if (maxLong == null) {
            maxLong = poly.get("max_long");
        }
        return maxLong;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public LatLng getCenterLatLng() {
        if (center == null) {
            // Unboxes both coordinates, so geoLatitude and geoLongitude must be non-null on the
            // first call.
            center = new LatLng(getGeoLatitude(), getGeoLongitude());
        }
        return center;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }
}
