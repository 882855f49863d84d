/*
 * Backs the seller-consult section of the listing details screen with Compose-observable state,
 * and turns taps in that section into tracking calls and events on the shared event manager. At
 * construction, a coroutine in viewModelScope watches the shared LDP state, keeps only its
 * ask-an-agent result, skips repeats and writes a Loaded state. The feature flag is read once and
 * picks which disclaimer text the dialog shows.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SellerConsultItemViewModel @Inject constructor(
    override val home: IHome,
    private val ldpStateHolder: LDPStateHolder,
    bouncer: Bouncer,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<SellerConsultState>,
    SellerConsultUiHandler {

    /**
     * Compose MutableState, so composables reading item recompose when the collector writes;
     * Hidden until the LDP state first emits.
     */
    private val itemState: MutableState<SellerConsultState> = mutableStateOf(SellerConsultState.Hidden)

    override val item: SellerConsultState
        get() = itemState.value

    /**
     * Read once per instance, so a flag change after construction does not alter this view model's
     * disclaimer choice.
     */
    private val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean =
        bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)

    init {
        viewModelScope.launch {
            // Updates to other LDP fields leave an equal askAnAgentResult, which
            // distinctUntilChanged drops; a null result still yields Loaded(null), never Hidden.
            ldpStateHolder.state
                .map { ldpState ->
                    ldpState.askAnAgentResult
                }
                .distinctUntilChanged()
                .collect { askAnAgentResult ->
                    itemState.value = SellerConsultState.Loaded(askAnAgentResult)
                }
        }
    }

    override fun onSectionImpression() {
        tracker.trackSellerConsultSectionImpression()
    }

    override fun onDisclaimerClicked() {
        // Flag on shows the current disclaimer string, off shows the legacy one; the dialog title
        // is the same either way.
        val messageId = if (isAndroidListingFeeUpdateQ12026BouncerOn) {
            R.string.ldp_seller_consult_disclaimer
        } else {
            R.string.ldp_seller_consult_disclaimer_legacy
        }
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.ShowAlertDialog(
                R.string.listing_merchandising_sale_disclaimer_title,
                messageId,
            ),
        )
    }

    override fun onSellerConsultButtonClicked() {
        tracker.trackSellerConsultClick()

        // Branch order matters: an active-like listing wins first, then SOLD; a null listing fails
        // both checks (null == true and SOLD == null are false) and gets the PDP source.
        val inquirySource = when {
            home.listing?.isActivish() == true -> InquirySource.LDP_BOTTOM_CTA_SC_PAGE
            SearchStatus.SOLD == home.listing?.searchStatus -> InquirySource.SDP_BOTTOM_CTA_SC_PAGE
            else -> InquirySource.PDP_BOTTOM_CTA_SC_PAGE
        }
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSellerConsult(
                inquirySource = inquirySource,
            ),
        )
    }

    private val _event = LiveStateProcessor<Event>(Event.None)
    val event: LiveState<Event> = _event.asLiveState()

    sealed class Event {
        data class LaunchSellerConsult(val inquirySource: InquirySource) : Event()
        data class ShowAlertDialog(
            @StringRes val titleId: Int,
            @StringRes val messageId: Int,
        ) : Event()

        data object None : Event()
    }
}
