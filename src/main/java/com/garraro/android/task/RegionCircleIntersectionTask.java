package com.garraro.android.task;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.garraro.android.guice.AbstractRoboAsyncTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.map.MapUtil;
import com.garraro.android.core.model.Region;
import com.garraro.android.core.model.map.HomeMarker;
import com.garraro.android.model.map.RegionCircleIntersectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Performs a fancy polygon calculation to build the "radius" clip for two-finger
 * gesture search. The result is the sum of polygons within the current region
 * that also intersect the clip circle.
 */
public class RegionCircleIntersectionTask extends AbstractRoboAsyncTask<RegionCircleIntersectionResult> {
    private static final String LOG_TAG = "redfin-regionCircle";
    private LatLng circleCenter;
    private List<HomeMarker> homeMarkers;
    private Region region;

    public RegionCircleIntersectionTask(Context context, Callback<RegionCircleIntersectionResult> callback, LatLng center, List<HomeMarker> homeMarkers, Region region) {
        super(context, callback);
        this.circleCenter = center;
        this.homeMarkers = homeMarkers;
        this.region = region;
    }

    /**
     * Builds a circle around {@code circleCenter} that covers the home markers and
     * intersects it with every polygon of the region, collecting the overlaps as holes.
     *
     * @return A circle intersection result
     */
    @Override
    public RegionCircleIntersectionResult call() throws Exception {
        long dtMs;
        long t0 = System.currentTimeMillis();

        RegionCircleIntersectionResult result = new RegionCircleIntersectionResult();
        // Create Circle point array.
        List<LatLng> homeCoords = new ArrayList<LatLng>(this.homeMarkers.size());
        for (HomeMarker marker : homeMarkers) {
            homeCoords.add(marker.getCenter());
        }
        // The circle is centred on circleCenter and sized from the home marker positions.
        MapUtil.MapCircle c = MapUtil.circleForCoordinates(this.circleCenter, homeCoords);
        List<LatLng> circlePts = c.getCirclePoints();
        result.setCircleRadius(c.getRadius());

        // 1. For every polygon boundary in the region, check if it intersects
        //    the clip radius. If so, add it as a hole to the circle.
        Log.d(LOG_TAG, "# of polygons in region = " + region.getPolygon().size());
        // Region polygons are changed in place: they are reversed when clockwise and given the
        // crossing points as new vertices. circlePts is shared by every pass, so points inserted
        // for one polygon remain for the next.
        for (List<LatLng> regionPoly : region.getPolygon()) {
            // Skip degenerate polygons
            if (regionPoly.size() == 0) continue;

            // Normalize the polygon to counter-clockwise order
            if (isClockwise(regionPoly)) {
                Collections.reverse(regionPoly);
            }

            List<Integer> intersectionsIdx1 = new LinkedList<Integer>(); // Indices only on regionPoly
            List<Integer> intersectionsIdx2 = new LinkedList<Integer>(); // Indices only on circlePts
            // On return both index lists are rotated so that position 0 holds the entering
            // crossing. Position k of each list names the same point.
            Integer entrance = findIntersections(regionPoly, circlePts, intersectionsIdx1, intersectionsIdx2);

            // Handle the cases without a usable entering intersection
            if ((intersectionsIdx1.size() == 0) || (entrance == null)) {
                if (intersectionsIdx1.size() == 0) {
                    Log.d(LOG_TAG, "No intersections between region and circle found");
                } else {
                    Log.d(LOG_TAG, "Intersection found but none are inbound");
                }

                // With no usable crossing, the circle is either wholly inside this polygon and
                // added whole as a hole, or the polygon is skipped.
                if (PolyUtil.containsLocation(this.circleCenter, regionPoly, false)) {
                    Log.d(LOG_TAG, "Polygon contains circle center, adding circle as hole");
                    result.addPolygonHole(circlePts);
                } else {
                    Log.d(LOG_TAG, "Circle not contained in polygon, ignoring this polygon");
                }
                continue;
            }

            // 2. Walk the polygon and the circle, switching between them at each
            //    intersection, to build the overlapping outline.
            List<LatLng> intersection = new LinkedList<LatLng>();

            // The walk starts at the entering crossing, on the polygon side.
            int intersectIdx = 0;
            Integer i1 = intersectionsIdx1.get(intersectIdx);
            Integer i2 = intersectionsIdx2.get(intersectIdx);
            boolean onCircle = false;
            // Each switch between the two outlines advances intersectIdx, so the walk ends once
            // the crossings are used up. With 2 crossings it switches twice.
            while ((i2 != null) && (i1 != null)) {
                if ( onCircle ) {
                    // Add circle coordinates
                    intersection.add(circlePts.get(i2));
                    // Go to next circle point
                    i2 = (i2 >= circlePts.size() - 1) ? 0 : i2 + 1;
                    // Check if we hit the next intersection
                    if (intersectionsIdx2.contains(i2)) {
                        // We're back to the poly edge, pick next intersection
                        onCircle = false;
                        intersectIdx++;
                        if (intersectIdx < intersectionsIdx1.size()) {
                            i1 = intersectionsIdx1.get(intersectIdx);
                        } else {
                            // No more intersections
                            i1 = null;
                        }
                    }
                } else {
                    // Add poly coordinates
                    intersection.add(regionPoly.get(i1));
                    // Go to next poly point
                    i1 = (i1 >= regionPoly.size() - 1) ? 0 : i1 + 1;
                    // Check if we hit the next intersection
                    if (intersectionsIdx1.contains(i1)) {
                        // We're back to the circle, pick next intersection
                        onCircle = true;
                        intersectIdx++;
                        if (intersectIdx < intersectionsIdx2.size()) {
                            i2 = intersectionsIdx2.get(intersectIdx);
                        } else {
                            // No more intersections
                            i2 = null;
                        }
                    }
                }
            }
            // One hole is added for each polygon that the circle crosses.
            result.addPolygonHole(intersection);
        }

        dtMs = System.currentTimeMillis() - t0;
        Log.d(LOG_TAG, "Built region/circle hybrid in " + dtMs + "ms");

        return result;
    }

