/*
 * Shows the ask-a-question flow's two screens in a Compose NavHost and turns mutations from the
 * shared holder into navigation or into the caller's callbacks. The composable first gets a
 * remembered NavController whose effect collects the holder's flow, then passes that controller to
 * the NavHost, which starts on the about-yourself route. Route changes stay inside this host,
 * while exit, terms, privacy and sign-in leave through the lambdas passed in.
 */
package com.garraro.feature.askaquestion.ui.aaq.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself.CentauriAskAQuestionAboutYourselfScreen
import com.garraro.feature.askaquestion.ui.aaq.screens.confirmation.CentauriAskAQuestionConfirmationScreen

@Composable
fun CentauriAskAQuestionNavHost(
    navHolder: CentauriAskAQuestionNavigationHolder,
    exitFlow: () -> Unit,
    openTermsOfUse: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    launchSignIn: (prefilledEmail: String?) -> Unit
) {
    val navController = setupNavigationLogic(
        navHolder = navHolder,
        exitFlow = exitFlow,
        openTermsOfUse = openTermsOfUse,
        openPrivacyPolicy = openPrivacyPolicy,
        launchSignIn = launchSignIn,
    )

    // Only routes registered here can be reached by NavigateToRoute; navigating to any other route
    // string throws.
    NavHost(
        navController = navController,
        startDestination = CentauriAskAQuestionScreenRoute.AboutYourself.route
    ) {
        composable(
            route = CentauriAskAQuestionScreenRoute.AboutYourself.route,
            content = {
                CentauriAskAQuestionAboutYourselfScreen()
            }
        )
        composable(
            route = CentauriAskAQuestionScreenRoute.Confirmation.route,
            content = {
                CentauriAskAQuestionConfirmationScreen()
            }
        )
    }
}

@Composable
private fun setupNavigationLogic(
    navHolder: CentauriAskAQuestionNavigationHolder,
    exitFlow: () -> Unit,
    openTermsOfUse: () -> Unit,
    openPrivacyPolicy: () -> Unit,
    launchSignIn: (prefilledEmail: String?) -> Unit
): NavHostController {

    val navController = rememberNavController()

    // The Unit key starts collection once per composition and cancels it on leave, so the
    // callbacks captured are those from the first composition.
    LaunchedEffect(Unit) {
        navHolder.navMutation.collect { mutation ->
            when (mutation) {
                CentauriAskAQuestionNavMutation.ExitFlow -> {
                    exitFlow()
                }
                CentauriAskAQuestionNavMutation.NavigateBack -> {
                    // popBackStack returns false when nothing was popped, for example on the start
                    // destination, so back on the first screen exits the whole flow.
                    navController.popBackStack().also { success ->
                        if (!success) {
                            exitFlow()
                        }
                    }
                }
                is CentauriAskAQuestionNavMutation.NavigateToRoute -> {
                    // This pushes the route with no single-top option, so emitting the current
                    // route stacks a second copy.
                    navController.navigate(mutation.newRoute.route)
                }
                CentauriAskAQuestionNavMutation.OpenTermsOfUse -> openTermsOfUse()
                CentauriAskAQuestionNavMutation.OpenPrivacyPolicy -> openPrivacyPolicy()
                is CentauriAskAQuestionNavMutation.LaunchSignIn -> {
                    launchSignIn(mutation.prefilledEmail)
                }
            }
        }
    }
    return navController
}
