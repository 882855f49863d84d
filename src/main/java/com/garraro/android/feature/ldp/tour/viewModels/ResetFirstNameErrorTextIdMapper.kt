/*
 * Calls the same view model method as FirstNameErrorTextIdMapper, so both return the same id for a
 * string.
 */
package com.garraro.android.feature.ldp.tour.viewModels

class ResetFirstNameErrorTextIdMapper(private val viewModel: TourInsightsContactAgentViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getFirstNameErrorTextId(value)
}
