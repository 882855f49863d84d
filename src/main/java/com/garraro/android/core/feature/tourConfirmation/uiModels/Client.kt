/*
 * Parcelable holder for a client's first name and whether they are touring for the first time; the
 * Boolean travels as an Int, and Creator reads the fields back in write order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

data class Client(
    val firstName: String,
    val firstTimeTouring: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeInt(if (firstTimeTouring) 1 else 0) // true => 1, false => 0
    }

    class Creator : Parcelable.Creator<Client> {
        override fun createFromParcel(parcel: Parcel): Client {
            return parcel.let {
                Client(
                    firstName = it.readString()!!,
                    firstTimeTouring = parcel.readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<Client?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Client> = Creator()
    }
}
