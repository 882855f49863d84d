package com.garraro.android.map;

import android.graphics.Point;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garraro.android.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.model.searchparams.SearchQueryParam;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * This turns a finger drag into a polygon. Every touch extends a preview polyline, while only
 * turning points become vertices in coordinates.
 */
public class DrawYourOwnSearchController {
    //the approximate number of coordinates to draw the polygon
    private static final int  MAX_NUM_COORDINATES = 750;
    //Used to compare a point with 2 points before and 1 point before it to determine whether to add the middle point into drawing the polygon
    // 180 degrees would be a perfect straight line. therefore meaning the angle has to be 5 degrees less
    private static final int ANGLE_THRESHOLD = 175; //in degrees
    //Used to create a shaded region outside the polygon drawn
    //the map's visible region ends around 8 lat or long to the outside of the polygon's
    // overlay region (aka alpha mask, aka fill color polygon) to make it seem large
    private static final double OVERLAY_DELTA = 8.0;
    /**
     * Draw order from bottom to top is: mask, borders, preview line, polygon. Each border is 2px
     * wider than the line above it, so 1px shows on each side.
     */
    private static final float ALPHA_Z_INDEX = 1.0f;
    private static final float POLYGON_BORDER_Z_INDEX = 2.0f;
    private static final float POLYLINE_BORDER_Z_INDEX = 2.0f;
    private static final float POLYLINE_Z_INDEX = 3.0f;
    private static final float POLYGON_Z_INDEX = 4.0f;
    private static final float POLYGON_STROKE_WIDTH = 7f;
    private static final float POLYGON_BORDER_STROKE_WIDTH = 9f;

    private int polygonStrokeColor;
    private int polygonBorderStrokeColor;
    private final GoogleMap map;
    private LatLng firstCoord;
    private Polygon polygonBorder = null;
    private Polyline polyLineBorder = null;
    private boolean shouldSkipPoint = false;
    private Polygon polygon = null;
    private Polyline polyLine = null;
    private Polygon alphaMask = null;
    private PolygonOptions polygonOptions = new PolygonOptions();
    private PolygonOptions polygonBorderOptions = new PolygonOptions();
    private PolylineOptions polylineOptions = new PolylineOptions();
    private PolylineOptions polylineBorderOptions = new PolylineOptions();
    private int mapOverlayColor;
    //List of Polylines that drawn
    // need to remove them when removePolygonsFromMap is called
    private final List<Polyline> drawnPolylines = new ArrayList<>(MAX_NUM_COORDINATES);
    private final ArrayList<LatLng> coordinates = new ArrayList<>();

    /**
     * (-1, -1) marks a point not yet seen.
     */
    private Point current = new Point(-1, -1);
    private Point previous = new Point(-1, -1);
    private Point previousPrevious = new Point(-1, -1);
    private Point lastAdded = new Point(-1, -1);
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private LatLngBounds bounds;

    public DrawYourOwnSearchController(GoogleMap googleMap, int polygonStrokeColor, int polygonBorderStrokeColor, int overlayFillColor) {
        map = googleMap;
        bounds = null;
        this.polygonStrokeColor = polygonStrokeColor;
        this.polygonBorderStrokeColor = polygonBorderStrokeColor;
        mapOverlayColor = overlayFillColor;

        setupCustomDrawingOptions();
    }

    /**
     * Bounds are built once and cached. Points included afterwards are ignored until clear()
     * resets both.
     */
    public LatLngBounds getBounds() {
        if (bounds == null) {
            bounds = boundsBuilder.build();
        }
        return bounds;
    }

    public boolean coordinatesAvailableInPolygon() {
        return coordinates.size() < MAX_NUM_COORDINATES;
    }

    //add point is valid is only used for drawing custom polygons
    public void addPointIfValid(Point touchPoint) {
        final LatLng coordinate = map.getProjection().fromScreenLocation(touchPoint);

        // Once MAX_NUM_COORDINATES vertices exist, further touches are dropped entirely, including
        // from the preview line.
        if (coordinatesAvailableInPolygon()) {
            // The first touch is always a vertex and is kept to close the ring in draw().
            if (coordinates.isEmpty()) {
                coordinates.add(coordinate);
                firstCoord = coordinate;
            }

            // The vertex added is the previous point, the corner of the turn, not the current
            // touch.
            if (shouldAddPointToPolygon(touchPoint)) {
                final LatLng prevCoordinate = map.getProjection().fromScreenLocation(previous);
                coordinates.add(prevCoordinate);
                lastAdded = previous;
            }

            polylineOptions.add(coordinate);
            boundsBuilder.include(coordinate);
            //line
            polyLine = map.addPolyline(polylineOptions);
            drawnPolylines.add(polyLine);

            polylineBorderOptions.add(coordinate);
            polyLineBorder = map.addPolyline(polylineBorderOptions);
            drawnPolylines.add(polyLineBorder);

        }
    }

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

