/*
 * Holds the urgency message state for one home and turns actions on it into events and analytics.
 * On creation it asks the use case for the state in a coroutine, and the UI state moves from
 * Loading to Disabled or DataLoaded. The click and impression handlers act only after data has
 * loaded and when a listing id is present. A click posts an UntimedTourClick event whose inquiry
 * source depends on the message kind. Both handlers report to the tracker when the message has a
 * riftMessageType.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.ldp.urgencyMessaging.analytics.UrgencyMessagingTracker
import com.garraro.android.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase
import com.garraro.android.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class UrgencyMessagingViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val urgencyMessagingUseCase: UrgencyMessagingUseCase,
    private val urgencyMessagingTracker: UrgencyMessagingTracker,
    @Assisted private val propertyId: Long,
    @Assisted private val listingId: Long?,
    @Assisted private val currHome: IHome,
) : BaseViewModel(statsDUseCase) {
    /**
     * Compose snapshot state, so readers recompose when the loading coroutine replaces it. The
     * private setter keeps all writes inside this class.
     */
    var urgencyMessagingUiState by mutableStateOf<UiState<UrgencyMessagingUiState>>(UiState.Loading())
        private set

    /**
     * Events are posted through the private processor, and observers get only the read-only
     * LiveEvent view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    sealed class Event {
        sealed class Tour : Event() {
            data class UntimedTourClick(
                val inquirySource: InquirySource
            ) : Tour()
        }
    }

    init {
        // Loading starts as soon as the view model exists, so Loading lasts only until the use
        // case answers.
        setUrgencyMessagingState()
    }

    /**
     * Each call launches a new coroutine in viewModelScope. If it is called again while a load is
     * running, whichever load finishes last sets the state.
     */
    fun setUrgencyMessagingState() {
        viewModelScope.launch {
            val urgencyMessagingState = urgencyMessagingUseCase.getUrgencyMessagingState(currHome)
            // A Disabled result becomes UiState.Disabled. Any other state, for example HotHome, is
            // wrapped in DataLoaded.
            urgencyMessagingUiState = when (urgencyMessagingState) {
                is UrgencyMessagingUiState.Disabled -> UiState.Disabled()
                else -> UiState.DataLoaded(urgencyMessagingState)
            }
        }
    }

    fun onUntimedTourClick() {
        // This local shadows the property. Clicks while the state is Loading or Disabled are
        // ignored.
        val urgencyMessagingUiState =
            (urgencyMessagingUiState as? UiState.DataLoaded)?.data ?: return

        // With a null listingId nothing is posted or tracked, because the tracker needs a non-null
        // listing id.
        listingId?.let {
            // For example, a PriceDrop state yields LDP_PRICE_DROP_TOUR_LINK. Kinds that are not
            // listed yield null, post no event, and can still be tracked below.
            val inquiryEvent = when (urgencyMessagingUiState) {
                is UrgencyMessagingUiState.OfferDeadline ->
                    InquirySource.LDP_OFFER_DEADLINE_BANNER

                is UrgencyMessagingUiState.HotHome ->
                    InquirySource.LDP_HOT_HOMES_TOUR_LINK

                is UrgencyMessagingUiState.PopularHome ->
                    InquirySource.LDP_POPULARITY_TOUR_LINK

                is UrgencyMessagingUiState.PriceDrop ->
                    InquirySource.LDP_PRICE_DROP_TOUR_LINK

                is UrgencyMessagingUiState.HotMarket ->
                    InquirySource.LDP_HOT_MARKET_BANNER

                else -> null
            }

            inquiryEvent?.let {
                _events.postEvent(Event.Tour.UntimedTourClick(it))
            }

            // Tracking does not depend on whether an event was posted, only on the message having
            // a riftMessageType.
            urgencyMessagingUiState.riftMessageType?.let {
                urgencyMessagingTracker.trackTourBeforeItsGoneClicked(it, listingId, propertyId)
            }
        }
    }

    fun trackImpression() {
        // Same guard as the click, so impressions that come before the data has loaded are
        // dropped, not queued.
        val urgencyMessagingUiState =
            (urgencyMessagingUiState as? UiState.DataLoaded)?.data ?: return

        listingId?.let {
            urgencyMessagingUiState.riftMessageType?.let {
                urgencyMessagingTracker.trackUrgencyMessageViewed(it, listingId, propertyId)
            }
        }
    }

    /**
     * Dagger implements this factory, and the caller supplies the three assisted values that the
     * graph does not provide.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted propertyId: Long,
            @Assisted listingId: Long?,
            @Assisted currHome: IHome,
        ): UrgencyMessagingViewModel
    }
}
