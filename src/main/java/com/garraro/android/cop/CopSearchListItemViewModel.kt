/*
 * Fetches a promoted item for the search results list and splices it into that list.
 * getCopDataForSearchList checks the feature switch and then subscribes to the use case. Each
 * response goes through handleUpdateCopDataResponse, which stores currentCopItem and posts state
 * and events. addCopItemsIntoSearchList later inserts whatever item the last response stored, so
 * it should run after a response has arrived.
 */
package com.garraro.android.cop

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.cop.BaseCopViewModel.CopEvent
import com.garraro.android.cop.BaseCopViewModel.CopItemState.CopDisabled
import com.garraro.android.cop.BaseCopViewModel.CopItemState.Ready
import com.garraro.android.cop.CopItem.GenericUrl
import com.garraro.android.cop.CopItem.SaveYourSearch
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.searchparams.BrokerageSearchParameters

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class CopSearchListItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val copUseCase: CopUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
) : BaseCopViewModel(
    statsDUseCase,
    loginManager,
    copUseCase,
    savedSearchUseCase
) {
    /**
     * Holds the live request so that a new request can cancel the earlier one before an older
     * response arrives.
     */
    private var copDisposable: Disposable? = null
    override val logTag: String = "CopSearchListItemVM"

    fun getCopDataForSearchList(brokerageSearchParameters: BrokerageSearchParameters) {
        if (copUseCase.isCopInSearchListEnabled()) {
            updateCopData(brokerageSearchParameters)
        } else {
            // With the switch off, no request is made at all.
            _state.postValue(CopDisabled.BouncerOff)
        }
    }

    /**
     * Returns a new list with the item at index min(size, 5). For example, a list of 3 becomes 4
     * with the item last, and a list of 10 gets the item sixth, shifting the rest down.
     */
    fun addCopItemsIntoSearchList(searchList: List<MappableSearchResult>): List<MappableSearchResult> {
        return if (searchList.size < COP_SEARCH_LIST_WIDGET_POSITION) {
            searchList.toMutableList().also {
                it.add(searchList.size, currentCopItem)
            }
        } else {
            searchList.toMutableList().also {
                it.add(COP_SEARCH_LIST_WIDGET_POSITION - 1, currentCopItem)
            }
        }
    }

    private fun updateCopData(brokerageSearchParameters: BrokerageSearchParameters) {
        // Disposing the previous subscription first means only the latest search parameters can
        // update state.
        copDisposable?.let { dispose(it) }
        copDisposable = subscribeScoped(
            copUseCase.getCopDataForSearchList(brokerageSearchParameters),
            ::onCopItemError,
            ::handleUpdateCopDataResponse
        )
    }

    @VisibleForTesting
    internal fun handleUpdateCopDataResponse(item: CopItem) {
        // A response equal to the stored item posts nothing, so a repeated result, including
        // repeated Nothing, does not re-post state or events.
        if (item == currentCopItem) return

        currentCopItem = item
        when (item) {
            is CopItem.Nothing -> _state.postValue(CopDisabled.NoResults)
            is GenericUrl, is SaveYourSearch -> {
                // Only these two item kinds emit SearchExperienceLoaded, and the event is posted
                // before the Ready state.
                _event.postEvent(
                    SearchExperienceLoaded(
                        copRiftParams = item.copRiftParams,
                        copREFExperimentFlag = item.copREFExperimentFlag,
                    )
                )
                _state.postValue(Ready(item))
            }
            else -> _state.postValue(Ready(item))
        }
    }

    /**
     * Ignores modelClass and always builds this view model cast to T, so it must only be asked for
     * CopSearchListItemViewModel.
     */
    class Factory(
        private val loginManager: LoginManager,
        private val copUseCase: CopUseCase,
        private val savedSearchUseCase: SavedSearchUseCase,
        private val statsDUseCase: StatsDUseCase,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CopSearchListItemViewModel(
                statsDUseCase = statsDUseCase,
                loginManager = loginManager,
                copUseCase = copUseCase,
                savedSearchUseCase = savedSearchUseCase,
            ) as T
        }
    }

    /**
     * Carries the loaded item's parameters and optional flag to observers of the event stream.
     */
    data class SearchExperienceLoaded(
        val copRiftParams: CopRiftParams,
        val copREFExperimentFlag: CopREFExperimentFlag?,
    ) : CopEvent()
}
