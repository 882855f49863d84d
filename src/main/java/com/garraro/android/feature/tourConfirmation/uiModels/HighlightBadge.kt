/*
 * Pairs an optional badge count string with an AgentBadgeType and carries both through an Android
 * Parcel, storing the enum by its name.
 */
package com.garraro.android.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.net.retrofit.tour.AgentBadgeType

data class HighlightBadge(
    val badgeCount: String?,
    val agentBadgeType: AgentBadgeType
) : Parcelable {
    /**
     * Reads the count and then the type name, matching writeToParcel; a name that is not an
     * AgentBadgeType constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        AgentBadgeType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(badgeCount)
        parcel.writeString(agentBadgeType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightBadge> {
        override fun createFromParcel(parcel: Parcel): HighlightBadge {
            return HighlightBadge(parcel)
        }

        override fun newArray(size: Int): Array<HighlightBadge?> {
            return arrayOfNulls(size)
        }
    }
}
