/*
 * Keeps an accordion-style state for the location, price and beds/baths sections of the onboarding
 * search setup, with at most one section expanded, and sends each change to the view as an event.
 * Location starts expanded. Price and beds/baths open only once location text is non-empty;
 * otherwise an error event is posted and the state is left unchanged.
 */
package com.garraro.android.feature.onboarding.viewmodels

import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.onboarding.fragments.AppOnboardingSearchSetUpFragment.Section
import javax.inject.Inject

class AppOnboardingSearchSetUpViewModel @Inject constructor() : BaseViewModel() {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Private and replaced through copy, so the view only sees it through UiStateUpdated events.
     */
    private var currentUiState = UiState()

    fun onSearchBarClick() {
        _events.postEvent(Event.SearchBarClick)
    }

    fun onSectionClick(section: Section) {
        when (section) {
            Section.LOCATION -> {
                // Clicking the section that is already expanded does nothing. After this guard the
                // negation below always yields true, so the click expands this section and
                // collapses the others.
                if (currentUiState.isLocationSectionExpanded) return
                currentUiState = currentUiState.copy(
                    isLocationSectionExpanded = !currentUiState.isLocationSectionExpanded,
                    isPriceSectionExpanded = false,
                    isBedsBathsSectionExpanded = false
                )
                _events.postEvent(Event.UiStateUpdated(currentUiState))
            }

            Section.PRICE -> {
                if (currentUiState.isPriceSectionExpanded) return
                // Both null and "" count as missing. For example, with locationText "", a price
                // click posts ShowLocationNeededError.
                if (currentUiState.locationText.isNullOrEmpty().not()) {
                    currentUiState = currentUiState.copy(
                        isLocationSectionExpanded = false,
                        isPriceSectionExpanded = !currentUiState.isPriceSectionExpanded,
                        isBedsBathsSectionExpanded = false
                    )
                    _events.postEvent(Event.UiStateUpdated(currentUiState))
                } else {
                    _events.postEvent(Event.ShowLocationNeededError)
                }
            }

            Section.BEDS_BATHS -> {
                if (currentUiState.isBedsBathsSectionExpanded) return
                if (currentUiState.locationText.isNullOrEmpty().not()) {
                    currentUiState = currentUiState.copy(
                        isLocationSectionExpanded = false,
                        isPriceSectionExpanded = false,
                        isBedsBathsSectionExpanded = !currentUiState.isBedsBathsSectionExpanded
                    )
                    _events.postEvent(Event.UiStateUpdated(currentUiState))
                } else {
                    _events.postEvent(Event.ShowLocationNeededError)
                }
            }
        }
    }

    /**
     * Posts no event. The new text only affects which sections can be opened on later clicks.
     */
    fun updateLocationText(text: String) {
        currentUiState = currentUiState.copy(locationText = text)
    }

    sealed class Event {
        data object SearchBarClick : Event()
        data class UiStateUpdated(
            val uiState: UiState
        ) : Event()
        data object ShowLocationNeededError : Event()
    }

    data class UiState(
        val isLocationSectionExpanded: Boolean = true,
        val locationText: String? = null,
        val isPriceSectionExpanded: Boolean = false,
        val isBedsBathsSectionExpanded: Boolean = false
    )
}
