/*
 * Enumerates the seller's current relationship with an agent, each option holding a numeric id, a
 * display string resource and a tracker string.
 */
package com.garraro.android.model.sellerConsultFlows

import com.garraro.android.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class WorkingWithAgentSelection(private val id: Int, val displayName: Int,
                                     val riftTracker: String) :
    IntegerIdentifiable {
    /**
     * Ids are declared out of order, so NOT_WORKING_WITH_AGENT has ordinal 0 but id 3, and the
     * ordinal cannot stand in for getId.
     */
    NOT_WORKING_WITH_AGENT(3, R.string.hva_working_with_someone_option1, "no"),
    PICKED_AGENT_BUT_NOT_STARTED(2, R.string.hva_working_with_someone_option2, "still_deciding"),
    SIGNED_LISTING_AGREEMENT(1, R.string.hva_working_with_someone_option3, "yes"),
    REAL_ESTATE_AGENT_REPRESENTING_SELLER(4, R.string.hva_working_with_someone_option4, "im_an_agent");

    override fun getId(): Int? {
        return id
    }
}
