/*
 * Calls the same view model method as MessageErrorTextIdMapper, so both return the same id for a
 * string.
 */
package com.garraro.android.feature.ldp.tour.viewModels

class ResetMessageErrorTextIdMapper(private val viewModel: TourInsightsContactAgentViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getMessageErrorTextId(value)
}
