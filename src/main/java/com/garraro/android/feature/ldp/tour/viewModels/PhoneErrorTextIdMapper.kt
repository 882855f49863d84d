/*
 * Maps a phone string to a nullable error text id by delegating to the view model.
 */
package com.garraro.android.feature.ldp.tour.viewModels

class PhoneErrorTextIdMapper(private val viewModel: TourInsightsContactAgentViewModel) : (String) -> Int? {
    override fun invoke(value: String): Int? = viewModel.getPhoneErrorTextId(value)
}
