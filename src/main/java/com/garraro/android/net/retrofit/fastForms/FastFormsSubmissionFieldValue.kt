/*
 * Wraps one submitted field value as a string, which defaults to empty, and makes it Parcelable by
 * writing and reading that single string.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsSubmissionFieldValue(
    val value: String = ""
): Parcelable {
    /**
     * The !! throws if the parcel holds a null string where the value should be.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FastFormsSubmissionFieldValue> {
        override fun createFromParcel(parcel: Parcel): FastFormsSubmissionFieldValue {
            return FastFormsSubmissionFieldValue(parcel)
        }

        override fun newArray(size: Int): Array<FastFormsSubmissionFieldValue?> {
            return arrayOfNulls(size)
        }
    }
}
