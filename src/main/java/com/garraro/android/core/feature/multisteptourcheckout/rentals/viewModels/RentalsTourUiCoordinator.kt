/*
 * Routes navigation events from the date and user-info view models across the rental tour screens
 * and hands each destination view model the data it needs. It subscribes on construction with
 * observeForever, so events are handled without a lifecycle owner. Each forward move navigates
 * first, then calls the target's load. Success and failure use replaceRoot instead of navigate.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels

import androidx.navigation.NavHostController
import com.garraro.android.core.compose.replaceRoot
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourScreen

class RentalsTourUiCoordinator(
    private val navController: NavHostController,
    private val selectDateViewModel: RentalsTourSelectDateViewModel,
    private val userInfoViewModel: RentalsTourUserInfoViewModel,
    private val successViewModel: RentalsTourSuccessViewModel,
    private val failureViewModel: RentalsTourFailureViewModel
) {

    init {
        observeEvents()
    }

    private fun observeEvents() {
        selectDateViewModel.navigationEvent.observeForever(this::handleEvent)
        userInfoViewModel.navigationEvent.observeForever(this::handleEvent)
    }

    fun handleEvent(event: Event) {
        when (event) {
            Event.NavigateToUserInfo -> onNavigateToUserInfo()
            Event.NavigateBackToSelectDate -> onNavigateBackToSelectDate()
            Event.NavigateToSuccess -> onNavigateToSuccess()
            is Event.NavigateToFailure -> onNavigateToFailure(event.failureType)
        }
    }

    private fun onNavigateToUserInfo() {
        navController.navigate(RentalsTourScreen.UserInfo.route)
        // Receives the whole select-date state, so the user info screen starts from the current
        // selection.
        userInfoViewModel.load(selectDateViewModel.state)
    }

    private fun onNavigateToSuccess() {
        navController.replaceRoot(RentalsTourScreen.Success.route)

        // The tour time comes from the select-date view model, not from the user info step.
        successViewModel.load(selectDateViewModel.state.datePicker)
    }

    private fun onNavigateToFailure(failureType: RentalsTourFailureViewModel.FailureType?) {
        navController.replaceRoot(RentalsTourScreen.Failure.route)

        failureViewModel.load(failureType)
    }

    /**
     * Only the select-date view model is told; the navController is not called here.
     */
    private fun onNavigateBackToSelectDate() {
        selectDateViewModel.onNavigateBackFromSubsequentScreen()
    }

    sealed class Event {
        object NavigateToUserInfo : Event()
        object NavigateBackToSelectDate : Event()
        object NavigateToSuccess : Event()
        /**
         * failureType defaults to null and is passed unchanged to failureViewModel.load.
         */
        data class NavigateToFailure(val failureType: RentalsTourFailureViewModel.FailureType? = null) : Event()
    }
}
