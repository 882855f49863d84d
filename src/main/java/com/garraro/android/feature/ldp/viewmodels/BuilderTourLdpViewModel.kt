/*
 * Holds tour-scheduling state for a listing detail page and turns user taps into one-shot events.
 * On creation it subscribes to the use case's tour-state stream for the given property, listing
 * and page type, and sets tourUiState to DataLoaded on each emission or to Error on failure. Each
 * emission replaces the whole state, including any date or tour type picked here. Date and
 * tour-type taps swap in a copy of the Builder state that carries the new selection. Schedule,
 * question and phone taps read that state and post an Event for the screen to act on.
 */
package com.garraro.android.feature.ldp.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.BuilderTourLdpUseCase
import com.garraro.android.domain.BuilderTourLdpUseCase.TourState
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import redfin.search.protos.DetailsPageType

class BuilderTourLdpViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val builderTourLdpUseCase: BuilderTourLdpUseCase,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("listingId") private val listingId: Long,
    @Assisted private val pageType: DetailsPageType
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts as Loading. The click handlers can read or change selections only when this is
     * DataLoaded holding a TourState.Builder, because builderTourStateOrNull returns null
     * otherwise.
     */
    var tourUiState: UiState<TourState> by mutableStateOf(UiState.Loading())
        private set

    sealed class Event {
        sealed class Tour : Event() {
            data class ScheduleClicked(
                val zoneDateTime: ZonedDateTime,
                val selectedLocalDate: LocalDate,
                val isVideoTour: Boolean
            ) : Tour()

            data class AaqClicked(val placeholderParam: Int) : Tour()
            data class PhoneCallClicked(val phoneNumber: String) : Tour()
        }
    }

    /**
     * Only this class posts events, and observers get the read-only LiveEvent view below.
     */
    private val _events: LiveEventProcessor<Event> = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        subscribeScoped(
            flowable = builderTourLdpUseCase.getTourState(propertyId, listingId, pageType),
            onError = {
                Logger.exception(it)

                tourUiState = UiState.Error(it)
            },
            onNext = {
                tourUiState = UiState.DataLoaded(it)
            },
        )
    }

    /**
     * The tap is dropped unless Builder data is loaded.
     */
    fun onTourDateClick(date: LocalDate) {
        tourUiState.builderTourStateOrNull()?.let {
            val updatedTourState = it.copy(
                selectedDate = date
            )
            tourUiState = UiState.DataLoaded(updatedTourState)
        }
    }

    fun onTourTypeClick(buttonIndex: Int) {
        tourUiState.builderTourStateOrNull()?.let {
            val updatedTourState = it.copy(
                selectedTourButtonIndex = buttonIndex
            )
            tourUiState = UiState.DataLoaded(updatedTourState)
        }
    }

    /**
     * Works without loaded Builder state: the tour is then not a video tour, the date is today and
     * the zone is the device default.
     */
    fun onScheduleClick() {
        // Only button index 1 means video; index 0, index 2 or a missing state all give false.
        val isVideoTour = tourUiState.builderTourStateOrNull()?.selectedTourButtonIndex == 1
        val selectedDate = tourUiState.builderTourStateOrNull()?.selectedDate
            ?: LocalDate.now()
        val zoneId = tourUiState.builderTourStateOrNull()?.zoneId
            ?: ZoneId.systemDefault()
        // Midnight at the start of the chosen day in that zone, so the event carries both an
        // instant and the plain date.
        val zoneDateTime = selectedDate.atStartOfDay(zoneId)
        _events.postEvent(
            Event.Tour.ScheduleClicked(
                zoneDateTime = zoneDateTime,
                selectedLocalDate = selectedDate,
                isVideoTour = isVideoTour
            )
        )
    }

    /**
     * Always passes 0 as placeholderParam.
     */
    fun onAskAQuestionClick() {
        _events.postEvent(Event.Tour.AaqClicked(0))
    }

    /**
     * Sends an empty phone number when no Builder state is loaded.
     */
    fun onPhoneCallClick() {
        _events.postEvent(Event.Tour.PhoneCallClicked(
            phoneNumber = tourUiState.builderTourStateOrNull()?.phoneNumber ?: ""
        ))
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("propertyId") propertyId: Long,
            @Assisted("listingId") listingId: Long,
            @Assisted pageType: DetailsPageType
        ): BuilderTourLdpViewModel
    }
}
