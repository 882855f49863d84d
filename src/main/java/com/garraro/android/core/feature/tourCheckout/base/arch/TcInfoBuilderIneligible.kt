/*
 * Holds one non-null home as a TcInfo and parcels it as a single Parcelable entry. It uses the
 * same layout as TcInfoBuilder but is a separate type.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.homes.IHome

data class TcInfoBuilderIneligible(override val home: IHome) : TcInfo() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(home as Parcelable, flags)
    }

    companion object CREATOR : Parcelable.Creator<TcInfoBuilderIneligible> {
        override fun createFromParcel(parcel: Parcel): TcInfoBuilderIneligible {
            // Reading uses this class's class loader and casts the result to IHome, so the
            // parceled object must implement IHome.
            return TcInfoBuilderIneligible(
                parcel.readParcelable<Parcelable>(TcInfoBuilderIneligible::class.java.classLoader) as IHome
            )
        }

        override fun newArray(size: Int): Array<TcInfoBuilderIneligible?> {
            return arrayOfNulls(size)
        }
    }
}
