/*
 * Holds an estimated property value together with the facts shown beside it: last sale, listing
 * price, beds, baths, square footage and location. Only the predicted value and display level are
 * set through the constructor. The other fields have no setter in this class and start as null, or
 * as false for isActivish.
 */
package com.garraro.android.model.homes.avm;

import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.model.DisplayLevel;
import com.garraro.android.model.DisplayLevelValue;

import java.util.Date;

/**
 * The value of a property
 *
 */
public class AvmInfo {


    private Long propertyId;

    /**
     * The predicted value of the property
     */
    private final Double predictedValue;

    /**
     * What kind of display should be shown for a given user
     */
    private final DisplayLevel displayLevel;

    private Long lastSoldPrice;
    private Date lastSoldDate;
    private Long listingPrice;
    private Integer numBeds;
    private Double numBaths;
    /**
     * Wrapped in DisplayLevelValue; only the inner value is exposed, through getSqFtValue.
     */
    private DisplayLevelValue<Long> sqFt;
    /**
     * A primitive, so it reads false rather than null when never set.
     */
    private boolean isActivish;

    private LatLng latLong;

    private Double predictedValueHistorical;

    private String sectionPreviewText;

    /**
     * Both values are final, so this constructor is the only place they are assigned. Neither
     * value is checked for null.
     */
    public AvmInfo(Double predictedValue, DisplayLevel displayLevel) {
        this.predictedValue = predictedValue;
        this.displayLevel = displayLevel;
    }

    public Long getPropertyId() {
        return propertyId;
    }

    public Double getPredictedValue() {
        return predictedValue;
    }

    public DisplayLevel getDisplayLevel() {
        return displayLevel;
    }

    public Long getLastSoldPrice() {
        return lastSoldPrice;
    }

    public Date getLastSoldDate() {
        return lastSoldDate;
    }

    public Long getListingPrice() {
        return listingPrice;
    }

    public Integer getNumBeds() {
        return numBeds;
    }

    public Double getNumBaths() {
        return numBaths;
    }

    /**
     * Unwraps the square footage and returns null when no DisplayLevelValue is present, instead of
     * throwing.
     */
    public Long getSqFtValue() {
        return sqFt != null ? sqFt.getValue() : null;
    }

    public boolean getIsActivish() {
        return isActivish;
    }

    public LatLng getLatLong() {
        return latLong;
    }

    public String getSectionPreviewText() {
        return sectionPreviewText;
    }
}
