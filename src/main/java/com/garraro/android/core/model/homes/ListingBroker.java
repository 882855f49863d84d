/*
 * Holds a broker name and a boolean flag that starts false, with setters for both. It parcels them
 * in the order name, then flag. The protected constructor used by CREATOR and readFromParcel,
 * which refills an existing instance, must read in that same order.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

public class ListingBroker implements Parcelable{

    private String name;
    private boolean isRedfin = false;

    public ListingBroker() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isRedfin() {
        return isRedfin;
    }

    public void setIsRedfin(final boolean isRedfin) {
        this.isRedfin = isRedfin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flag is one byte, 1 or 0, and readers treat any nonzero byte as true.
        dest.writeByte(this.isRedfin ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.isRedfin = source.readByte() != 0;
    }

    protected ListingBroker(Parcel in) {
        this.name = in.readString();
        this.isRedfin = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ListingBroker> CREATOR = new Parcelable.Creator<ListingBroker>() {
        public ListingBroker createFromParcel(Parcel source) {
            return new ListingBroker(source);
        }

        public ListingBroker[] newArray(int size) {
            return new ListingBroker[size];
        }
    };
}
