/*
 * Holds a seller dashboard's showing data as Gson parses it, and carries it between Android
 * components as a Parcelable. The parcel constructor reads fields in the same order that
 * writeToParcel writes them: the enabled flag as an int, then a presence marker, a count and the
 * feed items, then the market id and the time zone string. Any change to one side must be made to
 * the other.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.model.TimeZone
import java.time.ZoneId

data class ShowingPayload(
    @SerializedName("showingsEnabled")
    val showingsEnabled: Boolean,
    @SerializedName("showingsFeedItemList")
    private val showingFeedItems: List<ShowingFeedItem>? = null,
    @SerializedName("businessMarketId")
    val businessMarketId: String? = null,
    @SerializedName("timezoneId")
    private val timezoneId: String? = null
) : Parcelable {
    val zoneID: ZoneId
        get() = runCatching {
            TimeZone.getEnum(timezoneId!!).zoneID
        }.getOrNull() ?: ZoneId.systemDefault()

    /**
     * A null feed list yields an empty list, so callers never receive null.
     */
    val filterShowingFeedItems: List<ShowingFeedItem>
        // Remove showing with no "Type"
        get() = showingFeedItems?.filter { it.type != Type.UNKNOWN } ?: emptyList()

    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val showingFeedItems = mutableListOf<ShowingFeedItem>()
            for (i in 0 until size) {
                showingFeedItems.add(ShowingFeedItem.CREATOR.createFromParcel(parcel))
            }
            showingFeedItems
        },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showingsEnabled) 1 else 0)

        if (showingFeedItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showingFeedItems.size)
            showingFeedItems.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(businessMarketId)
        parcel.writeString(timezoneId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowingPayload> {
        override fun createFromParcel(parcel: Parcel): ShowingPayload {
            return ShowingPayload(parcel)
        }

        override fun newArray(size: Int): Array<ShowingPayload?> {
            return arrayOfNulls(size)
        }
    }
}
