/*
 * Holds one non-null home as a TcInfo and carries it across a Parcel as a single Parcelable entry,
 * which createFromParcel reads back and casts to IHome.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.homes.IHome

data class TcInfoBuilder(override val home: IHome) : TcInfo() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cast requires the concrete home to implement Parcelable, or writing throws
        // ClassCastException.
        dest.writeParcelable(home as Parcelable, flags)
    }

    companion object CREATOR : Parcelable.Creator<TcInfoBuilder> {
        override fun createFromParcel(parcel: Parcel): TcInfoBuilder {
            return TcInfoBuilder(
                parcel.readParcelable<Parcelable>(TcInfoBuilder::class.java.classLoader) as IHome
            )
        }

        override fun newArray(size: Int): Array<TcInfoBuilder?> {
            return arrayOfNulls(size)
        }
    }
}
