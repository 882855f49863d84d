/*
 * Text form field whose only state is its component, written to and read from an Android Parcel.
 */
package com.garraro.android.model.fastForms

import android.os.Parcel
import android.os.Parcelable

import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent

data class FastFormsTextField(
    override val component: FastFormsDtoComponent,
) : Parcelable, FastFormsField() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds just the component's data; no type marker is written here.
        component.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastFormsTextField> =
            object : Parcelable.Creator<FastFormsTextField> {
                // Reached through the class-name lookup that readParcelable performs when a row
                // restores its children, so this CREATOR must stay a public JvmField.
                override fun createFromParcel(parcel: Parcel): FastFormsTextField {
                    return FastFormsTextField(
                        component = FastFormsDtoComponent.CREATOR.createFromParcel(
                            parcel,
                        ),
                    )
                }

                override fun newArray(size: Int): Array<FastFormsTextField?> {
                    return arrayOfNulls(size = size)
                }
            }
    }
}
