/*
 * Pairs an optional home with a required IneligibleType and parcels them in that order, storing
 * the enum by its constant name.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.homes.IHome

data class TcInfoIneligibleBrokerage(
    override val home: IHome? = null,
    val ineligibleType: IneligibleType,
) : TcInfo(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(home as Parcelable?, flags)
        // Restoring depends on constant names, not their order. readString()!! throws if the entry
        // is null, and valueOf throws if the string names no constant.
        dest.writeString(ineligibleType.name)
    }

    companion object CREATOR : Parcelable.Creator<TcInfoIneligibleBrokerage> {
        override fun createFromParcel(parcel: Parcel): TcInfoIneligibleBrokerage {
            return TcInfoIneligibleBrokerage(
                parcel.readParcelable<Parcelable>(TcInfoIneligibleBrokerage::class.java.classLoader) as IHome?,
                IneligibleType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TcInfoIneligibleBrokerage?> {
            return arrayOfNulls(size)
        }
    }
}
