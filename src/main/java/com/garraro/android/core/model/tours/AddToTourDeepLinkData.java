package com.garraro.android.core.model.tours;

import android.os.Parcel;
import android.os.Parcelable;

import com.garraro.android.core.model.InquirySource;

import java.util.Objects;

/**
 * Deep link data model for the hasTour deep links
 */
public class AddToTourDeepLinkData implements Parcelable {

    /**
     * Sentinel values that refer to the absence of their respective fields
     */
    private static final int NO_VALUE = -1;

    /**
     * Both fields are stored as primitives, with NO_VALUE (-1) standing for null. A real date of
     * exactly -1 ms therefore reads back as null.
     */
    private final long mTourDateEpochMs;

    private final int mInquirySourceId;

    /**
     * Must read in the order writeToParcel writes: first the long date, then the int source id.
     */
    private AddToTourDeepLinkData(Parcel in) {
        mTourDateEpochMs = in.readLong();
        mInquirySourceId = in.readInt();
    }

    public AddToTourDeepLinkData(Long tourDateEpochMs, InquirySource inquirySource) {
        mTourDateEpochMs = tourDateEpochMs != null ? tourDateEpochMs : NO_VALUE;
        mInquirySourceId = inquirySource != null ? inquirySource.getId() : NO_VALUE;
    }

    /**
     * Will return null if deep link did not have this field
     * @return The tour date or null if it was not sent from deep link
     */
    public Long getTourDateEpochMs() {
        return mTourDateEpochMs == NO_VALUE ? null : mTourDateEpochMs;
    }

    /**
     * Will return null if deep link did not have this field
     * @return The inquiry source or null if it was not sent from deep link
     */
    public InquirySource getInquirySource() {
        return mInquirySourceId == NO_VALUE ? null : InquirySource.getEnum(mInquirySourceId);
    }

    public static final Parcelable.Creator<AddToTourDeepLinkData> CREATOR = new Parcelable.Creator<AddToTourDeepLinkData>() {
        @Override
        public AddToTourDeepLinkData createFromParcel(Parcel in) {
            return new AddToTourDeepLinkData(in);
        }

        @Override
        public AddToTourDeepLinkData[] newArray(int size) {
            return new AddToTourDeepLinkData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sentinel as is. The getters turn -1 back into null after unparceling.
        dest.writeLong(mTourDateEpochMs);
        dest.writeInt(mInquirySourceId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddToTourDeepLinkData that = (AddToTourDeepLinkData) o;
        // Compares the raw fields, so two instances with both fields absent (-1, -1) are equal.
        return mTourDateEpochMs == that.mTourDateEpochMs &&
                mInquirySourceId == that.mInquirySourceId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mTourDateEpochMs,
                mInquirySourceId);
    }
}
