package com.garraro.android.core.map;

import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.core.model.searchparams.SearchQueryParam;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Tracks a freehand search shape. While drawing it shows live polylines. After drawing it shows a
 * filled polygon, a wider border polygon under it and a dimming mask with the shape cut out. Z
 * order: polygon 4, polyline 3, borders 2, mask 1.
 */
@Deprecated
public class DrawYourOwnSearchController {
    private final GoogleMap map;
    private Polygon polygonBorder = null;
    private Polyline polyLineBorder = null;
    private static final float POLYGON_Z_INDEX = 4f;
    private static final float POLYGON_STROKE_WIDTH = 7f;
    private static final float POLYLINE_Z_INDEX = 3f;

    private static final float POLYGON_BORDER_Z_INDEX = 2f;
    private static final float POLYLINE_BORDER_Z_INDEX = 2f;

    /**
     * The border is drawn 2 wider than the stroke (9 against 7), so it shows as an outline.
     */
    private static final float POLYGON_BORDER_STROKE_WIDTH = POLYGON_STROKE_WIDTH + 2f;

    private static final float ALPHA_Z_INDEX = 1f;
    /**
     * Degrees added on every side of the shape's bounds to size the dimming mask.
     */
    private static final double OVERLAY_DELTA = 8f;

    /**
     * Once this many coordinates are stored, addPointIfValid ignores further points.
     */
    private static final int MAX_NUM_COORDINATES = 750;
    /**
     * Angles in degrees. A turn below 175 counts as a corner, while 175 to 180 is treated as a
     * straight line.
     */
    private static final int ANGLE_THRESHOLD = 175;

    private LatLngBounds bounds;

    private boolean shouldSkipPoint = false;
    private final int polygonStrokeColor;
    private final int polygonBorderStrokeColor;
    private final int overlayFillColor;

    // The following data members are for custom polygon drawing
    private Polygon polygon = null;
    private Polyline polyLine = null;
    private Polygon alphaMask = null;
    private PolygonOptions polygonOptions = new PolygonOptions();
    private PolygonOptions polygonBorderOptions = new PolygonOptions();
    private PolylineOptions polylineOptions = new PolylineOptions();
    private PolylineOptions polylineBorderOptions = new PolylineOptions();
    private final List<Polyline> drawnPolylines = new ArrayList<>(MAX_NUM_COORDINATES);
    private final ArrayList<LatLng> coordinates = new ArrayList<>();

    /**
     * The point (-1, -1) means "not set yet". The angle checks rely on this value.
     */
    private Point current = new Point(-1, -1);
    private Point previous = new Point(-1, -1);
    private Point previousPrevious = new Point(-1, -1);
    private Point lastAdded = new Point(-1, -1);

    private LatLng firstCoord;
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();


    public DrawYourOwnSearchController(
            GoogleMap map,
            int polygonStrokeColor,
            int polygonBorderStrokeColor,
            int overlayFillColor
    ) {
        this.map = map;
        this.bounds = null;
        this.polygonStrokeColor = polygonStrokeColor;
        this.polygonBorderStrokeColor = polygonBorderStrokeColor;
        this.overlayFillColor = overlayFillColor;
        setupCustomDrawingOptions();
    }

    /**
     * Getter method to return a lat/long boundary around our polygon.
     *
     * @return {@link LatLngBounds} boundary containing the polygon
     */
    public LatLngBounds getBounds() {
        // Built once and cached until clear(). LatLngBounds.Builder.build() throws if no point was
        // included.
        if (bounds == null) {
            bounds = boundsBuilder.build();
        }
        return bounds;
    }

    /**
     * Util function to return whether there are available coordinates in
     * the custom polygon
     */
    public boolean coordinatesAvailableInPolygon() {
        return coordinates.size() < MAX_NUM_COORDINATES;
    }

