/*
 * Holds which of three onboarding search sections is expanded, plus the entered location text, and
 * reports changes to the screen as one-shot events. Each accepted section click replaces the
 * immutable UiState with a copy and posts it as UiStateUpdated. updateLocationText changes the
 * state without posting anything. Search bar clicks are passed straight through as their own
 * event.
 */
package com.garraro.android.feature.onboarding.viewmodels

import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.onboarding.fragments.AppOnboardingSearchSetUpBpFragment.Section
import javax.inject.Inject

class AppOnboardingSearchSetUpBpViewModel @Inject constructor(
    val homeSearchUseCase: HomeSearchUseCase,
) : BaseViewModel() {
    /**
     * Kept private so only this class can post; observers get the read-only view exposed as
     * events.
     */
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Replaced through copy rather than mutated, so each posted UiStateUpdated carries a snapshot
     * that later changes cannot alter.
     */
    private var currentUiState = UiState()

    sealed class Event {
        data class UiStateUpdated(val uiState: UiState) : Event()

        data object SearchBarClick : Event()

        data object ShowLocationNeededError : Event()
    }

    data class UiState(
        val isLocationSectionExpanded: Boolean = true,
        val locationText: String? = null,
        val isPriceSectionExpanded: Boolean = false,
        val isBedsBathsSectionExpanded: Boolean = false
    )

    // Expanding one section collapses the other two; price and beds/baths need a location first.
    fun onSectionClick(section: Section) {
        when (section) {
            Section.LOCATION -> {
                // A click on the already expanded section is ignored, so no section collapses by
                // clicking it again, and the negation below always yields true. For example, with
                // location expanded, a LOCATION click posts nothing.
                if (currentUiState.isLocationSectionExpanded) return
                currentUiState =
                    currentUiState.copy(
                        isLocationSectionExpanded = !currentUiState.isLocationSectionExpanded,
                        isPriceSectionExpanded = false,
                        isBedsBathsSectionExpanded = false
                    )
                _events.postEvent(Event.UiStateUpdated(currentUiState))
            }

            Section.PRICE -> {
                if (currentUiState.isPriceSectionExpanded) return
                // Null and empty text both count as missing, but a string of spaces passes; on
                // failure the state is left as it was and only the error is posted.
                if (currentUiState.locationText.isNullOrEmpty()) {
                    _events.postEvent(Event.ShowLocationNeededError)
                } else {
                    currentUiState =
                        currentUiState.copy(
                            isLocationSectionExpanded = false,
                            isPriceSectionExpanded = !currentUiState.isPriceSectionExpanded,
                            isBedsBathsSectionExpanded = false
                        )
                    _events.postEvent(Event.UiStateUpdated(currentUiState))
                }
            }

            Section.BEDS_BATHS -> {
                if (currentUiState.isBedsBathsSectionExpanded) return
                if (currentUiState.locationText.isNullOrEmpty()) {
                    _events.postEvent(Event.ShowLocationNeededError)
                } else {
                    currentUiState =
                        currentUiState.copy(
                            isLocationSectionExpanded = false,
                            isPriceSectionExpanded = false,
                            isBedsBathsSectionExpanded = !currentUiState.isBedsBathsSectionExpanded
                        )
                    _events.postEvent(Event.UiStateUpdated(currentUiState))
                }
            }
        }
    }

    fun updateLocationText(text: String) {
        // Posts no event, so the view sees the new text only in a later UiStateUpdated, yet it
        // decides whether the next price or beds/baths click is accepted.
        currentUiState = currentUiState.copy(locationText = text)
    }

    fun onSearchBarClick() {
        // Leaves the UI state untouched.
        _events.postEvent(Event.SearchBarClick)
    }
}
