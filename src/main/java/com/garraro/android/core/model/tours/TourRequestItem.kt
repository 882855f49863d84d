/*
 * Holds one property entry of a tour request and moves it through a Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * adding, removing or reordering a field means changing both together. A nullable number or
 * boolean is written as a 0/1 presence flag, followed by its value only when present, while
 * deleted is always written as a plain 0/1.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.Address
import com.garraro.android.core.model.homes.CorgiHome

data class TourRequestItem(
        val tourItemId: Long = 0L,
        val home: CorgiHome? = null,
        val tourItemTypeId: Int? = null,
        val propertyName: String? = null,
        val propertyAddressStreet: String? = null,
        val propertyAddressCity: String? = null,
        val propertyAddressStateCode: String? = null,
        val propertyAddressZip: String? = null,
        val propertyNote: String? = null,
        val isVisited: Boolean? = null,
        var deleted: Boolean = false) : Parcelable {

    /**
     * Built fresh on each access from the street, city, state code and zip fields, with every
     * other Address constructor position passed as null.
     */
    val propertyAddress: Address
        get() = Address(null, propertyAddressStreet, null, null, null, null, null,
                propertyAddressCity,
                propertyAddressStateCode,
                propertyAddressZip)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(tourItemId)
            // The home is written with its class identity, which is why the reader needs a class
            // loader to recreate it.
            writeParcelable(home, flags)
            // A null id writes only 0, while an id of 5 writes 1 then 5, so the reader's first
            // readInt decides whether a second one follows.
            if (tourItemTypeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tourItemTypeId)
            }
            writeString(propertyName)
            writeString(propertyAddressStreet)
            writeString(propertyAddressCity)
            writeString(propertyAddressStateCode)
            writeString(propertyAddressZip)
            writeString(propertyNote)
            if (isVisited == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // false writes 1 then 0, which keeps it apart from null, and null writes only 0.
                writeInt(if (isVisited) 1 else 0)
            }
            writeInt(if (deleted) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TourRequestItem> = object : Parcelable.Creator<TourRequestItem> {
        override fun createFromParcel(parcel: Parcel): TourRequestItem {
            return with (parcel) {
                // Named arguments are evaluated in the order written, so these reads run top to
                // bottom and line up with the write order; each conditional reads its value only
                // after a nonzero flag.
                TourRequestItem(
                    tourItemId = readLong(),
                    home = readParcelable(TourRequestItem::class.java.classLoader),
                    tourItemTypeId = if (readInt() == 0) null else readInt(),
                    propertyName = readString(),
                    propertyAddressStreet = readString(),
                    propertyAddressCity = readString(),
                    propertyAddressStateCode = readString(),
                    propertyAddressZip = readString(),
                    propertyNote = readString(),
                    isVisited = if (readInt() == 0) null else readInt() != 0,
                    deleted = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<TourRequestItem?> = arrayOfNulls(size)
    }
    }
}
