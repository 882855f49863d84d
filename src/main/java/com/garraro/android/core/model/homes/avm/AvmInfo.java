/*
 * Read-only valuation record for one property. The predicted value and its display level are fixed
 * by the constructor. The other fields have no setters here, so they start null, or false for
 * isActivish.
 */
package com.garraro.android.core.model.homes.avm;

import com.google.android.gms.maps.model.LatLng;
import com.garraro.android.core.model.DisplayLevel;
import com.garraro.android.core.model.DisplayLevelValue;

import java.util.Date;

public class AvmInfo {
    private final Double predictedValue;
    private final DisplayLevel displayLevel;
    private Long propertyId;
    private Double predictedValueHistorical;
    private Long lastSoldPrice;
    private Date lastSoldDate;
    private Long listingPrice;
    private Integer numBeds;
    private Double numBaths;
    /**
     * Wrapped with a display level; getSqFtValue unwraps it so callers get a plain Long.
     */
    private DisplayLevelValue<Long> sqFt;
    private boolean isActivish;
    private LatLng latLong;
    private String sectionPreviewText;

    /**
     * Neither argument is checked, so either may be null.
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
     * Returns null when no square footage is held, instead of failing on the missing wrapper.
     */
    public Long getSqFtValue() {
        if (sqFt != null) {
            return sqFt.getValue();
        }
        return null;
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
