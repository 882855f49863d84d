/*
 * Static geometry helpers for Google Maps coordinates: rough planar distances, a padded circle
 * around a set of points, conversion between LatLng lists and comma-separated "longitude latitude"
 * text, bounding boxes, and overlap tests between a rectangle and polygons. The text helpers share
 * one convention, longitude before latitude in each pair, so serializer output can be fed back to
 * the parsers. multiPolygonInBounds builds on the private line helpers (slope, intercept,
 * side-crossing checks, an inclusive range test) and falls back to the ray-casting test in
 * LatLngInPolygon. No state is kept between calls apart from the constants.
 */
package com.garraro.android.core.map;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;
import com.garraro.android.core.model.Region;
import com.garraro.android.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class MapUtil {

  // Padding, in meters, added to the radius of a circle built around coordinates.
  private static final int CIRCLE_PADDING = 300;

  // Minimum circle radius, in meters, before padding is added.
  private static final int MIN_CIRCLE_RADIUS = 30;

  private static final String LOG_TAG = "MapUtil";

  // Scale factor that turns degrees into fixed-point values with 6 decimal places.
  private static final int DISTANCE_MULTIPLIER = 1000000;

  /**
   * Planar Euclidean distance in millionths of a degree, treating latitude and longitude as equal
   * axes with no spherical correction; e.g. points 0.5 degrees apart in latitude and 0.25 in
   * longitude give about 559017.
   */
  public static double calculateDistance(LatLng p1, LatLng p2) {
    double x1 = p1.latitude * DISTANCE_MULTIPLIER;
    double y1 = p1.longitude * DISTANCE_MULTIPLIER;
    double x2 = p2.latitude * DISTANCE_MULTIPLIER;
    double y2 = p2.longitude * DISTANCE_MULTIPLIER;

    double dx = x1 - x2;
    double dy = y1 - y2;
    return Math.sqrt(dx * dx + dy * dy);
  }

  /**
   * Squared form of calculateDistance without the square root, for comparisons; each scaled
   * coordinate is truncated toward zero to a long before subtracting, so results can differ
   * slightly from squaring calculateDistance. Example: differences of 0.5 and 0.25 degrees give
   * 500000² + 250000² = 312500000000.
   */
  public static long calculateSquaredDistance(LatLng p1, LatLng p2) {
    long x1 = (long) (p1.latitude * DISTANCE_MULTIPLIER);
    long y1 = (long) (p1.longitude * DISTANCE_MULTIPLIER);
    long x2 = (long) (p2.latitude * DISTANCE_MULTIPLIER);
    long y2 = (long) (p2.longitude * DISTANCE_MULTIPLIER);

    long dx = x1 - x2;
    long dy = y1 - y2;
    return dx * dx + dy * dy;
  }

  // Distance from a point to the line through two other points.
  public static double distanceToLine(LatLng lngLat, LatLng lng1Lat1, LatLng lng2Lat2) {
    // try fixed point math
    double x0 = lngLat.longitude * DISTANCE_MULTIPLIER;
    double y0 = lngLat.latitude * DISTANCE_MULTIPLIER;

    double x1 = lng1Lat1.longitude * DISTANCE_MULTIPLIER;
    double y1 = lng1Lat1.latitude * DISTANCE_MULTIPLIER;

    double x2 = lng2Lat2.longitude * DISTANCE_MULTIPLIER;
    double y2 = lng2Lat2.latitude * DISTANCE_MULTIPLIER;

    double dy = y2 - y1;
    double dx = x2 - x1;

    // Longitude is x and latitude is y; the numerator is twice the area of the triangle formed by
    // the three points and the denominator is the length between the two line points, so the
    // result is in millionths of a degree. Example: line points at (lon 0, lat 0) and (lon 0.5,
    // lat 0) with the point at (lon 0, lat 0.25) give top = 250000 * 500000 and a length of
    // 500000, so 250000.
    double top = Math.abs((x0 * dy) - (y0 * dx) + (x2 * y1) - (y2 * x1));
    double tmp = Math.pow(dy, 2.0) + Math.pow(dx, 2.0);
    double fpSquared = Math.sqrt(tmp);
    // When the two line points are closer than 0.01 fixed-point units the line has no usable
    // direction and the division would blow up, so the distance to the first point is returned
    // instead.
    if (fpSquared < 0.01) {
      return calculateDistance(lngLat, lng1Lat1);
    }
    return top / fpSquared;
  }

  /**
   * Result of circleForCoordinates: the plotted outline points and the radius in meters that
   * produced them; the list reference is stored as given.
   */
  public static class MapCircle {
    private final List<LatLng> circlePoints;
    private final double radius;

    public MapCircle(List<LatLng> circlePoints, double radius) {
      this.circlePoints = circlePoints;
      this.radius = radius;
    }

    public List<LatLng> getCirclePoints() {
      return circlePoints;
    }

    public double getRadius() {
      return radius;
    }
  }

  /**
   * The radius in meters is the larger of MIN_CIRCLE_RADIUS and the great-circle distance from
   * center to the farthest coordinate, plus CIRCLE_PADDING; e.g. a farthest point 1000 m away
   * yields 1300 m, and an empty collection yields 330 m.
   */
  public static MapCircle circleForCoordinates(LatLng center, Collection<LatLng> coordinates) {
    // Add the padding to the coordinates farthest from the center.
    double radius = MIN_CIRCLE_RADIUS;
    for (LatLng point : coordinates) {
      radius = Math.max(radius, SphericalUtil.computeDistanceBetween(center, point));
    }
    radius += CIRCLE_PADDING;

    // Plot a series of points on a circle with the given radius around the center.
    int numToPlot = 360;
    List<LatLng> circlePoints = new ArrayList<>(numToPlot);
    double degrees = 0;
    // One point per degree of heading, starting at 0 (north) and going clockwise, so the outline
    // holds 360 points and does not repeat the first point at the end.
    while (degrees < 360) {
      circlePoints.add(SphericalUtil.computeOffset(center, (double) radius, degrees));
      degrees += 360. / numToPlot;
    }
    return new MapCircle(circlePoints, radius);
  }

  /**
   * Splits the text on every '(' and ')' and turns each resulting group into its own list, added
   * to the result before the empty-or-comma check, so separators and text outside the parentheses
   * still produce entries, possibly empty. Within a group, points are split on ',' and each point
   * on single spaces; a point with fewer than two fields is logged and dropped, and a non-numeric
   * field throws NumberFormatException to the caller. Example: group "1 2,3 4" becomes LatLng(2,
   * 1) and LatLng(4, 3).
   */
  public static List<List<LatLng>> parseMultiPolyWkt(String wktPolygon) {
    List<List<LatLng>> result = new ArrayList<>();
    String[] groups = wktPolygon.split("[\\(\\)]");

    for(String polystring : groups) {
      List<LatLng> polyCoordinates = new ArrayList<>(groups.length);
      result.add(polyCoordinates);
      if (polystring.equals("") || polystring.equals(",")) {
        continue;
      }
      String[] pointStrings = polystring.split(",");
      for(String point : pointStrings) {
        String[] longlat = point.split(" ");
        if (longlat.length > 1) {
          // IMPORTANT! Points are stored as (longitude, latitude), NOT (latitude, longitude)!
          double latitude = Double.parseDouble(longlat[1]);
          double longitude = Double.parseDouble(longlat[0]);
          LatLng latLng = new LatLng(latitude, longitude);
          polyCoordinates.add(latLng);
        } else {
          Logger.w(LOG_TAG, "Found an invalid latlong string longlat is " + point + " poly string is " + polystring, false);
        }
      }
    }
    return result;
  }

  /**
   * Flattens every region's polygon list and reports true when at least one polygon exists, even
   * one with no points; no regions, or only regions without polygons, log a warning and give
   * false.
   */
  public static boolean isValidRegionList(List<Region> regions) {
    List<List<LatLng>> polys = new ArrayList<>();

    for( Region r : regions) {
      polys.addAll(r.getPolygon());
    }

    boolean valid = !polys.isEmpty();

    if (!valid) {
      Logger.w(LOG_TAG, "Potential API issue, received empty regions");
    }

    return valid;
  }

  /**
   * Only checks that the outer list is non-empty; the inner lists are not inspected.
   */
  public static boolean isValidPolygonList(List<? extends List<LatLng>> polygons) {
    boolean valid = !polygons.isEmpty();

    if (!valid) {
      Logger.w(LOG_TAG, "Potential API issue, received empty polygons", false);
    }

    return valid;
  }

  /**
   * Merges the polygons of all regions and delegates to getMultiPolyBounds, so it fails the same
   * way when there are no points.
   */
  public static LatLngBounds getMultiPolyBoundsFromRegions(List<Region> regions) {
    List<List<LatLng>> multiPolyCoords = new ArrayList<>();

    for (Region r : regions) {
      multiPolyCoords.addAll(r.getPolygon());
    }

    return getMultiPolyBounds(multiPolyCoords);
  }

  /**
   * Smallest LatLngBounds covering every point of every polygon; LatLngBounds.Builder.build throws
   * IllegalStateException when no point was included, e.g. for an empty list or a list of empty
   * polygons.
   */
  public static LatLngBounds getMultiPolyBounds(List<? extends List<LatLng>> multiPolyCoords) {
    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
    for (List<LatLng> coords : multiPolyCoords) {
      for (LatLng coord : coords) {
        boundsBuilder.include(coord);
      }
    }
    return boundsBuilder.build();
  }

  /**
   * Writes a closed ring of five pairs with five decimals, running southwest, southeast,
   * northeast, northwest and back to southwest; Locale.US keeps '.' as the decimal separator.
   * Example: southwest (lat 47, lon -122) gives the first pair "-122.00000 47.00000".
   */
  public static String serializeBoundsToString(LatLngBounds bounds) {
    // The variables named minLat and maxLat hold longitudes and minLon and maxLon hold latitudes,
    // which is what puts longitude first in each formatted pair.
    double minLat = bounds.southwest.longitude;
    double minLon = bounds.southwest.latitude;
    double maxLat = bounds.northeast.longitude;
    double maxLon = bounds.northeast.latitude;
    // Closed rectangle of "longitude latitude" pairs.
    // IMPORTANT! Points are stored as (longitude, latitude), NOT (latitude, longitude)!
    return String.format(Locale.US,
        "%.5f %.5f,%.5f %.5f,%.5f %.5f,%.5f %.5f,%.5f %.5f",
        minLat, minLon,
        maxLat, minLon,
        maxLat, maxLon,
        minLat, maxLon,
        minLat, minLon);
  }

  /**
   * Reads comma-separated "longitude latitude" pairs, such as serializeBoundsToString output, into
   * the smallest bounds covering them. Returns null for null input, for any non-numeric field, and
   * when no pair had two fields, because build then throws IllegalStateException; tokens with
   * fewer than two fields are skipped silently.
   */
  public static LatLngBounds deserializeCoordinateBounds(String coordinatePath) {
    if(coordinatePath == null) return null;

    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    String[] points = coordinatePath.split(",");
    try {
      for(String point : points) {
        String[] longlat = point.split(" ");
        if (longlat.length > 1) {
          // IMPORTANT! Points are stored as (longitude, latitude), NOT (latitude, longitude)!
          double latitude = Double.parseDouble(longlat[1]);
          double longitude = Double.parseDouble(longlat[0]);
          LatLng latLng = new LatLng(latitude, longitude);
          boundsBuilder.include(latLng);
        }
      }
    } catch (NumberFormatException e) {
      return null;
    }

    try {
      return boundsBuilder.build();
    } catch (IllegalStateException e) {
      return null;
    }
  }

  /**
   * Wraps the single polygon in a one-element list, so an empty polygon gives "".
   */
  public static String serializePolygonToString(List<LatLng> polyCoordinates) {
    List<List<LatLng>> multiPoly = Arrays.asList(polyCoordinates);
    return serializeMultiPolyToString(multiPoly);
  }

  public static String serializeMultiPolyToString(List<List<LatLng>> multiPolyCoordinates) {
    // Returns "" when the outer list is null or empty or when its first polygon has no points,
    // even if later polygons have some.
    if (multiPolyCoordinates == null || multiPolyCoordinates.size() == 0 || multiPolyCoordinates.get(0).size() == 0) {
      return "";
    }
    // The capacity is only a size hint, the first polygon's point count times 16 characters per
    // polygon.
    StringBuilder builder = new StringBuilder(multiPolyCoordinates.size()*multiPolyCoordinates.get(0).size()*16);

    // IMPORTANT! Points are written as (longitude, latitude), NOT (latitude, longitude)!
    for (int j = 0; j < multiPolyCoordinates.size(); ++j) {
      List<LatLng> polyCoordinates = multiPolyCoordinates.get(j);
      for (int i = 0; i < polyCoordinates.size(); ++i) {
        LatLng ll = polyCoordinates.get(i);
        // Points of all polygons go into one flat comma-separated list with no marker between
        // polygons; e.g. LatLng(47.5, -122.25) is written "-122.25000 47.50000,".
        builder.append(String.format(Locale.US, "%.5f %.5f,", ll.longitude, ll.latitude));
      }
    }

    // remove last comma
    if (builder.length() > 0) {
      builder.deleteCharAt(builder.length() - 1);
    }
    return builder.toString();
  }

  /**
   * Rise in latitude over run in longitude; equal longitudes would divide by zero, which
   * multiPolygonInBounds avoids by handling vertical edges before calling this.
   */
  private static double getLineSlope(LatLng latLng1, LatLng latLng2) {
    return (latLng2.latitude - latLng1.latitude) / (latLng2.longitude - latLng1.longitude);
  }

  /**
   * Evaluates the line's latitude at the side's longitude, taken from the first endpoint only
   * since the side is vertical, and checks that it lies within the side's latitude span,
   * inclusive.
   */
  private static boolean lineIntersectsVerticalLatLngLineSegment(double slope, double yIntercept, LatLng segmentLatLng1, LatLng segmentLatLng2) {
    double linePoint = segmentLatLng1.longitude;
    double pointOnLine = slope * linePoint + yIntercept;
    double latMin = segmentLatLng1.latitude;
    double latMax = segmentLatLng2.latitude;
    return numberInRange(pointOnLine, latMin, latMax);
  }

  /**
   * Solves the line for the longitude where it reaches the side's latitude and checks that
   * longitude lies within the side's span; e.g. slope 1, intercept 0 and a side at latitude 2 from
   * longitude 1 to 3 give longitude 2, inside, so true.
   */
  private static boolean lineIntersectsHorizontalLatLngLineSegment(double slope, double yIntercept, LatLng segmentLatLng1, LatLng segmentLatLng2) {
    // A zero slope means the edge runs parallel to the horizontal side, and returning early also
    // avoids dividing by zero below.
    if (slope == 0) {
      return false;
    }

    double linePoint = segmentLatLng1.latitude;
    double pointOnLine = (linePoint - yIntercept) / slope; // solve y for x
    double longMin = segmentLatLng1.longitude;
    double longMax = segmentLatLng2.longitude;
    return numberInRange(pointOnLine, longMin, longMax);
  }

  /**
   * Intercept b in latitude = slope * longitude + b, found from one point on the line.
   */
  private static double getLineIntercept(LatLng latLng, double slope) {
    return latLng.latitude - slope * latLng.longitude;
  }

  /**
   * Inclusive range test that accepts the ends in either order; e.g. 5 lies in (10, 0).
   */
  private static boolean numberInRange(double number, double rangeEnd1, double rangeEnd2) {
    double lowerBound = Math.min(rangeEnd1, rangeEnd2);
    double upperBound = Math.max(rangeEnd1, rangeEnd2);
    return number >= lowerBound && number <= upperBound;
  }

  /**
   * @return True if multiPolygonLatLonPairs has a point inside bounds, an edge crossing bounds,
   *           or if the center of bounds is inside one of the polygons described by multiPolygonLatLonPairs.
   */
  public static boolean multiPolygonInBounds(LatLngBounds bounds, List<List<LatLng>> multiPolygonLatLonPairs) {
    // Either argument null gives false before any work.
    if(multiPolygonLatLonPairs == null || bounds == null) {
      return false;
    }

    // The two missing corners are built from the bounds' northeast and southwest points, giving
    // four sides to test edges against.
    LatLng borderNorthWest = new LatLng(bounds.northeast.latitude, bounds.southwest.longitude);
    LatLng borderSouthEast = new LatLng(bounds.southwest.latitude, bounds.northeast.longitude);
    LatLng borderNorthEast = bounds.northeast;
    LatLng borderSouthWest = bounds.southwest;

    for (List<LatLng> polygon : multiPolygonLatLonPairs) {
      for (int index = 0; index < polygon.size(); index ++) {
        LatLng latLng = polygon.get(index);
        if (bounds.contains(latLng)) {
          return true;
        }

        // Edges come only from consecutive list entries, so from index 1 the edge back to the
        // previous vertex is tested after that vertex's own containment check.
        if(index > 0) {
          LatLng prevLatLng = polygon.get(index - 1);

          if(latLng.longitude == prevLatLng.longitude) {
            // this is a vertical line segment of the polygon.
            if (numberInRange(latLng.longitude, borderNorthWest.longitude, borderNorthEast.longitude)) {
              // this line segment is horizontally aligned with our bounds.
              // if the segment spans the bounds latitude range, then this line intersects our bounds.
              double latMax = Math.max(latLng.latitude, prevLatLng.latitude);
              double latMin = Math.min(latLng.latitude, prevLatLng.latitude);
              // The edge's longitude is within the bounds, and an endpoint whose latitude fell
              // inside the bounds would already have returned through contains, so the remaining
              // crossing case is an edge covering the whole latitude range, top at or above the
              // north side and bottom at or below the south side.
              if(latMax >= borderNorthWest.latitude && latMin <= borderSouthWest.latitude) {
                return true;
              }
            }
          }
          else {
            // Each of the four sides is tested only when its fixed latitude or longitude falls
            // within the edge's span, so a crossing found on the infinite line also lies on the
            // edge.
            double slope = getLineSlope(prevLatLng, latLng);
            double yIntercept = getLineIntercept(latLng, slope);

            boolean intersects;
            if (numberInRange(borderNorthWest.latitude, latLng.latitude, prevLatLng.latitude)) {
              intersects = lineIntersectsHorizontalLatLngLineSegment(slope, yIntercept, borderNorthWest, borderNorthEast);
              if (intersects) {
                return true;
              }
            }

            if (numberInRange(borderSouthWest.latitude, latLng.latitude, prevLatLng.latitude)) {
              intersects = lineIntersectsHorizontalLatLngLineSegment(slope, yIntercept, borderSouthWest, borderSouthEast);
              if (intersects) {
                return true;
              }
            }

            if (numberInRange(borderNorthWest.longitude, latLng.longitude, prevLatLng.longitude)) {
              intersects = lineIntersectsVerticalLatLngLineSegment(slope, yIntercept, borderNorthWest, borderSouthWest);
              if (intersects) {
                return true;
              }
            }

            if (numberInRange(borderNorthEast.longitude, latLng.longitude, prevLatLng.longitude)) {
              intersects = lineIntersectsVerticalLatLngLineSegment(slope, yIntercept, borderNorthEast, borderSouthEast);
              if (intersects) {
                return true;
              }
            }
          }
        }
      }
    }

    // If no edges cross the bounds, the bounds may lie entirely inside one of the polygons.
    LatLng boundCenter = bounds.getCenter();
    return LatLngInMultiPolygon(multiPolygonLatLonPairs, boundCenter);
  }

  /**
   * True when any polygon contains the point; an empty list gives false.
   */
  public static boolean LatLngInMultiPolygon(List<List<LatLng>> multiPolygonLatLonPairs, LatLng latLon) {
    for (List<LatLng> polygon : multiPolygonLatLonPairs) {
      if (LatLngInPolygon(polygon, latLon)) {
        return true;
      }
    }

    return false;
  }

  /*
  * Ray-casting point-in-polygon test.
  */
  public static boolean LatLngInPolygon(List<LatLng> polygonLatLonPairs, LatLng latLon) {
    boolean result = false;
    // Longitude is x and latitude is y; j trails i and starts at the last vertex, so the closing
    // edge from last to first is included.
    for (int i = 0, j = polygonLatLonPairs.size() - 1; i < polygonLatLonPairs.size(); j = i++) {
      LatLng latLon1 = polygonLatLonPairs.get(i);
      LatLng latLon2 = polygonLatLonPairs.get(j);

      // Edges with equal latitudes cannot cross a horizontal ray and would divide by zero below,
      // so they are skipped.
      if (latLon2.latitude==latLon1.latitude) {
        continue;
      }

      // The edge must straddle the point's latitude and cross at a longitude greater than the
      // point's, a ray cast toward increasing longitude; each crossing flips result, so an odd
      // count means inside. Example: a square with longitudes 0 and 2 and latitudes 0 and 2 and
      // the point (1, 1): only the edge at longitude 2 lies beyond it, one crossing, true.
      if (((latLon1.latitude>latLon.latitude) != (latLon2.latitude>latLon.latitude)) &&
          (latLon.longitude <
          (latLon2.longitude - latLon1.longitude) * (latLon.latitude - latLon1.latitude)
              / (latLon2.latitude - latLon1.latitude) + latLon1.longitude)) {

        result = !result;
      }
    }
    return result;
  }

  /**
   * Fades every marker from alpha 0 to 1 over duration milliseconds, setting all of them to the
   * same fraction on each frame. The animator is started before it is returned, so callers can
   * only cancel or observe it, and the list is read on each frame, so changes to it during the
   * fade change which markers update.
   */
  public static ValueAnimator animateMarkersIn(List<Marker> markers, long duration) {
    ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 1);
    valueAnimator.setDuration(duration).addUpdateListener(animation -> {
      float newAlpha = animation.getAnimatedFraction();
      for (Marker marker : markers) {
        marker.setAlpha(newAlpha);
      }
    });
    valueAnimator.start();
    return valueAnimator;
  }


}
