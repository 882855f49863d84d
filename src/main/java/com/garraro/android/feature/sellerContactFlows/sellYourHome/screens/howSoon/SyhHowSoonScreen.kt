/*
 * Renders the sell-your-home "how soon" step by reading two state flows: the step's own view model
 * supplies the options, the selection, the button and error flags and the tablet flag, and the
 * shared flow view model supplies the property address. These values are copied into a
 * ScfHowSoonScreenState for the common ScfHowSoonScreen, and its UI callbacks are forwarded to the
 * view models. A missing address becomes an empty string.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreen
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenState
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenUiHandler
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore

@Composable
fun SyhHowSoonScreen(
    viewModelStore: SyhViewModelStore,
) {
    val viewModel = viewModelStore.howSoonViewModel
    val sharedViewModel = viewModelStore.sharedViewModel

    // collectAsState subscribes within composition, so each new state emitted by either view model
    // recomposes the screen with fresh values.
    val state = viewModel.state.collectAsState()
    val sharedState = sharedViewModel.state.collectAsState()

    ScfHowSoonScreen(
        ScfHowSoonScreenState(
            displayAddress = sharedState.value.propertyDetails?.displayAddress.orEmpty(),
            optionList = state.value.optionList,
            selectedIndex = state.value.selectedIndex,
            ctaIsEnabled = state.value.ctaIsEnabled,
            displayNoSelectionError = state.value.displayNoSelectionError,
            isTablet = state.value.isTablet
        ),
        object : ScfHowSoonScreenUiHandler {
            override fun onOptionSelected(index: Int) {
                viewModel.onOptionSelected(index)
            }

            override fun onCtaClicked() {
                viewModel.onCtaClicked()
            }

            override fun onDismissDialogs() {
                viewModel.onDismissDialogs()
            }

            // Back first asks the shared view model to move back in the flow and then records the
            // back click through the step's tracker, so analytics is recorded after navigation.
            override fun onBack() {
                sharedViewModel.onBack()
                viewModel.trackBackClick()
            }

            override fun trackScreenImpression() {
                viewModel.trackScreenImpression()
            }

            override fun trackBackClick() {
                viewModel.trackBackClick()
            }
        }
    )
}
