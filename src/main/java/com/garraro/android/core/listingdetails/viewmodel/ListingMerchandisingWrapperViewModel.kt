/*
 * Feeds the listing-details merchandising section from the shared details-page state. The init
 * block collects the current home, and on the first home it starts two more observers: one for the
 * ask-an-agent result and one for AVM data. The agent result either hides the section or builds a
 * Loaded item through a factory-created ListingMerchandisingViewModel, choosing a listing variant
 * with market analysis or a consult variant. AVM data then fills the estimated savings on an item
 * that is already Loaded. User actions go to the tracker and are sent as events through the event
 * manager, and those events read home, so a home must have arrived first.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingItem.Loaded
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.viewmodel.ListingMerchandisingViewModel
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.EstimatedSalePriceRange
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ListingMerchandisingWrapperViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val listingMerchandisingViewModelFactory: ListingMerchandisingViewModel.Factory,
    private val tracker: ListingDetailsTracker,
    private val eventManager: ListingDetailsEventManager,
    bouncer: Bouncer,
    private val resources: Resources,
    private val appState: AppState,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase
) : ViewModel(), ListingDetailsItemViewModel<ListingMerchandisingItem>, ListingMerchandisingUiHandler {

    /**
     * Set only by the init collector. Reading it before the first non-null home throws
     * UninitializedPropertyAccessException, and that includes the click handlers below.
     */
    override lateinit var home: IHome
    /**
     * Compose state, so each reassignment recomposes the section. It stays Hidden until an agent
     * result qualifies.
     */
    override var item by mutableStateOf<ListingMerchandisingItem>(ListingMerchandisingItem.Hidden)
    /**
     * Makes sure the agent and AVM observers are launched once, not again for every new home.
     */
    private var isInitialized = false
    /**
     * Worked out again for each home. It is false when the home has no listing.
     */
    private var isRSDP = false

    /**
     * Read once at construction. It is true when the feature is on in either variant.
     */
    private val useSmallerHeader: Boolean = bouncer.isOnAndOfVariant(
        Feature.ANDROID_SDP_HEADLINE_CHANGE_Q3_25,
        "VARIANT_1"
    ) || bouncer.isOnAndOfVariant(
        Feature.ANDROID_SDP_HEADLINE_CHANGE_Q3_25,
        "VARIANT_2"
    )

    private val _event = LiveStateProcessor<Event>(Event.None)
    val event: LiveState<Event> = _event.asLiveState()

    sealed class Event {
        data object None : Event()

        data object LaunchSellerConsult : Event()

        data object LaunchHomeValueAnalysis : Event()

        data class ShowAlertDialog(
            val titleId: Int,
            val messageId: Int
        ) : Event()
    }

    init {
        viewModelScope.launch {
            // distinctUntilChanged stops a re-emitted equal home from repeating this work.
            ldpStateHolder.state.map { it.home }.filterNotNull().distinctUntilChanged()
                .collect { home ->
                    this@ListingMerchandisingWrapperViewModel.home = home
                    isRSDP = home.listing?.let {
                        AnalyticsDetailsPageType.isRecentlySoldHome(it)
                    } ?: false

                    // The observers start only after home is assigned, because
                    // onReceiveAskAnAgentResult reads home.countryCode.
                    if (!isInitialized) {
                        observeAskAnAgent()
                        observeAvm()
                        isInitialized = true
                    }
                }
        }
    }

    private fun observeAskAnAgent() {
        viewModelScope.launch {
            ldpStateHolder.state.map { it.askAnAgentResult }.filterNotNull().distinctUntilChanged()
                .collectLatest {
                    onReceiveAskAnAgentResult(it)
                }
        }
    }

    private fun observeAvm() {
        viewModelScope.launch {
            ldpStateHolder.state.map { it.avmInfo }.filterNotNull().distinctUntilChanged()
                .collectLatest {
                    onReceiveAvmData(it)
                }
        }
    }

    private fun onReceiveAvmData(data: DisplayLevelValue<AvmData>) {
        // The predicted value is scaled by 0.01 before formatting. For example, 45000000 is passed
        // as 450000.0. A missing or inaccessible value gives the em dash placeholder.
        val displayText = data.valueIfAccessible?.avmInfo?.predictedValue?.let {
            StringUtil.getFormattedPriceText(it * 0.01)
        } ?: "\u2014"

        // Savings are written only for a real value and only onto an item that is already Loaded.
        // A value that arrives while the item is Hidden is dropped.
        if (displayText != "\u2014") {
            (item as? Loaded)?.let { item = it.copy(estimatedSavings = displayText) }
        }
    }

    private fun onReceiveAskAnAgentResult(data: AskAnAgentResult) {
        // A null agent or any agent type other than REDFIN hides the section.
        if (data.agent?.agentType != AgentType.REDFIN) {
            item = ListingMerchandisingItem.Hidden
            return
        }

        val countryCode = home.countryCode
        // The helper factory needs a country code, so a home without one hides the section.
        if (countryCode == null) {
            item = ListingMerchandisingItem.Hidden
            return
        }

        val businessMarketId = data.agent?.businessMarketId
        // True only when the agent's business market id, converted to Long, is in the app-state
        // incentive set. A null id gives false.
        val sellCustomerIncentive =
            businessMarketId?.let { appState.sellToBuyCustomerIncentiveBusinessMarkets.contains(it.toLong()) }
                ?: false
        val viewModel = listingMerchandisingViewModelFactory.create(
            data,
            countryCode,
            sellCustomerIncentive
        )

        // The listing variant needs the agent to be something other than CONNECT and the helper to
        // report the home as serviced. Any other case falls through to the consult variant.
        val useListingVariant = !isPartnerAgent(data.agent) && viewModel.isRedfinServiced()
        val shouldUseRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home)

        if (useListingVariant) {
            item = Loaded(
                headerText = viewModel.calculateHeadlineText(),
                priceRange = viewModel.calculateSalePriceRangeText(),
                buttonText = resources.getString(R.string.seller_footer_button_title),
                showMarketAnalysis = !isRSDP,
                // City name with each space-separated word title-cased
                marketAnalysisCity = home.address?.city?.lowercase(Locale.ROOT)?.split(" ")
                    ?.joinToString(" ") { word ->
                        word.replaceFirstChar {
                            // For example, "NEW YORK" becomes "new york" and then "New York". A
                            // missing city gives an empty string.
                            it.titlecase(
                                Locale.ROOT
                            )
                        }
                    } ?: "",
                useSmallerHeader = useSmallerHeader,
                showRoundedButton = shouldUseRoundedButtons
            )
            // The early return keeps the consult-variant item below from overwriting this one.
            return
        }

        // In the consult variant, the range text is shown when there is no estimate or the
        // estimate is complete. A partial estimate leaves it empty, and onDisclaimerClicked then
        // picks the no-estimate message.
        val estimatedSalePriceRange: EstimatedSalePriceRange? = data.estimatedSalePriceRange
        item = Loaded(
            headerText = viewModel.calculateHeadlineText(),
            priceRange = if (estimatedSalePriceRange == null || estimatedSalePriceRange.isComplete()) viewModel.calculateSalePriceRangeText()
            else "",
            buttonText = viewModel.calculateConsultButtonText(),
            showMarketAnalysis = false,
            useSmallerHeader = useSmallerHeader,
            showRoundedButton = shouldUseRoundedButtons
        )
    }

    /**
     * Returns false for a null agent.
     */
    private fun isPartnerAgent(agent: Agent?) = agent?.agentType == AgentType.CONNECT

    /**
     * The impression and click handlers report to the tracker. The click handlers also send a
     * navigation event that carries the current home.
     */
    override fun onRequestAnalysisImpression() {
        tracker.trackHomeValueAnalysisImpression()
    }

    override fun onRequestConsultationImpression() {
        tracker.trackRequestSellerConsultImpression()
    }

    override fun onDisclaimerClicked() {
        tracker.trackListingMerchandisingDisclaimerClick()

        // False when the item is not Loaded or its range is blank, and that selects the
        // no-estimate disclaimer text.
        val hasPriceRange = (item as? Loaded)?.priceRange?.isNotBlank() == true

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.ShowAlertDialog(
                titleId = R.string.listing_merchandising_sale_disclaimer_title,
                messageId = if (hasPriceRange) R.string.listing_merchandising_sale_disclaimer
                else R.string.listing_merchandising_sale_disclaimer_title_no_estimate,
            )
        )
    }

    override fun onConsultButtonClicked() {
        tracker.trackRequestSellerConsultClick()
        // The inquiry source is fixed for this section whichever variant is showing.
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSellerConsult(
                inquirySource = InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                home = home
            )
        )
    }

    override fun onHvaButtonClicked() {
        tracker.trackHomeValueAnalysisClick()
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchHomeValueAnalysis(
                home = home,
            )
        )
    }

    /**
     * Only reports the section impression to the tracker and does not change item.
     */
    override fun onSectionImpression() {
        tracker.trackListingMerchImpression()
    }
}
