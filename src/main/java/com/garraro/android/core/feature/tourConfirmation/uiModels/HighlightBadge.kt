/*
 * Parcelable pairing an optional badge count string with an AgentBadgeType enum. The enum is
 * written by its constant name and restored by name, and RedfinAgent's parcel code calls these
 * methods directly to nest badges inline.
 */
package com.garraro.android.core.feature.tourConfirmation.uiModels

import android.os.Parcel
import android.os.Parcelable
import com.garraro.android.core.net.retrofit.tour.AgentBadgeType

data class HighlightBadge(
    val badgeCount: String?,
    val agentBadgeType: AgentBadgeType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeCount)
        dest.writeString(agentBadgeType.name)
    }

    class Creator : Parcelable.Creator<HighlightBadge> {
        override fun createFromParcel(parcel: Parcel): HighlightBadge {
            return parcel.let {
                HighlightBadge(
                    badgeCount = it.readString(),
                    agentBadgeType = AgentBadgeType.valueOf(it.readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<HighlightBadge?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightBadge> = Creator()
    }
}
