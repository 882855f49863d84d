/*
 * Stores an agent's optional id, photo URL and person, and parcels them in that order.
 */
package com.garraro.android.domain.model.tours

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.domain.model.Person

/**
 * Data Class for storing details about a bin Agent
 */
data class BinAgent(
    val id: Long? = null,
    val photoUrl: String? = null,
    val person: Person? = null
) : Parcelable {
    /**
     * Each nullable non-string field is preceded by an int marker: 0 means null, and 1 is followed
     * by the value. The photo URL needs no marker because readString returns null for a string
     * that was written as null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Person.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(photoUrl)
        if (person == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            person.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BinAgent> {
        override fun createFromParcel(parcel: Parcel): BinAgent {
            return BinAgent(parcel)
        }

        override fun newArray(size: Int): Array<BinAgent?> {
            return arrayOfNulls(size)
        }
    }
}
