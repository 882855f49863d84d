/*
 * Holds the state and URL of a brokerage disclosure form, and can be passed through a Parcel by
 * writing and reading both strings in turn.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.entity

import android.os.Parcel
import android.os.Parcelable

data class BrokerageDisclosureFormEntity(
    val brokerageDisclosureFormState: String,
    val brokerageDisclosureFormUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brokerageDisclosureFormState)
        parcel.writeString(brokerageDisclosureFormUrl)
    }

    /**
     * createFromParcel must read the fields in the same order writeToParcel writes them: state
     * first, then URL.
     */
    companion object CREATOR : Parcelable.Creator<BrokerageDisclosureFormEntity> {
        override fun createFromParcel(parcel: Parcel): BrokerageDisclosureFormEntity {
            return BrokerageDisclosureFormEntity(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BrokerageDisclosureFormEntity?> {
            return arrayOfNulls(size)
        }
    }
}
