/*
 * Renders the tour checkout flow from the view model's UI state: a loading dialog while loading,
 * then a navigation graph once data is loaded. The graph starts at the date-and-time step, whose
 * continue action navigates to the user-info step. That destination shows the info form until the
 * state is marked submitted, then shows the finish screen in the same place. Field and click
 * callbacks go to view model methods, except the continue action, which only navigates.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel
import com.garraro.android.uikit.compose.component.LoadingDialog
import com.garraro.android.viewmodel.UiState

@Composable
fun BuilderTourCheckoutNavHost(viewModel: BuilderTourCheckoutViewModel) {
    // Any UI state other than loaded data or loading renders nothing.
    when(val uiState = viewModel.uiState) {
        is UiState.DataLoaded<BuilderTourCheckoutFormUseCase.State> -> {
            // Hands the loaded form state to the overload below, which builds the navigation
            // graph.
            BuilderTourCheckoutNavHost(uiState.data, viewModel)
        }
        is UiState.Loading -> {
            LoadingDialog()
        }
        else -> {  }
    }
}

@Composable
fun BuilderTourCheckoutNavHost(state: BuilderTourCheckoutFormUseCase.State, viewModel: BuilderTourCheckoutViewModel) {
    // Only this State subtype is rendered, and the check smart-casts state so its checkout fields
    // can be read below.
    if (state is BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState) {
        // The remembered controller keeps the back stack across recompositions, so new state does
        // not reset the flow to the first step.
        val navHostController = rememberNavController()
        NavHost(navController = navHostController, startDestination = BuilderTourCheckoutScreen.SelectDateAndTime.route) {
            composable(BuilderTourCheckoutScreen.SelectDateAndTime.route) {
                BuilderTourSelectDateAndTimeScreen(
                    state,
                    viewModel::onTourDateClick,
                    viewModel::onTourTimeClick,
                    { navHostController.navigate(BuilderTourCheckoutScreen.UserInfo.route) }
                )
            }
            composable(BuilderTourCheckoutScreen.UserInfo.route) {
                // Submitting changes no route; once the new state marks it submitted,
                // recomposition replaces the form with the finish screen at this destination.
                if (!state.submitted) {
                    BuilderTourUserInfoScreen(
                        state,
                        onFirstNameChange = viewModel::onFirstNameChange,
                        onLastNameChange = viewModel::onLastNameChange,
                        onEmailChange = viewModel::onEmailChange,
                        onPhoneChange = viewModel::onPhoneChange,
                        onFirstNameFocus = viewModel::onFirstNameFocus,
                        onLastNameFocus = viewModel::onLastNameFocus,
                        onEmailFocus = viewModel::onEmailFocus,
                        onPhoneFocus = viewModel::onPhoneFocus,
                        onMessageToBuilderChange = viewModel::onMessageToBuilderChange,
                        onSubmitClick = viewModel::onSubmitClick,
                        onRedfinTermsOfUseClick = viewModel::onRedfinTermsOfUseClick,
                        onRedfinPrivacyPolicyClick = viewModel::onRedfinPrivacyPolicyClick,
                        onZillowPrivacyPolicyClick = viewModel::onZillowPrivacyPolicyClick,
                    )
                } else {
                    // The selected date and time are formatted with the view model's formatters
                    // only for this finish screen.
                    BuilderTourFinishScreen(
                        onCloseClick = viewModel::onClose,
                        success = state.submittedSuccessfully,
                        builderName = state.builderName,
                        dateTime = state.selectedDate.format(viewModel.successScreenDateFormatter).toString(),
                        time = state.selectedTime.format(viewModel.successScreenTimeFormatter).toString(),
                        address = state.address,
                    )
                }
            }
        }
    }
}
