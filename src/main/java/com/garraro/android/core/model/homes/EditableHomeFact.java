/*
 * Holds one editable set of a home's facts (bedroom count, bathroom counts by kind, year built,
 * lot and approximate square footage, property type) with its id and creation and update dates,
 * and moves it across Android Parcels. writeToParcel writes the id, then the two dates as longs,
 * then ten boxed values. The Parcel constructor and readFromParcel read them back in that same
 * order, so the three must be edited together. There are no setters, so the fields change only
 * through the constructor or readFromParcel.
 */
package com.garraro.android.core.model.homes;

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
     * A Double total kept apart from the four per-kind counts below; no code here computes one
     * from the others.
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
     * The JSON key propertyType is mapped onto this field by Gson's SerializedName.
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
     * Takes every field in the same order the parcel uses, so propertyTypeId comes last; all
     * arguments may be null.
     */
    public EditableHomeFact(Long id, Date createdDate, Date lastUpdatedDate, Integer numBedrooms,
                            Double numBathrooms, Integer numFullBathrooms, Integer numHalfBathrooms,
                            Integer numThreeQuarterBathrooms, Integer numQuarterBathrooms, Integer yearBuilt,
                            Long lotSqFt, Long approxSqFt, Integer propertyTypeId) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as a boxed value so that null survives; the dates follow as raw longs.
        dest.writeValue(this.id);
        // A null date is written as -1 and read back as null; any other time, such as 0 for the
        // epoch, comes back as a Date.
        dest.writeLong(createdDate != null ? createdDate.getTime() : -1);
        dest.writeLong(lastUpdatedDate != null ? lastUpdatedDate.getTime() : -1);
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
     * Refills this instance in the exact order writeToParcel used. A swapped read would cast, say,
     * a Double into an Integer slot and throw ClassCastException.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        long createdTime = source.readLong();
        this.createdDate = createdTime == -1 ? null : new Date(createdTime);
        long lastUpdatedTime = source.readLong();
        this.lastUpdatedDate = lastUpdatedTime == -1 ? null : new Date(lastUpdatedTime);
        this.numBedrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numBathrooms = (Double) source.readValue(Double.class.getClassLoader());
        this.numFullBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numHalfBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numThreeQuarterBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.numQuarterBathrooms = (Integer) source.readValue(Integer.class.getClassLoader());
        this.yearBuilt = (Integer) source.readValue(Integer.class.getClassLoader());
        this.lotSqFt = (Long) source.readValue(Long.class.getClassLoader());
        this.approxSqFt = (Long) source.readValue(Long.class.getClassLoader());
        this.propertyTypeId = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    /**
     * Used by CREATOR; it repeats readFromParcel's reads, so changes to one must be made to the
     * other.
     */
    protected EditableHomeFact(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        long createdTime = in.readLong();
        this.createdDate = createdTime == -1 ? null : new Date(createdTime);
        long lastUpdatedTime = in.readLong();
        this.lastUpdatedDate = lastUpdatedTime == -1 ? null : new Date(lastUpdatedTime);
        this.numBedrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numBathrooms = (Double) in.readValue(Double.class.getClassLoader());
        this.numFullBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numHalfBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numThreeQuarterBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numQuarterBathrooms = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yearBuilt = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lotSqFt = (Long) in.readValue(Long.class.getClassLoader());
        this.approxSqFt = (Long) in.readValue(Long.class.getClassLoader());
        this.propertyTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR, so placing it after the constructor it calls
     * has no effect.
     */
    public static final Creator<EditableHomeFact> CREATOR = new Creator<EditableHomeFact>() {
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
