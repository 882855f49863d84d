/*
 * Drives the partner tour date picker. On creation and on retry, it loads the listing's date
 * picker data together with the mobile config, then moves State from Loading to Loaded,
 * InvalidState or Error. Available tour days become local dates in the listing's zone, and a map
 * from those dates back to TourDay lets the Next action write the chosen day into the shared
 * checkout data before emitting the CTA effect. Date taps only swap the selected date while
 * Loaded, and tracker calls record clicks, swipes and each successful screen view.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.toLocalDate
import com.garraro.android.core.feature.tourCheckout.base.toLocalDates
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.partner.PtcResources
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateContract.Effect
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateContract.State
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateContract.ViewContract
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateTracker
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate

/**
 * The factory supplies currentHome and selectedDate at creation, and injection provides the rest;
 * onCtaClick changes the partnerTourData held by data.
 */
class PtcPickDateViewModel @AssistedInject constructor(
    @Assisted val currentHome: IHome?,
    @Assisted val selectedDate: TourDay?,
    private val tourUseCase: TourUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val resources: PtcResources,
    private val visibilityHelper: VisibilityHelper,
    private var data: PartnerTourCheckoutData,
    private val tracker: PtcPickDateTracker,
    ) : TcViewModel<State, Effect>(), ViewContract {

    /**
     * init then calls fetchDates, which emits Loading again before the request starts.
     */
    override fun createInitialState() = State.Loading

    /**
     * Filled on each successful load and read only by onCtaClick to turn the selected LocalDate
     * back into its TourDay.
     */
    private val localDateTourDayMap = mutableMapOf<LocalDate, TourDay>()

    init {
        fetchDates()
    }

    override fun onCtaClick() {
        tracker.trackNextButtonClick()
        // The click is tracked even when the screen is not Loaded, but nothing else happens then.
        val state = state.value as? State.Loaded ?: return

        // attach user-selected date and other stuff to data
        val localDate = state.selectedDate
        // If the selected date has no entry in the map, no day is set and no effect is emitted.
        val tourDay = localDateTourDayMap[localDate] ?: return
        val partnerTourData = data.partnerTourData
        partnerTourData.setTourDay(tourDay)
        // The notes are built from formattedTourDay after setTourDay has run on the same object.
        partnerTourData.notesForAgent = resources.getNotesForAgent(partnerTourData.formattedTourDay)

        emitEffect { Effect.CtaClick }
    }

    override fun onDateClick(date: LocalDate) {
        tracker.trackDateClicked()
        val state = state.value as? State.Loaded ?: return
        // Scrolling is turned off here because the user tapped a date that is already on screen;
        // only a fresh load asks for a scroll.
        emitState { state.copy(selectedDate = date, shouldScrollToSelectedDate = false) }
    }

    override fun onDateErrorRetry() {
        fetchDates()
    }

    override fun onScrollDirection(scrollDirection: ScrollDirection) {
        tracker.trackSelectDateSwipe(scrollDirection)
    }

    private fun fetchDates() {
        // A retry from an error state shows Loading again before the new request.
        emitState { State.Loading }
        val listingId = data.partnerTourData.listingId
        // With no listing id nothing is requested, and the screen falls to the generic invalid
        // state below.
        if (listingId != null) {
            // any error fetching dates ends in an error state, as there's no point continuing without dates
            tourUseCase
                    .getDatePickerData(listingId)
                    .zipWith(mobileConfigUseCase.getCurrentMobileConfig()).subscribeScoped(
                { throwable ->
                    if (throwable is ApiException) {
                        // show the API error message, or a generic one if there is none
                        emitState { State.InvalidState(throwable.message ?: resources.genericErrorMessage) }
                    } else {
                        // in case of other error, show error page
                        emitState { State.Error }
                    }
                },
                { result ->
                    val datePickerData = result.first
                    // The config is used only to resolve the photo URL.
                    val mobileConfig = result.second

                    // keep only the days that are available
                    val tourDays = datePickerData.tourDays
                        .filterNot { it.availabilityType == TourTimeAvailabilityType.UNAVAILABLE }

                    // This covers no days and all-unavailable days alike, and it stops
                    // localDates.first() below from throwing on an empty list.
                    if (tourDays.isEmpty()) {
                        emitState { State.InvalidState(resources.genericErrorMessage) }
                        return@subscribeScoped
                    }

                    // convert TourDays to LocalDates in the listing's zone
                    val localDates = tourDays.toLocalDates(datePickerData.zoneId)

                    // if we entered this flow with a previously-selected date, then make sure to preselect it in the UI
                    val previouslySelectedDate = selectedDate?.toLocalDate(datePickerData.zoneId)?.let { selectedLocalDate ->
                        localDates.find { it == selectedLocalDate } ?: localDates.first()
                    } ?: localDates.first()

                    // cache this map for use in the Next click logic
                    localDates.forEachIndexed { index, localDate ->
                        localDateTourDayMap[localDate] = tourDays[index]
                    }

                    // Null when the helper finds no photo for the home.
                    val primaryPhotoUrl =
                        visibilityHelper.getPrimaryPhotoUrl(
                            currentHome,
                            ListingPhotoType.SMALL_SIZE,
                            mobileConfig
                        )?.valueIfAccessible

                    // Joins the street line and the city-state-zip line with a comma, for example
                    // "street, city state zip".
                    val address = "${visibilityHelper.getStreetAddressForDisplay(currentHome)}, ${visibilityHelper.getCityStateZip(currentHome)}"

                    emitState {
                        // A date maps by index to the TourDay at the same position, and a later
                        // duplicate date replaces an earlier one. If the prior date is missing or
                        // no longer offered, the first available date is selected.
                        State.Loaded(
                            dates = localDates,
                            selectedDate = previouslySelectedDate,
                            shouldScrollToSelectedDate = true,
                            homePhotoUrl = primaryPhotoUrl,
                            homePrice = visibilityHelper.getPriceDisplay(currentHome, true),
                            homeAddress = address
                        )
                    }

                    // This runs only after a successful load, so each successful retry records
                    // another view.
                    tracker.trackPickADateScreenViewed()
                }
            )
        } else {
            emitState { State.InvalidState(resources.genericErrorMessage) }
        }
    }
}
