/*
 * Pairs a field's metadata with its response value and parcels them by writing the metadata first
 * and the response second. The Parcel constructor reads them back in that same order through each
 * type's CREATOR.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsSubmissionField(
    val metadata: FastFormsSubmissionFieldMetadata,
    val response: FastFormsSubmissionFieldValue
) : Parcelable {
    private constructor(source: Parcel) : this(
        FastFormsSubmissionFieldMetadata.CREATOR.createFromParcel(source),
        FastFormsSubmissionFieldValue.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Neither part has a flag or size before it, so reading works only if each part consumes
        // exactly what its own writeToParcel wrote.
        metadata.writeToParcel(dest, flags)
        response.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFormsSubmissionField> = object : Parcelable.Creator<FastFormsSubmissionField> {
            override fun createFromParcel(source: Parcel): FastFormsSubmissionField = FastFormsSubmissionField(source)
            override fun newArray(size: Int): Array<FastFormsSubmissionField?> = arrayOfNulls(size)
        }
    }
}
