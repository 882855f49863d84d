/*
 * Carries a listing's hotness state (a flag, an optional end date, an optional confidence
 * percentage and day count, a message string and a nested HotnessMessageInfo) and moves it across
 * Android Parcels. writeToParcel fixes the field order. The Parcel constructor used by CREATOR and
 * readFromParcel, which refills an existing instance, must both read in that same order, or every
 * later field is read from the wrong bytes. No code here sets the fields outside parceling, so a
 * no-arg instance reports not hot and every other value is null.
 */
package com.garraro.android.core.model.homes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class HotnessInfo implements Parcelable {

    private boolean isHot;
    private Date hotnessEndDate;
    private Integer hotnessConfidencePercentage;
    private Integer daysUntilHotnessEndDate;
    private String hotnessMessage;
    private HotnessMessageInfo hotnessMessageInfoWithTourLink;

    public HotnessInfo() {
    }

    public boolean isHot() {
        return isHot;
    }

    public Date getHotnessEndDate() {
        return hotnessEndDate;
    }

    public Integer getHotnessConfidencePercentage() {
        return hotnessConfidencePercentage;
    }

    public Integer getDaysUntilHotnessEndDate() {
        return daysUntilHotnessEndDate;
    }

    public String getHotnessMessage() {
        return hotnessMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, and readers treat any nonzero byte as true.
        dest.writeByte(this.isHot ? (byte) 1 : (byte) 0);
        // A null date is written as -1 so a long can always be written. Readers turn -1 back into
        // null and any other value into a Date at that epoch millisecond.
        dest.writeLong(this.hotnessEndDate != null ? this.hotnessEndDate.getTime() : -1);
        // writeValue tags the value with its type, so a null Integer comes back as null rather
        // than zero.
        dest.writeValue(this.daysUntilHotnessEndDate);
        dest.writeValue(this.hotnessConfidencePercentage);
        dest.writeString(this.hotnessMessage);
        // A null reference is written as null and read back as null.
        dest.writeParcelable(this.hotnessMessageInfoWithTourLink, flags);
    }

    public void readFromParcel(Parcel source) {
        this.isHot = source.readByte() != 0;
        long tmpHotnessEndDate = source.readLong();
        this.hotnessEndDate = tmpHotnessEndDate == -1 ? null : new Date(tmpHotnessEndDate);
        this.daysUntilHotnessEndDate = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hotnessConfidencePercentage = (Integer) source.readValue(Integer.class.getClassLoader());
        this.hotnessMessage = source.readString();
        this.hotnessMessageInfoWithTourLink = source.readParcelable(HotnessMessageInfo.class.getClassLoader());
    }

    protected HotnessInfo(Parcel in) {
        this.isHot = in.readByte() != 0;
        long tmpHotnessEndDate = in.readLong();
        this.hotnessEndDate = tmpHotnessEndDate == -1 ? null : new Date(tmpHotnessEndDate);
        this.daysUntilHotnessEndDate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hotnessConfidencePercentage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.hotnessMessage = in.readString();
        this.hotnessMessageInfoWithTourLink = in.readParcelable(HotnessMessageInfo.class.getClassLoader());

    }

    public static final Parcelable.Creator<HotnessInfo> CREATOR = new Parcelable.Creator<HotnessInfo>() {
        public HotnessInfo createFromParcel(Parcel source) {
            return new HotnessInfo(source);
        }

        public HotnessInfo[] newArray(int size) {
            return new HotnessInfo[size];
        }
    };
}
