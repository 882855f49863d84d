/*
 * Bundles five boolean flags, a string-to-string map and an optional tour count, and writes them
 * to an Android Parcel by hand. writeToParcel and Creator.createFromParcel walk the fields in the
 * same fixed order: five ints for the booleans, the map size followed by alternating key and value
 * strings, then a presence int before the optional count. Both sides must change together when a
 * field is added or moved, or every later read shifts and misparses the stream.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable

data class CustomerTouringQualificationsResult(
    val verificationAttempted: Boolean = false,
    val shouldBlockFromTouring: Boolean = false,
    val shouldShowSmsVerification: Boolean = false,
    val shouldShowQualificationQuestion: Boolean = false,
    val shouldShowSellingQuestion: Boolean = false,
    val tourBlockingInfo: HashMap<String, String> = HashMap(),
    val numPreviousTours: Int? = null
) : Parcelable {
    /**
     * Registered as CREATOR below, the static field Android looks up to rebuild instances from a
     * Parcel.
     */
    class Creator : Parcelable.Creator<CustomerTouringQualificationsResult> {
        override fun createFromParcel(parcel: Parcel): CustomerTouringQualificationsResult {
            // Any nonzero int reads as true, matching the 1 or 0 written by writeToParcel.
            val verificationAttempted = parcel.readInt() != 0
            val shouldBlockFromTouring = parcel.readInt() != 0
            val shouldShowSmsVerification = parcel.readInt() != 0
            val shouldShowQualificationQuestion = parcel.readInt() != 0
            val shouldShowSellingQuestion = parcel.readInt() != 0

            val size = parcel.readInt()
            val map = HashMap<String, String>(size) // Pre-allocate map capacity
            // Each entry consumes two strings, key then value, so size 2 reads four strings.
            for (i in 0 until size) {
                // Entries are stored as read, without null checks
                @Suppress("UNCHECKED_CAST")
                (map as HashMap<String?, String?>)[parcel.readString()] = parcel.readString()
            }

            // A 0 flag means the count was null and no second int follows; reading 1 then 3 yields
            // 3.
            val numPreviousTours = if (parcel.readInt() != 0) parcel.readInt() else null

            return CustomerTouringQualificationsResult(
                verificationAttempted,
                shouldBlockFromTouring,
                shouldShowSmsVerification,
                shouldShowQualificationQuestion,
                shouldShowSellingQuestion,
                map,
                numPreviousTours
            )
        }

        override fun newArray(size: Int): Array<CustomerTouringQualificationsResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerTouringQualificationsResult> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (verificationAttempted) 1 else 0)
        parcel.writeInt(if (shouldBlockFromTouring) 1 else 0)
        parcel.writeInt(if (shouldShowSmsVerification) 1 else 0)
        parcel.writeInt(if (shouldShowQualificationQuestion) 1 else 0)
        parcel.writeInt(if (shouldShowSellingQuestion) 1 else 0)

        // The size goes first so the reader knows how many key/value pairs to consume.
        parcel.writeInt(tourBlockingInfo.size) // Write size of map
        for ((key, value) in tourBlockingInfo) {
            parcel.writeString(key)
            parcel.writeString(value)
        }

        // The presence marker lets null survive the round trip, since a bare int cannot hold null.
        if (numPreviousTours != null) {
            parcel.writeInt(1)
            parcel.writeInt(numPreviousTours)
        } else {
            parcel.writeInt(0)
        }
    }
}
