/*
 * Holds one rule action and applies it to the component found under its target key, and
 * round-trips its three nullable strings through an Android Parcel in a fixed order.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class FastFormsDtoRuleAction(

    val action: String? = null,

    val targetType: String? = null,

    val targetDataKey: String? = null

) : Parcelable {

    fun execute(dataKeyToComponent: Map<String, FastFormsDtoComponent?>) {
        // A key with no entry, or one mapped to null, leaves every component unchanged.
        val dto = dataKeyToComponent[targetDataKey] ?: return

        // Matching uses the root locale and ignores case, so "hide" also acts; any other action,
        // or null, does nothing.
        when (action?.uppercase(Locale.ROOT)) {

            "HIDE" -> dto.hideFieldFromUser = true

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in CREATOR: action, targetType, targetDataKey.
        parcel.writeString(action)
        parcel.writeString(targetType)
        parcel.writeString(targetDataKey)
    }

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<FastFormsDtoRuleAction> {

            override fun createFromParcel(parcel: Parcel): FastFormsDtoRuleAction {
                // The arguments are positional, so the three reads fill action, targetType and
                // targetDataKey in the order they were written.
                return FastFormsDtoRuleAction(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FastFormsDtoRuleAction?> {
                return arrayOfNulls(size)
            }

        }

    }

}
