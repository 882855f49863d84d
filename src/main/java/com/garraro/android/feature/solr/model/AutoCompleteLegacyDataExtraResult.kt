/*
 * Carries a title and URL for one extra autocomplete result. Both are parcelled as nullable
 * strings and read back in the order they were written: title first, then url.
 */
package com.garraro.android.feature.solr.model

import android.os.Parcel
import android.os.Parcelable

data class AutoCompleteLegacyDataExtraResult(
    val title: String? = null,
    val url: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCompleteLegacyDataExtraResult> {
            override fun createFromParcel(source: Parcel): AutoCompleteLegacyDataExtraResult {
                // Kotlin evaluates arguments left to right, so the first readString fills title
                // and the second fills url.
                return AutoCompleteLegacyDataExtraResult(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<AutoCompleteLegacyDataExtraResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
