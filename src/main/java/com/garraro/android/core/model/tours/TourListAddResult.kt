/*
 * Holds the outcome of adding homes to a tour list and lets it be passed between Android
 * components as a Parcelable. The outer writeToParcel writes the fields in a fixed order: a 0/1
 * int flag before each nullable Parcelable, a count before the id list, and Java serialization for
 * the cart result and error map. CREATOR reads them back in that same order, and the nested
 * wrapper follows the same scheme for its own fields.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TourListAddResult(
    val result: TourListAddResultWrapper? = null,
    val addedCartItemIds: List<Long> = listOf(),
    @SerializedName("currentTourListResult")
    val cartResult: CartResult? = null,
    val customerTouringQualificationsResult: CustomerTouringQualificationsResult? = null,
    val tourHomeData: TourHomeDataResult? = null
) : Parcelable {
    /**
     * Part of the add result that carries the agent-assignment flag and any per-home errors.
     */
    data class TourListAddResultWrapper(
        val isAgentSoftAssignedOnAddtoCart: Boolean = false,
        val errorMap: TourErrorMap? = null
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (isAgentSoftAssignedOnAddtoCart) 1 else 0)
            writeSerializable(errorMap)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TourListAddResultWrapper> =
                object : Parcelable.Creator<TourListAddResultWrapper> {
                    // The Boolean is read before the map, mirroring writeToParcel, because Parcel
                    // reads are positional.
                    override fun createFromParcel(parcel: Parcel) =
                        TourListAddResultWrapper(parcel.readInt() != 0, parcel.readSerializable() as TourErrorMap?)

                    override fun newArray(size: Int) = arrayOfNulls<TourListAddResultWrapper>(size)
                }
        }
    }
    /**
     * This is true only when alreadyInTour has entries, and it is false if result, errorMap or
     * that field is null.
     */
    val hasHomesAlreadyInTour: Boolean
        get() = !result?.errorMap?.alreadyInTour.isNullOrEmpty()

    override fun describeContents() = 0

    /**
     * The field order here must match the order of arguments in CREATOR.createFromParcel, or every
     * later read lands on the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (result == null) {
            writeInt(0)
        } else {
            writeInt(1)
            result.writeToParcel(this, flags)
        }
        // The size goes first so the reader knows how many longs follow. For example, ids [5, 9]
        // write 2, 5, 9.
        writeInt(addedCartItemIds.size)
        addedCartItemIds.forEach {
            writeLong(it)
        }
        writeSerializable(cartResult)
        if (customerTouringQualificationsResult == null) {
            writeInt(0)
        } else {
            writeInt(1)
            customerTouringQualificationsResult.writeToParcel(this, flags)
        }
        if (tourHomeData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tourHomeData.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourListAddResult> = object : Parcelable.Creator<TourListAddResult> {
            // Kotlin evaluates these arguments left to right, so the reads consume the parcel in
            // write order. A flag of 0 yields null without reading a nested object.
            override fun createFromParcel(parcel: Parcel) = TourListAddResult(
                parcel.readInt().let { if (it == 0) null else TourListAddResultWrapper.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { count -> List(count) { parcel.readLong() } },
                parcel.readSerializable() as CartResult?,
                parcel.readInt().let { if (it == 0) null else CustomerTouringQualificationsResult.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else TourHomeDataResult.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<TourListAddResult>(size)
        }
    }
}
