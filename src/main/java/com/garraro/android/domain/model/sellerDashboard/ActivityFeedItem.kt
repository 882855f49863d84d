/*
 * Holds one activity feed entry parsed from JSON and makes it Parcelable; title and desc are read
 * from the first two summary texts, and the icon travels through the parcel as its enum name
 * behind a presence flag.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityFeedItem(
    @SerializedName("summaryTexts")
    private val summaryTexts: List<String> = listOf(),
    @SerializedName("iconTitle")
    val iconContentDescription: String,
    @SerializedName("iconName")
    val activityFeedIcon: ActivityFeedIcon?
) : Parcelable {
    /**
     * Both title and desc need at least two summary texts, so a list of one entry yields empty
     * strings for both; for example, ["Open house"] gives an empty title.
     */
    val title: String
        get() = if (summaryTexts.size >= SUMMARY_TEXTS_MIN_SIZE) {
            summaryTexts[0]
        } else {
            ""
        }

    val desc: String
        get() = if (summaryTexts.size >= SUMMARY_TEXTS_MIN_SIZE) {
            summaryTexts[1]
        } else {
            ""
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(summaryTexts)
        parcel.writeString(iconContentDescription)
        // A 1 or 0 flag marks whether an icon name follows; createFromParcel reads the flag before
        // the name, so the write order here must match it.
        if (activityFeedIcon != null) {
            parcel.writeInt(1)
            parcel.writeString(activityFeedIcon.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityFeedItem> {
        private const val SUMMARY_TEXTS_MIN_SIZE = 2
        override fun createFromParcel(parcel: Parcel): ActivityFeedItem {
            return ActivityFeedItem(
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ActivityFeedIcon.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ActivityFeedItem?> {
            return arrayOfNulls(size)
        }
    }
}