    public void draw() {
        // This runs once per shape: after the polygon exists, further calls do nothing until
        // clear().
        if (polygon == null && !coordinates.isEmpty()) {
            //stop recording polyline and start drawing polygon
            final LatLng touchPointCoord = map.getProjection().fromScreenLocation(current);
            // The shape ends with the last sampled point, then repeats the first so the vertex
            // list closes on itself.
            coordinates.add(touchPointCoord);
            coordinates.add(firstCoord);

            polygonOptions.addAll(coordinates);
            //remove the polyline and its border
            polyLine.remove();
            polyLineBorder.remove();

            // This needs the closing point already in coordinates, because the mask cuts its hole
            // from that list.
            setupAlphaMask(getOverlayCornersFromCoordinates());
            polygon = map.addPolygon(polygonOptions);

            polygonBorderOptions.addAll(coordinates);
            polygonBorder = map.addPolygon(polygonBorderOptions);

        }
    }

    public void removePolygonsFromMap() {
        //Remove the polygon from the map;
        if (polygon != null) {
            polygon.remove();
            polygon = null;
        }

        if (polygonBorder != null) {
            polygonBorder.remove();
            polygonBorder = null;
        }

        if (drawnPolylines != null) {
            for (Polyline polyLineToRemove: drawnPolylines) {
                polyLineToRemove.remove();
            }
            drawnPolylines.clear();
        }
    }

    public void clear() {
        //Remove everything from map;
        removePolygonsFromMap();

        //Clear and reset all cached objects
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

        // Reset so the first touch of the next shape is again a skipped one.
        shouldSkipPoint = false;

        setupCustomDrawingOptions();
    }

    private void setupAlphaMask(Iterable<LatLng> alphaMaskCoordinates) {
        // The mask is made at most once per shape, and clear() removes it.
        if (alphaMask == null) {
            // Create the alpha mask first
            final PolygonOptions alphaMaskOptions =  new PolygonOptions().addAll(alphaMaskCoordinates)
                    .zIndex(ALPHA_Z_INDEX)
                    .strokeWidth(POLYGON_STROKE_WIDTH)
                    .strokeColor(polygonStrokeColor)
                    .fillColor(mapOverlayColor);
            //Cut a hole for the drawn polygon
            alphaMaskOptions.addHole(coordinates);
            alphaMask = map.addPolygon(alphaMaskOptions);
        }
    }

    /**
     * Decides whether the previous point should be anchored as a polygon vertex. Only every other call is considered;
     * the point is added when the movement turns by less than ANGLE_THRESHOLD degrees.
     */
    public boolean shouldAddPointToPolygon(Point input) {

        // Assignment, not comparison: this flips the flag and tests its new value. So calls 1, 3,
        // 5 and so on return false at once, without touching the point history.
        if (shouldSkipPoint = !shouldSkipPoint) {
            return false;
        }
        //Circularly fill the previousPrevious, previous and current points
        final Point oldCurrent = current;
        final Point oldPrevious = previous;
        boolean isNewCurrent = (input.x != current.x || input.y != current.y);
        if (isNewCurrent) {
            current = input;
        }
        boolean isNewPrevious = isNewCurrent && (previous.x != current.x || previous.y != current.y);
        if (isNewPrevious) {
            previous = oldCurrent;
        }
        boolean isNewPreviousPrevious = isNewPrevious && (previous.x != previousPrevious.x || previous.y != previousPrevious.y);
        if (isNewPreviousPrevious) {
            previousPrevious = oldPrevious;
        }
        // Fewer than three distinct points have been seen so far.
        if (previousPrevious.x == -1 || previousPrevious.y == -1) {
            //there aren't enough coordinates to determine the angle
            return false;
        }
        //Determine the angle of movement. Only add the point if it is below the threshold of ANGLE.
        final double xA = previous.x - previousPrevious.x;
        final double yA = previous.y - previousPrevious.y;
        final double normA = Math.sqrt(xA * xA + yA * yA);
        final double xB = previous.x - current.x;
        final double yB = previous.y - current.y;
        // This is the angle between previousPrevious→previous and current→previous. A straight run
        // (0,0), (1,0), (2,0) gives 180, and turning up to (1,1) gives 90. A zero-length vector
        // makes the quotient NaN, and NaN < ANGLE_THRESHOLD is false.
        double angleInDegrees = Math.acos((xA * xB + yA * yB) / (normA * Math.sqrt(xB * xB + yB * yB)))
                * (180.0 / Math.PI);

        if (angleInDegrees < ANGLE_THRESHOLD) {
            //Never add a point if it is the same coordinates as what was just added
            return lastAdded.x == -1 || (lastAdded.x != previous.x || lastAdded.y != previous.y);
        }

        return false;
    }

