package com.garraro.android.core.model;

import android.location.Location;
import android.util.Pair;

import com.garraro.android.core.model.homes.IHome;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * Represents a distance (measurement between two different points, without any direction) in imperial or metric
 * units. The format the output takes depends on what the caller wishes to have (imperial or metric).<br><br>
 * Imperial measurements are presented in either:<br><ul><li>Miles</li><li>Feet</li></ul>
 *
 * Metric measurements are presented in either meters or kilometers.
 **/
public class Distance implements Serializable {

    /**
     * The units that are presented in a {@link Distance}.
     */
    public enum Unit {
        KILOMETERS("km"),
        METERS("m"),
        MILES("mi"),
        FEET("ft");

        private final String abbreviation;

        Unit(final String abbreviation) {
            this.abbreviation = abbreviation;
        }

        public String getAbbreviation() {
            return abbreviation;
        }
    }

    //Conversion rates
    private static final double METERS_TO_KM = 0.001;
    private static final double METERS_TO_MILES = 0.000621371;
    private static final double METERS_TO_FEET = 3.28084;

    /**
     * 402 m is about 0.2498 mi, just under a quarter mile.
     */
    private static final int QUARTER_MILE_IN_METERS = 402;

    private final boolean isMetricSystem;
    //Note: conversions between distance types use 3.28084 feet to 1 meter.
    private final double meters;

    /**
     * These are set once in the constructor from the final meters field, so they always stay
     * consistent with it.
     */
    private Double distanceValue;
    private Unit unit;

    /**
     * Creates a distance from a value given in feet, which is converted to meters by dividing by 3.28084.
     */
    public static Distance getDistanceFromFeet(final Double distanceInFeet,
                                               final Boolean isMetricSystem) {
        // Example: 3280.84 ft becomes 1000 m. isMetricSystem is unboxed, so it must not be null.
        return new Distance(distanceInFeet / METERS_TO_FEET, isMetricSystem);
    }

    /**
     * Creates a distance from two different locations.
     *
     * @param subject        The point to calculate the distance away. Required.
     * @param targetLocation The target location to determine what the distance from the subject.
     * @return The resulting distance between the two.
     */
    public static Distance getDistance(final Location subject,
                                       final Location targetLocation,
                                       final Boolean isMetricSystem) {
        return new Distance(subject.distanceTo(targetLocation), isMetricSystem);
    }

    /**
     * Creates a distance away from a {@link IHome}.
     *
     * @param userLocation GPS coordinates for the user.
     * @param home         The home used for comparison.
     * @return A distance object from the differences made between the values from the parameters, or null if the
     * user location or the home coordinates are missing.
     */
    public static Distance getDistance(Location userLocation, final IHome home) {
        Location homeLocation;
        if (userLocation == null) {
            return null;
        }
        // The home location starts as a copy of the user location, and only latitude and longitude
        // are replaced afterwards.
        homeLocation = new Location(userLocation);
        if (home.getParcel() == null
                || home.getParcel().getLatitude() == null
                || home.getParcel().getLongitude() == null) {
            return null;
        }
        homeLocation.setLatitude(home.getParcel().getLatitude());
        homeLocation.setLongitude(home.getParcel().getLongitude());
        // The unit system follows the home's country code, not the user's location.
        return getDistance(userLocation, homeLocation, home.getCountryCode().isMetricSystem());

    }

    /**
     * Constructs a distance.
     *
     * @param meters         The value given by a location's distanceTo() method.
     * @param isMetricSystem A boolean to determine if the distance should be formatted using the metric system.
     */
    private Distance(final double meters, final boolean isMetricSystem) {
        this.meters = meters;
        this.isMetricSystem = isMetricSystem;
        buildDistanceAndUnit();
    }

    /**
     * Computes the value of the distance in its unit of measure and the unit itself.
     */
    private void buildDistanceAndUnit() {
        // Metric switches to km at exactly 1000 m, so 999 m shows as meters and 1000 m as 1 km.
        // Imperial switches only above 402 m: 402 m shows as about 1318.9 ft, and 500 m as about
        // 0.31 mi.
        if (isMetricSystem) {
            // Using metric system
            if (meters < 1000) {
                // If the number is less than 1000, we'll display just meters
                distanceValue = meters;
                unit = Unit.METERS;
            } else {
                // Otherwise, convert it to km
                distanceValue = meters * METERS_TO_KM;
                unit = Unit.KILOMETERS;
            }
        } else {
            // Using imperial system
            if (meters > QUARTER_MILE_IN_METERS) {
                // If it's greater than 0.25 mile, then we format it in miles
                distanceValue = meters * METERS_TO_MILES;
                unit = Unit.MILES;
            } else {
                //Otherwise, we format it in feet
                distanceValue = meters * METERS_TO_FEET;
                unit = Unit.FEET;
            }
        }
    }

    /**
     * Retrieves the value and unit of measurement to the user.
     * <p>
     * {@link Pair#first} is the value of the measurement in the appropriate unit.
     * <p>
     * {@link Pair#second} is the unit of measurement.
     *
     * @return A pair value of the floating point value and the unit of measurement.
     */
    public Pair<Double, Unit> getValueAndUnit() {
        return new Pair<>(distanceValue, unit);
    }

    /**
     * Retrieves the string to be displayed to the user.
     *
     * @return A string in the format of {@code <value> units away} (ex. 4.2 miles away)
     */
    public String getString() {
        // Set up the number formatter
        final DecimalFormat df = new DecimalFormat("#.#");

        // This ignores the unit picked in buildDistanceAndUnit and always uses km or miles with at
        // most one decimal. For example, 300 m gives "0.3 km away" and 10 m gives "0 km away".
        if (isMetricSystem) {
            // Using metric system
            return df.format(meters * METERS_TO_KM) + " km away";
        } else {
            return df.format(meters * METERS_TO_MILES) + " miles away";
        }
    }

    /**
     * Compares this Distance object to the specified distance object to determine their relative order by comparing
     * meters.
     *
     * @param distance the distance to compare this {@code distance} to.
     * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than
     * the specified object.
     */
    public int compareTo(final Distance distance) {
        // Raw meters are compared, so the order does not depend on the display unit or the unit
        // system.
        return Double.compare(this.meters, distance.meters);
    }
}
