/*
 * Lists four answers about working with an agent, each with an integer id, a display string
 * resource and a riftTracker string.
 */
package com.garraro.android.core.model.sellerConsultFlows

import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.domain.model.IntegerIdentifiable

enum class WorkingWithAgentSelection (
    override val id: Int,
    @StringRes val displayName: Int,
    val riftTracker: String
): IntegerIdentifiable {
    /**
     * Declaration order differs from id order: this entry has ordinal 0 but id 3. Sorting by id
     * puts SIGNED_LISTING_AGREEMENT first, then PICKED_AGENT_BUT_NOT_STARTED, then this entry.
     */
    NOT_WORKING_WITH_AGENT(
        id = 3,
        displayName = R.string.hva_working_with_someone_option1,
        riftTracker = "no"
    ),
    PICKED_AGENT_BUT_NOT_STARTED(
        id = 2,
        displayName = R.string.hva_working_with_someone_option2,
        riftTracker = "still_deciding"
    ),
    SIGNED_LISTING_AGREEMENT(
        id = 1,
        displayName = R.string.hva_working_with_someone_option3,
        riftTracker = "yes"
    ),
    REAL_ESTATE_AGENT_REPRESENTING_SELLER(
        id = 4,
        displayName = R.string.hva_working_with_someone_option4,
        riftTracker = "im_an_agent"
    )
}
