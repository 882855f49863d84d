/*
 * Carries one tour stop, which is either a home or a property with its address parts, across a
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay in step. Each nullable number or
 * boolean is preceded by a 1/0 presence int, the home goes through its own Parcelable, and the six
 * strings are written plain. Moving a write without moving the matching read shifts every later
 * value.
 */
package com.garraro.android.core.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.model.homes.CorgiHome

data class TourItemResult(
    val tourItemId: Long? = null,
    val position: Int? = null,
    val mustSee: Boolean? = null,
    val home: CorgiHome? = null,
    val deleted: Boolean? = null,
    val visited: Boolean? = null,
    val isPropertyBased: Boolean? = null,
    val propertyName: String? = null,
    val propertyAddressStreet: String? = null,
    val propertyAddressCity: String? = null,
    val propertyAddressStateCode: String? = null,
    val propertyAddressZip: String? = null,
    val fullAddress: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TourItemResult> {
            // For each nullable field the first int read is the presence flag, and the value
            // itself is read only when that flag is nonzero. A null tourItemId therefore uses one
            // int, while a set one uses an int plus a long.
            override fun createFromParcel(source: Parcel): TourItemResult = TourItemResult(
                if (0 != source.readInt()) source.readLong() else null,
                if (0 != source.readInt()) source.readInt() else null,
                if (0 != source.readInt()) 0 != source.readInt() else null,
                source.readParcelable<CorgiHome>(TourItemResult::class.java.classLoader),
                if (0 != source.readInt()) 0 != source.readInt() else null,
                if (0 != source.readInt()) 0 != source.readInt() else null,
                if (0 != source.readInt()) 0 != source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<TourItemResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (tourItemId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(tourItemId)
        }
        if (position == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(position)
        }
        if (mustSee == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A non-null boolean takes two ints: the flag 1, then 1 for true or 0 for false. For
            // example, mustSee = false writes 1 and then 0.
            writeInt((if (mustSee) 1 else 0))
        }
        // The home is written with writeParcelable and read back with this class's class loader,
        // and a null home comes back as null.
        writeParcelable(home, flags)
        if (deleted == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (deleted) 1 else 0))
        }
        if (visited == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (visited) 1 else 0))
        }
        if (isPropertyBased == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (isPropertyBased) 1 else 0))
        }
        writeString(propertyName)
        writeString(propertyAddressStreet)
        writeString(propertyAddressCity)
        writeString(propertyAddressStateCode)
        writeString(propertyAddressZip)
        writeString(fullAddress)
    }
}
