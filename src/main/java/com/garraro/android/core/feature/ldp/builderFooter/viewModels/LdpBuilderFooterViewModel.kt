/*
 * Runs a details-page footer with up to two buttons for contacting a builder. On creation it zips
 * the footer state from LdpBuilderFooterUseCase with a lead-experience flag from BuilderUseCase
 * and publishes the result as uiState. Clicks look up the loaded Filled subclass in maps kept per
 * button position. The matching entry builds a tour, ask-a-question or call Event, which is posted
 * on events and reported to the tracker. Impressions use the same maps for tracking only. While
 * uiState is not DataLoaded with Filled data, every click and impression handler does nothing.
 */
package com.garraro.android.core.feature.ldp.builderFooter.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.feature.ldp.builderFooter.analytics.BuilderFooterTracker
import com.garraro.android.core.feature.ldp.builderFooter.domain.LdpBuilderFooterUseCase
import com.garraro.android.core.feature.ldp.footer.viewModels.LdpFooterUiHandler
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import kotlin.reflect.KClass
import redfin.search.protos.DetailsPageType

/**
 * getString resolves the footer's string resources once, during init. trackAnalytics decides
 * whether any tracker call is made.
 */
@Deprecated("Use LDPStickyFooterViewModel instead")
class LdpBuilderFooterViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("listingId") private val listingId: Long,
    @Assisted private val pageType: DetailsPageType,
    @Assisted private val getString: (resId: Int) -> String,
    @Assisted trackAnalytics: Boolean,
    ldpBuilderFooterUseCase: LdpBuilderFooterUseCase,
    builderUseCase: BuilderUseCase,
    builderFooterTracker: BuilderFooterTracker,
) : BaseViewModel(statsDUseCase), LdpFooterUiHandler, LdpBuilderFooterUiHandler {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("propertyId") propertyId: Long,
            @Assisted("listingId") listingId: Long,
            @Assisted pageType: DetailsPageType,
            @Assisted getString: (resId: Int) -> String,
            @Assisted trackAnalytics: Boolean,
        ): LdpBuilderFooterViewModel
    }

    // //////////////////////////////////////////////////////////////////////////
    // State
    // //////////////////////////////////////////////////////////////////////////

    var uiState: UiState<LdpBuilderFooterUseCase.State> by mutableStateOf(UiState.Loading())
        /**
         * Only the init subscription writes this value. Because it is backed by mutableStateOf,
         * Compose readers recompose when it moves from Loading to DataLoaded, Disabled or Error.
         */
        private set

    // //////////////////////////////////////////////////////////////////////////
    // Actions & Events
    // //////////////////////////////////////////////////////////////////////////

    sealed class Event {
        /**
         * Tour and ask-a-question requests carry a listing id, while a call request carries the
         * phone number to dial.
         */
        data class TourRequest(val listingId: Long) : Event()
        data class AskAQuestionRequest(val listingId: Long) : Event()
        data class CallRequest(val phoneNumber: String) : Event()
    }

    /**
     * Events are posted privately, and consumers only see the read-only LiveEvent view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    // //////////////////////////////////////////////////////////////////////////
    // Navigation
    // //////////////////////////////////////////////////////////////////////////

    private val primaryStateToListingIdEvent = mapOf(
        LdpBuilderFooterUseCase.State.Filled.PhoneAaqTour::class to Event::TourRequest,
        LdpBuilderFooterUseCase.State.Filled.AaqTour::class to Event::TourRequest,
        LdpBuilderFooterUseCase.State.Filled.PhoneAaq::class to Event::AskAQuestionRequest,
        LdpBuilderFooterUseCase.State.Filled.PhoneTour::class to Event::TourRequest,
        LdpBuilderFooterUseCase.State.Filled.Tour::class to Event::TourRequest,
        LdpBuilderFooterUseCase.State.Filled.Aaq::class to Event::AskAQuestionRequest,
    )

    /**
     * Each map is keyed by the exact runtime subclass of Filled, so a subclass missing from both
     * maps of a position produces no event. For example, PhoneAaq gives AskAQuestionRequest on the
     * primary button and CallRequest on the secondary one. Phone has only a primary call entry, so
     * its secondary button does nothing.
     */
    private val primaryStateToCallEvent = mapOf<KClass<out LdpBuilderFooterUseCase.State.Filled>, (String) -> Event>(
        LdpBuilderFooterUseCase.State.Filled.Phone::class to Event::CallRequest,
    )

    private val secondaryStateToListingIdEvent = mapOf(
        LdpBuilderFooterUseCase.State.Filled.PhoneAaqTour::class to Event::AskAQuestionRequest,
        LdpBuilderFooterUseCase.State.Filled.AaqTour::class to Event::AskAQuestionRequest,
    )

    private val secondaryStateToCallEvent = mapOf(
        LdpBuilderFooterUseCase.State.Filled.PhoneAaq::class to Event::CallRequest,
        LdpBuilderFooterUseCase.State.Filled.PhoneTour::class to Event::CallRequest,
    )

    /**
     * zipWith waits until both the footer state and the lead-experience flag have arrived, then
     * delivers them as a Pair. A failure in either source goes to onError instead.
     */
    init {
        subscribeScoped(
            ldpBuilderFooterUseCase.getState(
                resources = LdpBuilderFooterUseCase.StateResources(
                    aaqIconContentDesc = getString(R.string.ldp_builder_tour_footer_aaq_icon_content_desc),
                    phoneIconContentDesc = getString(R.string.ldp_builder_tour_footer_phone_icon_content_desc),
                    requestTourText = getString(R.string.ldp_builder_tour_footer_request_tour),
                    callBuilderText = getString(R.string.ldp_builder_tour_footer_call_builder),
                    contactBuilderText = getString(R.string.ldp_builder_tour_footer_contact_builder),
                    aaqIcon = com.garraro.android.uikit.R.drawable.bp_ask_question,
                    phoneIcon = com.garraro.android.uikit.R.drawable.bp_phone,
                ),
                propertyId = propertyId,
                listingId = listingId,
                pageType = pageType,
            )
                .zipWith(builderUseCase.getIsZillowBuilderLeadExperience(propertyId, listingId, pageType)),
            onError = { error ->
                Logger.exception(error)
                uiState = UiState.Error(error)
            },
            onSuccess = { (state, isLeadExperiencesEnabled) ->
                uiState =
                    if (state is LdpBuilderFooterUseCase.State.Empty || !isLeadExperiencesEnabled) {
                        // An Empty state and a false flag both end here. Because Disabled carries
                        // no Filled data, later clicks and impressions are ignored.
                        UiState.Disabled()
                    } else {
                        UiState.DataLoaded(state)
                    }
            },
        )
    }

    // //////////////////////////////////////////////////////////////////////////
    // Actions
    // //////////////////////////////////////////////////////////////////////////

    override fun onPrimaryClick() {
        // run yields true only when a listing-id event was posted. A null result (nothing loaded)
        // or false (no map entry) falls through to the call map. For example, a Phone state has no
        // primary listing-id entry, so it reaches postCallClickEvent and becomes a CallRequest.
        if (loadedFilledStateOrNull()?.run {
                postListingIdClickEvent(
                    filledState = this,
                    position = ButtonPosition.PRIMARY,
                    stateToEventConstructor = primaryStateToListingIdEvent,
                )
            } == true) {
            return
        }

        // uiState is read again here, and the Boolean result is not needed because nothing
        // follows.
        loadedFilledStateOrNull()?.apply {
            postCallClickEvent(
                filledState = this,
                position = ButtonPosition.PRIMARY,
                stateToEventConstructor = primaryStateToCallEvent,
            )
        }
    }

    /**
     * This follows the same two-step lookup with the secondary maps. AaqTour gives
     * AskAQuestionRequest and PhoneTour gives CallRequest. Tour, Aaq and Phone have no secondary
     * entry, so the click does nothing.
     */
    override fun onSecondaryClick() {
        if (loadedFilledStateOrNull()?.run {
                postListingIdClickEvent(
                    filledState = this,
                    position = ButtonPosition.SECONDARY,
                    stateToEventConstructor = secondaryStateToListingIdEvent,
                )
            } == true) {
            return
        }

        loadedFilledStateOrNull()?.apply {
            postCallClickEvent(
                filledState = this,
                position = ButtonPosition.SECONDARY,
                stateToEventConstructor = secondaryStateToCallEvent,
            )
        }
    }

    private fun postListingIdClickEvent(
        filledState: LdpBuilderFooterUseCase.State.Filled,
        position: ButtonPosition,
        stateToEventConstructor: Map<KClass<out LdpBuilderFooterUseCase.State.Filled>, (Long) -> Event>,
    ): Boolean {
        // The event carries the listing id from the loaded state. The tracker calls use the
        // listingId passed to the constructor.
        val event = stateToEventConstructor[filledState::class]
            ?.invoke(filledState.listingId) ?: return false

        // The event is posted before tracking, and tracking happens only when an event was
        // actually built.
        _events.postEvent(event)
        trackClick(position = position, event = event)
        return true
    }

    private fun postCallClickEvent(
        filledState: LdpBuilderFooterUseCase.State.Filled,
        position: ButtonPosition,
        stateToEventConstructor: Map<KClass<out LdpBuilderFooterUseCase.State.Filled>, (String) -> Event>,
    ): Boolean {
        // The inner return leaves the whole function when the state has a call entry but a null
        // phoneNumber, so nothing is posted or tracked.
        val event = stateToEventConstructor[filledState::class]
            ?.invoke(filledState.phoneNumber ?: return false) ?: return false
        _events.postEvent(event)
        trackClick(position = position, event = event)
        return true
    }

    // //////////////////////////////////////////////////////////////////////////
    // Field Action Handlers
    // //////////////////////////////////////////////////////////////////////////

    override fun onPrimaryImpression() {
        // Impressions build an Event only to choose the tracker method. The event is never posted.
        val filled = loadedFilledStateOrNull()
        if (filled != null) {
            // Unlike clicks, this uses the constructor's listingId. Because a state appears in at
            // most one map per position, at most one impression is tracked here.
            primaryStateToListingIdEvent[filled::class]?.let { trackImpression(ButtonPosition.PRIMARY, it.invoke(listingId)) }
            primaryStateToCallEvent[filled::class]?.let { filled.phoneNumber?.let { phoneNumber -> trackImpression(ButtonPosition.PRIMARY, it.invoke(phoneNumber)) } }
        }
    }

    /**
     * Secondary impressions mirror onSecondaryClick's lookup, including skipping call entries when
     * phoneNumber is null.
     */
    override fun onSecondaryImpression() {
        val filled = loadedFilledStateOrNull()
        if (filled != null) {
            secondaryStateToListingIdEvent[filled::class]?.let { trackImpression(ButtonPosition.SECONDARY, it.invoke(listingId)) }
            secondaryStateToCallEvent[filled::class]?.let { filled.phoneNumber?.let { phoneNumber -> trackImpression(ButtonPosition.SECONDARY, it.invoke(phoneNumber)) } }
        }
    }
    // //////////////////////////////////////////////////////////////////////////
    // Analytics
    // //////////////////////////////////////////////////////////////////////////

    private val conditionalTracker = if (trackAnalytics) builderFooterTracker else null

    private enum class ButtonPosition {
        PRIMARY, SECONDARY
    }

    /**
     * When trackAnalytics was false, conditionalTracker is null and every call here is skipped.
     * The secondary TourRequest branch is empty, and no secondary map produces a TourRequest.
     */
    private fun trackClick(position: ButtonPosition, event: Event) {
        when (position) {
            ButtonPosition.PRIMARY -> {
                when (event) {
                    is Event.AskAQuestionRequest -> {
                        conditionalTracker?.onPrimaryContactClicked(listingId)
                    }
                    is Event.CallRequest -> {
                        conditionalTracker?.onPrimaryCallClicked(listingId)
                    }
                    is Event.TourRequest -> {
                        conditionalTracker?.onPrimaryTourClicked(listingId)
                    }
                }
            }
            ButtonPosition.SECONDARY -> {
                when (event) {
                    is Event.AskAQuestionRequest -> {
                        conditionalTracker?.onSecondaryContactClicked(listingId)
                    }
                    is Event.CallRequest -> {
                        conditionalTracker?.onSecondaryCallClicked(listingId)
                    }
                    is Event.TourRequest -> {}
                }
            }
        }
    }

    /**
     * These impression calls mirror trackClick's mapping, with one tracker method per position and
     * event type.
     */
    private fun trackImpression(position: ButtonPosition, event: Event) {
        when (position) {
            ButtonPosition.PRIMARY -> {
                when (event) {
                    is Event.AskAQuestionRequest -> {
                        conditionalTracker?.onPrimaryContactImpression(listingId)
                    }
                    is Event.CallRequest -> {
                        conditionalTracker?.onPrimaryCallImpression(listingId)
                    }
                    is Event.TourRequest -> {
                        conditionalTracker?.onPrimaryTourImpression(listingId)
                    }
                }
            }
            ButtonPosition.SECONDARY -> {
                when (event) {
                    is Event.AskAQuestionRequest -> {
                        conditionalTracker?.onSecondaryContactImpression(listingId)
                    }
                    is Event.CallRequest -> {
                        conditionalTracker?.onSecondaryCallImpression(listingId)
                    }
                    is Event.TourRequest -> {}
                }
            }
        }
    }

    /**
     * The first cast cannot check the generic argument because of type erasure, so the second safe
     * cast checks the data itself. The function returns null for Loading, Disabled, Error, or
     * loaded data that is not Filled.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadedFilledStateOrNull() =
        (uiState as? UiState.DataLoaded<LdpBuilderFooterUseCase.State>)?.data as? LdpBuilderFooterUseCase.State.Filled
}
