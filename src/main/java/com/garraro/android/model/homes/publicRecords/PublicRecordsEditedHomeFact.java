/*
 * Mutable, serializable set of home facts from public records that a user may edit. The facts are
 * grouped into record, association fee, parking, structural, green certification and view
 * sections. Each field uses a boxed or reference type, so null marks a fact that was never set.
 * Each setter stores its argument as given, with no validation or range check.
 */
package com.garraro.android.model.homes.publicRecords;

import com.garraro.android.model.homes.AccessibilityType;
import com.garraro.android.model.homes.BasementType;
import com.garraro.android.model.homes.GreenCertification;
import com.garraro.android.model.homes.HoaFrequencyType;

import java.io.Serializable;
import java.util.Date;

public class PublicRecordsEditedHomeFact implements Serializable {

    // Public Record section
    private String propertyTypeName;
    /**
     * Null means the fact is unknown; zero is a real value.
     */
    private Integer numBedrooms;
    /**
     * A Double, so fractional bathroom counts such as 2.5 can be stored.
     */
    private Double numBathrooms;
    private Integer yearBuilt;
    private Long lotSqFt;
    /**
     * Long rather than Integer, so large areas cannot overflow an int.
     */
    private Long approxSqFt;
    /**
     * The setter keeps the caller's Date reference, so later changes to that Date object show
     * through here.
     */
    private Date lastUpdatedDate;

    // Association Fees section
    private Integer hoaDues;
    /**
     * Gives the period that hoaDues refers to. The two values are set separately, so one can be
     * present without the other.
     */
    private HoaFrequencyType hoaFrequencyType;

    // Parking
    private Boolean hasGarage;
    /**
     * Stored separately from hasGarage, and nothing keeps the two consistent.
     */
    private Integer numParkingSpaces;

    // Structural Features
    private BasementType basementType;

    /**
     * A Double, so fractional story counts can be stored.
     */
    private Double numStories;

    private AccessibilityType accessibilityType;

    // Green Building Verification section
    private GreenCertification greenCertification;

    // Views section
    private Boolean hasView;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    private Boolean isOnWaterfront;

    private Integer yearRenovated;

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
     * The parameter name differs from the field, so the assignment works without using this.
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
     * Replaces the stored year, and accepts null to clear it.
     */
    public void setYearRenovated(Integer yearRenovated) {
        this.yearRenovated = yearRenovated;
    }
}
