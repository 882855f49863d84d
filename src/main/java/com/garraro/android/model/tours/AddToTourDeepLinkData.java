/*
 * Carries an optional tour date and an optional inquiry source for an add-to-tour deep link. Each
 * value is stored as a primitive, with -1 meaning absent, so it can go into a Parcel as a plain
 * long and int. The public constructor turns nulls into -1, and the getters turn -1 back into
 * null, rebuilding the source through InquirySource.getEnum. writeToParcel writes the date before
 * the source id, and the private Parcel constructor must read them in that same order.
 */
package com.garraro.android.model.tours;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.model.InquirySource;

import java.util.Objects;

public class AddToTourDeepLinkData implements Parcelable {

    /**
     * Sentinel for an absent value: a real date of -1 ms or a source whose id is -1 would read
     * back as null.
     */
    private static final int NO_VALUE = -1;

    private final int mInquirySourceId;

    private final long mTourDateEpochMs;

    /**
     * The read order must mirror writeToParcel, long date first and then int id; swapping them
     * would misread the parcel data.
     */
    private AddToTourDeepLinkData(Parcel in) {
        mTourDateEpochMs = in.readLong();
        mInquirySourceId = in.readInt();
    }

    public AddToTourDeepLinkData(Long tourDateEpochMs, InquirySource inquirySource) {
        mTourDateEpochMs = tourDateEpochMs != null ? tourDateEpochMs : NO_VALUE;
        // Only the source's integer id is kept; getInquirySource rebuilds the enum from it on each
        // call.
        mInquirySourceId = inquirySource != null ? inquirySource.getId() : NO_VALUE;
    }

    public Long getTourDateEpochMs() {
        return mTourDateEpochMs == NO_VALUE ? null : mTourDateEpochMs;
    }

    public InquirySource getInquirySource() {
        return mInquirySourceId == NO_VALUE ? null : InquirySource.getEnum(mInquirySourceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mTourDateEpochMs);
        dest.writeInt(mInquirySourceId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddToTourDeepLinkData that = (AddToTourDeepLinkData) o;
        // Compares the stored primitives, so two instances built from null inputs are equal to
        // each other.
        return mTourDateEpochMs == that.mTourDateEpochMs && mInquirySourceId == that.mInquirySourceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTourDateEpochMs, mInquirySourceId);
    }

    public static final Creator<AddToTourDeepLinkData> CREATOR = new Creator<AddToTourDeepLinkData>() {
        public AddToTourDeepLinkData createFromParcel(Parcel source) {
            return new AddToTourDeepLinkData(source);
        }

        public AddToTourDeepLinkData[] newArray(int size) {
            return new AddToTourDeepLinkData[size];
        }
    };
}
