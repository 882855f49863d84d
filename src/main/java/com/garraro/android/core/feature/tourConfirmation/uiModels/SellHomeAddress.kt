/*
 * Holds an address entry for selling a home and implements Parcelable by hand. writeToParcel
 * encodes the Boolean and the nullable Long as ints plus an optional long, and the nested Creator
 * decodes them in the same order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class SellHomeAddress(

        val address: String = "",

        val zipCode: String = "",

        val isAutoComplete: Boolean = false,

        val propertyId: Long? = null

) : Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Parcel has no nullable-long primitive here, so propertyId is written as a presence int
         * followed by the value. For example, 42 is written as 1 then 42, while null is written as
         * a single 0 and no long.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(address)
                dest.writeString(zipCode)
                dest.writeInt(if (isAutoComplete) 1 else 0)
                if (propertyId == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeLong(propertyId)
                }
        }

        class Creator : Parcelable.Creator<SellHomeAddress> {
                /**
                 * The arguments are evaluated in order, matching the write order. When the
                 * presence flag reads 0, no long is read, so a null propertyId consumes exactly
                 * one int.
                 */
                override fun createFromParcel(parcel: Parcel): SellHomeAddress {
                        return SellHomeAddress(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                if (parcel.readInt() == 0) null else parcel.readLong()
                        )
                }

                override fun newArray(size: Int): Array<SellHomeAddress?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SellHomeAddress> = Creator()
        }

}
