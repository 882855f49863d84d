/*
 * Describes a form layout as a tree of uids and collects the visible field components depth-first
 * by looking each uid up in a component map. A non-field node contributes its children's fields,
 * while a hidden or missing node drops its whole subtree. The tree is parceled recursively as uid,
 * child count, then each child in turn.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsDtoStructureElement(

    val uid: String? = null,

    val children: List<FastFormsDtoStructureElement> = listOf()

) : Parcelable {

    fun getVisibleFields(components: Map<String, FastFormsDtoComponent?>): List<FastFormsDtoComponent> {
        // A node whose uid has no component, or maps to null, yields nothing, and none of its
        // children are visited.
        val dto = components[uid]
        if (dto != null && !dto.hidden) {
            // Only an elementType of exactly "field" is a leaf, compared with case. A field node's
            // own children are never walked.
            return if (dto.elementType == "field") {
                listOf(dto)
            } else {
                // Children are visited in list order, so results follow a pre-order walk. For
                // example, section A with children field B and hidden group C gives [B].
                mutableListOf<FastFormsDtoComponent>().apply {
                    children.forEach {
                        addAll(it.getVisibleFields(components))
                    }
                }
            }
        }
        return emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        // The count written before the children tells the reader how many recursive reads to make.
        parcel.writeInt(children.size)
        children.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<FastFormsDtoStructureElement> = object : Parcelable.Creator<FastFormsDtoStructureElement> {

            override fun createFromParcel(parcel: Parcel): FastFormsDtoStructureElement {
                return FastFormsDtoStructureElement(
                    parcel.readString(),
                    mutableListOf<FastFormsDtoStructureElement>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            // Recursing through CREATOR consumes a child's uid, count and whole
                            // subtree before the next sibling is read.
                            add(CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FastFormsDtoStructureElement?> {
                return arrayOfNulls(size)
            }

        }

    }

}
