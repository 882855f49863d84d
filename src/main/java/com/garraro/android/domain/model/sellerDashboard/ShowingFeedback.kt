/*
 * Models a tree of feedback nodes, each with a display level, a format, optional text and child
 * nodes, read from JSON by Gson and passed through Android Parcels. writeToParcel writes a node's
 * own fields, then the child count, then each child recursively. CREATOR rebuilds the tree
 * depth-first in that same order.
 */
package com.garraro.android.domain.model.sellerDashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.garraro.android.domain.model.DomainDisplayLevel

class ShowingFeedback(
    @SerializedName("displayLevel")
    val displayLevel: DomainDisplayLevel,
    @SerializedName("format")
    val format: Format,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("children")
    val children: List<ShowingFeedback> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowingFeedback> = object : Parcelable.Creator<ShowingFeedback> {
            override fun createFromParcel(inParcel: Parcel): ShowingFeedback {
                // Both enums are restored by constant name, and valueOf throws if a name matches
                // no constant.
                return ShowingFeedback(
                    DomainDisplayLevel.valueOf(inParcel.readString()!!),
                    Format.valueOf(inParcel.readString()!!),
                    inParcel.readString(),
                    mutableListOf<ShowingFeedback>().apply { repeat(inParcel.readInt()) { this.add(ShowingFeedback.CREATOR.createFromParcel(
                        inParcel
                    )) } }
                )
            }

            override fun newArray(size: Int): Array<ShowingFeedback?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayLevel.name)
        out.writeString(format.name)
        out.writeString(text)
        // The count comes before the children so the reader knows how many nested records belong
        // to this node.
        out.writeInt(children.size)
        children.forEach { it.writeToParcel(out, flags) }
    }
}
