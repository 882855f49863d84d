/*
 * Calls the same view model method as EmailErrorTextIdMapper, so both return the same id for a
 * string.
 */
package com.garraro.android.feature.ldp.tour.viewModels

class ResetEmailErrorTextIdMapper(private val viewModel: TourInsightsContactAgentViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getEmailErrorTextId(value)
}
