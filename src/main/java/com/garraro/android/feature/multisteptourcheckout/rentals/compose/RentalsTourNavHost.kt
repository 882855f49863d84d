/*
 * Hosts the rental tour checkout as a Compose navigation graph of four screens: date selection,
 * user info, success and failure. The host gets one view model per screen, hands all four and the
 * nav controller to a coordinator, and passes the same instances into each destination. Sign-in,
 * calling, calendar export and returning to the list are handled by callbacks from the caller.
 * Slide directions come from two builders that compare the neighbouring route against a list of
 * screens, so a screen entered from its listed predecessor slides in from the right and any other
 * entry slides in from the left.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourScreen
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourFailureViewModel
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSelectDateViewModel
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUiCoordinator
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourUserInfoViewModel
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.model.Login

@Composable
fun RentalsTourNavHost(
    navController: NavHostController,
    onSignInClick: ((Login, Boolean) -> Unit) -> Unit,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: (RentalsTourCalendarEvent) -> Unit,
    onBackToPropertyListClick: () -> Unit,
    onRequestATourClick: (ListingDetailsEventManager.Event.LaunchRentalContactBox) -> Unit,
    modifier: Modifier = Modifier,
) {
    // View models come from the store owner where the host itself is composed, not from each
    // destination's back stack entry, so every screen and the coordinator share one instance
    // across navigation.
    val selectDateViewModel = hiltViewModel<RentalsTourSelectDateViewModel>()
    val userInfoViewModel = hiltViewModel<RentalsTourUserInfoViewModel>()
    val successViewModel = hiltViewModel<RentalsTourSuccessViewModel>()
    val failureViewModel = hiltViewModel<RentalsTourFailureViewModel>()

    // Keep a stable instance of RentalsTourUiCoordinator across recompositions
    remember {
        // The coordinator is built only on first composition, so it captures the navController and
        // view model instances present then; a different navController passed in later would not
        // reach it.
        mutableStateOf(
            RentalsTourUiCoordinator(
                navController = navController,
                selectDateViewModel = selectDateViewModel,
                userInfoViewModel = userInfoViewModel,
                successViewModel = successViewModel,
                failureViewModel = failureViewModel,
            ),
        )
    }

    // SelectDate is the start destination, so it is the first screen shown and sits at the bottom
    // of the back stack.
    NavHost(
        navController = navController,
        startDestination = RentalsTourScreen.SelectDate.route,
        modifier = modifier,
    ) {
        // SelectDate passes no list to either builder, so it always enters from the left and
        // always exits to the left.
        composable(
            route = RentalsTourScreen.SelectDate.route,
            enterTransition = getEnterTransition(),
            exitTransition = getExitTransition(),
        ) {
            RentalsTourSelectDateScreen(viewModel = selectDateViewModel)
        }

        composable(
            route = RentalsTourScreen.UserInfo.route,
            enterTransition = getEnterTransition(listOf(RentalsTourScreen.SelectDate)),
            exitTransition = getExitTransition(listOf(RentalsTourScreen.SelectDate)),
        ) {
            RentalsTourUserInfoScreen(
                viewModel = userInfoViewModel,
                onSignInClick = onSignInClick,
            )
        }

        composable(
            route = RentalsTourScreen.Success.route,
            enterTransition = getEnterTransition(listOf(RentalsTourScreen.UserInfo)),
            exitTransition = getExitTransition(listOf(RentalsTourScreen.UserInfo)),
        ) {
            // Each Success callback first forwards to the caller and only then notifies the view
            // model, so the view model step runs after the caller's handler returns.
            RentalsTourSuccessScreen(
                viewModel = successViewModel,
                onPhoneNumberClick = onPhoneNumberClick,
                onAddToCalendarClick = {
                    onAddToCalendarClick(it)
                    successViewModel.onAddToCalendarClick()
                },
                onBackToPropertyListClick = {
                    onBackToPropertyListClick()
                    successViewModel.onReturnToSearchClick()
                },
            )
        }

        // Failure can be entered from SelectDate or UserInfo, and leaving for either slides out to
        // the right.
        composable(
            route = RentalsTourScreen.Failure.route,
            enterTransition = getEnterTransition(listOf(RentalsTourScreen.SelectDate, RentalsTourScreen.UserInfo)),
            exitTransition = getExitTransition(listOf(RentalsTourScreen.SelectDate, RentalsTourScreen.UserInfo)),
        ) {
            // The tour request reads launchRentalInquiryEvent at click time, so it sends whatever
            // event the view model holds at that moment.
            RentalsTourFailureScreen(
                viewModel = failureViewModel,
                onPhoneNumberClick = onPhoneNumberClick,
                onRequestATourClick = { onRequestATourClick(failureViewModel.launchRentalInquiryEvent) },
            )
        }
    }
}

/**
 * If the screen being left is in previousScreenList, the new screen starts one full width to the
 * right, otherwise one width to the left. With a null list the safe call yields null, which fails
 * the == true check, so the left branch is taken.
 */
private fun getEnterTransition(previousScreenList: List<RentalsTourScreen>? = null): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition =
    {
        slideIn(initialOffset = { fullSize ->
            if (previousScreenList?.any { screen -> screen.route == initialState.destination.route } == true) {
                // For a 1080 px wide screen the content starts at x = 1080, off the right edge,
                // and slides to 0.
                IntOffset(fullSize.width, 0)
            } else {
                IntOffset(-fullSize.width, 0)
            }
        })
    }

/**
 * Mirrors the enter builder but checks the destination being navigated to: a match slides the old
 * screen off to the right, and anything else, including a null list, slides it to the left.
 */
private fun getExitTransition(targetScreenList: List<RentalsTourScreen>? = null): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition =
    {
        slideOut(targetOffset = { fullSize ->
            if (targetScreenList?.any { screen -> screen.route == targetState.destination.route } == true) {
                IntOffset(fullSize.width, 0)
            } else {
                // Going from SelectDate to UserInfo, SelectDate's list is null, so it leaves
                // toward x = -width while UserInfo enters from the right.
                IntOffset(-fullSize.width, 0)
            }
        })
    }