    /**
     * Called when time to add a new point to the polyline
     *
     * @param point Current finger {@link Point}
     */
    public void addPointIfValid(Point point) {
        LatLng currLatLng = map.getProjection().fromScreenLocation(point);

        if (coordinatesAvailableInPolygon()) {
            // set first coordinate
            if (coordinates.isEmpty()) {
                coordinates.add(currLatLng);
                firstCoord = currLatLng;
            }

            // check if we should add previous point to the coordinates
            // set last added point to the previous point we added
            if (shouldAddPointToPolygon(point)) {
                // The corner is the middle point B (previous), not the point just touched.
                LatLng previousLatLng = map.getProjection().fromScreenLocation(previous);

                coordinates.add(previousLatLng);
                lastAdded = previous;
            }

            // draw the poly line
            polylineOptions.add(currLatLng);
            boundsBuilder.include(currLatLng);
            // Each move adds a new Polyline with the whole path so far. Every copy is kept in
            // drawnPolylines so removePolygonsFromMap can remove them all.
            polyLine = map.addPolyline(polylineOptions);
            drawnPolylines.add(polyLine);

            polylineBorderOptions.add(currLatLng);
            polyLineBorder = map.addPolyline(polylineBorderOptions);
            drawnPolylines.add(polyLineBorder);
        }
    }

    /**
     * Init the polygon / polyline fill / border colors
     */
    private void setupCustomDrawingOptions() {
        polygonOptions.strokeColor(polygonStrokeColor);
        polygonOptions.strokeWidth(POLYGON_STROKE_WIDTH);
        polygonOptions.zIndex(POLYGON_Z_INDEX);

        polylineOptions.color(polygonStrokeColor);
        polylineOptions.width(POLYGON_STROKE_WIDTH);
        polylineOptions.zIndex(POLYLINE_Z_INDEX);

        polylineBorderOptions.color(polygonBorderStrokeColor);
        polylineBorderOptions.width(POLYGON_BORDER_STROKE_WIDTH);
        polylineBorderOptions.zIndex(POLYLINE_BORDER_Z_INDEX);

        polygonBorderOptions.strokeColor(polygonBorderStrokeColor);
        polygonBorderOptions.strokeWidth(POLYGON_BORDER_STROKE_WIDTH);
        polygonBorderOptions.zIndex(POLYGON_BORDER_Z_INDEX);
    }

    /**
     * Called when the user is done drawing the polygon.
     * <p>
     * This will finish drawing the polygon by adding the first saved coordinate to the coordinates array.
     */
    public void draw() {
        // Runs once per shape. It expects polyLine and polyLineBorder to have been set by
        // addPointIfValid.
        if (polygon == null && !coordinates.isEmpty()) {
            // Closes the ring: the last touch point, then the first coordinate again.
            coordinates.add(map.getProjection().fromScreenLocation(current));
            coordinates.add(firstCoord);

            polygonOptions.addAll(coordinates);

            polyLine.remove();
            polyLineBorder.remove();

            // The mask bounds come from the polyline points gathered in boundsBuilder.
            Iterable<LatLng> overlayCorners = getOverlayCornersFromCoordinates();
            setupAlphaMask(overlayCorners);

            polygon = map.addPolygon(polygonOptions);

            polygonBorderOptions.addAll(coordinates);
            polygonBorder = map.addPolygon(polygonBorderOptions);
        }
    }

