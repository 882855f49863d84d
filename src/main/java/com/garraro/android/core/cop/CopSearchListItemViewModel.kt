/*
 * Fetches the promotional item for a search results list, publishes it as state and events through
 * the base class, and splices it into the result list. getCopDataForSearchList either posts a
 * disabled state or starts a request whose result reaches handleUpdateCopDataResponse, which
 * stores currentCopItem. addCopItemsIntoSearchList inserts whatever item is stored at that moment,
 * so it relies on a response having arrived.
 */
package com.garraro.android.core.cop

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.domain.model.home.MappableSearchResult

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

open class CopSearchListItemViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val copUseCase: CopUseCase,
    private val savedSearchUseCase: SavedSearchUseCase
) : BaseCopViewModel(loginManager, copUseCase, savedSearchUseCase) {
    data class SearchExperienceLoaded(val copRiftParams: CopRiftParams, val copREFExperimentFlag: CopREFExperimentFlag?): CopEvent()

    private var copDisposable: Disposable? = null

    override val logTag: String
        get() = "CopSearchListItemVM"

    fun getCopDataForSearchList(brokerageSearchParameters: BrokerageSearchParameters) {
        if (copUseCase.isCopInSearchListEnabled()) {
            updateCopData(brokerageSearchParameters)
        } else {
            _state.postValue(BaseCopViewModel.CopItemState.CopDisabled.BouncerOff)
        }
    }

    /**
     * Handles adding an item into the search list at position 6.
     */
    fun addCopItemsIntoSearchList(searchList: List<MappableSearchResult>): List<MappableSearchResult> =
        if (searchList.size < COP_SEARCH_LIST_WIDGET_POSITION) {
            // With fewer than six results the item goes at the end, e.g. a three-item list gets it
            // at index 3.
            searchList.toMutableList().also { list -> list.add(searchList.size, currentCopItem) }
        } else {
            // Otherwise it takes index 5, the sixth slot, shifting the old sixth result down, so a
            // ten-item list becomes eleven.
            searchList.toMutableList().also { list -> list.add(COP_SEARCH_LIST_WIDGET_POSITION - 1, currentCopItem) }
        }

    private fun updateCopData(brokerageSearchParameters: BrokerageSearchParameters) {
        // Disposes any earlier request first, so a slower older response cannot overwrite a newer
        // one.
        copDisposable?.let { dispose(it) }
        copDisposable = copUseCase.getCopDataForSearchList(brokerageSearchParameters).subscribeScoped(
            ::onCopItemError,
            ::handleUpdateCopDataResponse
        )
    }

    @VisibleForTesting
    internal fun handleUpdateCopDataResponse(item: CopItem) {
        // An item equal to the stored one posts no new state or event.
        if (item == currentCopItem) {
            return
        }
        currentCopItem = item

        // Nothing is stored before NoResults is posted, so a later equal Nothing is skipped as
        // well.
        if (item is CopItem.Nothing) {
            _state.postValue(BaseCopViewModel.CopItemState.CopDisabled.NoResults)
            return
        }

        // Only these two kinds emit the loaded event with their tracking params, yet every item
        // other than Nothing still reaches Ready.
        if (item is CopItem.GenericUrl || item is CopItem.SaveYourSearch) {
            _event.postEvent(SearchExperienceLoaded(item.copRiftParams, item.copREFExperimentFlag))
        }

        _state.postValue(BaseCopViewModel.CopItemState.Ready(item))
    }

    class Factory(
        private val loginManager: LoginManager,
        private val copUseCase: CopUseCase,
        private val savedSearchUseCase: SavedSearchUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and returns a new instance of this view model cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CopSearchListItemViewModel(loginManager, copUseCase, savedSearchUseCase) as T
    }
}
