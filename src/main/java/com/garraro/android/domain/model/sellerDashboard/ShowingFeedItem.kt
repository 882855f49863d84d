/*
 * Describes one showing-feed entry that Gson fills from the JSON keys in @SerializedName and that
 * can be passed through an Android Parcel. The parcel layout is the type name, the raw timestamp,
 * three nullable strings, a presence flag with an optional nested ShowingFeedback, and then a 0/1
 * boolean. CREATOR reads these in exactly that order.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShowingFeedItem(
    @SerializedName("type")
    val type: Type,
    @SerializedName("feedItemTimestamp")
    val nonFormattedTimeStamp: Long,
    @SerializedName("actorDisplayName")
    val actorDisplayName: String? = null,
    @SerializedName("sensitiveActorDisplayName")
    val sensitiveActorDisplayName: String? = null,
    @SerializedName("actorBrokerage")
    val actorBrokerage: String? = null,
    @SerializedName("feedback")
    val feedback: ShowingFeedback? = null,
    @SerializedName("isConsideredRedfin")
    val isRedfin: Boolean = false
) : Parcelable {
    /**
     * Integer division truncates, so a raw value of 1_500_999 becomes 1_500.
     */
    val timeStamp: Long
        get() = nonFormattedTimeStamp / 1000

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowingFeedItem> = object : Parcelable.Creator<ShowingFeedItem> {
            override fun createFromParcel(inParcel: Parcel): ShowingFeedItem {
                return ShowingFeedItem(
                    Type.valueOf(inParcel.readString()!!),
                    inParcel.readLong(),
                    inParcel.readString(),
                    inParcel.readString(),
                    inParcel.readString(),
                    if (inParcel.readInt() == 0) null else ShowingFeedback.CREATOR.createFromParcel(inParcel),
                    inParcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ShowingFeedItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeLong(nonFormattedTimeStamp)
        out.writeString(actorDisplayName)
        out.writeString(sensitiveActorDisplayName)
        out.writeString(actorBrokerage)
        // Writes 1 and then the nested record, or only 0 when feedback is null, which matches the
        // flag check in createFromParcel.
        feedback?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // The boolean is stored as an int, and any nonzero value reads back as true.
        out.writeInt(if (isRedfin) 1 else 0)
    }
}
