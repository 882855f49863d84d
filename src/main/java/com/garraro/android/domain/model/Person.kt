package com.garraro.android.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The person behind a BinAgent. No caller reads any of its fields yet, so it carries none; it only
 * takes part in BinAgent's parcelling.
 */
class Person() : Parcelable {

    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Person> {
            override fun createFromParcel(parcel: Parcel): Person = Person(parcel)

            override fun newArray(size: Int): Array<Person?> = arrayOfNulls(size)
        }
    }
}
