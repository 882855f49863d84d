/*
 * Turns navigation events from the select-date and user-info view models into NavHostController
 * moves. On each move it loads the target screen's view model with data read from the select-date
 * view model at that moment. Events arrive through observeForever on both navigationEvent sources,
 * registered once at construction. The success and failure view models only receive load calls and
 * are never observed.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.viewModels

import androidx.navigation.NavHostController

import com.google.android.gms.common.util.VisibleForTesting
import com.garraro.android.compose.replaceRoot
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourScreen

class RentalsTourUiCoordinator(
    private val navController: NavHostController,
    private val selectDateViewModel: RentalsTourSelectDateViewModel,
    private val userInfoViewModel: RentalsTourUserInfoViewModel,
    private val successViewModel: RentalsTourSuccessViewModel,
    private val failureViewModel: RentalsTourFailureViewModel,
) {

    /**
     * Only NavigateToFailure carries data. Its failureType defaults to null and is passed to the
     * failure view model unchanged.
     */
    sealed class Event {
        object NavigateToUserInfo : Event()
        object NavigateBackToSelectDate : Event()
        object NavigateToSuccess : Event()
        data class NavigateToFailure(
            val failureType: RentalsTourFailureViewModel.FailureType? = null,
        ) : Event()
    }

    init {
        observeEvents()
    }

    private fun observeEvents() {
        selectDateViewModel.navigationEvent.observeForever(::handleEvent)
        userInfoViewModel.navigationEvent.observeForever(::handleEvent)
    }

    /**
     * Public for tests, so events can be fed in without going through navigationEvent. The when
     * covers every Event subclass.
     */
    @VisibleForTesting
    fun handleEvent(event: Event) {
        when (event) {
            Event.NavigateToUserInfo -> onNavigateToUserInfo()
            Event.NavigateBackToSelectDate -> onNavigateBackToSelectDate()
            Event.NavigateToSuccess -> onNavigateToSuccess()
            is Event.NavigateToFailure -> onNavigateToFailure(event.failureType)
        }
    }

    private fun onNavigateToUserInfo() {
        // Uses navigate, unlike the success and failure routes, which go through replaceRoot.
        navController.navigate(RentalsTourScreen.UserInfo.route)
        userInfoViewModel.load(datePickerState = selectDateViewModel.state)
    }

    private fun onNavigateToSuccess() {
        navController.replaceRoot(RentalsTourScreen.Success.route)
        // Passes only the DatePicker. The success view model's calendarEvent later needs that
        // picker's selectedTourTime.
        successViewModel.load(datePicker = selectDateViewModel.state.datePicker)
    }

    private fun onNavigateToFailure(failureType: RentalsTourFailureViewModel.FailureType?) {
        navController.replaceRoot(RentalsTourScreen.Failure.route)
        failureViewModel.load(failureType = failureType)
    }

    /**
     * Does no navigation here; the back move is left entirely to selectDateViewModel.
     */
    private fun onNavigateBackToSelectDate() {
        selectDateViewModel.onNavigateBackFromSubsequentScreen()
    }
}
