/*
 * Loads the tour date choices for a home together with the mobile config, and turns them into a
 * Loaded state with the photo, price and address text to show. If the home has no listing id or
 * the load fails, it posts Error instead. The state starts as Loading. The other methods never
 * touch the state: they write the user's tour choices into the shared PartnerTourData passed in
 * through the assisted factory.
 */
package com.garraro.feature.askaquestion.ui.viewmodel

import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourDay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.ZoneId

class AskAQuestionTimeSelectionViewModel @AssistedInject constructor(
    tourUseCase: TourUseCase,
    private val visibilityHelper: VisibilityHelper,
    private val mobileConfigUseCase: MobileConfigUseCase,
    @Assisted private val home: IHome,
    @Assisted private val partnerTourData: PartnerTourData,
): BaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(home: IHome, partnerTourData: PartnerTourData): AskAQuestionTimeSelectionViewModel
    }

    private val _state = LiveStateProcessor<State>(State.Loading)

    val state = _state.asLiveState()

    init {
        // The flag gathers both failure paths, a missing listing id and a null subscription
        // result, so one Error post at the end covers them.
        var gotoError = false
        home.listingId?.let {
            val error = tourUseCase.getDatePickerData(it.toLong())
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig()).subscribeScoped({
                    _state.postValue(State.Error)
                } ) {
                    _state.postValue(parseData(it.first, it.second))
                }
            if (error == null) {
                gotoError = true
            }
        } ?: run {
            gotoError = true
        }
        if (gotoError) {
            _state.postValue(State.Error)
        }
    }

    /**
     * Takes the tour days and zone straight from the date data and builds the display strings from
     * the home through VisibilityHelper.
     */
    private fun parseData(datePickerData: DatePickerData, mobileConfig: MobileConfigV2): State.Loaded {
        val times = datePickerData.tourDays
        val zoneId = datePickerData.zoneId

        // photoUrl may stay null, which Loaded allows.
        val photoUrl = visibilityHelper.getPrimaryPhotoUrl(home, ListingPhotoType.SMALL_SIZE, mobileConfig)?.getValueIfAccessible()
        // A dollar sign is added in front of whatever the helper returns.
        val priceRange = "$" + visibilityHelper.getPriceRounded(home, true)
        val streetAddress = visibilityHelper.getStreetAddressForDisplay(home)
        val cityStateZip = visibilityHelper.getCityStateZip(home)
        return State.Loaded(times, zoneId, photoUrl, priceRange, streetAddress, cityStateZip)
    }

    /**
     * Only the shared tour data changes; no state is posted.
     */
    fun tourOptionSelected(isVideoTour: Boolean) {
        partnerTourData.isVideoTour = isVideoTour
    }

    /**
     * A null parse clears any notes. Otherwise the day is stored first, because formattedTourDay
     * is read from partnerTourData right after and needs it.
     */
    fun setNotes(tourDay: TourDay, parse: ((String) -> String)? = null) {
        if (parse == null) {
            partnerTourData.notesForAgent = null
        } else {
            partnerTourData.setTourDay(tourDay)
            partnerTourData.notesForAgent = parse(partnerTourData.formattedTourDay)
        }
    }

    sealed class State {
        object Loading: State()
        object Error: State()
        data class Loaded(
            val tourDays: List<TourDay>,
            val zoneId: ZoneId,
            val photoUrl: String?,
            val price: String,
            val address: String,
            val cityStateZip: String,
        ): State()
    }
}
