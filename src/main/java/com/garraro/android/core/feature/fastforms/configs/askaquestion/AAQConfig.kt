/*
 * Builds the configuration for the LDP_AAQ_FORM template from a home's ids, an agent, the buying
 * and selling choices, a postal code and notes, and carries these eight values through a Parcel.
 * prePopulatedData builds the form's starting field values from those values on every read. When
 * the form is done, navigation goes to the confirmation destination. writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.garraro.android.core.feature.fastforms.configs.askaquestion

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentDirections
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.InquiryChannel

class AAQConfig(
    private val propertyId: Long,
    private val listingId: Long?,
    private val agentId: Long,
    private val isBuying: Boolean,
    private val isSelling: Boolean,
    private val postalCode: String?,
    private val notes: String?,
    private val agentAvgResponseMinutes: String?,
) : FastFormsConfig {
    override val templateName get() = "LDP_AAQ_FORM"

    /**
     * Each access builds a new map, so changes made to a returned map are lost. Booleans become
     * text, so isBuying=true and isSelling=false give "requestType-buying"="true" and
     * "requestType-selling"="false". A null notes value becomes "".
     */
    override val prePopulatedData: MutableMap<String, String>
        get() = mutableMapOf(
            "agentId" to agentId.toString(),
            "requestType-selling" to isSelling.toString(),
            "requestType-buying" to isBuying.toString(),
            "propertyId" to propertyId.toString(),
            "notesForAgent" to notes.orEmpty(),
            "inquiryChannel" to InquiryChannel.ASK_A_QUESTION.id.toString(),
            "inquirySource" to InquirySource.LDP_ASK_AGENT_AR_PAGE.id.toString(),
        ).apply { listingId?.let { put("listingId", it.toString()) } }
            .apply { postalCode?.let { put("postalCode", it) } }

    override val postFastFormsDirection: NavDirections
        get() = FastFormsFragmentDirections.toConfirmation()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(propertyId)
        // A nullable Long has no direct Parcel form, so a 0 or 1 flag is written first and the
        // long follows only after a 1. For example, listingId=null writes just 0.
        if (listingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(listingId)
        }
        dest.writeLong(agentId)
        dest.writeInt(if (isBuying) 1 else 0)
        dest.writeInt(if (isSelling) 1 else 0)
        // The three nullable strings are written as they are, and readString returns null for them
        // on the other side.
        dest.writeString(postalCode)
        dest.writeString(notes)
        dest.writeString(agentAvgResponseMinutes)
    }

    /**
     * Takes the property id, the listing id and the address postal code from the home, and passes
     * the other values through.
     */
    constructor(
        iHome: IHome,
        agentId: Long,
        isBuying: Boolean,
        isSelling: Boolean,
        notes: String?,
        agentAvgResponseMinutes: String?,
    ) : this(
        iHome.propertyId,
        iHome.listingId,
        agentId,
        isBuying,
        isSelling,
        iHome.address.postalCode,
        notes,
        agentAvgResponseMinutes,
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AAQConfig> {
            override fun createFromParcel(parcel: Parcel): AAQConfig {
                val propertyId = parcel.readLong()
                // Reads the flag written by writeToParcel. A listingId long follows only when the
                // flag is non-zero.
                val listingId = if (0 == parcel.readInt()) {
                    null
                } else {
                    parcel.readLong()
                }
                val agentId = parcel.readLong()
                val isBuying = parcel.readInt() != 0
                val isSelling = parcel.readInt() != 0
                val postalCode = parcel.readString()
                val notes = parcel.readString()
                val agentAvgResponseMinutes = parcel.readString()

                return AAQConfig(
                    propertyId,
                    listingId,
                    agentId,
                    isBuying,
                    isSelling,
                    postalCode,
                    notes,
                    agentAvgResponseMinutes,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AAQConfig>(size)
        }
    }
}
