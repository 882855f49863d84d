/*
 * Holds a customer's touring qualification flags, tour blocking details and an optional count of
 * previous tours, and moves them across Android parcels. writeToParcel writes four booleans as 0/1
 * ints, then the map as its size followed by key/value pairs, then a presence flag and the count.
 * The private parcel constructor reads the fields back in exactly that order, so the two must
 * change together.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable

data class CustomerTouringQualificationsResult(
    val verificationAttempted: Boolean = false,
    val shouldBlockFromTouring: Boolean = false,
    val shouldShowSmsVerification: Boolean = false,
    val shouldShowQualificationQuestion: Boolean = false,
    val tourBlockingInfo: HashMap<String, String> = HashMap(),
    val numPreviousTours: Int? = null
) : Parcelable {

    private constructor(parcel: Parcel): this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        hashMapOf<String, String>().apply {
            // The count is read once as the range bound; each key is read before its value, and a
            // null string read here throws.
            for(i in 0 until parcel.readInt()) {
                put(parcel.readString()!!, parcel.readString()!!)
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (verificationAttempted) 1 else 0)
        parcel.writeInt(if (shouldBlockFromTouring) 1 else 0)
        parcel.writeInt(if (shouldShowSmsVerification) 1 else 0)
        parcel.writeInt(if (shouldShowQualificationQuestion) 1 else 0)

        // Size goes first so the reader knows how many pairs follow, e.g. two entries give 2, k1,
        // v1, k2, v2.
        parcel.writeInt(tourBlockingInfo.size)
        tourBlockingInfo.forEach { entry: Map.Entry<String, String> ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }
        // Presence flag first, then the value when present
        if (numPreviousTours == null) {
            parcel.writeInt(0)
        } else {
            // A flag of 1 tells the reader one more int follows; 0 means the count is null and
            // nothing follows.
            parcel.writeInt(1)
            parcel.writeInt(numPreviousTours)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel hands the parcel to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<CustomerTouringQualificationsResult> {
        override fun createFromParcel(parcel: Parcel): CustomerTouringQualificationsResult {
            return CustomerTouringQualificationsResult(parcel)
        }

        override fun newArray(size: Int): Array<CustomerTouringQualificationsResult?> {
            return arrayOfNulls(size)
        }
    }
}
