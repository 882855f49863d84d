/*
 * Holds a statement string and an action string and parcels them in that order, statement first.
 * The fields are public as well as exposed through getters, so callers may set them directly.
 * readFromParcel overwrites an existing instance from a Parcel, and the protected constructor does
 * the same read for CREATOR. Both must stay in step with writeToParcel.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

public class HotnessMessageInfo implements Parcelable {

    public String hotnessMessageStatement;
    public String hotnessMessageAction;

    public HotnessMessageInfo() {
    }

    public String getHotnessMessageStatement() {
        return hotnessMessageStatement;
    }

    public String getHotnessMessageAction() {
        return hotnessMessageAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hotnessMessageStatement);
        dest.writeString(this.hotnessMessageAction);
    }

    public void readFromParcel(Parcel source) {
        this.hotnessMessageStatement = source.readString();
        this.hotnessMessageAction = source.readString();
    }

    protected HotnessMessageInfo(Parcel in) {
        this.hotnessMessageStatement = in.readString();
        this.hotnessMessageAction = in.readString();
    }

    public static final Creator<HotnessMessageInfo> CREATOR = new Creator<HotnessMessageInfo>() {
        @Override
        public HotnessMessageInfo createFromParcel(Parcel source) {
            return new HotnessMessageInfo(source);
        }

        @Override
        public HotnessMessageInfo[] newArray(int size) {
            return new HotnessMessageInfo[size];
        }
    };
}
