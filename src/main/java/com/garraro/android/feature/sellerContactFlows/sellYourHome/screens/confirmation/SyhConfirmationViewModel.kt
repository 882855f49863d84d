/*
 * Drives the sell-your-home confirmation screen: it holds a small UI state, turns UI callbacks
 * into one-off navigation events and sends analytics through the injected tracker. The screen
 * first calls handleInput with the property details, which looks the property up among the user's
 * claimed homes and, on a match, unblocks the call to action and remembers the claimed home id. UI
 * callbacks either change State through reduce or emit an SyhEvent on the shared flow. The
 * owner-dashboard callback depends on that earlier lookup having stored an id.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyhConfirmationViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    displayUtil: DisplayUtil,
    private val tracker: SyhConfirmationTracker,
    @Assisted("inquirySource") private val inquirySource: InquirySource?
) : BaseViewModel(statsDUseCase), SyhBaseViewModel, SyhConfirmationUiHandler {

    /**
     * blockCta starts true and is only cleared once the property lookup finds a match; isTablet is
     * read once, when the view model is created.
     */
    data class State(
        val displayDisclaimerDialog: Boolean = false,
        val blockCta: Boolean = true,
        val isTablet: Boolean = false
    ) {
        companion object {
            val trivial = State()
        }
    }

    sealed class Input {
        data class SetPropertyDetails(val propertyDetails: SyhPropertyDetails, val inquiryId: Int? = null) : Input()
    }

    private sealed class Intent {
        object DisplayDisclaimerDialog : Intent()
        object DismissDialogs : Intent()
        data class SetCtaIsBlocked(val isBlocked: Boolean) : Intent()
    }

    private val _state = MutableStateFlow(State(isTablet = displayUtil.isTablet()))
    val state: StateFlow<State> = _state

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until current collectors take the event.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("inquirySource") inquirySource: InquirySource?
        ): SyhConfirmationViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider by passing in the inquiry source;
         * modelClass is ignored, so the cast assumes the caller asked for this class.
         */
        fun provideFactory(
            factory: Factory,
            inquirySource: InquirySource?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(inquirySource) as T
            }
        }
    }

    /**
     * Stays null until onSetPropertyDetails matches a claimed home that is a GISProtoHomeWrapper.
     */
    private var claimedHomeId: String? = null

    init {
        // Set at construction so every later tracker call carries the inquiry source.
        tracker.inquirySource = inquirySource
    }

    // region UI events:
    override fun onViewOwnerDashboard() {
        // Does nothing, neither event nor tracking, while no claimed home id is known.
        claimedHomeId?.let { homeId ->
            viewModelScope.launch(Dispatchers.Main) {
                _event.emit(SyhEvent.LaunchOwnerDashboard(homeId))
                tracker.onOwnerDashboardClicked()
            }
        }
    }

    override fun trackScreenImpression(conciergeIsSupported: Boolean) {
        tracker.onScreenViewed()
        tracker.onFaqViewed()
        // The did-you-know impression is only logged when the screen reports concierge support.
        if (conciergeIsSupported) {
            tracker.onDidYouKnowViewed()
        }
    }

    override fun onConciergeLinkClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.LaunchConcierge)
        }
    }

    override fun onLearnMoreLinkClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.LaunchDisclaimer)
        }
    }

    override fun onFaq1AsteriskLinkClicked() {
        reduce(Intent.DisplayDisclaimerDialog)
    }

    override fun onDismissDisclaimerDialog() {
        reduce(Intent.DismissDialogs)
    }

    override fun onFaq2StudyLinkClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            _event.emit(SyhEvent.LaunchSellYourHomeStudy)
        }
    }

    override fun onFaqItemClicked(target: String) {
        tracker.onFaqItemClicked(target)
    }

    // endregion

    // region Reducers:
    private fun reduce(intent: Intent) {
        // Each intent changes exactly one field through an atomic update, leaving the rest of
        // State untouched.
        when (intent) {
            Intent.DisplayDisclaimerDialog -> _state.update { it.copy(displayDisclaimerDialog = true) }
            Intent.DismissDialogs -> _state.update { it.copy(displayDisclaimerDialog = false) }
            is Intent.SetCtaIsBlocked -> _state.update { it.copy(blockCta = intent.isBlocked) }
        }
    }

    // endregion

    fun handleInput(input: Input) {
        when(input) {
            is Input.SetPropertyDetails -> {
                onSetPropertyDetails(input.propertyDetails, input.inquiryId)
            }
        }
    }

    private fun onSetPropertyDetails(propertyDetails: SyhPropertyDetails, inquiryId: Int? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            val homes = try {
                // The blocking read runs on the IO dispatcher so the main thread is never held
                // while claimed homes load.
                withContext(Dispatchers.IO) { myHomeUseCase.getClaimedHomes().blockingGet().homes }
            } catch (e: Exception) {
                // Cancellation is rethrown so scope cancellation still works; any other failure
                // just ends the lookup, leaving the CTA blocked and claimedHomeId null.
                if (e is CancellationException) throw e
                return@launch
            }

            // Unblock the CTA once the property is found among the claimed homes
            homes.firstOrNull { gisHome ->
                gisHome.propertyId.toString() == propertyDetails.propertyId
            }?.let { gisHome ->
                claimedHomeId = (gisHome as? GISProtoHomeWrapper)?.claimedHomeId?.toString()
                // A match unblocks the CTA even when the home is not a GISProtoHomeWrapper; for
                // example, propertyId 123 matches details id "123", yet claimedHomeId stays null,
                // so the dashboard link does nothing.
                reduce(Intent.SetCtaIsBlocked(isBlocked = false))
            }
        }

        // Runs right after the launch, without waiting for the lookup; a null inquiryId leaves the
        // tracker's previous value in place.
        inquiryId?.let { id -> tracker.inquiryId = id }
    }
}
