package com.garraro.android.model;

import android.location.Location;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.model.homes.IHome;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * Distance class to represent value and unit of the distance between two location (alternatively, get Distance 
 * by providing a location and home).  
 * Distance can take the value in different units - feet, meters, miles or km depending on distance and the country/unit system
 * passed into it.
 *
 */
public class Distance implements Serializable {
    
    /**
     * The types valid unit that distance can be represented in {@link #getValueAndUnit()}.
     */
    public enum Unit {
        KILOMETERS("km"),
        METERS("m"),
        MILES("mi"),
        FEET("ft");
        
        private final String abbreviation;
        
        Unit(String abbreviation) {
            this.abbreviation = abbreviation;
        }
        
        @NonNull
        public String getAbbreviation() {
            return abbreviation;
        }
    }
    
    /**
     * Multiplying meters by a factor gives the display unit. For example, 1609 m * 0.000621371 is
     * about 1.0 mi, and 1500 m * 0.001 is 1.5 km.
     */
    private static final double METERS_TO_FEET = 3.28084;
    private static final double METERS_TO_MILES = 0.000621371;
    private static final double METERS_TO_KM = 0.001;
    
    // QUARTER_MILE_IN_METERS is the number of meters (402) that is approximately a quarter mile.
    private static final int QUARTER_MILE_IN_METERS = 402;
    
    /**
     * The raw value in meters. getString and compareTo read this, not distanceValue, so they
     * ignore the unit chosen for display.
     */
    private final double meters;
    
    private final boolean isMetricSystem;
    
    private Double distanceValue;
    
    private Unit unit;
    
    /**
     * Return Distance object built from a distance value in feet.
     *
     * @param feet distance to computed from.
     * @param isMetricSystem whether metric system should be used. True for Metric System, False for Imperial System.
     * @return distance built from the given feet.
     */
    public static Distance getDistanceFromFeet(@NonNull Double feet, @NonNull Boolean isMetricSystem) {
        // Converts feet to meters before building. For example, 1000 ft / 3.28084 is about 304.8
        // m.
        return new Distance(feet / METERS_TO_FEET, isMetricSystem);
    }
    
    /**
     * Return the distance between two points.
     *
     * @param fromPoint the 'from' point to use in the computation of the distance.
     * @param toPoint the 'to' point to use in the computation of the distance.
     * @param isMetricSystem whether metric system should be used. True for Metric System, False for Imperial System.
     * @return distance value.
     */
    public static Distance getDistance(Location fromPoint, Location toPoint, Boolean isMetricSystem) {
        // fromPoint must not be null, and neither may isMetricSystem, because it is unboxed to a
        // boolean.
        return new Distance(fromPoint.distanceTo(toPoint), isMetricSystem);
    }
    
    /**
     * Return the distance between a location and a home.
     *
     * @param fromLocation the 'from' location to use in the computation of the distance.
     * @param home the IHome object to use in the computation of the distance.
     * @return distance value, or null if the location is null or the home has no coordinates.
     */
    @Nullable
    public static Distance getDistance(Location fromLocation, IHome home) {
        if (fromLocation == null) {
            return null;
        }
        // Copy fromLocation so the original is not changed. Only latitude and longitude are
        // replaced below.
        Location toLocation = new Location(fromLocation);
        
        // home must not be null. A home with no parcel or with a missing coordinate gives null
        // rather than an exception.
        if (home.getParcel() != null && home.getParcel().getLatitude() != null &&
                home.getParcel().getLongitude() != null) {
            toLocation.setLatitude(home.getParcel().getLatitude());
            toLocation.setLongitude(home.getParcel().getLongitude());
            return Distance.getDistance(fromLocation, toLocation, home.getCountryCode().isMetricSystem());
        }
        return null;
    }
    
    private Distance(double meters, boolean isMetricSystem) {
        this.meters = meters;
        this.isMetricSystem = isMetricSystem;
        buildDistanceAndUnit();
    }
    
    private void buildDistanceAndUnit() {
        if (isMetricSystem) {
            // In metric, below 1000 m stays in meters and 1000 m or more becomes km. For example,
            // 1500 m gives 1.5 km.
            if (meters < 1000) {
                this.distanceValue = meters;
                unit = Unit.METERS;
            } else {
                this.distanceValue = meters * METERS_TO_KM;
                unit = Unit.KILOMETERS;
            }
        } else {
            // In imperial, feet are used up to and including 402 m. 402 m is about 1318.9 ft,
            // while 500 m becomes about 0.31 mi.
            if (meters > QUARTER_MILE_IN_METERS) {
                this.distanceValue = meters * METERS_TO_MILES;
                unit = Unit.MILES;
            } else {
                this.distanceValue = meters * METERS_TO_FEET;
                unit = Unit.FEET;
            }
        }
    }
    
    /**
     * Get the distance value and unit as a pair - value then Unit.
     *
     * @return the distance value and unit pair.
     */
    public Pair<Double, Unit> getValueAndUnit() {
        return new Pair<>(distanceValue, unit);
    }
    
    /**
     * Get the String representation of the distance in km or miles, followed by "away".
     *
     * @return the String representation of the distance in km or miles.
     */
    @NonNull
    public String getString() {
        // The output always uses km or miles, even where getValueAndUnit would give m or ft. "#.#"
        // keeps at most one decimal, so 1234 m gives "1.2 km away". The separator follows the
        // default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        if (isMetricSystem) {
            return decimalFormat.format(meters * METERS_TO_KM) + " km away";
        } else {
            return decimalFormat.format(meters * METERS_TO_MILES) + " miles away";
        }
    }
    
    /**
     * Compare and order this Distance and another Distance.
     *
     * @param anotherDist the other distance to compare this to.
     * @return a negative value if this Distance is metrically lesser (shorter) than anotherDist,
     *         a positive value if this Distance is metrically greater (longer) than anotherDist,
     *         and 0 if they are metrically equal.
     */
    public int compareTo(@NonNull Distance anotherDist) {
        // Orders by meters only, so a metric and an imperial Distance compare on the same scale.
        return Double.compare(meters, anotherDist.meters);
    }
    
}
