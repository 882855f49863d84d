/*
 * Holds one form page as its component plus an ordered list of sections. It is written to a Parcel
 * as the component, then a section count, then each section in turn. The creator reads the same
 * sequence, so a change on either side must be matched on the other.
 */
package com.garraro.android.model.fastForms

import android.os.Parcel
import android.os.Parcelable

import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent

data class FastFormsPage(
    override val component: FastFormsDtoComponent,
    override val children: List<FastFormsSection>
) : Parcelable, FastFormsParentElement {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        component.writeToParcel(parcel, flags)
        parcel.writeInt(children.size)
        children.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<FastFormsPage> {
        override fun createFromParcel(parcel: Parcel): FastFormsPage {
            val component = FastFormsDtoComponent.CREATOR.createFromParcel(parcel)

            // A page with no sections writes a count of 0 and comes back with an empty list.
            val childrenSize = parcel.readInt()
            val children = mutableListOf<FastFormsSection>()
            repeat(childrenSize) {
                children.add(FastFormsSection.CREATOR.createFromParcel(parcel))
            }

            return FastFormsPage(component, children)
        }

        override fun newArray(size: Int): Array<FastFormsPage?> = arrayOfNulls(size)
    }
}
