/*
 * Wraps the list of feed items from the "feed" JSON field and parcels them as a count followed by
 * each item's fields written inline.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ActivityFeedPayload(
    @SerializedName("feed")
    val feedItems: List<ActivityFeedItem> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items carry no separators, so the reader depends on ActivityFeedItem.createFromParcel
        // consuming exactly what its writeToParcel wrote; an empty list writes just 0.
        parcel.writeInt(feedItems.size)
        for (t in feedItems) {
            t.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActivityFeedPayload> {
        override fun createFromParcel(parcel: Parcel): ActivityFeedPayload {
            val size: Int = parcel.readInt()
            val mutableList: MutableList<ActivityFeedItem> = mutableListOf()
            for (i in 0 until size) {
                mutableList.add(ActivityFeedItem.createFromParcel(parcel))
            }
            return ActivityFeedPayload(mutableList)
        }

        override fun newArray(size: Int): Array<ActivityFeedPayload?> {
            return arrayOfNulls(size)
        }
    }
}
