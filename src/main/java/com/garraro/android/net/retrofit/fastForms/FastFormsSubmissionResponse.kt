/*
 * Holds a submission result: an envelope id and URL, a validation object and a list of global
 * errors. The parcel layout is two strings, then the validation object written in place, then a
 * string list, and the constructor reads them back in that order.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsSubmissionResponse(
    val envelopeId: String = "",
    val envelopeUrl: String = "",
    val fastFormSubmissionValidation: FastFormSubmissionValidation = FastFormSubmissionValidation(),
    val globalErrors: List<String> = listOf()
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        kotlinx.parcelize.parcelableCreator<FastFormSubmissionValidation>().createFromParcel(parcel),
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(envelopeId)
        parcel.writeString(envelopeUrl)
        fastFormSubmissionValidation.writeToParcel(parcel, flags)
        // The list is read back with createStringArrayList, so an empty list comes back as an
        // empty list.
        parcel.writeStringList(globalErrors)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FastFormsSubmissionResponse> {
        override fun createFromParcel(parcel: Parcel): FastFormsSubmissionResponse {
            return FastFormsSubmissionResponse(parcel)
        }

        override fun newArray(size: Int): Array<FastFormsSubmissionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
