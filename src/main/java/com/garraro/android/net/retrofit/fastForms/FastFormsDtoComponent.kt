/*
 * Holds one form field's settings and current value, and moves it through an Android Parcel.
 * writeToParcel writes the properties in declaration order, and CREATOR.createFromParcel reads
 * them back in exactly that order. Adding, removing or reordering a property therefore means
 * changing both sides in step.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormsDtoComponent(
    val dataKey: String? = null,
    val type: String? = null,
    val elementType: String? = null,
    val sectionType: String = "basic",
    val piiType: String? = null,
    val fieldIsRequired: Boolean? = false,
    val title: String? = null,
    val label: String? = null,
    val placeholderValue: String? = null,
    val useValueIfHidden: Boolean = false,
    var hideFieldFromUser: Boolean = false,
    var isHiddenByDefault: Boolean = false,
    var value: String? = null
) : Parcelable {

    /**
     * True when either hide flag is set, so hideFieldFromUser=false with isHiddenByDefault=true
     * gives true; it is recomputed on each read, so changing either var updates it.
     */
    val hidden: Boolean
        get() = hideFieldFromUser || isHiddenByDefault

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dataKey)
        parcel.writeString(type)
        parcel.writeString(elementType)
        parcel.writeString(sectionType)
        parcel.writeString(piiType)
        // presence flag followed by the value, or a single 0 when null
        parcel.writeInt(fieldIsRequired?.let {
            // This inner write runs before the outer writeInt, so the presence flag comes first:
            // true gives 1,1, false gives 1,0 and null gives a single 0.
            parcel.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeString(placeholderValue)
        // Plain booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (useValueIfHidden) 1 else 0)
        parcel.writeInt(if (hideFieldFromUser) 1 else 0)
        parcel.writeInt(if (isHiddenByDefault) 1 else 0)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastFormsDtoComponent> {
        override fun createFromParcel(parcel: Parcel): FastFormsDtoComponent {
            // Arguments are read positionally in write order. sectionType is asserted non-null and
            // throws if that slot holds null, and fieldIsRequired reads its value int only when
            // the presence int is non-zero.
            return FastFormsDtoComponent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastFormsDtoComponent?> {
            return arrayOfNulls(size)
        }
    }
}
