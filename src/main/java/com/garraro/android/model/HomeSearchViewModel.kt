/*
 * Relays save-search requests to observers as one-shot events and tracks which saved search is
 * active, either brokerage by a numeric id or rental by a string id. It also reads and writes the
 * last selected tab through an optional use case that must be assigned before tab calls have any
 * effect.
 */
package com.garraro.android.model

import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject

class HomeSearchViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Events>()
    val events: LiveEvent<Events> = _events.asLiveEvent()

    /**
     * Assigned from outside after construction. While it is null, updateLastTab does nothing and
     * shouldShowMap returns true.
     */
    var lastTabUseCase: LastTabUseCase? = null

    /**
     * The save methods only post these events. Whatever observes them has to carry out the save.
     */
    sealed class Events {
        data class SaveBrokerageSearch(val brokerageSearchParameters: BrokerageSearchParameters) :
            Events()

        data class SaveRentalSearch(val rentalSearchParameters: RentalSearchParameters) : Events()
    }

    private val _savedSearchStatus: LiveStateProcessor<SavedSearchStatus> =
        LiveStateProcessor(SavedSearchStatus.Inactive)
    val savedSearchStatus: LiveState<SavedSearchStatus> = _savedSearchStatus.asLiveState()

    fun isSavedSearchActive() = savedSearchStatus.value is SavedSearchStatus.Active

    fun saveBrokerageSearch(brokerageSearchParameters: BrokerageSearchParameters) {
        _events.postEvent(Events.SaveBrokerageSearch(brokerageSearchParameters))
    }

    fun saveRentalSearch(rentalSearchParameters: RentalSearchParameters) {
        _events.postEvent(Events.SaveRentalSearch(rentalSearchParameters))
    }

    /**
     * A non-negative id marks the search active, and a negative id such as -1 sets Inactive. Each
     * call replaces the whole status, so a brokerage search displaces any active rental search.
     */
    fun setBrokerageSavedSearch(savedSearchId: Long) {
        _savedSearchStatus.postValue(
            if (savedSearchId >= 0) {
                SavedSearchStatus.Active(savedSearchId, "") // set "" for renting saved search id
            } else {
                SavedSearchStatus.Inactive
            }
        )
    }

    /**
     * An empty id sets Inactive. Any other id marks the search active with -1 in the brokerage
     * slot.
     */
    fun setRentalSavedSearch(savedSearchId: String) {
        _savedSearchStatus.postValue(
            if (savedSearchId.isNotEmpty()) {
                SavedSearchStatus.Active(
                    -1L,
                    savedSearchId
                ) // set "-1L" for brokerage saved search id
            } else {
                SavedSearchStatus.Inactive
            }
        )
    }

    fun clearSavedSearch() {
        _savedSearchStatus.postValue(SavedSearchStatus.Inactive)
    }

    sealed class SavedSearchStatus {
        /**
         * Only one id is meaningful. The other holds the sentinel -1L or "".
         */
        data class Active(val savedSearchId: Long, val rentalSavedSearchId: String) :
            SavedSearchStatus()

        object Inactive : SavedSearchStatus()
    }

    fun updateLastTab(tabPage: TabPage) {
        lastTabUseCase?.setLastSelectedTab(tabPage)
    }

    /**
     * This is plain let, not ?.let. With no use case, it is null, not FindHomes, so the result is
     * true; any tab other than FindHomes also yields true.
     */
    fun shouldShowMap() = lastTabUseCase?.getLastSelectedTab().let {
        if (it is TabPage.FindHomes) {
            it.isMap
        } else {
            true
        }
    }
}
