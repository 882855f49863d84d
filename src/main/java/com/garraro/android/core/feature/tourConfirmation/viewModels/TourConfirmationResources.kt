/*
 * Holds the tour-confirmation strings. Three of them are read from resources once, when the
 * instance is injected through the secondary constructor. The state disclosure title is formatted
 * with the given state name on each call.
 */
package com.garraro.android.core.feature.tourConfirmation.viewModels

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

data class TourConfirmationResources(
    private val context: Context,
    val workingWithRedfinTitle: String,
    val workingWithRedfinDescription: String,
    val stateDisclosureDescription: String
) {

    /**
     * Injection uses this constructor, so each injected instance resolves its strings from the
     * given context at construction time.
     */
    @Inject
    constructor(
        context: Context
    ) : this(
        context,
        context.getString(R.string.fa_working_with_redfin_title),
        context.getString(R.string.fa_working_with_redfin_description),
        context.getString(R.string.fa_state_agency_disclosure_description_part_one)
    )

    fun getStateDisclosureTitle(state: String): String =
        context.getString(R.string.fa_state_agency_disclosure_title, state)
}
