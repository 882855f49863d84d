/*
 * Maps an email string to a nullable error text id by delegating to the view model.
 */
package com.garraro.android.feature.ldp.tour.viewModels

class EmailErrorTextIdMapper(private val viewModel: TourInsightsContactAgentViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getEmailErrorTextId(value)
}
