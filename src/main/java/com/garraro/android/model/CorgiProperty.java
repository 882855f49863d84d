/*
 * Holds a property's physical facts and location, read from JSON through Gson: type, rooms, areas,
 * year built, coordinates and geocode accuracy. The address is kept in the field inherited from
 * Addressable. There are getters only, and the package-private constructor sets every field, so
 * values come from construction or deserialization.
 */
package com.garraro.android.model;

import com.garraro.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorgiProperty extends Addressable implements Serializable {
	private static final long serialVersionUID = 1L;

    private Long id;
    
    /**
     * Filled from the JSON key propertyType.
     */
    @SerializedName("propertyType")
    private Integer propertyTypeId;
    
    private Integer numBedrooms;
    private Double numBathrooms;
    /**
     * Finished living area, kept separate from lotSqFt.
     */
    private Long sqFtFinished;
    private Long lotSqFt;
    private Integer yearBuilt;
    /**
     * Nullable, like longitude; the class applies no range check to either coordinate.
     */
    private Double latitude;
    private Double longitude;
    
    /**
     * Filled from the JSON key geocodeAccuracy.
     */
    @SerializedName("geocodeAccuracy")
    private Integer geocodeAccuracyId;
    

    /**
     * Returns the boxed Long, so a missing id comes back as null rather than throwing.
     */
    public Long getId() {
        return id;
    }
    
    public Integer getPropertyTypeId() { return propertyTypeId; }
    public Integer getNumBedrooms() { return numBedrooms; }
    public Double getNumBathrooms() { return numBathrooms; }
    public Long getSqFtFinished() { return sqFtFinished; }
    public Long getLotSqFt() { return lotSqFt; }
    public Integer getYearBuilt() { return yearBuilt; }
    public Double getLatitude() { return latitude; }
    public Double getLongitude() { return longitude; }
    public Integer getGeocodeAccuracyId() { return geocodeAccuracyId; }

    CorgiProperty(Long id, Integer propertyTypeId, Integer numBedrooms,
            Double numBathrooms, Long sqFtFinished, Long lotSqFt, Integer yearBuilt, Double latitude,
            Double longitude, Integer geocodeAccuracyId, Address address) {
        
        this.id = id;
        this.propertyTypeId = propertyTypeId;
        this.numBedrooms = numBedrooms;
        this.numBathrooms = numBathrooms;
        this.sqFtFinished = sqFtFinished;
        this.lotSqFt = lotSqFt;
        this.yearBuilt = yearBuilt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.geocodeAccuracyId = geocodeAccuracyId;
        this.address = address;
    }
}
