/*
 * Backs the confirmation screen of the sell-your-home flow, exposing a StateFlow of UI flags and a
 * SharedFlow of one-shot navigation events. UI callbacks either call the tracker, emit an event on
 * viewModelScope, or pass a private Intent to reduce, which copies State. Property details sent
 * through handleInput trigger a fetch of claimed homes. A match stores the claimed home id and
 * unblocks the CTA, and onViewOwnerDashboard needs that id to launch the dashboard.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhEvent
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.model.SyhPropertyDetails
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.uikit.util.DisplayUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SyhConfirmationViewModel @AssistedInject constructor(
    private val myHomeUseCase: MyHomeUseCase,
    displayUtil: DisplayUtil,
    private val tracker: SyhConfirmationTracker,
    bouncer: Bouncer,
    @Assisted("inquirySource") private val inquirySource: InquirySource?,
) : BaseViewModel(), SyhBaseViewModel, SyhConfirmationUiHandler {
    /**
     * Stays null until onSetPropertyDetails finds a matching claimed home that is a
     * GISProtoHomeWrapper with a claimed home id.
     */
    private var claimedHomeId: String? = null

    /**
     * The tablet and Bouncer flags are read once at construction, and blockCta starts true from
     * the State default.
     */
    private val _state = MutableStateFlow(
        State(
            isTablet = displayUtil.isTablet(),
            isAndroidListingFeeUpdateQ12026BouncerOn = bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)
        )
    )
    val state: StateFlow<State> = _state
    /**
     * With no replay or buffer, an event emitted while nothing collects is lost. While collectors
     * exist, emit suspends until each has received it.
     */
    private val _event = MutableSharedFlow<SyhEvent>()
    override val event: SharedFlow<SyhEvent> = _event

    init {
        tracker.inquirySource = inquirySource
    }

    override fun onViewOwnerDashboard() {
        tracker.onOwnerDashboardClicked()
        // When the flow was opened from the owner dashboard, returning is enough, so the return
        // skips launching a second dashboard.
        if (inquirySource == InquirySource.OWNER_DASHBOARD) {
            viewModelScope.launch {
                _event.emit(SyhEvent.NavigateBack)
            }
            return
        }
        // If the claimed-home lookup has not finished or found no match, the click is only tracked
        // and nothing is emitted.
        claimedHomeId?.let {
            viewModelScope.launch(Dispatchers.Main) {
                _event.emit(SyhEvent.LaunchOwnerDashboard(it))
            }
        }
    }

    /**
     * Screen and FAQ impressions are tracked on every call, but the "did you know" impression only
     * when concierge is supported.
     */
    override fun trackScreenImpression(conciergeIsSupported: Boolean) {
        tracker.onScreenViewed()
        tracker.onFaqViewed()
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

    /**
     * Each branch replaces the state through update, which reapplies the copy if another update
     * raced it.
     */
    private fun reduce(intent: Intent) {
        when (intent) {
            is Intent.DisplayDisclaimerDialog -> _state.update {
                it.copy(displayDisclaimerDialog = true)
            }

            is Intent.DismissDialogs -> _state.update {
                it.copy(displayDisclaimerDialog = false)
            }

            is Intent.SetCtaIsBlocked -> _state.update {
                it.copy(blockCta = intent.isBlocked)
            }
        }
    }

    fun handleInput(input: Input) {
        when (input) {
            is Input.SetPropertyDetails -> onSetPropertyDetails(input.propertyDetails, input.inquiryId)
        }
    }

    /**
     * The fetch runs asynchronously, while the inquiryId below is set right away, before any
     * result. Any exception from the fetch, or a null homes list, ends the coroutine with the CTA
     * still blocked.
     */
    private fun onSetPropertyDetails(propertyDetails: SyhPropertyDetails, inquiryId: Int? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            // Matching compares the string form of each home's propertyId, so a home with id 123
            // matches a propertyId of "123".
            val claimedHomes = runCatching { myHomeUseCase.fetchClaimedHomes() }.getOrNull()?.homes ?: return@launch
            // Only a matching claimed home unblocks the CTA.
            claimedHomes.find { it.propertyId.toString() == propertyDetails.propertyId }
                ?.let { home ->
                    claimedHomeId = (home as? GISProtoHomeWrapper)?.getClaimedHomeId()?.toString()
                    // The CTA is unblocked on any match, even when the cast fails and
                    // claimedHomeId stays null.
                    reduce(Intent.SetCtaIsBlocked(false))
                }
        }

        // A null inquiryId keeps whatever value the tracker already holds.
        if (inquiryId != null) {
            tracker.inquiryId = inquiryId
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted("inquirySource") inquirySource: InquirySource?): SyhConfirmationViewModel
    }

    companion object {
        /**
         * Static method for getting a ViewModelProvider.Factory using the given SyhConfirmationViewModel.Factory.
         *
         * @param factory The SyhConfirmationViewModel.Factory to get the ViewModelProvider.Factory from.
         * @param inquirySource The InquirySource to pass to the created ViewModel.
         * @return The ViewModelProvider.Factory.
         */
        fun provideFactory(factory: Factory, inquirySource: InquirySource?): ViewModelProvider.Factory {
            // Whatever modelClass is requested, this factory returns a SyhConfirmationViewModel
            // built with the captured inquirySource.
            return object: ViewModelProvider.Factory {
                override fun <T: ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(inquirySource) as T
                }
            }
        }
    }

    sealed class Input {
        data class SetPropertyDetails(
            val propertyDetails: SyhPropertyDetails,
            val inquiryId: Int? = null
        ) : Input()
    }

    /**
     * Only reduce consumes these, so UI code can change state only through the handler methods.
     */
    private sealed class Intent {
        data object DismissDialogs: Intent()
        data object DisplayDisclaimerDialog: Intent()
        data class SetCtaIsBlocked(val isBlocked: Boolean): Intent()
    }

    data class State(
        val displayDisclaimerDialog: Boolean = false,
        val blockCta: Boolean = true,
        val isTablet: Boolean = false,
        val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean = false,
    ) {
        companion object {
            /**
             * Equals the defaults: no dialog, CTA blocked, not tablet, flag off.
             */
            val trivial = State()
        }
    }
}
