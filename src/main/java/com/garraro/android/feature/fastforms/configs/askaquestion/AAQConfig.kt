/*
 * Configures the ask-a-question form with a fixed template name, a map of prefilled values built
 * from the constructor fields, and a confirmation-screen direction for after the form. The
 * secondary constructor fills the property id, listing id and postal code from an IHome. The
 * prefilled map is rebuilt from these fields on each read.
 */
package com.garraro.android.feature.fastforms.configs.askaquestion

import androidx.navigation.NavDirections
import com.garraro.android.domain.model.InquiryChannel
import com.garraro.android.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentDirections
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
import kotlinx.parcelize.Parcelize

/**
 * Config for using fast form as an Ask A Question flow.
 */
@Parcelize
class AAQConfig(
    private val propertyId: Long,
    private val listingId: Long?,
    private val agentId: Long,
    private val isBuying: Boolean,
    private val isSelling: Boolean,
    private val postalCode: String?,
    private val notes: String?,
    private val agentAvgResponseMinutes: String?
) : FastFormsConfig {

    /**
     * Copies the property id, listing id and postal code from the home, and passes the other
     * arguments through unchanged.
     */
    constructor(
        iHome: IHome,
        agentId: Long,
        isBuying: Boolean,
        isSelling: Boolean,
        notes: String?,
        agentAvgResponseMinutes: String?
    ) : this(
        propertyId = iHome.propertyId,
        listingId = iHome.listingId,
        agentId = agentId,
        isBuying = isBuying,
        isSelling = isSelling,
        postalCode = iHome.address.postalCode,
        notes = notes,
        agentAvgResponseMinutes = agentAvgResponseMinutes
    )

    override val templateName: String
        get() = "LDP_AAQ_FORM"

    /**
     * Each read builds a new map, so changes made to a returned map are not seen by later reads.
     */
    override val prePopulatedData: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            this["agentId"] = agentId.toString()
            // The flags are stored as the text "true" or "false".
            this["requestType-selling"] = isSelling.toString()
            this["requestType-buying"] = isBuying.toString()
            this["propertyId"] = propertyId.toString()
            // A null note is stored as empty text, so this key is always present.
            this["notesForAgent"] = notes.orEmpty()
            this["inquiryChannel"] = InquiryChannel.ASK_A_QUESTION.id.toInt().toString()
            this["inquirySource"] = InquirySource.LDP_ASK_AGENT_AR_PAGE.id.toInt().toString()
            // The listing id and postal code keys are added only when non-null, so unlike
            // notesForAgent they can be absent.
            listingId?.let { this["listingId"] = it.toString() }
            postalCode?.let { this["postalCode"] = it }
        }

    /**
     * Returns a direction in place of the interface's null default, so the flow moves on to
     * confirmation after the form.
     */
    override fun getPostFastFormsDirection(): NavDirections =
        FastFormsFragmentDirections.toConfirmation()
}
