/*
 * A warning with a message and the names of affected fields, made Parcelable by hand so it can be
 * written to a Parcel and rebuilt from it.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsCreateFormResponseWarning(
    val affectedFields: List<String> = emptyList(),
    val message: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list goes before the message, and createFromParcel reads them back in this same
        // order.
        parcel.writeStringList(affectedFields)
        parcel.writeString(message)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FastFormsCreateFormResponseWarning> =
            object : Parcelable.Creator<FastFormsCreateFormResponseWarning> {
                override fun createFromParcel(parcel: Parcel): FastFormsCreateFormResponseWarning =
                    FastFormsCreateFormResponseWarning(
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!)
                override fun newArray(size: Int): Array<FastFormsCreateFormResponseWarning?> =
                    arrayOfNulls(size)
            }
    }
}
