/*
 * Exposes a premier listing view model as a listing-details item whose state is either Hidden or
 * Loaded, and turns banner clicks into a request to launch the premier benefits dialog. The init
 * block reads viewModel, which forces a lazy chain: the premier view model needs the tour date
 * picker, which needs the unified tour view model, which needs the ask-a-question view model. A
 * snapshot flow in viewModelScope copies the premier UI state into the item state. The event
 * observer added in init is removed in onCleared.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.toFlowable
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PremierBannerWrapperViewModel @Inject constructor(
    override val home: IHome,
    premierLdpViewModelFactory: PremierLdpViewModel.Factory,
    tourDatePickerViewModelFactory: TourDatePickerViewModel.Factory,
    unifiedTourViewModelFactory: UnifiedTourViewModel.Factory,
    askAQuestionViewModelFactory: AskAQuestionViewModel.Factory,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val listingDetailsTracker: ListingDetailsTracker
) : ViewModel(), ListingDetailsItemViewModel<PremierBannerWrapperState> {

    private val askAQuestionViewModel by lazy { askAQuestionViewModelFactory.create(home) }
    private val unifiedTourViewModel by lazy {
        // The ask-a-question state is passed on as a Flowable, so the first read here also creates
        // askAQuestionViewModel.
        unifiedTourViewModelFactory.create(askAQuestionViewModel.state.toFlowable(), home)
    }
    private val tourDatePickerViewModel by lazy {
        tourDatePickerViewModelFactory.create(
            unifiedTourState = unifiedTourViewModel.unifiedTourState.toFlowable(),
            trackingController = TrackingController(
                true,
                listingDetailsTracker.pageNameProvider
            ),
            home = home
        )
    }

    /**
     * init reads this first, so the whole lazy chain is built while this object is constructed,
     * not on later demand.
     */
    val viewModel by lazy {
        premierLdpViewModelFactory.create(
            home = home,
            tourDatePickerViewModel = tourDatePickerViewModel
        )
    }

    /**
     * Starts Hidden, so nothing is shown until the premier state reports DataLoaded.
     */
    private val itemState = mutableStateOf<PremierBannerWrapperState>(PremierBannerWrapperState.Hidden)

    /**
     * Only BannerClicked is forwarded, and every other event is ignored.
     */
    private val premierEventObserver = Observer<PremierLdpViewModel.Event> {
        when (it) {
            is PremierLdpViewModel.Event.BannerClicked -> listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchPremierBenefitsDialog
            )
            else -> {}
        }
    }

    override val item: PremierBannerWrapperState
        get() = itemState.value

    init {
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        viewModel.events.observeForever(premierEventObserver)

        // Show the banner once the premier data has loaded
        snapshotFlow { viewModel.premierUiState }.onEach {
            // Any UiState other than DataLoaded sets Hidden again, so a banner that is already
            // shown disappears if the state later changes.
            when (it) {
                is UiState.DataLoaded -> {
                    setItem(PremierBannerWrapperState.Loaded(viewModel))
                }
                else -> setItem(PremierBannerWrapperState.Hidden)
            }
        }.launchIn(viewModelScope)
    }

    private fun setItem(state: PremierBannerWrapperState) {
        itemState.value = state
    }

    override fun onCleared() {
        // Pairs the observeForever call in init; without this the observer would stay registered
        // after this view model is cleared.
        viewModel.events.removeObserver(premierEventObserver)
        super.onCleared()
    }
}
