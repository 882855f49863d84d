/*
 * Reacts to filter dialog events. It opens the default filters screen, ignores search assistant
 * requests, and, when the dialog closes, forwards any save-search parameters it carries to the
 * matching navigation.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.feature.search.data.map.filters.repo.FiltersDialogRepository
import com.garraro.android.feature.search.ui.filters.screen.activity.SearchFiltersActivity

import kotlinx.coroutines.flow.FlowCollector

class MapFiltersDialogEventCollector(
    private val activity: SearchActivity
) : FlowCollector<FiltersDialogRepository.Event> {
    override suspend fun emit(value: FiltersDialogRepository.Event) {
        when (value) {
            is FiltersDialogRepository.Event.OpenFiltersDialog -> {
                activity.startActivity(SearchFiltersActivity.IntentBuilder.getDefault(activity))
            }

            is FiltersDialogRepository.Event.OpenSearchAssistant -> {
                // Search assistant requests are not handled here, so emit returns without any
                // action.
                return
            }

            is FiltersDialogRepository.Event.CloseFiltersDialog -> {
                // The two parameter sets are checked independently. A close event carrying both
                // navigates for brokerage first and then for rental, and one carrying neither does
                // nothing.
                value.saveBrokerageParameters?.let {
                    activity.navigateToBrokerageSaveSearch(it)
                }

                value.saveRentalParameters?.let {
                    activity.navigateToRentalSaveSearch(it)
                }
            }
        }
    }
}
