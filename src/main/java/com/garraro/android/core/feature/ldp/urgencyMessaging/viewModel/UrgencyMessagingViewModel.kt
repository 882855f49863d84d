/*
 * Loads one urgency message state for a listing's home and exposes it as Compose-observable UI
 * state, then turns tour clicks into one-shot events and analytics calls. On creation it launches
 * a coroutine that asks the use case for the state, passing whether the time-tiles experiment is
 * on in its "Variant" group. A Disabled result becomes UiState.Disabled and any other result
 * becomes DataLoaded. Until that coroutine finishes the state stays Loading, so the click and
 * impression handlers, which act only on DataLoaded data with a non-null listingId, do nothing.
 * The assisted factory supplies propertyId, listingId and currHome, and Dagger injects the rest.
 */
package com.garraro.android.core.feature.ldp.urgencyMessaging.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.urgencyMessaging.analytics.UrgencyMessagingTracker
import com.garraro.android.core.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZonedDateTime
import kotlinx.coroutines.launch

class UrgencyMessagingViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val urgencyMessagingUseCase: UrgencyMessagingUseCase,
    private val urgencyMessagingTracker: UrgencyMessagingTracker,
    @Assisted private val propertyId: Long,
    @Assisted private val listingId: Long?,
    @Assisted private val currHome: IHome,
    private val bouncer: Bouncer,
) : BaseViewModel(statsDUseCase) {
    /**
     * Held in Compose mutableStateOf, so composables reading urgencyMessagingUiState recompose
     * when the load replaces the initial Loading value.
     */
    private val uiState: MutableState<UiState<UrgencyMessagingUseCase.UrgencyMessagingUiState>> =
        mutableStateOf(UiState.Loading())
    val urgencyMessagingUiState: UiState<UrgencyMessagingUseCase.UrgencyMessagingUiState>
        get() = uiState.value

    private fun setUrgencyMessagingUiState(state: UiState<UrgencyMessagingUseCase.UrgencyMessagingUiState>) {
        uiState.value = state
    }

    /**
     * The private processor is the only writer, and callers see the events as a read-only
     * LiveEvent stream of tour-click requests.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        setUrgencyMessagingState()
    }

    /**
     * This is public, so it can be called again to reload. Each call launches a separate
     * coroutine, and whichever finishes last sets the final state.
     */
    fun setUrgencyMessagingState() {
        viewModelScope.launch {
            val redesignVariant =
                urgencyMessagingUseCase.getUrgencyMessagingState(
                    home = currHome,
                    isRedesign = bouncer.isOnAndOfVariant(
                        feature = Feature.ANDROID_URGENCY_MESSAGING_TIME_TILES_EXPERIMENT,
                        variantGroupId = "Variant"
                    )
                )
            // The use case's own Disabled variant is collapsed into the generic UiState.Disabled,
            // so the UI can hide the message without knowing the subtype.
            setUrgencyMessagingUiState(
                if (redesignVariant is UrgencyMessagingUseCase.UrgencyMessagingUiState.Disabled) {
                    UiState.Disabled()
                } else {
                    UiState.DataLoaded(redesignVariant)
                }
            )
        }
    }

    fun onUntimedTourClick() {
        // The safe cast yields null while Loading or Disabled, which makes the whole handler a
        // no-op.
        val data =
            (this.urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUseCase.UrgencyMessagingUiState>)?.data
        var inquirySource: InquirySource? = null
        // A null listingId suppresses both the event and the tracking, even though the event
        // itself carries no listing id.
        if (data != null && listingId != null) {
            if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.OfferDeadline) {
                inquirySource = InquirySource.LDP_OFFER_DEADLINE_BANNER
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.HotHome) {
                inquirySource = InquirySource.LDP_HOT_HOMES_TOUR_LINK
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.PopularHome) {
                inquirySource = InquirySource.LDP_POPULARITY_TOUR_LINK
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.PriceDrop) {
                inquirySource = InquirySource.LDP_PRICE_DROP_TOUR_LINK
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.HotMarket) {
                inquirySource = InquirySource.LDP_HOT_MARKET_BANNER
            }
            // Only the five matched subtypes produce a source. For example, HotHome maps to
            // LDP_HOT_HOMES_TOUR_LINK and posts UntimedTourClick with it. Any other subtype posts
            // nothing, but it can still be tracked below.
            inquirySource?.let { Event.Tour.UntimedTourClick(it) }?.let { _events.postEvent(it) }

            // Tracking depends only on riftMessageType being non-null, independent of whether an
            // event was posted, and it reports the redesign flag carried by the loaded data.
            data.riftMessageType?.let {
                urgencyMessagingTracker.trackUntimedTourClicked(
                    riftMessageType = it,
                    listingId = listingId,
                    propertyId = propertyId,
                    isRedesign = data.urgencyMessagingRedesign
                )
            }
        }
    }

    /**
     * This uses the same subtype-to-source mapping as the untimed path and adds the chosen tour
     * date to the event. Its tracker call passes no redesign flag.
     */
    fun onTimedTourClick(zonedDateTime: ZonedDateTime) {
        val data =
            (this.urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUseCase.UrgencyMessagingUiState>)?.data
        var inquirySource: InquirySource? = null
        if (data != null && listingId != null) {
            if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.OfferDeadline) {
                inquirySource = InquirySource.LDP_OFFER_DEADLINE_BANNER
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.HotHome) {
                inquirySource = InquirySource.LDP_HOT_HOMES_TOUR_LINK
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.PopularHome) {
                inquirySource = InquirySource.LDP_POPULARITY_TOUR_LINK
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.PriceDrop) {
                inquirySource = InquirySource.LDP_PRICE_DROP_TOUR_LINK
            } else if (data is UrgencyMessagingUseCase.UrgencyMessagingUiState.HotMarket) {
                inquirySource = InquirySource.LDP_HOT_MARKET_BANNER
            }
            inquirySource?.let { Event.Tour.TimedTourClick(it, zonedDateTime) }
                ?.let { _events.postEvent(it) }

            data.riftMessageType?.let {
                urgencyMessagingTracker.trackTimedTourClicked(
                    riftMessageType = it,
                    listingId = listingId,
                    propertyId = propertyId
                )
            }
        }
    }

    /**
     * Records a view only once data is loaded, a listing id exists, and the message has a
     * riftMessageType; otherwise the call is ignored.
     */
    fun trackImpression() {
        val data =
            (this.urgencyMessagingUiState as? UiState.DataLoaded<UrgencyMessagingUseCase.UrgencyMessagingUiState>)?.data
        if (data != null && listingId != null) {
            data.riftMessageType?.let {
                urgencyMessagingTracker.trackUrgencyMessageViewed(
                    riftMessageType = it,
                    listingId = listingId,
                    propertyId = propertyId
                )
            }
        }
    }

    /**
     * The nested sealed Tour type lets observers handle both click kinds with one exhaustive when.
     */
    sealed class Event {
        sealed class Tour : Event() {
            data class UntimedTourClick(val inquirySource: InquirySource) : Tour()
            data class TimedTourClick(
                val inquirySource: InquirySource,
                val tourDate: ZonedDateTime
            ) : Tour()
        }
    }

    /**
     * Dagger generates this factory so the per-screen ids and home can be passed in at creation
     * alongside the injected dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted propertyId: Long,
            @Assisted listingId: Long?,
            @Assisted currHome: IHome
        ): UrgencyMessagingViewModel
    }
}
