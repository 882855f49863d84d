/*
 * Models the tour card section as hidden, loading, or loaded. The loaded state bundles the date
 * picker state with the call-to-action text, tour day choices and display flags.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.AppState
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourDay

sealed class StandardTourCardWrapperState : ListingDetailsItem {
    /**
     * Hidden also implements EmptySection; Loading does not.
     */
    object Hidden : StandardTourCardWrapperState(), EmptySection
    object Loading : StandardTourCardWrapperState()
    /**
     * Callers must always supply state, tourCtaText, maxNumberHomesAllowedOnTour and
     * showRoundedButtons, because they have no defaults. Because this is a data class, copy()
     * makes changed instances and equality compares every field.
     */
    data class Loaded(
        val state: TourDatePickerViewModel.State,
        val tourCtaText: String,
        val tourCtaEnabled: Boolean = true,
        val maxNumberHomesAllowedOnTour: Int,
        val appState: AppState? = null,
        val tourDays: List<TourDay> = emptyList(),
        val selectedTourDay: TourDay? = null,
        val tourNotAvailable: Boolean = false,
        val nextAvailableDay: TourDay? = null,
        val showTourOptions: Boolean = true,
        val showStartAnOfferSection: Boolean = false,
        val datePickerData: DatePickerData = DatePickerData(),
        val showRoundedButtons: Boolean,
        val shouldRefresh: Boolean = false
    ) : StandardTourCardWrapperState()
}
