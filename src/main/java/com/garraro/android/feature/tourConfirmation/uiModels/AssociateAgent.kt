/*
 * Holds an agent's name and optional icon URL, and flattens them into an Android Parcel as three
 * strings that the Parcel constructor reads back.
 */
package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

class AssociateAgent(
    val firstName : String,
    val lastName : String,
    val agentIconUrl : String?
) : Parcelable {
    /**
     * Joins the names with one space, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    fun getFullName() = "$firstName $lastName"

    /**
     * Must read the strings in writeToParcel's order (first, last, icon); a null first or last
     * name makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(agentIconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssociateAgent> {
        override fun createFromParcel(parcel: Parcel): AssociateAgent {
            return AssociateAgent(parcel)
        }

        override fun newArray(size: Int): Array<AssociateAgent?> {
            return arrayOfNulls(size)
        }
    }
}
