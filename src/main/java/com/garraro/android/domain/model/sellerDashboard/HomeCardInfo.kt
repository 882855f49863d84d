/*
 * Holds a home card's stats list parsed from JSON and makes it Parcelable by writing the count
 * followed by each Stat's own parcel data.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeCardInfo(
    @SerializedName("stats")
    val stats: List<Stat>
) : Parcelable {
    /**
     * Returns the stat of the first entry with the given type, or 0 when none matches.
     */
    fun getStat(statType: StatType): Int = stats.find {
        it.statType == statType
    }?.stat ?: 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stats.size)
        for (t in stats) {
            t.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeCardInfo> {
        override fun createFromParcel(parcel: Parcel): HomeCardInfo {
            // Reads the count first, then that many Stats in write order.
            val size: Int = parcel.readInt()
            val mutableList: MutableList<Stat> = mutableListOf()
            for (i in 0 until size) {
                mutableList.add(Stat.CREATOR.createFromParcel(parcel))
            }
            return HomeCardInfo(mutableList)
        }

        override fun newArray(size: Int): Array<HomeCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
