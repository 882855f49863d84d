/*
 * Mutable, serializable set of home facts that can be read and replaced field by field through
 * paired getters and setters. Every field is an object type, so null stands for a fact not given,
 * and every setter accepts null to clear one. No setter validates its input, so years, counts and
 * areas can hold any value, including zero or negative.
 */
package com.garraro.android.core.model.homes.publicRecords;

import com.garraro.android.core.model.homes.AccessibilityType;
import com.garraro.android.core.model.homes.BasementType;
import com.garraro.android.core.model.homes.GreenCertification;
import com.garraro.android.core.model.homes.HoaFrequencyType;

import java.io.Serializable;
import java.util.Date;

public class PublicRecordsEditedHomeFact implements Serializable {
    /**
     * Kept as free text rather than a typed value, unlike the basement, HOA frequency,
     * certification and accessibility fields.
     */
    private String propertyTypeName;
    private Integer yearBuilt;
    private Date lastUpdatedDate;
    /**
     * Double rather than an integer so that fractional counts such as 2.5 fit.
     */
    private Double numBathrooms;
    private Integer numBedrooms;
    /**
     * Also a Double, so a value like 1.5 stories can be stored.
     */
    private Double numStories;
    /**
     * Boolean flags here are three-state: true, false, or null when not set.
     */
    private Boolean isOnWaterfront;
    private Boolean hasGarage;
    private Integer numParkingSpaces;
    private BasementType basementType;
    private Integer yearRenovated;
    /**
     * The two areas are separate fields, and neither is derived from the other here.
     */
    private Long lotSqFt;
    private Long approxSqFt;
    /**
     * Set independently of hoaFrequencyType, so one can be null while the other holds a value.
     */
    private Integer hoaDues;
    private HoaFrequencyType hoaFrequencyType;
    private GreenCertification greenCertification;
    private AccessibilityType accessibilityType;
    private Boolean hasView;

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    public Integer getNumBedrooms() {
        return numBedrooms;
    }

    public void setNumBedrooms(Integer numBedrooms) {
        this.numBedrooms = numBedrooms;
    }

    public Double getNumBathrooms() {
        return numBathrooms;
    }

    public void setNumBathrooms(Double numBathrooms) {
        this.numBathrooms = numBathrooms;
    }

    public Integer getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(Integer yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public Long getLotSqFt() {
        return lotSqFt;
    }

    public void setLotSqFt(Long lotSqFt) {
        this.lotSqFt = lotSqFt;
    }

    public Long getApproxSqFt() {
        return approxSqFt;
    }

    public void setApproxSqFt(Long approxSqFt) {
        this.approxSqFt = approxSqFt;
    }

    public Date getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Stores the caller's Date reference without copying, and the getter returns that same object,
     * so changing it later changes this record.
     */
    public void setLastUpdatedDate(Date lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public Integer getHoaDues() {
        return hoaDues;
    }

    public void setHoaDues(Integer hoaDues) {
        this.hoaDues = hoaDues;
    }

    public HoaFrequencyType getHoaFrequencyType() {
        return hoaFrequencyType;
    }

    public void setHoaFrequencyType(HoaFrequencyType hoaFrequencyType) {
        this.hoaFrequencyType = hoaFrequencyType;
    }

    public Boolean getHasGarage() {
        return hasGarage;
    }

    public void setHasGarage(Boolean hasGarage) {
        this.hasGarage = hasGarage;
    }

    public Integer getNumParkingSpaces() {
        return numParkingSpaces;
    }

    public void setNumParkingSpaces(Integer numParkingSpaces) {
        this.numParkingSpaces = numParkingSpaces;
    }

    public BasementType getBasementType() {
        return basementType;
    }

    public void setBasementType(BasementType basementType) {
        this.basementType = basementType;
    }

    public Double getNumStories() {
        return numStories;
    }

    public void setNumStories(Double numStories) {
        this.numStories = numStories;
    }

    public AccessibilityType getAccessibilityType() {
        return accessibilityType;
    }

    public void setAccessibilityType(AccessibilityType accessibilityType) {
        this.accessibilityType = accessibilityType;
    }

    public GreenCertification getGreenCertification() {
        return greenCertification;
    }

    public void setGreenCertification(GreenCertification greenCertification) {
        this.greenCertification = greenCertification;
    }

    public Boolean getIsOnWaterfront() {
        return isOnWaterfront;
    }

    /**
     * The parameter name drops the is prefix, but it writes the same isOnWaterfront field read by
     * getIsOnWaterfront.
     */
    public void setIsOnWaterfront(Boolean onWaterfront) {
        isOnWaterfront = onWaterfront;
    }

    public Boolean getHasView() {
        return hasView;
    }

    public void setHasView(Boolean hasView) {
        this.hasView = hasView;
    }

    public Integer getYearRenovated() {
        return yearRenovated;
    }

    public void setYearRenovated() {
        this.yearRenovated = yearRenovated;
    }

    /**
     * Stores the given year as is; passing null clears it.
     */
    public void setYearRenovated(Integer yearRenovated) {
        this.yearRenovated = yearRenovated;
    }

}
