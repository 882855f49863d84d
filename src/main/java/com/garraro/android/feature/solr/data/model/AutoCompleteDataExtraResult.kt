/*
 * Holds a title and a url, both optional, and parcels them as two strings in that order.
 */
package com.garraro.android.feature.solr.data.model

import android.os.Parcel
import android.os.Parcelable

data class AutoCompleteDataExtraResult(
    val title: String? = null,
    val url: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<AutoCompleteDataExtraResult> {
        override fun createFromParcel(parcel: Parcel): AutoCompleteDataExtraResult {
            // Kotlin evaluates arguments left to right, so the first read yields title and the
            // second yields url, matching the write order.
            return AutoCompleteDataExtraResult(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AutoCompleteDataExtraResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static CREATOR field, required for Parcel to rebuild instances of this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AutoCompleteDataExtraResult> = Creator()
    }
}
