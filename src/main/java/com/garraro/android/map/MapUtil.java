/*
 * Plane and sphere geometry helpers for Google Maps LatLng values, plus one marker fade-in
 * animation; every method is static and keeps no state between calls. The planar distance methods
 * work in coordinates scaled by DISTANCE_MULTIPLIER, while circleForCoordinates works in meters
 * through SphericalUtil. Polygons move as "longitude latitude" text pairs: parseMultiPolyWkt reads
 * them, and serializeMultiPolyToString and serializeBoundsToString write them.
 * multiPolygonInBounds first tests vertices and edges with the private slope, intercept and range
 * helpers. If those find no overlap, it falls back to the ray-casting test in LatLngInPolygon, run
 * on the centre of the bounds.
 */
package com.garraro.android.map;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Region;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("RedundantCast")
public class MapUtil {

    private static final String LOG_TAG = "MapUtil";
    /**
     * Scales degrees to millionths of a degree, so the planar distances below come out in those
     * units, not in meters: a 0.001° difference becomes 1000.
     */
    private static final int DISTANCE_MULTIPLIER = 1000000;
    /**
     * Meters added to the circle radius, because SphericalUtil distances are in meters.
     */
    private static final int CIRCLE_PADDING = 300;
    /**
     * Lower limit in meters for the radius before padding, so a circle is at least 330 m.
     */
    private static final int MIN_CIRCLE_RADIUS = 30;

    /**
     * Pairs the ring points with the radius that produced them; both are stored exactly as passed
     * in.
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
     * Flat Euclidean distance in scaled degrees, with no correction for the meridians converging;
     * (0,0) to (0.003,0.004) gives 3000 and 4000, so the result is 5000.
     */
    public static double calculateDistance(LatLng latLng1, LatLng latLng2) {
        double lat1 = latLng1.latitude * DISTANCE_MULTIPLIER;
        double lng1 = latLng1.longitude * DISTANCE_MULTIPLIER;
        double lat2 = latLng2.latitude * DISTANCE_MULTIPLIER;
        double lng2 = latLng2.longitude * DISTANCE_MULTIPLIER;
        double latDiff = lat1 - lat2;
        double lngDiff = lng1 - lng2;
        return Math.sqrt((latDiff * latDiff) + (lngDiff * lngDiff));
    }

    /**
     * Cheaper squared form for comparing distances, with no sqrt; the same example gives
     * 25,000,000. Each coordinate is cut to a long before subtracting, so sub-microdegree
     * differences are lost. For valid coordinates the sum stays far below Long.MAX_VALUE: at most
     * about 3.2e16 + 1.3e17.
     */
    public static long calculateSquaredDistance(LatLng latLng1, LatLng latLng2) {
        long lat1 = (long) (latLng1.latitude * DISTANCE_MULTIPLIER);
        long lng1 = (long) (latLng1.longitude * DISTANCE_MULTIPLIER);
        long lat2 = (long) (latLng2.latitude * DISTANCE_MULTIPLIER);
        long lng2 = (long) (latLng2.longitude * DISTANCE_MULTIPLIER);

        long latDiff = lat1 - lat2;
        long lngDiff = lng1 - lng2;

        return (latDiff * latDiff) + (lngDiff * lngDiff);
    }

    /**
     * Perpendicular distance from the point to the infinite line through start and end, not to the
     * segment, with longitude as x and latitude as y, in scaled degrees.
     */
    public static double distanceToLine(LatLng pointLatLng, LatLng lineStartLatLng, LatLng lineEndLatLng) {
        double x0 = pointLatLng.longitude * DISTANCE_MULTIPLIER;
        double y0 = pointLatLng.latitude * DISTANCE_MULTIPLIER;
        double x1 = lineStartLatLng.longitude * DISTANCE_MULTIPLIER;
        double y1 = lineStartLatLng.latitude * DISTANCE_MULTIPLIER;
        double x2 = lineEndLatLng.longitude * DISTANCE_MULTIPLIER;
        double y2 = lineEndLatLng.latitude * DISTANCE_MULTIPLIER;
        double numerator = ((y2 - y1) * x0 - (x2 - x1) * y0 + x2 * y1 - y2 * x1);
        numerator = Math.abs(numerator);
        double denominator = Math.sqrt(Math.pow((y2 - y1), 2) + Math.pow((x2 - x1), 2));
        // Start and end are practically the same point, so the line has no direction; using the
        // point-to-point distance avoids dividing by about zero.
        if (denominator < 0.01) {
            return calculateDistance(pointLatLng, lineStartLatLng);
        }
        return numerator / denominator;
    }

