/*
 * Hands out the view models of the sell-your-home screens, each created lazily on first request,
 * and merges their events into two shared flows that one observer can collect. Every getter first
 * checks whether its Lazy is initialized. If it is not, the getter launches a coroutine in the
 * given scope that forwards that view model's events into syhEvent or scfEvent while the lifecycle
 * owner is at least CREATED, and then returns the instance. Because the check runs before the
 * first value access, a later request for the same view model does not start another collector.
 * Search-address events are translated into flow events, while the other view models' events pass
 * through unchanged.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.feature.searchAddress.SearchAddressViewModel
import com.garraro.android.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SyhViewModelStoreImpl(
    private val lazySharedViewModel: Lazy<SyhSharedViewModel>,
    private val lazyAddressViewModel: Lazy<SyhAddressViewModel>,
    private val lazySearchAddressViewModel: Lazy<SearchAddressViewModel>,
    private val lazyOutOfServiceViewModel: Lazy<SyhOutOfServiceViewModel>,
    private val lazyHowSoonViewModel: Lazy<SyhHowSoonViewModel>,
    private val lazyConciergeViewModel: Lazy<SyhConciergeViewModel>,
    private val lazyAboutYourselfViewModel: Lazy<SyhAboutYourselfViewModel>,
    private val lazyConfirmationViewModel: Lazy<SyhConfirmationViewModel>,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner
) : SyhViewModelStore {

    /**
     * Has no replay and no buffer, so emit suspends until every current subscriber has taken the
     * event, and events emitted while nobody collects are lost.
     */
    private val _syhEvent: MutableSharedFlow<SyhEvent> = MutableSharedFlow()
    override val syhEvent: SharedFlow<SyhEvent> = _syhEvent

    /**
     * Carries events for the wider seller contact flow; only the about-yourself view model feeds
     * it.
     */
    private val _scfEvent: MutableSharedFlow<ScfEvent> = MutableSharedFlow()
    override val scfEvent: SharedFlow<ScfEvent> = _scfEvent

    override fun getSharedViewModel(): SyhSharedViewModel = provideViewModel(lazySharedViewModel)

    override fun getAddressViewModel(): SyhAddressViewModel = provideViewModel(lazyAddressViewModel)

    override fun getSearchAddressViewModel(): SearchAddressViewModel {
        // This check must stay ahead of the value read below, because reading value first would
        // initialize the Lazy and skip the collector setup entirely.
        if (!lazySearchAddressViewModel.isInitialized()) {
            coroutineScope.launch {
                // Collection restarts each time the owner reaches CREATED again and is cancelled
                // when the owner drops below it, so nothing is forwarded after destruction.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    lazySearchAddressViewModel.value.event.collect { event ->
                        when (event) {
                            is SearchAddressViewModel.SearchAddressEvent.SearchAddressResultClicked -> {
                                // A clicked result whose home is null emits nothing, so the flow
                                // stays on the search screen.
                                event.home?.let { home ->
                                    _syhEvent.emit(SyhEvent.AddressSearchComplete(home))
                                }
                            }
                            is SearchAddressViewModel.SearchAddressEvent.SearchAddressBack -> {
                                _syhEvent.emit(SyhEvent.NavigateBack)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        return lazySearchAddressViewModel.value
    }

    override fun getOutOfServiceViewModel(): SyhOutOfServiceViewModel =
        provideViewModel(lazyOutOfServiceViewModel)

    override fun getHowSoonViewModel(): SyhHowSoonViewModel =
        provideViewModel(lazyHowSoonViewModel)

    override fun getConciergeViewModel(): SyhConciergeViewModel =
        provideViewModel(lazyConciergeViewModel)

    override fun getAboutYourselfViewModel(): SyhAboutYourselfViewModel {
        // This view model exposes two separate streams, so two collectors are launched, one
        // feeding each outgoing flow.
        if (!lazyAboutYourselfViewModel.isInitialized()) {
            coroutineScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    lazyAboutYourselfViewModel.value.syhEvent.collect {
                        _syhEvent.emit(it)
                    }
                }
            }

            coroutineScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    lazyAboutYourselfViewModel.value.scfEvent.collect {
                        _scfEvent.emit(it)
                    }
                }
            }
        }
        return lazyAboutYourselfViewModel.value
    }

    override fun getConfirmationViewModel(): SyhConfirmationViewModel =
        provideViewModel(lazyConfirmationViewModel)

    /**
     * Used by every view model whose single event stream already carries SyhEvent values. Those
     * values are re-emitted as they are, with no mapping.
     */
    private fun <T : SyhBaseViewModel> provideViewModel(viewModel: Lazy<T>): T {
        if (!viewModel.isInitialized()) {
            coroutineScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.value.event.collect {
                        _syhEvent.emit(it)
                    }
                }
            }
        }
        return viewModel.value
    }
}
