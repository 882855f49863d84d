/*
 * Bridges the sell-your-home view-model store to the shared how-soon screen. It collects the state
 * of two view models as Compose state, so the screen recomposes when either changes. The address
 * comes from the shared flow view model, and the rest of the screen state comes from the how-soon
 * view model. User actions pass back through an inline handler that forwards each callback to one
 * or both view models.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenState
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore

@Composable
internal fun SyhHowSoonScreen(viewModelStore: SyhViewModelStore) {
    val viewModel = viewModelStore.howSoonViewModel
    val sharedViewModel = viewModelStore.sharedViewModel
    val state by viewModel.state.collectAsState()
    val sharedState by sharedViewModel.state.collectAsState()
    // The address becomes an empty string when either propertyDetails or its displayAddress is
    // null, so the state always gets a non-null value.
    ScfHowSoonScreen(
        ScfHowSoonScreenState(
            address = sharedState.propertyDetails?.displayAddress.orEmpty(),
            optionList = state.optionList,
            selectedIndex = state.selectedIndex,
            displayNoSelectionError = state.displayNoSelectionError,
            isTablet = state.isTablet,
            isImproveInlineMessagingBouncerOn = state.isImproveInlineMessagingBouncerOn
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

            override fun onBack() {
                // The shared flow view model handles back first, then the back click is tracked on
                // the screen's own view model.
                sharedViewModel.onBack()
                viewModel.trackBackClick()
            }

            override fun trackScreenImpression() {
                viewModel.onScreenImpression()
            }

            override fun trackBackClick() {
                viewModel.trackBackClick()
            }
        }
    )
}
