/*
 * Packs five visibility flags for a form field into a Parcel and rebuilds them, so they can travel
 * inside FastFormsSubmissionFieldMetadata. Each boolean is stored as an int in declaration order,
 * 1 for true and 0 for false.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsSubmissionFieldMetadataVisibility(
    val isHiddenByRule: Boolean,
    val isShownByRule: Boolean,
    val isHiddenByDefault: Boolean,
    val useValueIfHidden: Boolean,
    val isInNonVisibleLayout: Boolean,
) : Parcelable {
    /**
     * Any nonzero int reads as true, so a stored 1 gives true and 0 gives false; these five reads
     * must stay in the same order as the writes in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isHiddenByRule) 1 else 0)
        parcel.writeInt(if (isShownByRule) 1 else 0)
        parcel.writeInt(if (isHiddenByDefault) 1 else 0)
        parcel.writeInt(if (useValueIfHidden) 1 else 0)
        parcel.writeInt(if (isInNonVisibleLayout) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FastFormsSubmissionFieldMetadataVisibility> {
        override fun createFromParcel(parcel: Parcel): FastFormsSubmissionFieldMetadataVisibility =
            FastFormsSubmissionFieldMetadataVisibility(parcel)

        override fun newArray(size: Int): Array<FastFormsSubmissionFieldMetadataVisibility?> =
            arrayOfNulls(size)
    }
}
