/*
 * Carries an optional home, a list of cart ids and optional blocked-contact box data through a
 * Parcel. writeToParcel and createFromParcel must visit the fields in the same order: the home,
 * then the id count and each id, then the box data as a generic value.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.homes.IHome

data class TcInfoIneligible(
    override val home: IHome? = null,
    override val cartIds: List<Long> = emptyList(),
    val blockedContactBoxData: BlockedContactBoxData? = null
) : TcInfo(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(home as Parcelable?, flags)
        // The count tells the reader how many longs follow. For example, ids [5, 9] write 2, 5, 9,
        // and an empty list writes only 0.
        dest.writeInt(cartIds.size)
        cartIds.forEach { dest.writeLong(it) }
        // writeValue accepts null, which readValue returns as null, so the box data's type must be
        // one that Parcel.writeValue supports.
        dest.writeValue(blockedContactBoxData)
    }

    companion object CREATOR : Parcelable.Creator<TcInfoIneligible> {
        override fun createFromParcel(parcel: Parcel): TcInfoIneligible {
            return TcInfoIneligible(
                parcel.readParcelable<Parcelable>(TcInfoIneligible::class.java.classLoader) as IHome?,
                buildList {
                    repeat(parcel.readInt()) {
                        add(parcel.readLong())
                    }
                },
                parcel.readValue(TcInfoIneligible::class.java.classLoader) as BlockedContactBoxData?
            )
        }

        override fun newArray(size: Int): Array<TcInfoIneligible?> {
            return arrayOfNulls(size)
        }
    }
}
