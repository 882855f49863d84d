/*
 * Drives the partner tour checkout's date-picking step. When it is created, it loads the listing's
 * tour days together with the mobile config, drops unavailable days and emits a Loaded state
 * holding the dates, the selected date, the listing photo, the price, the address and a CTA label.
 * The UiHandler callbacks change the selected date, retry the load or log swipes through
 * PtcPickDateTracker. onCtaClick finds the TourDay for the selected date in localDateTourDayMap,
 * which fetchDates fills. It writes that day into the shared PtcFlowData and then either moves to
 * the next screen or submits the tour request through the FlowHandler.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate

import com.garraro.android.core.R
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.feature.tourCheckout.base.toLocalDate
import com.garraro.android.core.feature.tourCheckout.base.toLocalDates
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.TcScrollDirection
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcFlowData
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcResources
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate

class PtcPickDateViewModel @AssistedInject constructor(
    @Assisted val flowHandler: PtcPickDateModel.FlowHandler,
    @Assisted val currentHome: IHome?,
    @Assisted val selectedDate: TourDay?,
    private val tourUseCase: TourUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val resources: PtcResources,
    private val visibilityHelper: VisibilityHelper,
    private var flowData: PtcFlowData,
    private val tracker: PtcPickDateTracker
) : TcViewModel<PtcPickDateModel.State, NoneEffect>(), PtcPickDateModel.UiHandler {

    /**
     * Maps each shown LocalDate back to the TourDay it came from. It is filled only after a
     * successful load, so onCtaClick finds nothing before then, and it is never cleared, so a
     * later load only overwrites matching keys.
     */
    private val localDateTourDayMap: MutableMap<LocalDate, TourDay> = mutableMapOf()

    /**
     * Loading begins as soon as the view model is built, with no call needed from the UI.
     */
    init {
        fetchDates()
    }

    override fun createInitialState(): PtcPickDateModel.State.Loading = PtcPickDateModel.State.Loading

    override fun onCtaClick() {
        (state.value as? PtcPickDateModel.State.Loaded)?.let {
            localDateTourDayMap[it.selectedDate]?.let { tourDay ->
                tracker.trackNextButtonClick()
                flowData.partnerTourData.apply {
                    setTourDay(tourDay)
                    notesForAgent = resources.getNotesForAgent(formattedTourDay)
                }

                // This is the same condition that chose the CTA label in fetchDates, so a "next"
                // label leads to navigation and a "submit" label leads to the request being
                // submitted.
                if (flowData.shouldNavigateToAboutYourselfScreen() || flowData.partnerTourData.isVideoTour) {
                    flowHandler.navigateToNextScreen()
                } else {
                    flowHandler.submitTourRequest()
                }
            }
        }
    }

    override fun onDateClick(date: LocalDate) {
        // The click is tracked even when the state is not Loaded and the selection does not
        // change.
        tracker.trackDateClicked()
        (state.value as? PtcPickDateModel.State.Loaded)?.run {
            emitState {
                // Turning off the scroll flag stops the list from jumping to a date the user just
                // tapped; only a fresh load sets it to true.
                copy(selectedDate = date, shouldScrollToSelectedDate = false)
            }
        }
    }

    override fun onDateErrorRetryClick() {
        fetchDates()
    }

    override fun onScrollDirection(scrollDirection: TcScrollDirection) {
        tracker.trackSelectDateSwipe(scrollDirection)
    }

    private fun fetchDates() {
        // Emitted first so that a retry from an error state also shows loading.
        emitState { PtcPickDateModel.State.Loading }
        val listingId = flowData.partnerTourData.listingId
        // With a null listingId the || short-circuits, no request is made and the generic
        // InvalidState below is emitted; the same fallback runs if subscribeScoped's result is
        // null.
        if (listingId == null || tourUseCase.getDatePickerData(listingId).zipWith(
                mobileConfigUseCase.getCurrentMobileConfig()
            ).subscribeScoped(
            onError = { throwable ->
                if (throwable is ApiException) {
                    // An ApiException shows its own message, falling back to the generic message
                    // when it has none; any other failure becomes the plain Error state.
                    emitState {
                        PtcPickDateModel.State.InvalidState(throwable.message ?: resources.genericErrorMessage)
                    }
                } else {
                    emitState { PtcPickDateModel.State.Error }
                }
            },
            onSuccess = { dateConfigPair ->
                val days = dateConfigPair.first.tourDays.filter {
                    // Unavailable days are removed before any date is shown or mapped.
                    it.availabilityType != TourTimeAvailabilityType.UNAVAILABLE
                }

                if (days.isEmpty()) {
                    // If every day was unavailable, the screen shows the generic invalid state
                    // instead of an empty picker.
                    emitState {
                        PtcPickDateModel.State.InvalidState(resources.genericErrorMessage)
                    }
                } else {
                    // Days are converted to local dates in the listing's own zoneId, which is also
                    // the zone used to match the preselected date.
                    val localDates = days.toLocalDates(dateConfigPair.first.zoneId)
                    // Keep the preselected date if it is still available, otherwise fall back to the first date
                    val selectDate =
                        selectedDate?.toLocalDate(dateConfigPair.first.zoneId)?.let { date ->
                            localDates.firstOrNull { it == date }
                        } ?: localDates.first()
                    // Pairs the lists by index. For example, with days [A, B], localDates[1] maps
                    // to B. This relies on toLocalDates returning one date per day in the same
                    // order.
                    localDates.forEachIndexed { index, date ->
                        localDateTourDayMap[date] = days[index]
                    }

                    emitState {
                        // The photo lookup uses the mobile config from the zip and may yield null
                        // when the URL is not accessible.
                        val smallPhoto =
                            visibilityHelper.getPrimaryPhotoUrl(
                                currentHome,
                                ListingPhotoType.SMALL_SIZE,
                                dateConfigPair.second
                            )?.valueIfAccessible
                        PtcPickDateModel.State.Loaded(
                            dates = localDates,
                            selectedDate = selectDate,
                            shouldScrollToSelectedDate = true,
                            homePhotoUrl = smallPhoto,
                            homePrice = visibilityHelper.getPriceDisplay(
                                currentHome,
                                true
                            ),
                            homeAddress = "${visibilityHelper.getStreetAddressForDisplay(currentHome)}, ${
                                visibilityHelper.getCityStateZip(
                                    currentHome
                                )
                            }",
                            ctaTextId = if (flowData.shouldNavigateToAboutYourselfScreen() || flowData.partnerTourData.isVideoTour) {
                                R.string.next
                            } else {
                                R.string.submit
                            }
                        )
                    }
                }
            }
        ) == null
        ) {
            // Reached only through the null-listingId or null-subscription case of the condition
            // above.
            emitState {
                PtcPickDateModel.State.InvalidState(resources.genericErrorMessage)
            }
        }
    }

    /**
     * The caller supplies the home, the preselected day and the flow handler; every other
     * constructor parameter comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            currentHome: IHome?,
            selectedDate: TourDay?,
            flowHandler: PtcPickDateModel.FlowHandler
        ): PtcPickDateViewModel
    }
}
