/*
 * Backs the confirmation screen of the seller consultation flow. At construction it fills a
 * UiState once with the home's formatted address and the signed-in user's first name. After that
 * it turns screen actions into analytics calls and one-shot events. The view reads uiState for
 * display and event for navigation. openOwnerDashboard looks the home up among the user's claimed
 * homes on IO before it emits. Events go through a SharedFlow without replay, so an event emitted
 * while nothing collects is lost.
 */
package com.garraro.android.feature.sellerConsultationFlow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.analytics.TrackingController
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.model.Address
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PartnerSellerConsultationFlowConfirmationViewModel(
    private val home: IHome,
    loginManager: LoginManager,
    private val myHomeUseCase: MyHomeUseCase,
) : ConfirmationViewInteractions, ViewModel() {
    // UiState
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The element type is nullable because openOwnerDashboard emits null when the matched home has
     * no claimed home id, so collectors must handle a null event.
     */
    private val _event = MutableSharedFlow<PartnerSellerConsultationFlowConfirmationEvent?>()
    val event: SharedFlow<PartnerSellerConsultationFlowConfirmationEvent?> = _event.asSharedFlow()

    private val trackingController =
        TrackingController { "scf_partner_confirmation" }

    init {
        val formattedAddress = home.address.getFormattedAddress()
        // With no current login, the greeting name falls back to an empty string.
        val userFirstName = loginManager.getCurrentLogin()?.firstName ?: ""

        _uiState.value =
            _uiState.value.copy(
                homeAddress = formattedAddress,
                userFirstName = userFirstName,
            )
    }

    override fun openOwnerDashboard() {
        trackingController.trackClick {
            section = "confirmation_screen_no_agent"
            target = "view_owner_dashboard_cta"
        }

        viewModelScope.launch {
            // blockingGet runs on IO so the main thread is not held. Any exception, a result that
            // is not a GISHomeSearchResult, or null homes ends the coroutine without emitting
            // anything.
            val homes = try {
                withContext(Dispatchers.IO) {
                    myHomeUseCase.getClaimedHomes().blockingGet() as? GISHomeSearchResult
                }
            } catch (e: Exception) {
                null
            }?.homes ?: return@launch
            // Nothing is emitted when the home is not among the claimed homes
            val userHome = homes.find { it.listingId == home.listingId } ?: return@launch

            // Only get the claimedHomeId if the user's home is a Proto Home. if it's not this will be null
            val claimedHomeId = (userHome as? GISProtoHomeWrapper)?.claimedHomeId

            // Emits OpenOwnerDashboard carrying the id as a string, or emits null when the home is
            // not a GISProtoHomeWrapper or its claimedHomeId is null.
            _event.emit(
                claimedHomeId?.let {
                    PartnerSellerConsultationFlowConfirmationEvent.OpenOwnerDashboard(
                        it.toString(),
                    )
                },
            )
        }
    }

    override fun onCloseTapped() {
        viewModelScope.launch { _event.emit(PartnerSellerConsultationFlowConfirmationEvent.CloseFlow) }
    }

    override fun onViewPresented() {
        trackingController.trackImpression {
            section = "confirmation_screen_no_agent"
        }
    }

    /**
     * The three FAQ taps share one tracking helper and differ only in the target name they send.
     */
    override fun onFirstFaqTapped() =
        trackFaqClick("can_i_get_1_5_percent_listing_fee_question")

    override fun onSecondFaqTapped() =
        trackFaqClick("what_is_a_redfin_partner_agent")

    override fun onThirdFaqTapped() =
        trackFaqClick("what_benefits_working_with_redfin_partner_agent")

    private fun trackFaqClick(faqName: String) {
        trackingController.trackClick {
            section = "faq"
            target = faqName
        }
    }

    /**
     * Example: street "1 Main St", city "Springfield", state "IL" and postalCode "62701" give "1
     * Main St, Springfield, IL 62701".
     */
    private fun Address.getFormattedAddress(): String = "$street, $city, $state $postalCode"

    data class UiState(
        val homeAddress: String = "",
        val userFirstName: String = "",
    )
}
