/*
 * Holds two strings, a statement and an action, and lets them travel between Android components as
 * a Parcelable. writeToParcel writes the statement and then the action. The Parcel constructor,
 * which CREATOR calls, and readFromParcel read them back in that same order. Any new field must
 * therefore take the same position in all three methods, or values will land in the wrong fields.
 */
package com.garraro.android.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

public class HotnessMessageInfo implements Parcelable {

    public String hotnessMessageStatement;
    public String hotnessMessageAction;

    public String getHotnessMessageStatement() {
        return hotnessMessageStatement;
    }

    public String getHotnessMessageAction() {
        return hotnessMessageAction;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hotnessMessageStatement);
        dest.writeString(this.hotnessMessageAction);
    }

    /**
     * Refills an existing instance instead of creating a new one, reading in the order
     * writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.hotnessMessageStatement = source.readString();
        this.hotnessMessageAction = source.readString();
    }

    public HotnessMessageInfo() {
    }

    protected HotnessMessageInfo(Parcel in) {
        this.hotnessMessageStatement = in.readString();
        this.hotnessMessageAction = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<HotnessMessageInfo> CREATOR = new Parcelable.Creator<HotnessMessageInfo>() {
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
