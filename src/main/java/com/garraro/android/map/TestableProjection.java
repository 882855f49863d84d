/*
 * Wraps a Maps Projection and forwards each screen-point conversion and the visible-region lookup
 * to it unchanged. Callers can then depend on this class, whose public methods can be overridden,
 * instead of on Projection directly.
 */
package com.garraro.android.map;

import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public class TestableProjection {
    /**
     * Package-private and not checked for null; every method forwards to it, so a null projection
     * fails on the first call.
     */
    Projection projection;
    public TestableProjection(Projection projection){
        this.projection = projection;
    }
    public Point toScreenLocation(LatLng latLng){
        return projection.toScreenLocation(latLng);
    }
    public LatLng fromScreenLocation(Point point){
        return projection.fromScreenLocation(point);
    }
    public VisibleRegion getVisibleRegion(){return projection.getVisibleRegion();}

}
