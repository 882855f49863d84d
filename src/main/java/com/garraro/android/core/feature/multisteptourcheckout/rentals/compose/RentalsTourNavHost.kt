/*
 * Builds the Compose navigation graph for a rental tour flow with four destinations: select date,
 * user info, success and failure, starting on select date. The four screen view models are
 * obtained through Hilt once and handed to their screens. Each destination slides horizontally,
 * and the direction depends on which route it comes from or goes to. The success and failure
 * screens wrap the caller's callbacks so their view models also learn of the clicks.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourScreen
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSelectDateViewModel
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUiCoordinator
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.Login
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * onSignInClick receives a callback taking a Login and a Boolean, which the user info screen
 * supplies. The other callbacks are passed straight through or wrapped by the success and failure
 * destinations.
 */
@Composable
fun RentalsTourNavHost(
    navController: NavHostController,
    onSignInClick: ((Login, Boolean) -> Unit) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: (RentalsTourCalendarEvent) -> Unit,
    onBackToPropertyListClick: () -> Unit,
    onRequestATourClick: (ListingDetailsEventManager.Event.LaunchRentalContactBox) -> Unit,
    modifier: Modifier = Modifier
) {
    // These view models are resolved here, outside the NavHost, so every destination shares these
    // same instances instead of getting one per back-stack entry.
    val selectDateViewModel: RentalsTourSelectDateViewModel = hiltViewModel()
    val userInfoViewModel: RentalsTourUserInfoViewModel = hiltViewModel()
    val successViewModel: RentalsTourSuccessViewModel = hiltViewModel()
    val failureViewModel: RentalsTourFailureViewModel = hiltViewModel()

    val uiCoordinator = remember {
        mutableStateOf(
            RentalsTourUiCoordinator(
                navController = navController,
                selectDateViewModel = selectDateViewModel,
                userInfoViewModel = userInfoViewModel,
                successViewModel = successViewModel,
                failureViewModel = failureViewModel
            )
        )
    }

    // The graph builder is remembered and keyed on the view models and callbacks, so it is rebuilt
    // only when one of them changes. navController and modifier are not keys.
    NavHost(
        navController = navController,
        startDestination = RentalsTourScreen.SelectDate.route,
        modifier = modifier,
        builder = remember(
            selectDateViewModel,
            userInfoViewModel,
            onSignInClick,
            successViewModel,
            onPhoneNumberClick,
            onAddToCalendarClick,
            onBackToPropertyListClick,
            failureViewModel,
            onRequestATourClick
        ) {
            {
                // With no screen lists, the null-safe any yields null, and null == true is false.
                // So this screen always enters from the left and exits to the left.
                composable(
                    RentalsTourScreen.SelectDate.route,
                    enterTransition = getEnterTransition(),
                    exitTransition = getExitTransition()
                ) {
                    RentalsTourSelectDateScreen(
                        viewModel = selectDateViewModel
                    )
                }
                // Arriving from SelectDate slides in from the right. Arriving from any other
                // route, such as returning from a later step, slides in from the left. Leaving for
                // SelectDate slides out to the right.
                composable(
                    RentalsTourScreen.UserInfo.route,
                    enterTransition = getEnterTransition(listOf(RentalsTourScreen.SelectDate)),
                    exitTransition = getExitTransition(listOf(RentalsTourScreen.SelectDate))
                ) {
                    RentalsTourUserInfoScreen(
                        viewModel = userInfoViewModel,
                        onSignInClick = onSignInClick
                    )
                }
                // Only a transition from or to UserInfo uses the right-hand offset here. All other
                // neighbours use the left-hand one.
                composable(
                    RentalsTourScreen.Success.route,
                    enterTransition = getEnterTransition(listOf(RentalsTourScreen.UserInfo)),
                    exitTransition = getExitTransition(listOf(RentalsTourScreen.UserInfo))
                ) {
                    // Forcing the Success UI to be light.
                    BPRedfinTheme(darkTheme = false) {
                        RentalsTourSuccessScreen(
                            viewModel = successViewModel,
                            onPhoneNumberClick = onPhoneNumberClick,
                            onAddToCalendarClick = remember(onAddToCalendarClick, successViewModel) {
                                {
                                    // The caller's handler runs first, then the view model is
                                    // notified with the same click.
                                    onAddToCalendarClick(it)
                                    successViewModel.onAddToCalendarClick()
                                }
                            },
                            onBackToPropertyListClick = remember(onBackToPropertyListClick, successViewModel) {
                                {
                                    // Navigating back to the property list happens before the view
                                    // model records the return-to-search click.
                                    onBackToPropertyListClick()
                                    successViewModel.onReturnToSearchClick()
                                }
                            }
                        )
                    }
                }
                // Failure can be reached from either earlier step, so both enter from the right.
                // A return to either of them exits to the right.
                composable(
                    RentalsTourScreen.Failure.route,
                    enterTransition = getEnterTransition(listOf(RentalsTourScreen.SelectDate, RentalsTourScreen.UserInfo)),
                    exitTransition = getExitTransition(listOf(RentalsTourScreen.SelectDate, RentalsTourScreen.UserInfo))
                ) {
                    // Forcing the Failure UI to be light.
                    BPRedfinTheme(darkTheme = false) {
                        RentalsTourFailureScreen(
                            viewModel = failureViewModel,
                            onPhoneNumberClick = onPhoneNumberClick,
                            onRequestATourClick = remember(onRequestATourClick, failureViewModel) {
                                {
                                    // If the view model has no inquiry event, the click does
                                    // nothing and onRequestATourClick is not invoked.
                                    failureViewModel.getLaunchRentalInquiryEvent()?.let { onRequestATourClick(it) }
                                }
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * slideIn passes the full content size, and the returned offset is where the content starts before
 * sliding to zero. For a width of 1080, an initial route in the list starts at x = 1080 (the right
 * edge). A null list or an unmatched route starts at x = -1080.
 */
private fun getEnterTransition(previousScreenList: List<RentalsTourScreen>? = null): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIn {
        // A match is found by comparing route strings of the entry being left with each listed
        // screen's route.
        if (previousScreenList?.any { initialState.destination.route == it.route } == true) {
            IntOffset(it.width, 0)
        } else {
            IntOffset(-it.width, 0)
        }
    }
}

/**
 * slideOut's offset is where the content ends. A target route in the list moves it fully off the
 * right edge (x = width). A null list or any other target moves it off the left edge (x = -width).
 */
private fun getExitTransition(targetScreenList: List<RentalsTourScreen>? = null): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOut {
        // The check is on targetState, the destination being navigated to, whereas the enter check
        // looks at initialState.
        if (targetScreenList?.any { targetState.destination.route == it.route } == true) {
            IntOffset(it.width, 0)
        } else {
            IntOffset(-it.width, 0)
        }
    }
}