    /**
     * The radius is the larger of MIN_CIRCLE_RADIUS and the farthest spherical distance, plus
     * CIRCLE_PADDING: a farthest point 1000 m away gives 1300 m, and no points at all gives 330 m.
     */
    public static MapCircle circleForCoordinates(LatLng center, Collection<LatLng> points) {
        double radius = MIN_CIRCLE_RADIUS;
        for (LatLng point : points) {
            double distanceToLatLng = SphericalUtil.computeDistanceBetween(center, point);
            radius = Math.max(radius, distanceToLatLng);
        }
        //make the radius slightly larger then the furthest marker to account for the size of map marker icons and padding
        radius += CIRCLE_PADDING;
        final int numPoints = 360;
        List<LatLng> circlePoints = new ArrayList<>(numPoints);
        double angleIncrement = 360 / (double) numPoints;
        // Headings 0 through 359 in 1° steps clockwise from north give 360 ring points; the ring
        // is not closed by repeating the first point.
        for (double i = 0; i < 360; i += angleIncrement) {
            circlePoints.add(SphericalUtil.computeOffset(center, radius, i));
        }
        return new MapCircle(circlePoints, radius);

    }

    /**
     * Splits on every parenthesis, and each piece becomes its own list, including the empty or
     * comma-only pieces between rings. Those pieces leave empty lists in the result. For example,
     * "((1 2,3 4))" yields [], [], and [lat 2 lng 1, lat 4 lng 3]. A number that does not parse
     * throws NumberFormatException to the caller.
     */
    public static List<List<LatLng>> parseMultiPolyWkt(String multiPolyWkt) {
        List<List<LatLng>> ret;
        String[] regions = multiPolyWkt.split("[\\(\\)]");
        ret = new ArrayList<>(regions.length);
        for (String polyString : regions) {
            List<LatLng> poly = new ArrayList<>(regions.length);
            ret.add(poly);
            if (!polyString.equals("") && !polyString.equals(",")) {
                String[] longLatStrings = polyString.split(",");
                for (String longLatString : longLatStrings) {
                    String[] longLat = longLatString.split(" ");
                    // A piece with no space-separated second value, such as a bare word, is logged
                    // and skipped rather than failing the parse.
                    if (longLat.length > 1) {
                        double latitude = Double.parseDouble(longLat[1]);
                        double longitude = Double.parseDouble(longLat[0]);
                        poly.add(new LatLng(latitude, longitude));
                    } else {
                        Logger.w(LOG_TAG, "Found an invalid latlong string longlat is " + longLatString + " poly string is " + polyString, false);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Valid when the regions together supply at least one polygon; a polygon with no points still
     * counts.
     */
    public static boolean isValidRegionList(List<Region> regions) {
        List<List<LatLng>> points = new ArrayList<>();
        for (Region r : regions) {
            points.addAll(r.getPolygon());
        }
        boolean valid = !points.isEmpty();
        if (!valid) {
            Logger.w(LOG_TAG, "Potential API issue, received empty regions");
        }
        return valid;
    }

    /**
     * Checks only the outer list, so a list that holds only empty polygons passes.
     */
    public static boolean isValidPolygonList(List<? extends List<LatLng>> bounds) {
        boolean valid = !bounds.isEmpty();
        if (!valid) {
            Logger.w(LOG_TAG, "Potential API issue, received empty polygons", false);
        }
        return valid;
    }

    public static LatLngBounds getMultiPolyBoundsFromRegions(List<Region> regions) {
        List<List<LatLng>> points = new ArrayList<>();
        for (Region r : regions) {
            points.addAll(r.getPolygon());
        }
        return getMultiPolyBounds(points);
    }

    /**
     * LatLngBounds.Builder.build throws IllegalStateException when no point was included, so empty
     * input, or input with only empty polygons, throws here.
     */
    public static LatLngBounds getMultiPolyBounds(List<? extends List<LatLng>> multiPoly) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (List<LatLng> poly : multiPoly) {
            for (LatLng latLng : poly) {
                builder.include(latLng);
            }
        }
        return builder.build();
    }

    /**
     * Writes a closed five-point ring in the order SW, SE, NE, NW, SW, using plain Double
     * formatting. SW (1,2) and NE (3,4) give "2.0 1.0,4.0 1.0,4.0 3.0,2.0 3.0,2.0 1.0", which
     * deserializeCoordinateBounds reads back.
     */
    public static String serializeBoundsToString(LatLngBounds bounds) {
        return bounds.southwest.longitude + " " + bounds.southwest.latitude + "," +
                bounds.northeast.longitude + " " + bounds.southwest.latitude + "," +
                bounds.northeast.longitude + " " + bounds.northeast.latitude + "," +
                bounds.southwest.longitude + " " + bounds.northeast.latitude + "," +
                bounds.southwest.longitude + " " + bounds.southwest.latitude;
    }

    /**
     * This is a bit lenient on what it accepts as valid bounds
     *
     * @param boundsStr
     * @return null if boundsStr cannot be parsed.
     */
    public static LatLngBounds deserializeCoordinateBounds(String boundsStr) {
        if (boundsStr == null) {
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        String[] points = boundsStr.split(",");
        try {
            for (String point : points) {
                String[] parts = point.split(" ");
                // Pieces with fewer than two space-separated parts are skipped without error,
                // which makes the parse lenient.
                if (parts.length > 1)
                    builder.include(new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0])));
            }
        } catch (NumberFormatException e) {
            return null;
        }
        // build throws when nothing was included, for example for "" or "abc", and that becomes a
        // null result.
        try {
            return builder.build();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static String serializePolygonToString(List<LatLng> polyPoints) {
        // Wraps the single polygon as a one-element multipolygon, so both methods share one
        // format.
        return serializeMultiPolyToString(Arrays.asList(polyPoints));
    }

    /**
     * Returns "" for null, for an empty list, or when the first polygon has no points, whatever
     * later polygons hold. Otherwise all points of all polygons are joined into one comma list, so
     * the borders between polygons are not kept.
     */
    public static String serializeMultiPolyToString(List<List<LatLng>> multiPolyPoints) {

        if (multiPolyPoints == null || multiPolyPoints.size() == 0
                || multiPolyPoints.get(0).size() == 0) {
            return "";
        }

        // The capacity is only a size hint based on the first polygon; StringBuilder grows as
        // needed.
        final StringBuilder sb = new StringBuilder(multiPolyPoints.size()
                * multiPolyPoints.get(0).size() * 8 * 2);
        for (int i = 0; i < multiPolyPoints.size(); i++) {
            List<LatLng> polyPoints = multiPolyPoints.get(i);
            for (int j = 0; j < polyPoints.size(); j++) {
                final LatLng point = polyPoints.get(j);
                // Locale.US keeps '.' as the decimal separator, and %f gives six decimals; lat 1.5
                // with lng 2 becomes "2.000000 1.500000,".
                sb.append(String.format(Locale.US, "%f %f,", point.longitude, point.latitude));
            }
        }

        if (sb.length() > 0) {
            // Drops the trailing comma left by the last point.
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Latitude change per unit of longitude; callers use it only when the two longitudes differ,
     * so there is no division by zero.
     */
    private static double getLineSlope(LatLng p1, LatLng p2) {
        return (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude);
    }

    /**
     * Evaluates the line at the vertical side's longitude and reports whether that latitude falls
     * between the side's two ends.
     */
    private static boolean lineIntersectsVerticalLatLngLineSegment(double slope,
                                                                   double lineIntercept, LatLng verticalLineP1, LatLng verticalLineP2) {
        double lineIntersection = slope * verticalLineP1.longitude + lineIntercept;
        return numberInRange(lineIntersection, verticalLineP1.latitude, verticalLineP2.latitude);
    }

    private static boolean lineIntersectsHorizontalLatLngLineSegment(double slope,
                                                                     double lineIntercept, LatLng horizontalLineP1, LatLng horizontalLineP2) {
        // A horizontal edge is parallel to a horizontal side and has no single crossing point; the
        // division below would also fail.
        if (slope == 0) {
            return false;
        }
        double lineIntersection = (horizontalLineP1.latitude - lineIntercept) / slope;
        return numberInRange(lineIntersection, horizontalLineP1.longitude, horizontalLineP2.longitude);

    }

    /**
     * Gives b in latitude = slope * longitude + b, using a point on the line.
     */
    private static double getLineIntercept(LatLng p1, double slope) {
        return p1.latitude - (slope * p1.longitude);
    }

    /**
     * Inclusive range test that accepts the two limits in either order, so a touch on a boundary
     * counts.
     */
    private static boolean numberInRange(double number, double s1, double s2) {
        return number >= Math.min(s1, s2) && number <= Math.max(s1, s2);
    }

    /**
     * @param latLngBounds
     * @param multiPoly
     * @return true if the bounds are inside of the multi-poly or if any points of the multipoly are
     * inside of the bounds. False if the multipoly does not overlap the bounds, or if any of the
     * objects passed in are null
     */
    public static boolean multiPolygonInBounds(final LatLngBounds latLngBounds, final List<List<LatLng>> multiPoly) {
        if (multiPoly == null || latLngBounds == null) {
            return false;
        }
        // The corners are built from the two stored bounds corners; "top" means the northeast
        // latitude and "left" means the southwest longitude.
        final LatLng topLeftLatLng = new LatLng(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude);
        final LatLng bottomRightLatLng = new LatLng(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude);
        final LatLng topRightLatLng = latLngBounds.northeast;
        final LatLng bottomLeftLatLng = latLngBounds.southwest;

        for (List<LatLng> poly : multiPoly) {
            for (int i = 0; i < poly.size(); i++) {
                LatLng currentLatLng = poly.get(i);
                if (latLngBounds.contains(currentLatLng)) {
                    return true;
                }
                // Each edge joins vertex i-1 to vertex i; the closing edge from the last vertex
                // back to the first is tested only when the list repeats its first point.
                if (i > 0) {
                    LatLng prevLatLng = poly.get(i - 1);
                    if (prevLatLng.longitude != currentLatLng.longitude) {
                        //the topLeftLatLng and topRightLatLng points can intersect in several ways with the latlng lines created by the multi poly. 1. They can cross a horizontal line drawn by the multi poly
                        //2. Either the top left or the top right point can be on the multipoly line
                        //For the above cases we will need to know the equations of the lines
                        double slope = getLineSlope(prevLatLng, currentLatLng);
                        double lineIntercept = getLineIntercept(currentLatLng, slope);
                        boolean lineIntersectsHorizontal = numberInRange(topLeftLatLng.latitude, currentLatLng.latitude, prevLatLng.latitude)
                                && lineIntersectsHorizontalLatLngLineSegment(slope, lineIntercept, topLeftLatLng, topRightLatLng);
                        boolean lineIntersectsHorizontal2 = numberInRange(bottomLeftLatLng.latitude, currentLatLng.latitude, prevLatLng.latitude)
                                && lineIntersectsHorizontalLatLngLineSegment(slope, lineIntercept, bottomLeftLatLng, bottomRightLatLng);
                        boolean lineIntersectsVertical = numberInRange(topLeftLatLng.longitude, currentLatLng.longitude, prevLatLng.longitude)
                                && lineIntersectsVerticalLatLngLineSegment(slope, lineIntercept, topLeftLatLng, bottomLeftLatLng);
                        boolean lineIntersectsVertical2 = numberInRange(topRightLatLng.longitude, currentLatLng.longitude, prevLatLng.longitude)
                                && lineIntersectsVerticalLatLngLineSegment(slope, lineIntercept, topRightLatLng, bottomRightLatLng);

                        if (lineIntersectsHorizontal || lineIntersectsHorizontal2
                                || lineIntersectsVertical || lineIntersectsVertical2) {
                            return true;
                        }
                    } else if (numberInRange(currentLatLng.longitude, topLeftLatLng.longitude, topRightLatLng.longitude)
                            && Math.max(currentLatLng.latitude, prevLatLng.latitude) >= topLeftLatLng.latitude
                            && Math.min(currentLatLng.latitude, prevLatLng.latitude) <= bottomLeftLatLng.latitude) {
                        //a vertical line has no slope, so test whether it lies within the bounds' longitudes
                        // and spans the bounds from top to bottom
                        return true;
                    }
                }
            }

        }
        //The cases above may not work above if for example all of the points in the multi-poly
        // are outside of the bounds. We can use the point in polygon algorithm
        //to test whether the center of the bounds lies inside the multi poly, and if so, the bounds
        //is considered in the multi poly
        LatLng center = latLngBounds.getCenter();
        // An empty multiPoly reaches here and gives false, because no polygon can contain the
        // centre.
        return LatLngInMultiPolygon(multiPoly, center);
    }

    /**
     * True when the point lies in any one polygon; rings are not treated as holes, and an empty
     * list gives false.
     */
    public static boolean LatLngInMultiPolygon(List<List<LatLng>> multiPoly, LatLng latLng) {
        for (List<LatLng> poly : multiPoly) {
            if (LatLngInPolygon(poly, latLng)) {
                return true;
            }
        }
        return false;
    }

    public static boolean LatLngInPolygon(List<LatLng> poly, LatLng latLng) {
        //ray casting: toggle for every polygon edge that a ray from the point towards larger longitudes crosses
        boolean isInside = false;
        // j trails i by one, so the pairs visit every edge once, including the closing edge from
        // the last vertex to the first; an empty polygon skips the loop and returns false.
        int j = poly.size() - 1;
        for (int i = 0; i < poly.size(); i++) {
            LatLng p1 = poly.get(i);
            LatLng p2 = poly.get(j);
            // Horizontal edges are skipped, because the division by the latitude difference below
            // would be by zero.
            if (p2.latitude != p1.latitude) {
                boolean p1Larger = p1.latitude > latLng.latitude;
                boolean p2Larger = p2.latitude > latLng.latitude;
                // Exactly one endpoint must lie strictly above the point's latitude, so a vertex
                // shared by two edges toggles at most once.
                if (p1Larger != p2Larger) {
                    double longDiff = p2.longitude - p1.longitude;
                    // The longitude at which the edge reaches the point's latitude, found by
                    // linear interpolation from p1.
                    double lerp = longDiff * (latLng.latitude - p1.latitude) / (p2.latitude - p1.latitude);
                    double intersection = lerp + p1.longitude;
                    if (latLng.longitude < intersection) {
                        isInside = !isInside;
                    }
                }
            }
            j = i;
        }
        return isInside;
    }

    /**
     * Fades from 0 to 1 by setting each marker's alpha to the animated fraction on every frame.
     * The list is read on each frame, so changes to it during the animation change which markers
     * fade. The animator starts here and is returned so the caller can cancel it.
     */
    public static ValueAnimator animateMarkersIn(final List<Marker> markers, long duration) {
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(duration).addUpdateListener(
                animation -> {
                    final float theta = animation.getAnimatedFraction();
                    for (final Marker marker : markers) {
                        marker.setAlpha(theta);
                    }
                }
        );
        valueAnimator.start();
        return valueAnimator;
    }
}
