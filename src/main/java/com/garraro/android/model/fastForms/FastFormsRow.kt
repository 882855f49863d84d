/*
 * Form row holding one component and a list of field children, flattened to an Android Parcel and
 * rebuilt from it. The layout is the component, then the child count, then each child; reading
 * must consume these in exactly this order.
 */
package com.garraro.android.model.fastForms

import android.os.Parcel
import android.os.Parcelable

import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent

data class FastFormsRow(
    override val component: FastFormsDtoComponent,
    override val children: List<FastFormsField>,
) : Parcelable, FastFormsParentElement {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        component.writeToParcel(out, flags)
        out.writeInt(children.size)
        // writeParcelable also records each child's concrete class, so a mixed list of field
        // subtypes can be recreated with the right CREATOR.
        children.forEach { step -> out.writeParcelable(step, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFormsRow> = object : Parcelable.Creator<FastFormsRow> {
            override fun createFromParcel(parcel: Parcel): FastFormsRow {
                return FastFormsRow(
                    component = FastFormsDtoComponent.CREATOR.createFromParcel(parcel),
                    children = buildList {
                        // The stored count decides how many children are read; a count of zero
                        // yields an empty list.
                        repeat(times = parcel.readInt()) {
                            // This class's class loader is supplied so the recorded field
                            // subclasses can be resolved.
                            val readParcelable = parcel.readParcelable<FastFormsField>(FastFormsRow::class.java.classLoader)
                            add(element = readParcelable!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FastFormsRow?> = arrayOfNulls(size = size)
        }
    }
}