    // Stateless variant: computes the new current, previous and previousPrevious points from the given ones
    public boolean shouldAddPointToPolygon(Point input, Point oldCurrent, Point oldPrevious, Point oldPreviousPrevious) {
        Point current = input;
        Point previous = oldCurrent;
        Point previousPrevious = oldPrevious;
        boolean isNewCurrent = !(input.x == oldCurrent.x && input.y == oldCurrent.y);
        if (!isNewCurrent) {
            current = oldCurrent;
        }
        boolean isNewPrevious = isNewCurrent && (oldPrevious.x != oldCurrent.x || oldPrevious.y != oldCurrent.y);
        if (!isNewPrevious) {
            previous = oldPrevious;
        }
        if (!isNewPrevious || (previous.x == oldPreviousPrevious.x && previous.y == oldPreviousPrevious.y)) {
            previousPrevious = oldPreviousPrevious;
        }

        if (previousPrevious.x == -1 || previousPrevious.y == -1) {
            //there aren't enough coordinates to determine the angle
            return false;
        }
        //Determine the angle of movement. Only add the point if it is below the threshold of ANGLE.
        final double xA = previous.x - previousPrevious.x;
        final double yA = previous.y - previousPrevious.y;
        final double normA = Math.sqrt(xA * xA + yA * yA);
        final double xB = previous.x - current.x;
        final double yB = previous.y - current.y;
        double angleInDegrees = Math.acos((xA * xB + yA * yB) / (normA * Math.sqrt(xB * xB + yB * yB)))
                * (180.0 / Math.PI);

        return angleInDegrees < ANGLE_THRESHOLD;
    }

    // Serialize the drawn coordinates to a string.
    public String getSerializableCoordinates() {
        return getSerializableCoordinates(coordinates);
    }

    /**
     * Serialize the given coordinates to a string, or null when there are none.
     */
    public String getSerializableCoordinates(ArrayList<LatLng> coordinates) {
        // Empty input yields null, not an empty string.
        if (coordinates.isEmpty()) {
            return null;
        }
        return MapUtil.serializePolygonToString(coordinates);
    }

    /**
     * Add a custom polygon to the map from a SearchParameters.
     */
    public void drawCustomPolygonFromSearchParameters(BrokerageSearchParameters brokerageSearchParameters) {
        parseCoordinatesFromSearchParameters(brokerageSearchParameters);
        polygonOptions.addAll(coordinates);
        polygon = map.addPolygon(polygonOptions);
        polygonBorderOptions.addAll(coordinates);
        polygonBorder = map.addPolygon(polygonBorderOptions);
        setupAlphaMask(getOverlayCornersFromCoordinates());
    }

    /**
     * Parse a Coordinates string ("lng lat,lng lat,...") into list of LatLng
     */
    public void parseCoordinatesFromSearchParameters(BrokerageSearchParameters brokerageSearchParameters) {
        String coordinatesString = brokerageSearchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon);
        // Each comma-separated entry is "lng lat", swapped into LatLng(lat, lng), so "-122.3 47.6"
        // becomes (47.6, -122.3). Parsed points are appended to coordinates, not replacing them.
        String[] coordinateSetStringArray = coordinatesString.split(",");

        for (String coordinateSetString : coordinateSetStringArray) {
            String[] coordinateSetArray = coordinateSetString.split(" ");
            // Entries with fewer than two space-separated parts are skipped, and extra parts are
            // ignored. A space after a comma leaves an empty first field, and parsing it throws
            // NumberFormatException.
            if (coordinateSetArray.length >= 2) {
                LatLng coordinate = new LatLng(Double.parseDouble(coordinateSetArray[1]),
                        Double.parseDouble(coordinateSetArray[0]));
                coordinates.add(coordinate);
                boundsBuilder.include(coordinate);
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
        // This requires at least three vertices. After draw(), the count includes the two closing
        // points.
        return coordinates.size() > 2;
    }

    /**
     * Get the corners of the alpha mask, used to get the outer coordinates.
     * @return a list of the latlng, which represents the outer corners of the overlay
     */
    private Iterable<LatLng> getOverlayCornersFromCoordinates() {
        if (bounds == null) {
            bounds = getBounds();
        }
        final double northCorner = bounds.northeast.latitude + OVERLAY_DELTA;
        final double westCorner = bounds.southwest.longitude - OVERLAY_DELTA;
        final double southCorner = bounds.southwest.latitude - OVERLAY_DELTA;
        final double eastCorner = bounds.northeast.longitude + OVERLAY_DELTA;
        LatLng topLeft = new LatLng(northCorner, westCorner);
        LatLng topRight = new LatLng(northCorner, eastCorner);
        LatLng bottomRight = new LatLng(southCorner, eastCorner);
        LatLng bottomLeft = new LatLng(southCorner, westCorner);
        List<LatLng> corners = new LinkedList<>();
        corners.add(topLeft);
        corners.add(topRight);
        corners.add(bottomRight);
        corners.add(bottomLeft);
        return corners;
    }

    public ArrayList<LatLng> getCoordinates() {
        return coordinates;
    }
}
