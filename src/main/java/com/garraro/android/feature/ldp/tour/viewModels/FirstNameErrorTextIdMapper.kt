/*
 * Maps a first-name string to a nullable error text id by delegating to the view model.
 */
package com.garraro.android.feature.ldp.tour.viewModels

class FirstNameErrorTextIdMapper(private val viewModel: TourInsightsContactAgentViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getFirstNameErrorTextId(value)
}