    /**
     * Finds the points where the edges of two polygons cross. Each crossing is inserted
     * into both polygons and its indices are recorded in the given lists.
     *
     * @param ptsCurrentRegion The polygon representing the current region
     * @param ptsClipRegion The region representing the clip defined by two-finger gesture
     * @return The index of the first entering intersection, or null if none was found
     */
    private static Integer findIntersections(List<LatLng> ptsCurrentRegion, List<LatLng> ptsClipRegion, List<Integer> intersectionsIdx1, List<Integer> intersectionsIdx2) {
        Integer entrance = null;

        // ptsCurrentRegion grows while it is scanned; size() is re-read on each pass.
        for (int i = 0; i < ptsCurrentRegion.size(); i++) {
            LatLng ll11 = ptsCurrentRegion.get(i);
            // Wrap around polygon if max index
            LatLng ll12 = (i + 1 >= ptsCurrentRegion.size()) ? ptsCurrentRegion.get(0) : ptsCurrentRegion.get((i + 1));

            for (int j = 0; j < ptsClipRegion.size(); j++){
                LatLng ll21 = ptsClipRegion.get(j);
                LatLng ll22 = (j + 1 >= ptsClipRegion.size()) ? ptsClipRegion.get(0) : ptsClipRegion.get((j + 1));

                // Line 1: y = m1 * x + b1
                double m1 = (ll12.latitude - ll11.latitude) / (ll12.longitude - ll11.longitude);
                double b1 = ll11.latitude - ll11.longitude * m1;

                // Line 2: y = m2 * x + b2
                double m2 = (ll22.latitude - ll21.latitude) / (ll22.longitude - ll21.longitude);
                double b2 = ll21.latitude - ll21.longitude * m2;

                // Skip parallel segments
                if (Math.abs(m1 - m2) < 1e-6) continue;
                // Find the intersection point
                double x = (b2 - b1) / (m1 - m2);
                double y = m1 * x + b1;

                // We solve the equations for the lines. Then the 'theoretical' line
                // is longer than either line 1 or line 2. Make sure the intersection
                // is within the bounds of both segments:
                if ( (x > Math.min(ll11.longitude, ll12.longitude)) &&
                     (x < Math.max(ll11.longitude, ll12.longitude)) &&
                     (y > Math.min(ll11.latitude, ll12.latitude)) &&
                     (y < Math.max(ll11.latitude, ll12.latitude)) &&
                     (x > Math.min(ll21.longitude, ll22.longitude)) &&
                     (x < Math.max(ll21.longitude, ll22.longitude)) &&
                     (y > Math.min(ll21.latitude, ll22.latitude)) &&
                     (y < Math.max(ll21.latitude, ll22.latitude)) ) {

                    // Add their intersection to both arrays
                    LatLng newCircleVertice = new LatLng(y,x);

                    // Insert the intersection after index i in the polygon ll coords
                    i++;
                    // i now points at the inserted vertex. The outer loop's own increment then
                    // lands on the original next vertex, so no edge starting at the new point is
                    // tested.
                    ptsCurrentRegion.add(i, newCircleVertice);

                    // Insert the intersection after index j in the clip polygon ll coords
                    j++;
                    // The same skip applies to j: the inner loop resumes after the inserted circle
                    // vertex.
                    ListIterator<Integer> idxIt = intersectionsIdx2.listIterator();
                    while (idxIt.hasNext()) {
                        int idx = idxIt.next();
                        if (idx >= j) idxIt.set(idx + 1);
                    }
                    ptsClipRegion.add(j, newCircleVertice);

                    // _Entering_ occurs when line1 travels "towards" line2's angle,
                    // i.e. the inner product with line2's normal is negative.
                    if ( (entrance == null) &&
                         ((ll12.longitude - ll11.longitude) *
                          -(ll22.latitude - ll21.latitude) +
                          (ll12.latitude - ll11.latitude) *
                          (ll22.longitude - ll21.longitude)) < 0) {
                        entrance = i;
                    }
                    intersectionsIdx1.add(i);
                    intersectionsIdx2.add(j);
                }
            }
        }

        // Shift all arrays to maintain correctness; e.g. entrance of index 12 means
        // all other indices less than 12 are rotated to the right of 12.
        if (entrance != null ) {
            // Example: idx1 [3, 12, 20] with entrance 12 gives entranceIdx 1, and rotating by -1
            // yields [12, 20, 3]. idx2 gets the same rotation, so the pairs stay aligned.
            int entranceIdx = intersectionsIdx1.indexOf(entrance);
            Collections.rotate(intersectionsIdx1, - entranceIdx);
            Collections.rotate(intersectionsIdx2, - entranceIdx);
        }

        // Returns null when no crossing was entering; the caller then treats the polygon as
        // uncrossed.
        return entrance;
    }

    /**
     * Returns true iff the polygon's vertices are ordered clockwise
     *
     * @param vertices The list of polygon corner coordinates
     * @return true iff displayed clockwise on standard screen coordinate system
     */
    private boolean isClockwise(List<LatLng> vertices) {
        // vertices must be non-empty, because the first next() throws NoSuchElementException
        // otherwise. call() skips empty polygons for this reason.
        double sum = 0.0;
        ListIterator<LatLng> it = vertices.listIterator();
        LatLng ll1 = it.next();
        while (it.hasNext()) {
            LatLng ll2 = it.next();
            sum += (ll2.longitude - ll1.longitude) * (ll2.latitude + ll1.latitude);
            ll1 = ll2;
        }
        LatLng first = vertices.get(0);
        sum += (first.longitude - ll1.longitude) * (first.latitude + ll1.latitude);
        // Each longitude step, closing edge included, is multiplied by the summed latitudes of its
        // two ends. A positive total is taken as clockwise; zero or less is not.
        return sum > 0;
    }
}
