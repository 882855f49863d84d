package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.searchparams.RentalSearchParameters

/**
 * Closes the filters dialog with the given rental search parameters.
 *
 * @param parameters The rental search parameters to pass on
 */
internal suspend fun SearchFiltersIntentExecutor.rentalSuccessAction(parameters: RentalSearchParameters) {
    // Named argument, so it binds to saveRentalParameters whatever that parameter's position.
    closeFiltersDialog(saveRentalParameters = parameters)
}
