/*
 * Holds a dialog title and message and sends them through a Parcel as two strings. writeToParcel
 * writes title then message, and createFromParcel reads them back in that same order, so the two
 * methods must stay aligned.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable

data class DialogErrorOpeningTourData(
    val title: String,
    val message: String
) : Parcelable {
    class Creator : Parcelable.Creator<DialogErrorOpeningTourData> {
        override fun createFromParcel(parcel: Parcel): DialogErrorOpeningTourData {
            // The !! makes reading throw if either string comes back null.
            return DialogErrorOpeningTourData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DialogErrorOpeningTourData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogErrorOpeningTourData> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }
}
