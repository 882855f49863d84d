/*
 * Holds one tour entry (an optional home plus a typed, addressed property with a note and
 * visited/deleted flags) and passes it between Android components through a Parcel. The private
 * Parcel constructor reads values in exactly the order writeToParcel writes them, and CREATOR
 * sends framework unparceling to that constructor.
 */
package com.garraro.android.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.model.Address
import com.garraro.android.model.homes.CorgiHome

data class TourRequestItem(
    val tourItemId: Long = 0,
    val home: CorgiHome? = null,
    val tourItemTypeId: Int? = null,
    val propertyName: String? = null,
    val propertyAddressStreet: String? = null,
    val propertyAddressCity: String? = null,
    val propertyAddressStateCode: String? = null,
    val propertyAddressZip: String? = null,
    val propertyNote: String? = null,
    val isVisited: Boolean? = null,
    var isDeleted: Boolean = false
) : Parcelable {

    /**
     * Rebuilt on each access, so it always matches the current fields; only street, city, state
     * code and zip are filled and every other Address slot is null.
     */
    val propertyAddress: Address
        get() = Address(
            null,
            propertyAddressStreet,
            null,
            null,
            null,
            null,
            null,
            propertyAddressCity,
            propertyAddressStateCode,
            propertyAddressZip
        )

    // ** START PARCELABLE ** \\

    private constructor(parcel: Parcel) : this(
        tourItemId = parcel.readLong(),
        home = parcel.readParcelable(TourRequestItem::class.java.classLoader),
        tourItemTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
        propertyName = parcel.readString(),
        propertyAddressStreet = parcel.readString(),
        propertyAddressCity = parcel.readString(),
        propertyAddressStateCode = parcel.readString(),
        propertyAddressZip = parcel.readString(),
        propertyNote = parcel.readString(),
        isVisited = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
        isDeleted = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(tourItemId)
        // writeParcelable stores the home's class name too, which is why reading needs a class
        // loader; a null home comes back as null.
        parcel.writeParcelable(home, flags)
        // A nullable value is written as a presence flag, then the value only when present:
        // tourItemTypeId 7 becomes 1 then 7, and null becomes a single 0. The constructor reads
        // the flag first, so any added, removed or reordered field must be changed in both places.
        if (tourItemTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tourItemTypeId)
        }
        parcel.writeString(propertyName)
        parcel.writeString(propertyAddressStreet)
        parcel.writeString(propertyAddressCity)
        parcel.writeString(propertyAddressStateCode)
        parcel.writeString(propertyAddressZip)
        parcel.writeString(propertyNote)
        if (isVisited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisited) 1 else 0)
        }
        // isDeleted is non-null, so it is a bare 0 or 1 with no presence flag.
        parcel.writeInt(if (isDeleted) 1 else 0)
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<TourRequestItem> {
        override fun createFromParcel(parcel: Parcel): TourRequestItem {
            return TourRequestItem(parcel)
        }

        override fun newArray(size: Int): Array<TourRequestItem?> {
            return arrayOfNulls(size)
        }
    }

    // ** END PARCELABLE ** \\

}
