/*
 * Carries an optional home, cart ids, an optional inquiry id, a video-tour flag, an optional agent
 * id and an optional tour day through a Parcel. writeToParcel emits the fields in declaration
 * order, and createFromParcel reads them back in the same order as constructor arguments. A change
 * on one side must be mirrored on the other.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay

data class TcInfoPartner(
    override val home: IHome? = null,
    override val cartIds: List<Long> = emptyList(),
    override val inquiryId: Int? = null,
    val isVideoTour: Boolean = false,
    val agentId: Long? = null,
    val tourDay: TourDay? = null
) : TcInfo(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(home as Parcelable?, flags)
        dest.writeInt(cartIds.size)
        cartIds.forEach { dest.writeLong(it) }
        // A nullable primitive is written as a 0/1 presence flag, followed by the value only when
        // present. For example, inquiryId 42 writes 1, 42, and null writes only 0, which the
        // reader mirrors.
        if (inquiryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(inquiryId)
        }
        // The flag is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (isVideoTour) 1 else 0)
        if (agentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(agentId)
        }
        dest.writeParcelable(tourDay as Parcelable?, flags)
    }

    companion object CREATOR : Parcelable.Creator<TcInfoPartner> {
        override fun createFromParcel(parcel: Parcel): TcInfoPartner {
            return TcInfoPartner(
                parcel.readParcelable<Parcelable>(TcInfoPartner::class.java.classLoader) as IHome?,
                buildList {
                    repeat(parcel.readInt()) {
                        add(parcel.readLong())
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readParcelable<Parcelable>(TcInfoPartner::class.java.classLoader) as TourDay?
            )
        }

        override fun newArray(size: Int): Array<TcInfoPartner?> {
            return arrayOfNulls(size)
        }
    }
}
