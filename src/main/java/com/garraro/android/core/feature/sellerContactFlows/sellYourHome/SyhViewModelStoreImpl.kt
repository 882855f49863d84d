/*
 * Hands out the sell-your-home flow's screen view models on demand and funnels their events into
 * two shared flows for whoever hosts the flow. Every getter resolves a Lazy, and when that Lazy is
 * still uninitialized it first launches a coroutine on the given scope. That coroutine collects
 * the view model's events while the lifecycle owner is at least CREATED and re-emits them on
 * syhEvent or scfEvent. Search-address events are translated into SyhEvent values instead of being
 * forwarded as they are. Because wiring happens on first read, a view model's events reach the
 * host only after some caller has read its getter.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.feature.searchAddress.SearchAddressViewModel
import com.garraro.android.core.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The Lazy parameters keep each screen view model unbuilt until its getter is read, while
 * coroutineScope and lifecycleOwner bound how long each forwarding collector lives.
 */
class SyhViewModelStoreImpl(
    private val lazySharedViewModel: Lazy<SyhSharedViewModel>,
    private val lazyAddressViewModel: Lazy<SyhAddressViewModel>,
    internal val lazySearchAddressViewModel: Lazy<SearchAddressViewModel>,
    private val lazyOutOfServiceViewModel: Lazy<SyhOutOfServiceViewModel>,
    private val lazyHowSoonViewModel: Lazy<SyhHowSoonViewModel>,
    private val lazyConciergeViewModel: Lazy<SyhConciergeViewModel>,
    internal val lazyAboutYourselfViewModel: Lazy<SyhAboutYourselfViewModel>,
    private val lazyConfirmationViewModel: Lazy<SyhConfirmationViewModel>,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
) : SyhViewModelStore {

    override val sharedViewModel: SyhSharedViewModel
        get() = provideViewModel(lazySharedViewModel)

    override val addressViewModel: SyhAddressViewModel
        get() = provideViewModel(lazyAddressViewModel)

    override val searchAddressViewModel: SearchAddressViewModel
        get() {
            // The check happens before value is read below, so only the first read launches a
            // collector; that read initializes the Lazy, and later reads skip the launch.
            if (!lazySearchAddressViewModel.isInitialized()) {
                coroutineScope.launch {
                    // repeatOnLifecycle runs the block while the owner is at least CREATED and
                    // cancels it once the owner drops below that state, which stops the forwarding
                    // at destruction.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        lazySearchAddressViewModel.value.event.collect { event ->
                            when (event) {
                                is SearchAddressViewModel.SearchAddressEvent.SearchAddressResultClicked -> {
                                    // A click without a home is skipped for this event only, so
                                    // AddressSearchComplete never carries a null home.
                                    val home = event.home ?: return@collect
                                    _syhEvent.emit(SyhEvent.AddressSearchComplete(home))
                                }
                                is SearchAddressViewModel.SearchAddressEvent.SearchAddressBack -> {
                                    _syhEvent.emit(SyhEvent.NavigateBack)
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
            return lazySearchAddressViewModel.value
        }

    override val outOfServiceViewModel: SyhOutOfServiceViewModel
        get() = provideViewModel(lazyOutOfServiceViewModel)

    override val howSoonViewModel: SyhHowSoonViewModel
        get() = provideViewModel(lazyHowSoonViewModel)

    override val conciergeViewModel: SyhConciergeViewModel
        get() = provideViewModel(lazyConciergeViewModel)

    override val aboutYourselfViewModel: SyhAboutYourselfViewModel
        get() {
            // Same first-read guard as the search getter, but this view model exposes two event
            // streams that are forwarded unchanged.
            if (!lazyAboutYourselfViewModel.isInitialized()) {
                coroutineScope.launch {
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        lazyAboutYourselfViewModel.value.syhEvent.collect { _syhEvent.emit(it) }
                    }
                }

                // A second coroutine is needed because collect suspends for as long as its flow
                // keeps running, so one block could not collect both streams.
                coroutineScope.launch {
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        lazyAboutYourselfViewModel.value.scfEvent.collect { _scfEvent.emit(it) }
                    }
                }
            }
            return lazyAboutYourselfViewModel.value
        }

    override val confirmationViewModel: SyhConfirmationViewModel
        get() = provideViewModel(lazyConfirmationViewModel)

    /*
     * Returns the ViewModel behind the given Lazy. On first access, its events are
     * re-emitted as SYH-level events while the lifecycle is at least CREATED.
     */
    private fun <T : SyhBaseViewModel> provideViewModel(viewModel: Lazy<T>): T {
        if (!viewModel.isInitialized()) {
            coroutineScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.value.event.collect { _syhEvent.emit(it) }
                }
            }
        }
        // Reading value here initializes the Lazy, which makes any later call for the same Lazy
        // skip the launch above.
        return viewModel.value
    }

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and events emitted while nobody collects are dropped.
     */
    private val _syhEvent = MutableSharedFlow<SyhEvent>()
    override val syhEvent: SharedFlow<SyhEvent> = _syhEvent

    /**
     * Only the about-yourself view model feeds this flow.
     */
    private val _scfEvent = MutableSharedFlow<ScfEvent>()
    override val scfEvent: SharedFlow<ScfEvent> = _scfEvent
}
