/*
 * Pairs a form with a page index and a section index so that a position in the form can pass
 * through a Parcel. writeToParcel writes the form first, then the page index, then the section
 * index.
 */
package com.garraro.android.model.fastForms

import android.os.Parcel
import android.os.Parcelable

data class FastFormAndIndices(
    val form: FastFormsForm,
    val pageIndex: Int,
    val sectionIndex: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        form.writeToParcel(parcel, flags)
        parcel.writeInt(pageIndex)
        parcel.writeInt(sectionIndex)
    }

    companion object CREATOR : Parcelable.Creator<FastFormAndIndices> {
        /**
         * The two readInt calls must stay in write order, or the page and section indices come
         * back swapped.
         */
        override fun createFromParcel(parcel: Parcel): FastFormAndIndices = FastFormAndIndices(
            FastFormsForm.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<FastFormAndIndices?> = arrayOfNulls(size)
    }
}
