/*
 * Builds the tour call-to-action state for one home and exposes it both as Compose state and as a
 * one-shot event. On construction it caches the home. Only when the preliminary tour status is
 * Tourable does it combine date-picker data with checkout setup data into a TourCta. The result
 * drives uiStateTourCta through toUiState, and a loaded value is also posted to tourCtaEvent.
 * addTour depends on that loaded state to find the existing tour, and then replaces the state with
 * HideTourCta whether the add succeeds or fails.
 */
package com.garraro.android.feature.tourCta

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.R
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.tourCta.uiModels.CurrentExistingTour
import com.garraro.android.feature.tourCta.uiModels.TourCta
import com.garraro.android.logging.Logger
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.tours.PreliminaryHomeTourStatus
import com.garraro.android.model.tours.TourCheckoutSetupDataResult
import com.garraro.android.util.bouncers.GetScheduleTourCtaCopyUseCase
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.util.time.format
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.UiState
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.Instant
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class TourCtaViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val tourUseCase: TourUseCase,
    private val loginManager: LoginManager,
    private val tourCtaConfig: TourCtaConfig,
    homeUseCase: HomeUseCase,
    private val getScheduleTourCtaCopyUseCase: GetScheduleTourCtaCopyUseCase,
    home: IHome
) : BaseViewModel(
    statsDUseCase
) {

    /**
     * Stays Initialized when the home is not Tourable, because nothing else in init assigns it.
     */
    var uiStateTourCta: UiState<TourCta> by mutableStateOf(UiState.Initialized())
        private set

    var showTourCtaButton by mutableStateOf(true)

    private val _tourCtaEvent = LiveEventProcessor<TourCta>()
    val tourCtaEvent: LiveEvent<TourCta> = _tourCtaEvent

    init {
        homeUseCase.cacheHome(home).subscribe().collectDisposable()

        val tourStatus = tourUseCase.getPreliminaryHomeTourStatus(home)
        if (tourStatus is PreliminaryHomeTourStatus.Tourable) {
            // zipWith waits for both requests, and a failure in either one fails the combined
            // Single, which toUiState then turns into an error state.
            val tourCtaSingle =
                tourUseCase.getDatePickerData(tourStatus.listingId).zipWith(tourUseCase.getCheckoutSetupData())
                    .map { (datePickerData, tourCheckoutSetupData) ->
                        toTourCta(datePickerData, home, tourCheckoutSetupData)
                    }

            // Every emitted state is stored, but only DataLoaded is posted as an event, so loading
            // and error states never reach tourCtaEvent.
            tourCtaSingle.toUiState().subscribeScoped {
                uiStateTourCta = it
                (it as? UiState.DataLoaded)?.let { _tourCtaEvent.postEvent(it.data) }
            }
        }
    }

    fun addTour(listingId: Long?) {
        listingId ?: return
        val currentUiState = uiStateTourCta
        // Returns without touching the state unless a loaded TourCta carries an existing tour id;
        // a null listingId also returns early.
        val tourId = (currentUiState as? UiState.DataLoaded<TourCta>)?.data?.currentExistingTour?.existingTour?.tourId ?: return
        // The loaded data is dropped before the request runs, and the state ends as HideTourCta on
        // either outcome.
        uiStateTourCta = UiState.Loading()
        tourUseCase.addTours(tourId, setOf(listingId)).subscribeScoped(onError = {
            Logger.exception(it)
            uiStateTourCta = HideTourCta
        }, onComplete = {
            uiStateTourCta = HideTourCta
        })
    }

    /**
     * True if the policy's agent type is CONNECT or the current login is assigned to a partner
     * agent; a null policy or login counts as false for its side.
     */
    private fun isPartnerService(home: IHome) =
        home.servicePolicy?.tourWithAgentType == AgentType.CONNECT ||
                loginManager.currentLogin?.isCurrentlyAssignedToPartnerAgent() == true

    private fun toTourCta(
        datePickerData: DatePickerData,
        home: IHome,
        tourCheckoutSetupData: TourCheckoutSetupDataResult
    ): TourCta {
        val firstAvailableTime = datePickerData.firstAvailableTourTime?.date
        // Only the first existing tour is considered.
        val currentExistingTour = datePickerData.existingTours.firstOrNull()?.let { CurrentExistingTour(it, datePickerData.zoneId) }

        // A footer appears only for non-partner homes that have an agent type, no existing tour,
        // and a known first available time.
        val footerText = if (!isPartnerService(home) && home.servicePolicy?.tourWithAgentType != null && currentExistingTour == null && firstAvailableTime != null) {
            val firstAvailableTimeDate = LocalDateTime.ofInstant(firstAvailableTime, datePickerData.zoneId)
            val nowDate = LocalDateTime.ofInstant(Instant.now(), datePickerData.zoneId)
            val tomorrow = nowDate.plus(1, ChronoUnit.DAYS)

            // Only month and day are compared, not year. For example, with now on 5 March and the
            // first time on 6 March, the second branch picks tomorrow.
            val day = when {
                nowDate.month == firstAvailableTimeDate.month && nowDate.dayOfMonth == firstAvailableTimeDate.dayOfMonth -> tourCtaConfig.today
                tomorrow.month == firstAvailableTimeDate.month && tomorrow.dayOfMonth == firstAvailableTimeDate.dayOfMonth -> tourCtaConfig.tomorrow
                else -> firstAvailableTimeDate.format("EEE")
            }
            // The formatted time is lowercased, so a marker such as PM reads pm.
            val time = firstAvailableTimeDate.format("h:mm a").lowercase()

            // The config template receives the day first, then the time.
            String.format(tourCtaConfig.nextAvailableTime, day, time)
        } else {
            null
        }

        // The headline is the schedule copy when there is no existing tour, and the add-to-tour
        // string otherwise.
        return TourCta(
            headline = if (currentExistingTour == null) getScheduleTourCtaCopyUseCase() else R.string.ldp_footer_add_to_tour,
            footer = footerText,
            isRedfinConnect = isPartnerService(home),
            currentExistingTour = currentExistingTour,
            showNewTourCheckoutFlow = tourCheckoutSetupData.isFirstTour
        )
    }

    /**
     * Terminal state set by addTour after the add finishes or fails.
     */
    object HideTourCta : UiState<TourCta>
}
