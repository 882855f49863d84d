/*
 * Wraps a Maps Projection and forwards screen-point conversions and the visible region to it
 * one-to-one, so callers depend on this class rather than on Projection directly; the
 * package-private field lets code in the same package replace the wrapped projection.
 */
package com.garraro.android.core.map;

import android.graphics.Point;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

public class TestableProjection {
  Projection projection;

  public TestableProjection(Projection projection) {
    this.projection = projection;
  }

  public Point toScreenLocation(LatLng location) { return projection.toScreenLocation(location); }

  public LatLng fromScreenLocation(Point point) { return projection.fromScreenLocation(point); }

  public VisibleRegion getVisibleRegion() { return projection.getVisibleRegion(); }

}
