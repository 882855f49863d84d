/*
 * Holds the header data for a received tour request and implements Parcelable by hand. Booleans
 * are written as ints and the nullable followupPromise as a possibly-null string, and the nested
 * Creator reads them back in the same order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class TourRequestReceivedHeader(

    val formattedMeetingDate: String,

    val isInstant: Boolean = false,

    val followupPromise: String? = null,

    val isCentauri: Boolean = false

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in createFromParcel are positional, so this sequence of string, int, string, int must
     * stay in step with them. A true flag becomes 1 and a false flag becomes 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(formattedMeetingDate)
        dest.writeInt(if (isInstant) 1 else 0)
        dest.writeString(followupPromise)
        dest.writeInt(if (isCentauri) 1 else 0)
    }

    class Creator : Parcelable.Creator<TourRequestReceivedHeader> {
        /**
         * Only formattedMeetingDate is forced non-null; any non-zero int decodes as true.
         */
        override fun createFromParcel(parcel: Parcel): TourRequestReceivedHeader {
            return TourRequestReceivedHeader(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TourRequestReceivedHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourRequestReceivedHeader> = Creator()
    }

}
