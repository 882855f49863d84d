/*
 * Parcelable holder for an agent's names, optional icon URL, phone number and URL. writeToParcel
 * writes the five strings in a fixed order, and Creator, exposed through the static CREATOR field
 * that Android looks up, reads them back in that same order.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable

class AssociateAgent(
    val firstName: String,
    val lastName: String,
    val agentIconUrl: String?,
    val phoneNumber: String,
    val agentUrl: String
) : Parcelable {

    /**
     * Joins the names with one space, so "Ann" and "Lee" give "Ann Lee".
     */
    val fullName: String
        get() = "$firstName $lastName"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(agentIconUrl)
        dest.writeString(phoneNumber)
        dest.writeString(agentUrl)
    }

    class Creator : Parcelable.Creator<AssociateAgent> {
        override fun createFromParcel(parcel: Parcel): AssociateAgent {
            return parcel.let {
                // Reads must match the write order, and each !! throws on a null string, so only
                // agentIconUrl may be null.
                AssociateAgent(
                    firstName = it.readString()!!,
                    lastName = it.readString()!!,
                    agentIconUrl = it.readString(),
                    phoneNumber = it.readString()!!,
                    agentUrl = it.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AssociateAgent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociateAgent> = Creator()
    }
}
