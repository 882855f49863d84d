/*
 * Backs a confirmation screen with a StateFlow of display state and a SharedFlow of one-shot
 * navigation events. The state holds the formatted home address, the signed-in user's first name
 * and a feature flag. All three are set once during construction and never changed afterwards. The
 * owner dashboard action fetches the user's claimed homes, matches one against the shown home's
 * listing id and emits an event carrying its claimed home id. The close action emits CloseFlow,
 * and the remaining handlers only send click or impression tracking.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.model.Address
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PartnerSellerConsultationFlowConfirmationViewModel(
    private val home: IHome,
    loginManager: LoginManager,
    private val myHomeUseCase: MyHomeUseCase,
    bouncer: Bouncer,
) : ViewModel(),
    ConfirmationViewInteractions {
    data class UiState(
        val homeAddress: String = "",
        val userFirstName: String = "",
        val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean = false,
    )

    /**
     * The feature flag is read once here, so a later change to it does not reach this screen.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            isAndroidListingFeeUpdateQ12026BouncerOn = bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026),
        ),
    )
    val uiState = _uiState.asStateFlow()

    /**
     * The element type is nullable because openOwnerDashboard can emit null, so collectors must
     * expect it. A shared flow made with no replay drops values emitted while nothing is
     * collecting.
     */
    private val _event = MutableSharedFlow<PartnerSellerConsultationFlowConfirmationEvent?>()
    val event = _event.asSharedFlow()

    /**
     * The lambda supplies the page name used by every click and impression sent from this model.
     */
    private val trackingController = TrackingController { "scf_partner_confirmation" }

    /**
     * Runs after the flag is set, so the copy keeps that flag and fills in the address and the
     * login's first name, or an empty string when no one is signed in.
     */
    init {
        _uiState.value = _uiState.value.copy(
            homeAddress = getFormattedAddress(home.address),
            userFirstName = loginManager.currentLogin?.firstName ?: "",
        )
    }

    override fun openOwnerDashboard() {
        trackingController.trackClick {
            section = "confirmation_screen_no_agent"
            target = "view_owner_dashboard_cta"
        }

        viewModelScope.launch {
            // If the fetch throws, the result is null and the coroutine ends without emitting
            // anything.
            val claimedHomes = runCatching { myHomeUseCase.fetchClaimedHomes() }.getOrNull() ?: return@launch
            // Only the first home whose listing id matches the shown home is used, because the
            // return below ends the coroutine. If no home matches, no event is sent.
            claimedHomes.homes.forEach { search ->
                if (search.listingId == home.listingId) {
                    // A claimed home id is only read from GISProtoHomeWrapper instances; any other
                    // home type yields null here.
                    val claimedHomeId = (search as? GISProtoHomeWrapper)?.getClaimedHomeId()
                    // Emitted even when the matching home has no claimed home id
                    _event.emit(
                        claimedHomeId?.toString()?.let {
                            PartnerSellerConsultationFlowConfirmationEvent.OpenOwnerDashboard(it)
                        },
                    )
                    return@launch
                }
            }
        }
    }

    override fun onCloseTapped() {
        viewModelScope.launch {
            _event.emit(PartnerSellerConsultationFlowConfirmationEvent.CloseFlow)
        }
    }

    override fun onViewPresented() {
        trackingController.trackImpression {
            section = "confirmation_screen_no_agent"
        }
    }

    /**
     * The three FAQ handlers differ only in the target name passed to trackFaqClick.
     */
    override fun onFirstFaqTapped() {
        trackFaqClick("can_i_get_1_5_percent_listing_fee_question")
    }

    override fun onSecondFaqTapped() {
        trackFaqClick("what_is_a_redfin_partner_agent")
    }

    override fun onThirdFaqTapped() {
        trackFaqClick("what_benefits_working_with_redfin_partner_agent")
    }

    private fun trackFaqClick(faqName: String) {
        trackingController.trackClick {
            section = "faq"
            target = faqName
        }
    }

    /**
     * For example, street "1 Main St", city "Springfield", state "IL" and postal code "62701" give
     * "1 Main St, Springfield, IL 62701". A null part would print as the text null.
     */
    private fun getFormattedAddress(address: Address) =
        "${address.street}, ${address.city}, ${address.state} ${address.postalCode}"
}
