/*
 * Moves tour-checkout details for a key listing across Android process or component boundaries by
 * flattening them into a Parcel and rebuilding them from one. writeToParcel emits each field in
 * constructor order, and Creator reads the values back in that same sequence. The static CREATOR
 * field hands that Creator to the platform. The two sides share no state, so they stay compatible
 * only while their field order and encodings match exactly.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.homes.IHome
import java.time.Instant

/**
 * Every override has a default, so callers can set any subset; cartIds is the only field that can
 * never be null.
 */
data class TcInfoKeyListing(
        override val home: IHome? = null,
        override val shouldShowSmsVerification: Boolean? = null,
        override val shouldShowSellingQuestion: Boolean? = null,
        override val shouldShowQualificationQuestion: Boolean? = null,
        override val shouldBlockFromTouring: Boolean? = null,
        override val tourBlockingInfo: HashMap<String, String>? = null,
        override val cartIds: List<Long> = emptyList(),
        val startDate: Instant? = null,
        val teamPhone: String? = null

) : TcInfo(), Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value itself.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // home must be null or an IHome that also implements Parcelable, because the cast fails
        // for any other implementation.
        parcel.writeParcelable(home as Parcelable?, flags)
        when (shouldShowSmsVerification) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldShowSmsVerification!!) 1 else 0)
            }
        }
        when (shouldShowSellingQuestion) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldShowSellingQuestion!!) 1 else 0)
            }
        }
        when (shouldShowQualificationQuestion) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldShowQualificationQuestion!!) 1 else 0)
            }
        }
        when (shouldBlockFromTouring) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldBlockFromTouring!!) 1 else 0)
            }
        }
        // A present map becomes flag 1, then its size, then key and value strings in iteration
        // order; for example {"a":"b"} writes 1, 1, "a", "b".
        when (tourBlockingInfo) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(tourBlockingInfo!!.size)
                tourBlockingInfo.forEach { (key, value) ->
                    parcel.writeString(key)
                    parcel.writeString(value)

                }
            }
        }
        // With no presence flag, the list writes only its count followed by each value, so [5, 7]
        // becomes 2, 5, 7.
        parcel.writeInt(cartIds.size)
        cartIds.forEach {
            parcel.writeLong(it)
        }
        // Instant is Serializable, so startDate, including null, goes through Java serialization.
        parcel.writeSerializable(startDate)
        parcel.writeString(teamPhone)
    }

    class Creator : Parcelable.Creator<TcInfoKeyListing> {
        /**
         * Positional constructor arguments are evaluated left to right, so each expression
         * consumes the next values in the exact order writeToParcel produced them.
         */
        override fun createFromParcel(parcel: Parcel): TcInfoKeyListing {
            return TcInfoKeyListing(
                    parcel.readParcelable<Parcelable>(TcInfoKeyListing::class.java.classLoader) as IHome?,
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { i -> if (i == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { i ->
                        if (i == 0) null else {
                            val size = parcel.readInt()
                            val map = HashMap<String, String>(size)
                            for (j in 0 until size) {
                                // The map holds only non-null strings, so both reads are expected
                                // to be non-null here.
                                map[parcel.readString()!!] = parcel.readString()!!
                            }
                            map
                        }
                    },
                    parcel.readInt().let { i ->
                        val list = ArrayList<Long>(i)
                        for (j in 0 until i) {
                            list.add(parcel.readLong())
                        }
                        list
                    },
                    parcel.readSerializable() as Instant?,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TcInfoKeyListing?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TcInfoKeyListing> = Creator()
    }
}
