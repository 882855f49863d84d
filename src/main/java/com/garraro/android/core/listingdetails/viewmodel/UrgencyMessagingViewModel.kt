/*
 * Drives the urgency-messaging and activity-data section of a listing details page. At
 * construction it sets the tracker's page name and starts collecting the shared LDP state. Each
 * emission recomputes the urgency message, its UiState wrapper and the activity data, all held in
 * Compose state so the UI recomposes when they change. Tour and mortgage-text clicks read the last
 * loaded message, map it to an inquiry source, emit a tour or web-view event through the shared
 * event manager and report the click to the tracker. Tour events and message tracking need a
 * loaded message and a listing id, while activity-data tracking needs only the listing id.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.R
import com.garraro.android.core.domain.ldp.ActivityDataResult
import com.garraro.android.core.domain.ldp.GetActivityDataDisplayUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.uimodels.ActivityData
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.UrgencyMessagingTracker
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.usecase.UrgencyMessagingUseCase
import com.garraro.android.core.listingdetails.viewmodel.UrgencyMessagingContract.UrgencyMessagingUiState
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UrgencyMessagingViewModel @Inject constructor(
    override val home: IHome,
    private val urgencyMessagingUseCase: UrgencyMessagingUseCase,
    private val urgencyMessagingTracker: UrgencyMessagingTracker,
    private val eventManager: ListingDetailsEventManager,
    private val ldpStateHolder: LDPStateHolder,
    private val getActivityDataDisplayUseCase: GetActivityDataDisplayUseCase,
    private val visibilityHelper: VisibilityHelper,
    getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<UrgencyMessagingUiState> {
    /**
     * Taken from the latest ask-an-agent result and kept when later states carry none; tour events
     * read its id and type.
     */
    var agent: Agent? = null
    /**
     * Mirrors the raw use-case state, starting as Disabled, and is written only when a state
     * carries an ask-an-agent result.
     */
    override var item: UrgencyMessagingUiState by mutableStateOf(UrgencyMessagingUiState.Disabled)
        private set

    /**
     * Stays Loading until a state with an ask-an-agent result arrives; a Disabled message then
     * maps to UiState.Disabled and any other message to DataLoaded, which every click and
     * impression handler requires before acting.
     */
    var urgencyMessagingUiState: UiState<UrgencyMessagingUiState> by mutableStateOf(UiState.Loading())
        private set

    /**
     * Null before the first state and whenever the display use case returns Hide.
     */
    var activityData: ActivityData? by mutableStateOf(null)
        private set

    private val _events = LiveEventProcessor<Event>()
    val events = (_events.asLiveEvent() as LiveEvent<Event>)

    /**
     * The page name is set before collection starts, so it is in place before any loaded message
     * can be tracked.
     */
    init {
        urgencyMessagingTracker.pageName = getDetailPageRiftNameUseCase(home, AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription)
        setUrgencyMessagingState()
    }

    /**
     * Each call launches another collector in viewModelScope that runs until the view model is
     * cleared.
     */
    fun setUrgencyMessagingState() {
        viewModelScope.launch {
            // collectLatest cancels the block for an older state when a newer one arrives before
            // it finishes.
            ldpStateHolder.state.collectLatest { ldpState ->
                val askAnAgentResult = ldpState.askAnAgentResult
                // When a state has no ask-an-agent result, the previous agent, item and UiState
                // are left unchanged.
                if (askAnAgentResult != null) {
                    agent = askAnAgentResult.agent
                    val urgencyMessagingState =
                        urgencyMessagingUseCase.getUrgencyMessagingState(home, askAnAgentResult)
                    urgencyMessagingUiState =
                        if (urgencyMessagingState is UrgencyMessagingUiState.Disabled) {
                            UiState.Disabled()
                        } else {
                            UiState.DataLoaded(urgencyMessagingState)
                        }

                    item = urgencyMessagingState
                }

                val homeViewFactsDTO = ldpState.aboveTheFoldInfo?.homeViewFactsDTO
                // The time value is computed only for homes with a listing; otherwise null is
                // passed to the display use case.
                val timeOnRedfin = if (home.listing != null) {
                    visibilityHelper.getTimeOnRedfin(home, true)
                } else {
                    null
                }
                // A Show result supplies the activity data and a Hide result clears it to null.
                activityData = when (
                    val activityDataDisplayUseCaseResult =
                        getActivityDataDisplayUseCase(
                            timeOnRedfin,
                            homeViewFactsDTO?.favoriteCount,
                            homeViewFactsDTO?.totalViews,
                            home.isActivish
                        )
                ) {
                    is ActivityDataResult.Show -> activityDataDisplayUseCaseResult.activityData
                    is ActivityDataResult.Hide -> null
                }
            }
        }
    }

    fun onUntimedTourClick() {
        // Only DataLoaded yields a message; Loading or Disabled give null, so the click does
        // nothing.
        val urgencyMessagingUiState =
            (urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUiState>)?.data
        if (urgencyMessagingUiState != null && home.listingId != null) {
            // A message type with no mapping skips the tour event but is still tracked below if it
            // has a rift message type.
            val inquirySource = getInquirySource(urgencyMessagingUiState)
            if (inquirySource != null) {
                eventManager.emitEvent(
                    ListingDetailsEventManager.Event.LaunchTourHome(
                        home = home,
                        inquirySource = inquirySource,
                        agentId = agent?.id,
                        isPartnerTour =
                            agent?.agentType != AgentType.REDFIN
                    )
                )
            }

            // The 0 fallback only satisfies the type, because listingId was checked non-null just
            // above.
            urgencyMessagingUiState.riftMessageType?.let {
                urgencyMessagingTracker.trackUntimedTourClicked(
                    messageType = it,
                    home.listingId ?: 0,
                    home.propertyId,
                    timeTilesVisible = urgencyMessagingUiState.urgencyMessagingRedesign
                )
            }
        }
    }

    fun onTimedTourClick(zonedDateTime: ZonedDateTime) {
        val urgencyMessagingUiState =
            (urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUiState>)?.data
        if (urgencyMessagingUiState != null && home.listingId != null) {
            // Uses the shared mapping, as does onUntimedTourClick.
            val inquirySource = getInquirySource(urgencyMessagingUiState)
            if (inquirySource != null) {
                eventManager.emitEvent(
                    ListingDetailsEventManager.Event.LaunchTourHome(
                        home = home,
                        inquirySource = inquirySource,
                        selectedDay = zonedDateTime,
                        selectedTime = zonedDateTime,
                        agentId = agent?.id,
                        isPartnerTour =
                            agent?.agentType != AgentType.REDFIN
                    )
                )
            }

            urgencyMessagingUiState.riftMessageType?.let {
                urgencyMessagingTracker.trackTimedTourClicked(
                    messageType = it,
                    home.listingId ?: 0,
                    home.propertyId
                )
            }
        }
    }

    fun trackImpression() {
        val urgencyMessagingUiState =
            (urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUiState>)?.data
        // Reports one view per call; how often it is called is left to the caller.
        if (urgencyMessagingUiState != null && home.listingId != null) {
            urgencyMessagingUiState.riftMessageType?.let {
                urgencyMessagingTracker.trackUrgencyMessageViewed(
                    messageType = it,
                    home.listingId ?: 0,
                    home.propertyId
                )
            }
        }
    }

    fun trackActivityDataImpression() {
        // Unlike trackImpression, this needs no loaded message, only a listing id.
        home.listingId?.let { listingId ->
            urgencyMessagingTracker.trackActivityData(listingId, home.propertyId)
        }
    }

    /**
     * Maps each message type to the inquiry source used for tour events; for example, PriceDrop
     * gives LDP_PRICE_DROP_TOUR_LINK, and Disabled or any unlisted type gives null.
     */
    private fun getInquirySource(urgencyMessagingUiState: UrgencyMessagingUiState): InquirySource? {
        return when (urgencyMessagingUiState) {
            is UrgencyMessagingUiState.OfferDeadline -> {
                InquirySource.LDP_OFFER_DEADLINE_BANNER
            }

            is UrgencyMessagingUiState.HotHome -> {
                InquirySource.LDP_HOT_HOMES_TOUR_LINK
            }

            is UrgencyMessagingUiState.PopularHome -> {
                InquirySource.LDP_POPULARITY_TOUR_LINK
            }

            is UrgencyMessagingUiState.PriceDrop -> {
                InquirySource.LDP_PRICE_DROP_TOUR_LINK
            }

            is UrgencyMessagingUiState.HotMarket -> {
                InquirySource.LDP_HOT_MARKET_BANNER
            }

            is UrgencyMessagingUiState.MortgageRateDrop -> {
                InquirySource.LDP_RATES_DROP_TOUR_LINK
            }

            else -> null
        }
    }

    /**
     * stringId is compared with the string resource ids of the tapped text; any other id is
     * ignored.
     */
    fun onMortgageTextClick(stringId: Int) {
        when (stringId) {
            // Tracking runs first and is skipped without a loaded message or listing id, but the
            // web-view event is emitted either way.
            R.string.ldp_urgency_messaging_mortgage_rate_drop_learn_more -> {
                trackMortgageRateDropArticleClicked()
                eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchWebView(MORTGAGE_LEARN_MORE_URL))
            }

            R.string.ldp_urgency_messaging_mortgage_rate_drop_tour_today -> {
                // Reuses the untimed tour path, so a MortgageRateDrop message launches a tour with
                // LDP_RATES_DROP_TOUR_LINK and is tracked as an untimed tour click.
                onUntimedTourClick()
            }
        }
    }

    private fun trackMortgageRateDropArticleClicked() {
        val urgencyMessagingUiState =
            (this.urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUiState>)?.data
        // Applies the same loaded-message and listing-id gate as the other trackers, reporting
        // only when a rift message type is present.
        if (urgencyMessagingUiState != null && home.listingId != null) {
            urgencyMessagingUiState.riftMessageType?.let {
                urgencyMessagingTracker.trackMortgageRateDropArticleClicked(
                    messageType = it,
                    home.listingId ?: 0,
                    home.propertyId
                )
            }
        }
    }

    companion object {
        private const val MORTGAGE_LEARN_MORE_URL =
            "https://www.homes.example/blog/is-now-a-good-time-to-buy-a-house/"
    }

    sealed class Event {
        sealed class Tour : Event() {
            data class UntimedTourClick(val inquirySource: InquirySource) : Tour()

            data class TimedTourClick(val inquirySource: InquirySource, val tourDate: ZonedDateTime) :
                Tour()

            data object MortgageRateDropLearnMoreClick : Tour()
        }
    }
}
