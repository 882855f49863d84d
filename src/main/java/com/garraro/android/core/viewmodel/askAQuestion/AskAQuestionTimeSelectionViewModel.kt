/*
 * Loads a listing's tour dates and time zone together with the current mobile config, and exposes
 * the outcome as Loading, Error or Loaded state for a tour-date selection screen. The load starts
 * during construction, and a missing listing id goes straight to Error. Loaded also carries the
 * photo, price and address text built from the home. The other public methods write the user's
 * choices (video tour flag, tour day, agent notes) into the PartnerTourData passed in through the
 * assisted factory.
 */
package com.garraro.android.core.viewmodel.askAQuestion

import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionTimeSelectionViewModel.State.Error
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionTimeSelectionViewModel.State.Loaded
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionTimeSelectionViewModel.State.Loading
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.feature.statsd.StatsDUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.ZoneId

/**
 * This class displays the available dates for touring.
 */
class AskAQuestionTimeSelectionViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    tourUseCase: TourUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted
    private val home: IHome,
    @Assisted
    private val partnerTourData: PartnerTourData
) : BaseViewModel(statsDUseCase) {
    /**
     * Starts as Loading, so observers have a state before the load finishes.
     */
    private val _state = LiveStateProcessor<State>(Loading)
    val state = _state.asLiveState()

    init {
        val listingId = home.listingId
        // Without a listing id there is nothing to query, so Error is posted and nothing is
        // subscribed.
        if (listingId != null) {
            // zipWith pairs the date picker data with the mobile config, so parseData runs only
            // once both are present. If subscribeScoped returns null, the elvis branch posts Error
            // so the screen does not stay on Loading.
            subscribeScoped(
                tourUseCase.getDatePickerData(listingId)
                    .zipWith(mobileConfigUseCase.currentMobileConfig),
                {
                    // The first callback ignores its argument and always posts Error; the second
                    // maps the pair to Loaded.
                    _state.postValue(
                        Error
                    )
                },
                { _state.postValue(parseData(it.first, it.second)) })
                ?: _state.postValue(Error)
        } else
            _state.postValue(Error)
    }

    /**
     * The mobile config is used only to pick the small primary photo. A photo that is not
     * accessible gives a null photoUrl, and the price gets a literal dollar sign in front.
     */
    private fun parseData(
        pickerData: DatePickerData,
        mobileConfigV2: MobileConfigV2
    ): Loaded = Loaded(
        tourDays = pickerData.tourDays,
        zoneId = pickerData.zoneId,
        photoUrl = visibilityHelper.getPrimaryPhotoUrl(
            home, ListingPhotoType.SMALL_SIZE,
            mobileConfigV2
        )?.valueIfAccessible, // small
        price = "$" + visibilityHelper.getPriceRounded(home, true),
        address = visibilityHelper.getStreetAddressForDisplay(home),
        cityStateZip = visibilityHelper.getCityStateZip(home)
    )

    /**
     * Records only the video or in-person choice; it leaves the state unchanged.
     */
    fun tourOptionSelected(isVideoTour: Boolean) {
        partnerTourData.setVideoTour(isVideoTour)

    }

    /**
     * Update the available notes entered for an agent based on the date selection.
     */
    fun setNotes(tourDay: TourDay, formatter: ((notes: String) -> String)? = null) {
        // With no formatter, the agent notes are cleared and the stored tour day is left
        // unchanged.
        if (formatter == null)
            partnerTourData.setNotesForAgent(null)
        else {
            // The day is stored before formattedTourDay is read, so the formatter receives that
            // value after this update.
            partnerTourData.setTourDay(tourDay)
            partnerTourData.setNotesForAgent(formatter(partnerTourData.formattedTourDay))
        }
    }

    /**
     * Loading - Retrieving Time Selection Data
     * Error - Time Selection Data unavailable
     * Loaded - Time Selection Data retrieved
     */
    sealed class State {
        object Loading : State()
        object Error : State()
        data class Loaded(
            val tourDays: List<TourDay>,
            val zoneId: ZoneId,
            val photoUrl: String?, // nullable for no photo available
            val price: String,
            val address: String,
            val cityStateZip: String
        ) : State()
    }

    /**
     * Dagger supplies the injected services, and the caller passes the home and the
     * PartnerTourData that this view model updates.
     */
    @AssistedFactory
    interface Factory {
        fun create(home: IHome, partnerTourData: PartnerTourData): AskAQuestionTimeSelectionViewModel
    }
}
