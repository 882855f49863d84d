/*
 * Forwards a request to close the filters dialog to the shared repository, which emits it as an
 * event, optionally carrying brokerage or rental search parameters.
 */
package com.garraro.android.feature.search.data.map.filters.logic

import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository
import javax.inject.Inject

class CloseFiltersDialog @Inject constructor(
    private val filtersDialogRepository: FiltersDialogRepository,
) {
    /**
     * Both parameters default to null, so a bare call closes the dialog without carrying
     * parameters; the call suspends until the repository's emit returns.
     */
    suspend operator fun invoke(
        saveBrokerageParameters: BrokerageSearchParameters? = null,
        saveRentalParameters: RentalSearchParameters? = null,
    ) {
        filtersDialogRepository.closeFiltersDialog(saveBrokerageParameters, saveRentalParameters)
    }
}
