/*
 * Holds a set of home facts (bedrooms, a bathroom total split into full, half, three-quarter and
 * quarter baths, year built, lot and approximate square footage and property type) together with
 * an id and created and last-updated times, and passes them through Android Parcels. There are no
 * setters, so fields change only through the constructors, Gson or readFromParcel. writeToParcel
 * defines the field order, readFromParcel and the Parcel constructor repeat it, and CREATOR builds
 * new instances through that constructor.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class EditableHomeFact implements Parcelable {
	private Long id;
	private Date createdDate;
	private Date lastUpdatedDate;
	private Integer numBedrooms;
    /**
     * The total is a Double while the per-kind counts below are integers; nothing in this class
     * checks that they agree.
     */
    private Double numBathrooms;
    private Integer numFullBathrooms;
	private Integer numHalfBathrooms;
	private Integer numThreeQuarterBathrooms;
	private Integer numQuarterBathrooms;
	private Integer yearBuilt;
	private Long lotSqFt;
	private Long approxSqFt;
	/**
	 * Gson reads this field from the JSON key propertyType.
	 */
	@SerializedName("propertyType")
	private Integer propertyTypeId;
	
	public Long getId() {
		return id;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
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

	public Integer getNumHalfBathrooms() {
		return numHalfBathrooms;
	}

	public Integer getNumThreeQuarterBathrooms() {
		return numThreeQuarterBathrooms;
	}

	public Integer getNumQuarterBathrooms() {
		return numQuarterBathrooms;
	}

	public Integer getYearBuilt() {
		return yearBuilt;
	}

	public Long getLotSqFt() {
		return lotSqFt;
	}

	public Long getApproxSqFt() {
		return approxSqFt;
	}
	
	/**
	 * Assigns every field directly without checks, so any argument may be null.
	 */
	public EditableHomeFact(
			final Long id,
			final Date createdDate,
			final Date lastUpdatedDate,
			final Integer numBedrooms,
			final Double numBathrooms,
			final Integer numFullBathrooms,
			final Integer numHalfBathrooms,
			final Integer numThreeQuarterBathrooms,
			final Integer numQuarterBathrooms,
			final Integer yearBuilt,
			final Long lotSqFt,
			final Long approxSqFt,
			final Integer propertyTypeId)
	{
		this.id = id;
		this.createdDate = createdDate;
		this.lastUpdatedDate = lastUpdatedDate;
		this.numBedrooms = numBedrooms;
		this.numBathrooms = numBathrooms;
		this.numFullBathrooms = numFullBathrooms;
		this.numHalfBathrooms = numHalfBathrooms;
		this.numThreeQuarterBathrooms = numThreeQuarterBathrooms;
		this.numQuarterBathrooms = numQuarterBathrooms;
		this.yearBuilt = yearBuilt;
		this.lotSqFt = lotSqFt;
		this.approxSqFt = approxSqFt;
		this.propertyTypeId = propertyTypeId;
	}

	@Override
    public int describeContents() {
    	// Returning 0 tells Android the object carries no file descriptors.
    	return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	// The id is written first with writeValue, whose type tag keeps a null id distinct from
    	// any number.
    	dest.writeValue(this.id);
    	// Dates are stored as epoch milliseconds with -1 meaning null, so a Date whose time is
    	// exactly -1 reads back as null.
    	dest.writeLong(this.createdDate != null ? this.createdDate.getTime() : -1);
    	dest.writeLong(this.lastUpdatedDate != null ? this.lastUpdatedDate.getTime() : -1);
    	// The remaining boxed numbers use writeValue in declaration order and end with
    	// propertyTypeId.
    	dest.writeValue(this.numBedrooms);
    	dest.writeValue(this.numBathrooms);
    	dest.writeValue(this.numFullBathrooms);
    	dest.writeValue(this.numHalfBathrooms);
    	dest.writeValue(this.numThreeQuarterBathrooms);
    	dest.writeValue(this.numQuarterBathrooms);
    	dest.writeValue(this.yearBuilt);
    	dest.writeValue(this.lotSqFt);
    	dest.writeValue(this.approxSqFt);
    	dest.writeValue(this.propertyTypeId);
    }

    /**
     * Overwrites an existing instance from the parcel in writeToParcel's order: the id, the two
     * dates, then the ten numeric facts.
     */
    public void readFromParcel(Parcel source)
    {
    	this.id = (Long)source.readValue(Long.class.getClassLoader());
    	long tempCreatedDate = source.readLong();
    	// A stored -1 becomes null, and any other value becomes a new Date.
    	this.createdDate = tempCreatedDate == -1 ? null : new Date(tempCreatedDate);
    	long tempLastUpdatedDate = source.readLong();
    	this.lastUpdatedDate = tempLastUpdatedDate == -1 ? null : new Date(tempLastUpdatedDate);
    	this.numBedrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numBathrooms = (Double)source.readValue(Double.class.getClassLoader());
    	this.numFullBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numHalfBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numThreeQuarterBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numQuarterBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.yearBuilt = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.lotSqFt = (Long)source.readValue(Long.class.getClassLoader());
    	this.approxSqFt = (Long)source.readValue(Long.class.getClassLoader());
    	// propertyTypeId is read last to match its final position in writeToParcel.
    	this.propertyTypeId = (Integer)source.readValue(Integer.class.getClassLoader());
    }
    
    /**
     * Repeats readFromParcel for CREATOR, so a change to the field order has to be made here, in
     * readFromParcel and in writeToParcel together.
     */
    protected EditableHomeFact(Parcel source) {
    	this.id = (Long)source.readValue(Long.class.getClassLoader());
    	long tempCreatedDate = source.readLong();
    	this.createdDate = tempCreatedDate == -1 ? null : new Date(tempCreatedDate);
    	long tempLastUpdatedDate = source.readLong();
    	this.lastUpdatedDate = tempLastUpdatedDate == -1 ? null : new Date(tempLastUpdatedDate);
    	this.numBedrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numBathrooms = (Double)source.readValue(Double.class.getClassLoader());
    	this.numFullBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numHalfBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numThreeQuarterBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.numQuarterBathrooms = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.yearBuilt = (Integer)source.readValue(Integer.class.getClassLoader());
    	this.lotSqFt = (Long)source.readValue(Long.class.getClassLoader());
    	this.approxSqFt = (Long)source.readValue(Long.class.getClassLoader());
    	this.propertyTypeId = (Integer)source.readValue(Integer.class.getClassLoader());
    }

    /**
     * createFromParcel calls the protected Parcel constructor, and newArray allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<EditableHomeFact> CREATOR = new Parcelable.Creator<EditableHomeFact>() {
        @Override
        public EditableHomeFact createFromParcel(Parcel source) {
        	return new EditableHomeFact(source);
        }

        @Override
        public EditableHomeFact[] newArray(int size) {
        	return new EditableHomeFact[size];
        }
    };
}
