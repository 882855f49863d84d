/*
 * Holds a home's core facts (id, property type, room and bathroom counts, sizes, year built,
 * coordinates and geocode accuracy) on top of the address data kept by Addressable, and moves them
 * across Android Parcels. The SerializedName annotations map the JSON keys propertyType and
 * geocodeAccuracy onto the two id fields. writeToParcel lets Addressable write its part first,
 * then writes twelve boxed values. The Parcel constructor and readFromParcel read the Addressable
 * part first and then the twelve values in the same order, so the three must change together.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.core.model.Address;
import com.garraro.android.core.model.Addressable;
import com.garraro.android.core.model.CountryCode;

public class CorgiProperty extends Addressable implements Parcelable {

    private Long id;

    @SerializedName("propertyType")
    private Integer propertyTypeId;
    private Integer numBedrooms;
    /**
     * numBathrooms is a single Double total, while numFullBathrooms and numPartialBathrooms hold
     * the split; nothing here derives one from the others.
     */
    private Double numBathrooms;
    private Integer numFullBathrooms;
    private Integer numPartialBathrooms;
    private Long sqFtFinished;
    private Long lotSqFt;
    private Integer yearBuilt;
    /**
     * Boxed, so a missing coordinate stays null rather than 0.0 through the parcel round trip.
     */
    private Double latitude;
    private Double longitude;
    @SerializedName("geocodeAccuracy")
    private Integer geocodeAccuracyId;

    private static final long serialVersionUID = 1L;
    /**
     * Android looks this up by name to rebuild instances; createFromParcel hands the parcel to the
     * protected Parcel constructor.
     */
    public static final Creator<CorgiProperty> CREATOR = new Creator<CorgiProperty>() {
        @Override
        public CorgiProperty createFromParcel(Parcel source) {
            return new CorgiProperty(source);
        }

        @Override
        public CorgiProperty[] newArray(int size) {
            return new CorgiProperty[size];
        }
    };


    public Long getId() {
        return id;
    }

    public Integer getPropertyTypeId() {
        return propertyTypeId;
    }

    public Integer getNumBedrooms() {
        return numBedrooms;
    }

    public Double getNumBathrooms() {
        return numBathrooms;
    }

    public Integer getNumFullBathrooms() {
        return numFullBathrooms;
    }

    public Integer getNumPartialBathrooms() {
        return numPartialBathrooms;
    }

    public Long getSqFtFinished() {
        return sqFtFinished;
    }

    public Long getLotSqFt() {
        return lotSqFt;
    }

    public Integer getYearBuilt() {
        return yearBuilt;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getGeocodeAccuracyId() {
        return geocodeAccuracyId;
    }

    /**
     * Sets neither numFullBathrooms nor numPartialBathrooms, so both stay null here; address is
     * the field inherited from Addressable.
     */
    public CorgiProperty(Long id, Integer propertyTypeId, Integer numBedrooms, Double numBathrooms, Long sqFtFinished,
                         Long lotSqFt, Integer yearBuilt, Double latitude, Double longitude, Integer geocodeAccuracyId, Address address) {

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

    /**
     * Exposes countryCode, a field inherited from Addressable that nothing in this class assigns.
     */
    public CountryCode getCountryCode() {
        return countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must go first, because both readers call super before reading this
        // class's values.
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so null and non-null boxes both round-trip.
        dest.writeValue(this.id);
        dest.writeValue(this.propertyTypeId);
        dest.writeValue(this.numBedrooms);
        dest.writeValue(this.numBathrooms);
        dest.writeValue(this.numFullBathrooms);
        dest.writeValue(this.numPartialBathrooms);
        dest.writeValue(this.sqFtFinished);
        dest.writeValue(this.lotSqFt);
        dest.writeValue(this.yearBuilt);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeValue(this.geocodeAccuracyId);
    }

    /**
     * Refills an existing instance by reading exactly what writeToParcel wrote, superclass part
     * first; a swapped read would cast, say, a Double into an Integer slot and throw
     * ClassCastException.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.propertyTypeId = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numBedrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numBathrooms = (Double) source.readValue(Double.class.getClassLoader());
        this.numFullBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numPartialBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sqFtFinished = (Long) source.readValue(Long.class.getClassLoader());
        this.lotSqFt = (Long) source.readValue(Long.class.getClassLoader());
        this.yearBuilt = (Integer) source.readValue(Integer.class.getClassLoader());
        this.latitude = (Double) source.readValue(Double.class.getClassLoader());
        this.longitude = (Double) source.readValue(Double.class.getClassLoader());
        this.geocodeAccuracyId = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR; super(in) consumes the Addressable part before the values below are read.
     */
    protected CorgiProperty(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.propertyTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numBedrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numBathrooms = (Double) in.readValue(Double.class.getClassLoader());
        this.numFullBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numPartialBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sqFtFinished = (Long) in.readValue(Long.class.getClassLoader());
        this.lotSqFt = (Long) in.readValue(Long.class.getClassLoader());
        this.yearBuilt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
        this.geocodeAccuracyId = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
