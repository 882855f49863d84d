/*
 * Accumulates the hole polygons and the circle radius of a region-circle intersection; holes are
 * added one at a time, and the radius stays 0.0 until set.
 */
package com.garraro.android.model.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedList;
import java.util.List;

public class RegionCircleIntersectionResult {
    private List<List<LatLng> > polygonHoles;
    private double circleRadius;
    
    public RegionCircleIntersectionResult() {
        this.polygonHoles = new LinkedList<List<LatLng> >();
    }
    
    public void addPolygonHole(List<LatLng> holePts) {
        // Stores the caller's list itself, so later edits to that list show here.
        polygonHoles.add(holePts);
    }
    public void setCircleRadius(double circleRadius) {
        this.circleRadius = circleRadius;
    }

    public List<List<LatLng> > getPolygonHoles() {
        return polygonHoles;
    }

    public double getCircleRadius() {
        return circleRadius;
    }
}
