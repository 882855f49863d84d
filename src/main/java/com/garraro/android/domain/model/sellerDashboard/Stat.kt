/*
 * Pairs a dashboard count with its label, which Gson maps into StatType from the "label" field. It
 * is parcelled as the int followed by the enum constant's name.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stat(
    @SerializedName("stat")
    val stat: Int,
    @SerializedName("label")
    val statType: StatType,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        StatType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stat)
        parcel.writeString(statType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stat> {
        override fun createFromParcel(parcel: Parcel): Stat {
            return Stat(parcel)
        }

        override fun newArray(size: Int): Array<Stat?> {
            return arrayOfNulls(size)
        }
    }
}
