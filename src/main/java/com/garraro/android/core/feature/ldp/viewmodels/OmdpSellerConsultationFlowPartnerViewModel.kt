/*
 * Turns the listing-details state holder's home and ask-an-agent result into a UiState for a
 * seller consultation section, and turns user taps into one-shot Events. Two collectors start in
 * init. One caches the latest non-null home. The other reacts to each distinct non-null result by
 * building the price range and choosing a partner-assigned, loaded or error state. refreshData can
 * later switch a content state to AlreadyRequested by reusing its price range. Both
 * onReceiveAskAnAgentResult and refreshData read home, so they throw if they run before any
 * non-null home has been collected.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase.PriceRange
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.model.bouncer.Feature
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OmdpSellerConsultationFlowPartnerViewModel(
    private val ldpStateHolder: LDPStateHolder,
    private val getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase,
    private val getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase,
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val resources: Resources,
    private val tracker: ListingDetailsTracker,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
) : ViewModel(), OmdpSellerConsultationFlowPartnerViewInteractions {

    /**
     * Assigned only by the first init collector. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: IHome

    /**
     * Starts as Loading and is replaced only by onReceiveAskAnAgentResult and refreshData.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is dropped and not delivered
     * to a later subscriber.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    init {
        // Keeps home in step with the state holder, and distinctUntilChanged skips reassigning an
        // equal home.
        viewModelScope.launch {
            ldpStateHolder.state.map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home = it }
        }
        viewModelScope.launch {
            // distinctUntilChanged compares only the result, so a change to any other field
            // does not re-run this.
            ldpStateHolder.state.filter { it.askAnAgentResult != null }
                .map { it.askAnAgentResult }
                .distinctUntilChanged()
                .collectLatest { onReceiveAskAnAgentResult(it) }
        }
    }

    /**
     * The parameter type is nullable, but the only caller filters out null results.
     */
    private fun onReceiveAskAnAgentResult(askAnAgentResult: AskAnAgentResult?) {
        viewModelScope.launch {
            val showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home)
            val priceRange = getFormattedPriceRangeFromAskAnAgentResultUseCase(
                askAnAgentResult,
            )
            // An invalid range always ends in Error, whoever is logged in.
            if (priceRange.isValid) {
                // The buyside agent is used only when the current login is flagged as assigned to
                // a partner agent. With no login, a false flag or a null buyside agent, the state
                // falls through to Loaded.
                val assignedAgent = if (loginManager.currentLogin
                        ?.isCurrentlyAssignedToPartnerAgent == true
                ) {
                    loginManager.currentLogin?.customerAgentsAndStatuses?.buysideAgent
                } else {
                    null
                }

                _uiState.value = if (assignedAgent != null) {
                    UiState.PartnerAgentAssigned(
                        priceRange = priceRange,
                        partnerName = assignedAgent.fullName,
                        partnerPhone = assignedAgent.phone ?: "",
                        partnerEmail = assignedAgent.email ?: "",
                        partnerPhotoUrl = assignedAgent.photoUrl ?: "",
                        partnerUrl = assignedAgent.agentUrl ?: "",
                        title = calculateHeadlineText(),
                        showRoundedButtons = showRoundedButtons,
                    )
                } else {
                    UiState.Loaded(
                        priceRange = priceRange,
                        city = home.address.city ?: "",
                        title = calculateHeadlineText(),
                        showRoundedButtons = showRoundedButtons,
                    )
                }
            } else {
                // Error carries no priceRange, so a later refreshData leaves it unchanged.
                _uiState.value = UiState.Error
            }
        }
    }

    /**
     * Checks are made in order and the first match wins. VARIANT_1 gets the explore-options title
     * and VARIANT_2 gets an empty headline. Anything else, including the feature being off, gets
     * the default consultation title.
     */
    private fun calculateHeadlineText(): String {
        return when {
            bouncer.isOnAndOfVariant(
                Feature.ANDROID_SDP_HEADLINE_CHANGE_Q3_25,
                "VARIANT_1",
            ) -> resources.getString(R.string.listing_merchandising_sale_explore_options_title)
            bouncer.isOnAndOfVariant(
                Feature.ANDROID_SDP_HEADLINE_CHANGE_Q3_25,
                "VARIANT_2",
            ) -> ""
            else -> resources.getString(R.string.seller_consultation_flow_ldp_title)
        }
    }

    override fun onButtonClick() {
        // emit suspends until subscribers take the event, so each handler emits inside
        // viewModelScope rather than blocking the caller.
        viewModelScope.launch {
            _event.emit(Event.OnButtonClick)
        }
    }

    override fun onAgentPhoneTapped(phone: String) {
        viewModelScope.launch {
            _event.emit(Event.OpenPhoneDialer(phone))
        }
    }

    override fun onAgentEmailTapped(email: String) {
        viewModelScope.launch {
            _event.emit(Event.OpenEmailClient(email))
        }
    }

    override fun onAgentPhotoTapped(url: String) {
        viewModelScope.launch {
            _event.emit(Event.OpenAgentDetails(url))
        }
    }

    override fun onSectionImpression() {
        // Only records an impression and emits no Event.
        tracker.trackListingMerchImpression()
    }

    // Re-checks the seller consultation status and switches to the already-requested state
    // when a partner request has been received.
    fun refreshData() {
        viewModelScope.launch {
            val showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home)
            val status = getSellerConsultationStatusForUserUseCase()
            // The new state is built from the current one, so only a state with a non-null
            // priceRange can become AlreadyRequested. For example, Loaded with a range plus a
            // received partner request gives AlreadyRequested with that same range. Loading or
            // Error is returned unchanged.
            _uiState.update {
                val priceRange = it.priceRange
                if (status.partnerRequestReceived && priceRange != null) {
                    UiState.AlreadyRequested(
                        priceRange = priceRange,
                        userFirstName = loginManager.currentLogin?.firstName ?: "",
                        showRoundedButtons = showRoundedButtons,
                    )
                } else {
                    it
                }
            }
        }
    }

    sealed class UiState {
        /**
         * Null for Loading and Error and overridden with a non-null value by the three content
         * states. refreshData relies on this to tell content states apart.
         */
        open val priceRange: PriceRange? = null

        data object Loading : UiState()
        data object Error : UiState()
        data class Loaded(
            override val priceRange: PriceRange,
            val city: String,
            val title: String,
            val showRoundedButtons: Boolean,
        ) : UiState()

        data class AlreadyRequested(
            override val priceRange: PriceRange,
            val userFirstName: String,
            val showRoundedButtons: Boolean,
        ) : UiState()

        data class PartnerAgentAssigned(
            override val priceRange: PriceRange,
            val partnerName: String,
            val partnerPhone: String,
            val partnerEmail: String,
            val partnerPhotoUrl: String,
            val partnerUrl: String,
            val title: String,
            val showRoundedButtons: Boolean,
        ) : UiState()
    }

    sealed class Event {
        /**
         * Carries no data, and the collector decides what the main button does.
         */
        data object OnButtonClick : Event()

        data class OpenPhoneDialer(val phone: String) : Event()
        data class OpenEmailClient(val email: String) : Event()
        data class OpenAgentDetails(val url: String) : Event()
    }
}
