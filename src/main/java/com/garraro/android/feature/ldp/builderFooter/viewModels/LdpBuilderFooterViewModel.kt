/*
 * Drives a listing page's builder footer, which has a primary and a secondary button. On creation
 * it pairs the footer use case's state with a builder-lead experience flag and publishes the
 * result as Compose uiState. Click and impression callbacks act only when that state is DataLoaded
 * holding a State.Filled. They look up the concrete Filled subclass in the companion maps to build
 * an Event. Clicks are posted to events, and both clicks and impressions are logged through the
 * tracker when analytics is on. For each button the listing-id map is checked before the phone
 * map, so that map wins if a subclass appears in both.
 */
package com.garraro.android.feature.ldp.builderFooter.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.R
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.feature.ldp.builderFooter.analytics.BuilderFooterTracker
import com.garraro.android.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase
import com.garraro.android.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase.State
import com.garraro.android.feature.ldp.footer.viewModels.LdpFooterUiHandler
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import redfin.search.protos.DetailsPageType
import kotlin.reflect.KClass

class LdpBuilderFooterViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("listingId") private val listingId: Long,
    @Assisted private val pageType: DetailsPageType,
    @Assisted private val getString: (Int) -> String,
    @Assisted trackAnalytics: Boolean,
    ldpBuilderFooterUseCase: LdpBuilderFooterUseCase,
    builderUseCase: BuilderUseCase,
    builderFooterTracker: BuilderFooterTracker,
) : BaseViewModel(statsDUseCase), LdpFooterUiHandler, LdpBuilderFooterUiHandler {

    /**
     * One-off requests posted on clicks; the Event subtype also picks which tracker method a click
     * or impression reaches.
     */
    sealed class Event {
        data class TourRequest(val listingId: Long) : Event()
        data class AskAQuestionRequest(val listingId: Long) : Event()
        data class CallRequest(val phoneNumber: String) : Event()
    }

    /** The tracker to log events, if analytics should be tracked. */
    private val conditionalTracker = if (trackAnalytics) builderFooterTracker else null

    /**
     * Starts as Loading and changes only in the init subscription callbacks, because the setter is
     * private.
     */
    var uiState by mutableStateOf<UiState<State>>(UiState.Loading())
        private set

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // zipWith pairs each footer state with the matching experience flag, so uiState stays
        // Loading until both sources have emitted; an error from either reaches the error
        // callback.
        subscribeScoped(
            ldpBuilderFooterUseCase.getState(
                LdpBuilderFooterUseCase.StateResources(
                    getString(R.string.ldp_builder_tour_footer_aaq_icon_content_desc),
                    getString(R.string.ldp_builder_tour_footer_phone_icon_content_desc),
                    getString(R.string.ldp_builder_tour_footer_request_tour),
                    getString(R.string.ldp_builder_tour_footer_call_builder),
                    getString(R.string.ldp_builder_tour_footer_contact_builder),
                    com.garraro.android.uikit.R.drawable.bp_ask_question,
                    com.garraro.android.uikit.R.drawable.bp_phone,
                ),
                propertyId,
                listingId,
                pageType,
            ).zipWith(
                builderUseCase.getIsZillowBuilderLeadExperience(propertyId, listingId, pageType),
            ),
            { throwable ->
                Logger.exception(throwable)
                // In Error, getLoadedDataState returns null, so every click and impression handler
                // becomes a no-op.
                uiState = UiState.Error(throwable)
            },
            { (state, isZillowBuilderLeadExperience) ->
                uiState = if (state is State.Empty || !isZillowBuilderLeadExperience) {
                    // For example, a Filled.Tour state paired with a false flag ends up Disabled,
                    // so neither button posts or tracks anything.
                    UiState.Disabled()
                } else {
                    // Only this branch makes the footer interactive, because getLoadedDataState
                    // reads nothing but DataLoaded.
                    UiState.DataLoaded(state)
                }
            },
        )
    }

    /**
     * Impressions only log to the tracker and never post an event; listing-id events here are
     * built from the constructor listingId rather than state.listingId.
     */
    override fun onPrimaryImpression() {
        val state = getLoadedDataState() ?: return

        primaryStateToListingIdEvent[state::class]?.let {
            trackImpression(
                position = ButtonPosition.PRIMARY,
                event = it(listingId),
            )
        }

        val phoneNumber = state.phoneNumber
        // Call impressions need a phone number, so Filled.Phone with a null phoneNumber logs no
        // primary impression.
        primaryStateToCallEvent[state::class]?.let { phoneNumber?.run { trackImpression(ButtonPosition.PRIMARY, it(this)) } }
    }

    override fun onSecondaryImpression() {
        val state = getLoadedDataState() ?: return

        secondaryStateToListingIdEvent[state::class]?.let {
            trackImpression(
                position = ButtonPosition.SECONDARY,
                event = it(listingId),
            )
        }

        val phoneNumber = state.phoneNumber
        secondaryStateToCallEvent[state::class]?.let { phoneNumber?.run { trackImpression(ButtonPosition.SECONDARY, it(this)) } }
    }

    /**
     * The listing-id event is tried first, and a true result returns early; for example, PhoneTour
     * gives a TourRequest here, while its phone number belongs to the secondary button.
     */
    override fun onPrimaryClick() {
        getLoadedDataState()?.let {
            if (postListingIdClickEvent(it, ButtonPosition.PRIMARY, primaryStateToListingIdEvent)) return
        }
        getLoadedDataState()?.let {
            postCallClickEvent(it, ButtonPosition.PRIMARY, primaryStateToCallEvent)
        }
    }

    /**
     * Same order as onPrimaryClick, so PhoneAaq posts CallRequest here because it has no secondary
     * listing-id entry.
     */
    override fun onSecondaryClick() {
        getLoadedDataState()?.let {
            if (postListingIdClickEvent(it, ButtonPosition.SECONDARY, secondaryStateToListingIdEvent)) return
        }
        getLoadedDataState()?.let {
            postCallClickEvent(it, ButtonPosition.SECONDARY, secondaryStateToCallEvent)
        }
    }

    private fun postListingIdClickEvent(
        state: State.Filled,
        position: ButtonPosition,
        stateToEventConstructor: Map<KClass<out State.Filled>, (Long) -> Event>,
    ): Boolean {
        // Returns false when the subclass has no entry, which lets the caller fall back to the
        // call map.
        val event = stateToEventConstructor[state::class]?.let { it(state.listingId) } ?: return false
        // The event is posted before tracking, so a disabled tracker never stops the request from
        // reaching observers.
        _events.postEvent(event)
        trackClick(
            position = position,
            event = event,
        )
        return true
    }

    private fun postCallClickEvent(
        state: State.Filled,
        position: ButtonPosition,
        stateToEventConstructor: Map<KClass<out State.Filled>, (String) -> Event>,
    ): Boolean {
        // The inner return false exits the whole function when the phone number is null, because
        // let is inline; no event is posted or tracked in that case.
        val event = stateToEventConstructor[state::class]?.let { it(state.phoneNumber ?: return false) } ?: return false
        _events.postEvent(event)
        trackClick(
            position = position,
            event = event,
        )
        return true
    }

    private fun trackClick(position: ButtonPosition, event: Event) {
        // Maps the button position and event type to one tracker method; the constructor listingId
        // is reported, not the one carried by the event.
        when (position) {
            ButtonPosition.PRIMARY -> when (event) {
                is Event.AskAQuestionRequest -> conditionalTracker?.onPrimaryContactClicked(listingId)
                is Event.CallRequest -> conditionalTracker?.onPrimaryCallClicked(listingId)
                is Event.TourRequest -> conditionalTracker?.onPrimaryTourClicked(listingId)
            }
            ButtonPosition.SECONDARY -> when (event) {
                is Event.AskAQuestionRequest -> conditionalTracker?.onSecondaryContactClicked(listingId)
                is Event.CallRequest -> conditionalTracker?.onSecondaryCallClicked(listingId)
                is Event.TourRequest -> {
                    // Should never be a TourRequest for secondary
                }
            }
        }
    }

    /**
     * Mirrors trackClick's mapping, but calls the impression methods of the tracker.
     */
    private fun trackImpression(position: ButtonPosition, event: Event) {
        when (position) {
            ButtonPosition.PRIMARY -> when (event) {
                is Event.AskAQuestionRequest -> conditionalTracker?.onPrimaryContactImpression(listingId)
                is Event.CallRequest -> conditionalTracker?.onPrimaryCallImpression(listingId)
                is Event.TourRequest -> conditionalTracker?.onPrimaryTourImpression(listingId)
            }
            ButtonPosition.SECONDARY -> when (event) {
                is Event.AskAQuestionRequest -> conditionalTracker?.onSecondaryContactImpression(listingId)
                is Event.CallRequest -> conditionalTracker?.onSecondaryCallImpression(listingId)
                is Event.TourRequest -> {
                    // Should never be a TourRequest for secondary
                }
            }
        }
    }

    /**
     * Returns null for Loading, Error, Disabled, or for DataLoaded data that is not a
     * State.Filled.
     */
    private fun getLoadedDataState() = (uiState as? UiState.DataLoaded<State>)?.data as? State.Filled

    private enum class ButtonPosition {
        PRIMARY,
        SECONDARY,
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("propertyId") propertyId: Long,
            @Assisted("listingId") listingId: Long,
            @Assisted pageType: DetailsPageType,
            @Assisted getString: (Int) -> String,
            @Assisted trackAnalytics: Boolean,
        ): LdpBuilderFooterViewModel
    }

    companion object {
        /**
         * Any state that offers a tour puts TourRequest on the primary button; Aaq states without
         * a tour put AskAQuestionRequest there instead.
         */
        private val primaryStateToListingIdEvent: Map<KClass<out State.Filled>, (Long) -> Event> = mapOf(
            State.Filled.PhoneAaqTour::class to { it: Long -> Event.TourRequest(it) },
            State.Filled.AaqTour::class to { it: Long -> Event.TourRequest(it) },
            State.Filled.PhoneAaq::class to { it: Long -> Event.AskAQuestionRequest(it) },
            State.Filled.PhoneTour::class to { it: Long -> Event.TourRequest(it) },
            State.Filled.Tour::class to { it: Long -> Event.TourRequest(it) },
            State.Filled.Aaq::class to { it: Long -> Event.AskAQuestionRequest(it) },
        )

        /**
         * Only the phone-only state makes calling the primary action.
         */
        private val primaryStateToCallEvent: Map<KClass<out State.Filled>, (String) -> Event> = mapOf(
            State.Filled.Phone::class to { it: String -> Event.CallRequest(it) },
        )

        /**
         * AskAQuestionRequest goes to the secondary button only when a tour already holds the
         * primary one; no state here yields a secondary TourRequest.
         */
        private val secondaryStateToListingIdEvent: Map<KClass<out State.Filled>, (Long) -> Event.AskAQuestionRequest> = mapOf(
            State.Filled.PhoneAaqTour::class to { it: Long -> Event.AskAQuestionRequest(it) },
            State.Filled.AaqTour::class to { it: Long -> Event.AskAQuestionRequest(it) },
        )

        /**
         * Secondary call applies to two-option states whose primary is a question or a tour;
         * PhoneAaqTour has no entry, so its phone number is reachable from neither button.
         */
        private val secondaryStateToCallEvent: Map<KClass<out State.Filled>, (String) -> Event> = mapOf(
            State.Filled.PhoneAaq::class to { it: String -> Event.CallRequest(it) },
            State.Filled.PhoneTour::class to { it: String -> Event.CallRequest(it) },
        )
    }
}
