/*
 * Describes a property's physical facts (type, bedroom and bathroom counts, finished and lot
 * square footage, year built, coordinates and geocode accuracy) on top of the address data it
 * inherits from Addressable, and carries them through Android Parcels. Gson fills propertyTypeId
 * and geocodeAccuracyId from the JSON keys propertyType and geocodeAccuracy. writeToParcel writes
 * the superclass fields first and then this class's fields, and readFromParcel and the Parcel
 * constructor must read them in that same order. CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garraro.android.model.Address;
import com.garraro.android.model.Addressable;
import com.garraro.android.model.CountryCode;

public class CorgiProperty extends Addressable implements Parcelable
{	
	private static final long serialVersionUID = 1L;

	private Long id;
	@SuppressWarnings("unused")
	@SerializedName("propertyType")
	private Integer propertyTypeId;
	private Integer numBedrooms;
    /**
     * This is a Double, unlike the integer counts beside it, so it can hold a fractional total
     * such as 2.5.
     */
    private Double numBathrooms;
    private Integer numFullBathrooms;
	private Integer numPartialBathrooms;
    private Long sqFtFinished;
    private Long lotSqFt;
    private Integer yearBuilt;
    private Double latitude;
    private Double longitude;

    /**
     * Gson fills this from the JSON key geocodeAccuracy.
     */
    @SuppressWarnings("unused")
	@SerializedName("geocodeAccuracy")
	private Integer geocodeAccuracyId;
    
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
	 * This constructor is package-private. numFullBathrooms and numPartialBathrooms are not among
	 * its parameters, so they stay null unless a parcel read or Gson sets them. The address field
	 * it assigns belongs to Addressable.
	 */
	CorgiProperty(
			final Long id,
			final Integer propertyType,
			final Integer numBedrooms,
			final Double numBathrooms,
			final Long sqFtFinished,
			final Long lotSqFt,
			final Integer yearBuilt,
			final Double latitude,
			final Double longitude,
			final Integer geocodeAccuracy,
			final Address address) {
		this.id = id;
		this.propertyTypeId = propertyType;
		this.numBedrooms = numBedrooms;
		this.numBathrooms = numBathrooms;
		this.sqFtFinished = sqFtFinished;
		this.lotSqFt = lotSqFt;
		this.yearBuilt = yearBuilt;
		this.latitude = latitude;
		this.longitude = longitude;
		this.geocodeAccuracyId = geocodeAccuracy;
		this.address = address;
	}
	
	/**
	 * Returns the countryCode field inherited from Addressable; this class never assigns it.
	 */
	public CountryCode getCountryCode()
	{
		return countryCode;
	}

    @Override
    public int describeContents() {
    	return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// The superclass writes first, so the parcel begins with Addressable's fields and every
    	// reader below must call super before anything else.
    	super.writeToParcel(dest, flags);
    	// Every field goes through writeValue, which records a type tag with each value so nulls
    	// and boxed numbers read back unchanged.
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

    @Override
    public void readFromParcel(Parcel source)
    {
    	// Reads the Addressable part first to match the write order.
    	super.readFromParcel(source);
    	// Each cast assumes the writer put that exact boxed type or null at this position. Adding
    	// or reordering a field here without the same change in writeToParcel would misread
    	// everything after it.
    	this.id = (Long)source.readValue(Long.class.getClassLoader());
    	this.propertyTypeId = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numBedrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numBathrooms = (Double)source.readValue(Double.class.getClassLoader());
    	this.numFullBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numPartialBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.sqFtFinished = (Long)source.readValue(Long.class.getClassLoader());
    	this.lotSqFt = (Long)source.readValue(Long.class.getClassLoader());
    	this.yearBuilt = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.latitude = (Double)source.readValue(Double.class.getClassLoader());
    	this.longitude = (Double)source.readValue(Double.class.getClassLoader());
    	this.geocodeAccuracyId = (Integer)source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Mirrors readFromParcel as a constructor for CREATOR; super(in) consumes the Addressable
     * fields before this class reads its twelve values.
     */
    protected CorgiProperty(Parcel in) {
    	super(in);
    	this.id = (Long)in.readValue(Long.class.getClassLoader());
    	this.propertyTypeId = (Integer)in.readValue(Integer.class.getClassLoader());
    	this.numBedrooms = (Integer)in.readValue(Integer.class.getClassLoader());
    	this.numBathrooms = (Double)in.readValue(Double.class.getClassLoader());
    	this.numFullBathrooms = (Integer)in.readValue(Integer.class.getClassLoader());
    	this.numPartialBathrooms = (Integer)in.readValue(Integer.class.getClassLoader());
    	this.sqFtFinished = (Long)in.readValue(Long.class.getClassLoader());
    	this.lotSqFt = (Long)in.readValue(Long.class.getClassLoader());
    	this.yearBuilt = (Integer)in.readValue(Integer.class.getClassLoader());
    	this.latitude = (Double)in.readValue(Double.class.getClassLoader());
    	this.longitude = (Double)in.readValue(Double.class.getClassLoader());
    	this.geocodeAccuracyId = (Integer)in.readValue(Integer.class.getClassLoader());
    }

    /**
     * createFromParcel uses the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<CorgiProperty> CREATOR = new Parcelable.Creator<CorgiProperty>() {
        public CorgiProperty createFromParcel(Parcel source) {
        	return new CorgiProperty(source);
        }

        public CorgiProperty[] newArray(int size) {
        	return new CorgiProperty[size];
        }
    };
}
