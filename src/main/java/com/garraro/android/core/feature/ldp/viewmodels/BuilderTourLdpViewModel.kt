/*
 * Holds the builder-tour panel's UI state in a Compose state holder and turns user clicks into
 * one-shot events. The tour state is loaded once, in `init`, from the use case, and only when a
 * listing id exists; otherwise the state goes straight to `Disabled`. Date and tour-type clicks
 * replace the loaded `Builder` state with a copy carrying the new selection. Schedule,
 * ask-a-question and phone clicks post events built from whatever state is current. The load is
 * wrapped in a child span of the shared tracer, which is opened before subscribing and finished
 * when the load ends.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import androidx.compose.runtime.mutableStateOf

import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadXDPSpan
import com.garraro.android.core.domain.BuilderTourLdpUseCase
import com.garraro.android.core.domain.BuilderTourLdpUseCase.TourState
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

import redfin.search.protos.DetailsPageType

class BuilderTourLdpViewModel @AssistedInject constructor(
    private val builderTourLdpUseCase: BuilderTourLdpUseCase,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("listingId") private val listingId: Long?,
    @Assisted private val pageType: DetailsPageType,
    @Assisted private val home: IHome,
    private val ddTracer: DDTracer,
) : BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("propertyId") propertyId: Long,
            @Assisted("listingId") listingId: Long?,
            @Assisted pageType: DetailsPageType,
            @Assisted home: IHome,
        ): BuilderTourLdpViewModel
    }

    /**
     * Compose state, so composables reading `tourUiState` recompose on each `setTourUiState`; it
     * stays `Loading` until `init` resolves the fetch.
     */
    private val tourUiStateState = mutableStateOf<UiState<TourState>>(UiState.Loading())

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * The same span object is used to open, report errors on and finish the tour-state fetch, so
     * all three calls refer to one child of `LoadXDP`.
     */
    private val fetchBuilderTourStateTrace = AvailabilityTrace.WithChild(
        AvailabilityTrace.LoadXDP,
        LoadXDPSpan.FETCH_BUILDER_TOUR_STATE,
    )

    init {
        // With no listing id nothing is fetched and the span is never opened, so the panel shows
        // `Disabled`.
        if (listingId != null) {
            ddTracer.sharedTracer().addChildSpan(
                fetchBuilderTourStateTrace,
            )
            builderTourLdpUseCase.getTourState(
                propertyId,
                listingId,
                pageType,
                home,
            ).doFinally {
                // `doFinally` runs after success or error, so the span opened above is always
                // finished.
                ddTracer.sharedTracer().finishAndCheckFinal(fetchBuilderTourStateTrace)
            }.subscribeScoped(
                onError = {
                    ddTracer.sharedTracer().addChildError(
                        it,
                        fetchBuilderTourStateTrace,
                    )
                    Logger.exception(it)
                    setTourUiState(UiState.Error(it))
                },
            ) { setTourUiState(UiState.DataLoaded(it)) }
        } else {
            setTourUiState(UiState.Disabled())
        }
    }

    private fun setTourUiState(state: UiState<TourState>) {
        tourUiStateState.value = state
    }

    fun onTourDateClick(date: LocalDate) {
        // Acts only on `DataLoaded` holding `TourState.Builder`; in `Loading`, `Error`, `Disabled`
        // or any other tour state the click is ignored.
        tourUiState.builderTourStateOrNull()?.let {
            setTourUiState(UiState.DataLoaded(it.copy(selectedDate = date)))
        }
    }

    fun onTourTypeClick(buttonIndex: Int) {
        tourUiState.builderTourStateOrNull()?.let {
            setTourUiState(UiState.DataLoaded(it.copy(selectedTourButtonIndex = buttonIndex)))
        }
    }

    fun onScheduleClick() {
        // Button index 1 marks a video tour; any other index, or no builder state, yields false.
        val isVideoTour = tourUiState.builderTourStateOrNull()?.selectedTourButtonIndex == 1
        // Without builder state, the date falls back to the device's current date and the zone to
        // the system default.
        val selectedDate = tourUiState.builderTourStateOrNull()?.selectedDate ?: LocalDate.now()
        val timeZone = tourUiState.builderTourStateOrNull()?.zoneId ?: ZoneId.systemDefault()
        // Midnight of the chosen date in the listing's zone, so the event carries both the instant
        // and the plain date.
        val zonedDateTime = selectedDate.atStartOfDay(timeZone)
        _events.postEvent(Event.Tour.ScheduleClicked(zonedDateTime, selectedDate, isVideoTour))
    }

    fun onAskAQuestionClick() {
        // Always posts the constant 0; no state is read.
        _events.postEvent(Event.Tour.AaqClicked(0))
    }

    fun onPhoneCallClick() {
        // Posts an empty string when there is no builder state or no phone number.
        val phoneNumber = tourUiState.builderTourStateOrNull()?.phoneNumber ?: ""
        _events.postEvent(Event.Tour.PhoneCallClicked(phoneNumber))
    }

    /**
     * Reads the state holder on each access, so callers inside composition subscribe to changes.
     */
    val tourUiState: UiState<TourState>
        get() = tourUiStateState.value

    sealed class Event {
        sealed class Tour : Event() {
            data class ScheduleClicked(
                val zoneDateTime: ZonedDateTime,
                val selectedLocalDate: LocalDate,
                val isVideoTour: Boolean,
            ) : Tour()
            data class AaqClicked(val placeholderParam: Int) : Tour()
            data class PhoneCallClicked(val phoneNumber: String) : Tour()
        }
    }
}
