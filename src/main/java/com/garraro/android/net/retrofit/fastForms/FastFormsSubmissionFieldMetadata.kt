/*
 * Carries one form field's id, type and visibility flags between Android components as a
 * Parcelable. It writes two strings and then the nested visibility object in place, and reads them
 * back in the same order.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsSubmissionFieldMetadata(
    val componentUid: String,
    val type: String,
    val visibility: FastFormsSubmissionFieldMetadataVisibility,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null string in the parcel
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        FastFormsSubmissionFieldMetadataVisibility.CREATOR.createFromParcel(parcel),
    )
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(componentUid)
        parcel.writeString(type)
        visibility.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FastFormsSubmissionFieldMetadata> {
        override fun createFromParcel(parcel: Parcel): FastFormsSubmissionFieldMetadata =
            FastFormsSubmissionFieldMetadata(parcel)

        override fun newArray(size: Int): Array<FastFormsSubmissionFieldMetadata?> =
            arrayOfNulls(size)
    }
}
