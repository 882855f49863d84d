/*
 * Form section holding a component, an ordered list of rows and a structure element, flattened to
 * an Android Parcel and rebuilt from it. The layout is the component, the row count, every row's
 * own fields inline, and finally the structure element. The reader relies on this fixed order and
 * on every child being a row, so changing either side requires changing the other.
 */
package com.garraro.android.model.fastForms

import android.os.Parcel
import android.os.Parcelable

import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent
import com.garraro.android.net.retrofit.fastForms.FastFormsDtoStructureElement

data class FastFormsSection(
    override val component: FastFormsDtoComponent,
    override val children: List<FastFormsRow>,
    val structureElement: FastFormsDtoStructureElement,
) : Parcelable, FastFormsParentElement {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        component.writeToParcel(out, flags)
        out.writeInt(children.size)
        // Rows are written without class information because the list type is fixed, which is why
        // the reader calls FastFormsRow.CREATOR directly instead of readParcelable.
        children.forEach { step -> step.writeToParcel(out, flags) }
        // Written last, so it can only be read after all rows have been consumed.
        structureElement.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFormsSection> =
            object : Parcelable.Creator<FastFormsSection> {
                override fun createFromParcel(parcel: Parcel): FastFormsSection {
                    return FastFormsSection(
                        component = FastFormsDtoComponent.CREATOR.createFromParcel(parcel),
                        children = buildList {
                            // For example, a stored count of 2 triggers two row reads before the
                            // structure element is read.
                            repeat(times = parcel.readInt()) {
                                val readParcelable =
                                    FastFormsRow.CREATOR.createFromParcel(parcel)
                                add(element = readParcelable)
                            }
                        },
                        structureElement = FastFormsDtoStructureElement.CREATOR.createFromParcel(
                            parcel,
                        ),
                    )
                }

                override fun newArray(size: Int): Array<FastFormsSection?> {
                    return arrayOfNulls(size = size)
                }
            }
    }
}
