package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters

/**
 * Closes the filters dialog with the given brokerage search parameters.
 *
 * @param parameters The brokerage search parameters to pass on
 */
internal suspend fun SearchFiltersIntentExecutor.brokerageSuccessAction(parameters: BrokerageSearchParameters) {
    // Passed positionally, so it binds to the first parameter of closeFiltersDialog.
    closeFiltersDialog(parameters)
}
