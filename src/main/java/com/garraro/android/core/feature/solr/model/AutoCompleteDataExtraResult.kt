/*
 * Pairs a title with a URL, both optional, and parcels them as two nullable strings that are read
 * back in the same order.
 */
package com.garraro.android.core.feature.solr.model

import android.os.Parcel
import android.os.Parcelable

data class AutoCompleteDataExtraResult(
    val title: String? = null,
    val url: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCompleteDataExtraResult> {
            // Argument order matches the write order: the first string read becomes title, the
            // second becomes url.
            override fun createFromParcel(parcel: Parcel): AutoCompleteDataExtraResult {
                return AutoCompleteDataExtraResult(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AutoCompleteDataExtraResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
