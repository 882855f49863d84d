/*
 * Holds a whole form as two ids, an optional title and an ordered list of pages, and writes it to
 * and reads it from a Parcel. Pages go out as a count followed by each page, and the creator reads
 * the count and then rebuilds exactly that many pages, so both sides must keep the same field
 * order.
 */
package com.garraro.android.model.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsForm(
    val id: Long,
    val sourceId: Long,
    val title: String?,
    override val children: List<FastFormsPage>
) : Parcelable, FastFormsParent {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(sourceId)
        parcel.writeString(title)
        // The count tells the reader how many pages follow, so an empty list writes 0 and reads
        // back as an empty list.
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<FastFormsForm> {
        override fun createFromParcel(parcel: Parcel): FastFormsForm {
            val id = parcel.readLong()
            val sourceId = parcel.readLong()
            val title = parcel.readString()

            val childrenSize = parcel.readInt()
            val children = mutableListOf<FastFormsPage>()
            repeat(childrenSize) {
                children.add(FastFormsPage.CREATOR.createFromParcel(parcel))
            }

            return FastFormsForm(id, sourceId, title, children)
        }

        override fun newArray(size: Int): Array<FastFormsForm?> = arrayOfNulls(size)
    }
}
