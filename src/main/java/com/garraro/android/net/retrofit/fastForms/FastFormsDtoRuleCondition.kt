/*
 * Holds one rule condition, checks it against the component under its target key, and parcels its
 * fields using a presence flag for the nullable Boolean. Only a BOOLEAN field type with the EQ
 * operator can return true. Every other combination returns false, and so does a missing
 * component.
 */
package com.garraro.android.net.retrofit.fastForms

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

data class FastFormsDtoRuleCondition(

    val operator: String? = null,

    val fieldType: String? = null,

    val testValue: Boolean? = null,

    val targetType: String? = null,

    val targetDataKey: String? = null

): Parcelable {

    fun isMet(dataKeyToComponent: Map<String, FastFormsDtoComponent?>): Boolean {
        // With no component under the key, the condition fails instead of throwing.
        val component = dataKeyToComponent[targetDataKey] ?: return false

        when (fieldType?.uppercase(Locale.ROOT)) {

            "BOOLEAN" -> {
                val componentValue = component.value.toBoolean()

                // Like fieldType, the operator is matched without regard to case, so "eq" also
                // works.
                when (operator?.uppercase(Locale.ROOT)) {

                    "EQ" -> {
                        return componentValue == testValue
                    }

                }
            }

        }
        // This is reached when fieldType or operator is null or unrecognised.
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operator)
        parcel.writeString(fieldType)
        // presence flag first, then the value itself
        if (testValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (testValue) 1 else 0)
        } else {
            // A null writes only the 0 flag, so the reader must not read a second int in that
            // case.
            parcel.writeInt(0)
        }
        parcel.writeString(targetType)
        parcel.writeString(targetDataKey)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<FastFormsDtoRuleCondition> {

            override fun createFromParcel(parcel: Parcel): FastFormsDtoRuleCondition {
                // The third argument reads the flag, and reads the value int only when the flag is
                // nonzero, mirroring writeToParcel. For example, ints 1,0 become false and a
                // single 0 becomes null.
                return FastFormsDtoRuleCondition(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FastFormsDtoRuleCondition?> {
                return arrayOfNulls(size)
            }

        }

    }

}
