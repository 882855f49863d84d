/*
 * Renders a two-step tour checkout flow from a view model's UI state. The outer composable draws a
 * themed surface padded for the system bars and the on-screen keyboard. It shows a loading dialog
 * while loading and passes loaded data to the inner overload. The inner overload builds a
 * navigation graph that starts at date-and-time selection, moves to a user-info route, and swaps
 * that route's content for a finish screen once the state reports submission. Callbacks are view
 * model method references wrapped in remember, so recompositions reuse the same function objects.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.component.LoadingDialog

@Composable
fun BuilderTourCheckoutNavHost(
    viewModel: BuilderTourCheckoutViewModel,
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .imePadding(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Binding the state to a local lets the DataLoaded branch use its smart-cast data; any
            // state other than DataLoaded or Loading leaves the padded box empty.
            when (val uiState = viewModel.uiState) {
                is UiState.DataLoaded -> BuilderTourCheckoutNavHost(
                    state = uiState.data,
                    viewModel = viewModel,
                )
                is UiState.Loading -> LoadingDialog()
                else -> {}
            }
        }
    }
}

/**
 * Same name as the outer composable, told apart by the extra state parameter, so the DataLoaded
 * branch above resolves to this overload.
 */
@Composable
fun BuilderTourCheckoutNavHost(
    state: BuilderTourCheckoutFormUseCase.State,
    viewModel: BuilderTourCheckoutViewModel,
) {
    // Only the checkout state drives the flow; any other loaded state calls onClose from
    // composition, so it runs again on every recomposition that reaches that branch.
    when (state) {
        is BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState -> {
            // The controller is remembered across recompositions, and with makes it the receiver,
            // so navigate and this@with inside the graph refer to it.
            with(rememberNavController()) {
                // The first entry shown is date-and-time selection, so back from the user-info
                // route returns there.
                NavHost(
                    navController = this,
                    startDestination = BuilderTourCheckoutScreen.SelectDateAndTime.route,
                ) {
                    // Date and time taps go to the view model, which updates the shared state; the
                    // next action is keyed on the controller and pushes the user-info route
                    // without passing arguments, since both screens read the same state object.
                    composable(route = BuilderTourCheckoutScreen.SelectDateAndTime.route) {
                        BuilderTourSelectDateAndTimeScreen(
                            state = state,
                            onDateClick = remember(viewModel) { viewModel::onTourDateClick },
                            onTimeClick = remember(viewModel) { viewModel::onTourTimeClick },
                            onNextClick = remember(this@with) { { navigate(BuilderTourCheckoutScreen.UserInfo.route) } },
                        )
                    }
                    composable(route = BuilderTourCheckoutScreen.UserInfo.route) {
                        // After submission the same route shows the result screen instead of
                        // pushing a new destination, so the back stack keeps its two entries.
                        if (state.submitted) {
                            // Date and time are formatted with the view model's formatters for
                            // display; the success flag lets the finish screen show either
                            // outcome.
                            BuilderTourFinishScreen(
                                onCloseClicked = remember(viewModel) { viewModel::onClose },
                                isSubmitSuccessful = state.submittedSuccessfully,
                                builderName = state.builderName,
                                selectedDate = state.selectedDate.format(viewModel.successScreenDateFormatter).toString(),
                                selectedTime = state.selectedTime.format(viewModel.successScreenTimeFormatter).toString(),
                                homeAddress = state.address,
                            )
                        } else {
                            // Every field edit, focus change, link tap and dialog dismissal is
                            // forwarded to the view model; the form only renders the state it is
                            // given.
                            BuilderTourUserInfoScreen(
                                state = state,
                                onFirstNameChanged = remember(viewModel) { viewModel::onFirstNameChange },
                                onLastNameChanged = remember(viewModel) { viewModel::onLastNameChange },
                                onEmailChanged = remember(viewModel) { viewModel::onEmailChange },
                                onPhoneChanged = remember(viewModel) { viewModel::onPhoneChange },
                                onFirstNameFocus = remember(viewModel) { viewModel::onFirstNameFocus },
                                onLastNameFocus = remember(viewModel) { viewModel::onLastNameFocus },
                                onEmailFocus = remember(viewModel) { viewModel::onEmailFocus },
                                onPhoneFocus = remember(viewModel) { viewModel::onPhoneFocus },
                                onMessageToBuilderChanged = remember(viewModel) { viewModel::onMessageToBuilderChange },
                                onSendRequestClicked = remember(viewModel) { viewModel::onSubmitClick },
                                onRedfinTermsOfUseClick = remember(viewModel) { viewModel::onRedfinTermsOfUseClick },
                                onRedfinPrivacyPolicyClick = remember(viewModel) { viewModel::onRedfinPrivacyPolicyClick },
                                onZillowPrivacyPolicyClick = remember(viewModel) { viewModel::onZillowPrivacyPolicyClick },
                                onHaveWeMetChangeEmailClick = remember(viewModel) { viewModel::onHaveWeMetChangeEmailClick },
                                onHaveWeMetChangePhoneClick = remember(viewModel) { viewModel::onHaveWeMetChangePhoneClick },
                                onHaveWeMetSignInClick = remember(viewModel) { viewModel::onHaveWeMetSignInClick },
                                onDismissDialogs = remember(viewModel) { viewModel::onDismissDialogs },
                            )
                        }
                    }
                }
            }
        }
        else -> {
            // Close immediately
            viewModel.onClose()
        }
    }
}
