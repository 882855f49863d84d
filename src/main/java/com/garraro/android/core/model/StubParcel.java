/*
 * Parcelable value that holds an optional id and an optional latitude/longitude pair, and builds a
 * GeoPoint from the pair when asked. writeToParcel writes id, latitude and longitude in that
 * order; the Parcel constructor and readFromParcel read them back in the same order.
 */
package com.garraro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.domain.model.GeoPoint;

/**
 * A minimal hand-written Parcelable holding an id and an optional location.
 */
public class StubParcel implements Parcelable {

    private static final long serialVersionUID = 1L;

    /**
     * Cache filled by getGeoPoint; it is transient and is never written to the parcel.
     */
    private transient GeoPoint geoPoint;
    private transient boolean geoPointInitialized = false;

    private String id;
    private Double latitude;
    private Double longitude;

    public StubParcel() {}

    public String getId() { return id; }
    public Double getLatitude() { return latitude; }
    public Double getLongitude() { return longitude; }

    /**
     * Built on the first call only; if either coordinate is null, the result stays null and the
     * cache is still marked as done, so later calls return null without checking again.
     */
    public GeoPoint getGeoPoint() {
        if (!geoPointInitialized) {
            if (this.latitude != null && this.longitude != null) {
                this.geoPoint = new GeoPoint(this.latitude, this.longitude);
            }
            this.geoPointInitialized = true;
        }
        return this.geoPoint;
    }

    /**
     * This constructor leaves id null.
     */
    public StubParcel(Double Latitude, Double Longitude) {
        this.latitude = Latitude;
        this.longitude = Longitude;
    }

    //////// Parcelable stuff //////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // writeValue is used instead of writeDouble so that null coordinates survive the round
        // trip.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    /**
     * Replaces the fields but does not reset the GeoPoint cache.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.latitude = (Double) source.readValue(Double.class.getClassLoader());
        this.longitude = (Double) source.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<StubParcel> CREATOR =
            new Parcelable.Creator<StubParcel>() {
                public StubParcel createFromParcel(Parcel source) {
                    return new StubParcel(source);
                }

                public StubParcel[] newArray(int size) {
                    return new StubParcel[size];
                }
            };

    /**
     * Reads the fields in the same sequence writeToParcel wrote them.
     */
    protected StubParcel(Parcel source) {
        this.id = source.readString();
        this.latitude = (Double) source.readValue(Double.class.getClassLoader());
        this.longitude = (Double) source.readValue(Double.class.getClassLoader());
    }
}