    public void removePolygonsFromMap() {
        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }
        if (polygonBorder != null) {
            polygonBorder.remove();
            polygonBorder = null;
        }
        if (drawnPolylines != null) {
            for (Polyline polyline : drawnPolylines) {
                polyline.remove();
            }
            drawnPolylines.clear();
        }
    }

    /**
     * Clear the polyline and remove previous polygon
     * from the map if it exists
     */
    public void clear() {
        // Remove polygon and mask from the map
        removePolygonsFromMap();

        // set props to default
        polygonOptions = new PolygonOptions();
        polygonBorderOptions = new PolygonOptions();
        polylineOptions = new PolylineOptions();
        polylineBorderOptions = new PolylineOptions();
        polyLine = null;
        polyLineBorder = null;

        if (alphaMask != null) {
            alphaMask.remove();
            alphaMask = null;
        }

        coordinates.clear();
        current = new Point(-1, -1);
        previous = new Point(-1, -1);
        previousPrevious = new Point(-1, -1);
        lastAdded = new Point(-1, -1);

        boundsBuilder = new LatLngBounds.Builder();
        bounds = null;

        shouldSkipPoint = false;
        setupCustomDrawingOptions();
    }

    /**
     * Only one mask exists at a time. Later calls do nothing until clear() removes it.
     */
    private void setupAlphaMask(Iterable<LatLng> overlayCorners) {
        if (alphaMask == null) {
            PolygonOptions alphaMaskOptions = new PolygonOptions()
                    .addAll(overlayCorners)
                    .zIndex(ALPHA_Z_INDEX)
                    .strokeWidth(POLYGON_STROKE_WIDTH)
                    .strokeColor(polygonStrokeColor)
                    .fillColor(overlayFillColor);

            // Don't paint over the current drawing.
            alphaMaskOptions.addHole(coordinates);
            alphaMask = map.addPolygon(alphaMaskOptions);
        }
    }

    /**
     * This function checks if the current point we're on should draw a line to
     * the previous point. The reason this is important is when we're drawing a square,
     * we don't just want it to connect drawn points with a line, we want it to add squared off edges.
     * <p>
     * It works by trying to find angles between coordinates and if it falls below a certain value,
     * then we should add that coordinate to our array (which then affects when the polygon is drawn).
     * Only every other call is evaluated.
     * <p>
     * 1) Check if the x, y coordinate of the point is different previous point
     * <p>
     * 2) Get the vectors
     * A -> B
     * B -> C
     * 3) Find their lengths
     * 4) Get the angle of B between AB and BC
     *
     * @return true if the angle at B is below the threshold and B should be added
     */
    public boolean shouldAddPointToPolygon(Point currPoint) {
        // Toggles each call, so only every second call is evaluated. The first call after
        // construction or clear() is skipped.
        shouldSkipPoint = !shouldSkipPoint;
        if (!shouldSkipPoint) {
            Point pivotCurr = current;
            Point pivotPrev = previous;
            // set points to move polygon across time
            if (currPoint.x != current.x ||
                    currPoint.y != current.y) {
                current = currPoint;

                if (previous.x != current.x || previous.y != current.y) {
                    previous = pivotCurr;

                    if (previous.x != previousPrevious.x || previous.y != previousPrevious.y) {
                        previousPrevious = pivotPrev;
                    }
                }
            }

            // Returns false until three distinct points A, B, C are recorded.
            if (previousPrevious.x == -1 || previousPrevious.y == -1) {
                return false;
            }

            // Measures the angle at B = previous between A->B and C->B. A=(0,0), B=(10,0),
            // C=(10,10) gives a dot product of 0, so 90 degrees, a corner. C=(20,0) gives
            // -100/(10*10) = -1, so 180 degrees, not a corner.
            double m1 = previous.x - previousPrevious.x;
            double m2 = previous.y - previousPrevious.y;
            double v1 = Math.sqrt(m1 * m1 + m2 * m2);

            double v2 = Math.sqrt(
                    Math.pow(previous.x - current.x, 2) +
                            Math.pow(previous.y - current.y, 2)
            );

            double dotProduct = m1 * (previous.x - current.x) +
                    m2 * (previous.y - current.y);

            // A zero-length segment makes the ratio NaN. NaN < 175 is false, so nothing is added.
            double angle = Math.acos(dotProduct / (v1 * v2));
            angle = angle * 180 / Math.PI;
            if (angle < ANGLE_THRESHOLD) {
                // if we're below our angle threshold, then we should check to see if
                // current point we're finding the angle on is the same as the
                // previous point added to the polygon - in which case we wouldn't want to add it again (duplicated)
                if (lastAdded.x == -1 || (lastAdded.x != previous.x || lastAdded.y != previous.y)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Checks whether the angle at the middle point falls below the threshold, using the
     * given points as current, previous and earlier points. Equal consecutive points are
     * collapsed before the angle is measured.
     *
     * @return true if the angle between AB and BC is below the threshold
     */
    public boolean shouldAddPointToPolygon(Point p0, Point p1, Point p2, Point p3) {
        // p0 is the newest point. Equal neighbours are skipped when picking the three points, and
        // the angle is measured at m2 between m3 and m1.
        Point m1 = p0;
        Point m2 = p1;
        Point m3 = p2;

        boolean m1ItemDiff = p0.x != p1.x || p0.y != p1.y;
        if (!m1ItemDiff) {
            m1 = p1;
        }

        boolean m2ItemDiff = m1ItemDiff && (p2.x != p1.x || p2.y != p1.y);
        if (!m2ItemDiff) {
            m2 = p2;
        }

        if (!m2ItemDiff || (m2.x == p3.x && m2.y == p3.y)) {
            m3 = p3;
        }

        // Returns false while the earliest chosen point is still the unset (-1, -1) value.
        if (m3.x == -1 || m3.y == -1) {
            return false;
        }

        double m4 = m2.x - m3.x;
        double m5 = m2.y - m3.y;
        double v4 = Math.sqrt(m4 * m4 + m5 * m5);

        double m6 = m2.x - m1.x;
        double m7 = m2.y - m1.y;
        double v5 = Math.sqrt(m6 * m6 + m7 * m7);

        double d4 = m4 * m6 + m5 * m7;

        double a5 = Math.acos(d4 / (v4 * v5));
        a5 = a5 * (180.0 / Math.PI);

        return a5 < ANGLE_THRESHOLD;
    }

    public String getSerializableCoordinates() {
        return getSerializableCoordinates(coordinates);
    }

    /**
     * Function to grab a string representing the coordinates of the drawn polygon
     *
     * @return the serialized coordinates, or null if there are none
     */
    public String getSerializableCoordinates(ArrayList<LatLng> coordinates) {
        // Returns null rather than an empty string when there are no coordinates.
        if (coordinates.isEmpty()) {
            return null;
        }
        return MapUtil.serializePolygonToString(coordinates);
    }

    /**
     * Parse out the coordinates string and set the polygon entity
     * on the map with the provided coordinates.
     */
    public void drawCustomPolygonFromSearchParameters(BrokerageSearchParameters searchParams) {
        // The polygons are added first, then the mask, which uses the bounds of the parsed points.
        parseCoordinatesFromSearchParameters(searchParams);
        polygonOptions.addAll(coordinates);
        polygon = map.addPolygon(polygonOptions);
        polygonBorderOptions.addAll(coordinates);
        polygonBorder = map.addPolygon(polygonBorderOptions);
        setupAlphaMask(getOverlayCornersFromCoordinates());
    }

    public void parseCoordinatesFromSearchParameters(BrokerageSearchParameters searchParams) {
        String coordinatesRaw = searchParams.get(SearchQueryParam.drawYourOwnSearchPolygon);

        // Expects comma-separated "lng lat" pairs, longitude first. For example, "10 20,11 21"
        // gives LatLng(20,10) and LatLng(21,11). Entries with fewer than two parts are skipped,
        // and a non-numeric part throws NumberFormatException. The parameter must be present.
        String[] coordinatesArr = coordinatesRaw.split(",");

        for (String latlng : coordinatesArr) {
            String[] latlngArr = latlng.split(" ");
            if (latlngArr.length >= 2) {
                LatLng location = new LatLng(Double.parseDouble(latlngArr[1]), Double.parseDouble(latlngArr[0]));
                // Appends to the current list, so call clear() first to replace a shape.
                coordinates.add(location);
                boundsBuilder.include(location);
            }
        }
    }

    public boolean isDrawMode() {
        return polygonOptions != null;
    }

    public boolean customPolygonExists() {
        return polygon != null;
    }

    public boolean isValidPolygon() {
        // A polygon needs at least three coordinates. After draw(), the count includes the closing
        // copy of the first point.
        return coordinates.size() > 2;
    }

    /**
     * Build an Iterable of the overlay corners bound the coordinates drawn by the user
     *
     * @return Iterable which represents the coordinates bounding the coordinates drawn by the user
     */
    private Iterable<LatLng> getOverlayCornersFromCoordinates() {
        // methods lazily return bounds object so if we don't already have one, set it
        if (bounds == null) {
            bounds = getBounds();
        }

        // The four points walk the corners of the bounds grown by OVERLAY_DELTA on every side. Lat
        // 10..11 and lng 20..21 become lat 2..19 and lng 12..29.
        LatLng overlayNe = new LatLng(bounds.northeast.latitude + OVERLAY_DELTA, bounds.southwest.longitude - OVERLAY_DELTA);
        LatLng overlayNw = new LatLng(bounds.northeast.latitude + OVERLAY_DELTA, bounds.northeast.longitude + OVERLAY_DELTA);
        LatLng overlaySw = new LatLng(bounds.southwest.latitude - OVERLAY_DELTA, bounds.northeast.longitude + OVERLAY_DELTA);
        LatLng overlaySe = new LatLng(bounds.southwest.latitude - OVERLAY_DELTA, bounds.southwest.longitude - OVERLAY_DELTA);

        List<LatLng> overlayCorners = new LinkedList<>();

        overlayCorners.add(overlayNe);
        overlayCorners.add(overlayNw);
        overlayCorners.add(overlaySw);
        overlayCorners.add(overlaySe);

        return overlayCorners;
    }


    /**
     * Returns the live list, so changes made by a caller change this controller's shape.
     */
    public ArrayList<LatLng> getCoordinates() {
        return coordinates;
    }
}
