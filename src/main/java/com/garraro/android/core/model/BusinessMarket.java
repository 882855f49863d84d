/*
 * Holds a market's id and name and carries them between Android components in a Parcel.
 * writeToParcel, readFromParcel and the Parcel constructor all use one order, id then name, and
 * CREATOR builds each instance through the Parcel constructor.
 */
package com.garraro.android.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessMarket implements Parcelable {
    private Long id;
    private String name;

    public BusinessMarket(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a null id as null, so it comes back as null on read instead of
        // failing to unbox.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long)source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
    }

    protected BusinessMarket(Parcel in) {
        this.id = (Long)in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<BusinessMarket> CREATOR = new Creator<BusinessMarket>() {
        public BusinessMarket createFromParcel(Parcel source) {
            return new BusinessMarket(source);
        }

        public BusinessMarket[] newArray(int size) {
            return new BusinessMarket[size];
        }
    };
}
