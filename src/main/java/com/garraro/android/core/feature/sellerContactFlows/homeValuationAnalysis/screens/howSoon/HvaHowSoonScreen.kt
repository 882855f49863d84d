/*
 * Renders the shared how-soon screen for the home valuation flow by combining two state sources
 * and routing user actions to view models. The per-screen view model supplies the option labels,
 * the selection and the no-selection error. The shared view model supplies the address, tablet
 * layout and the bouncer flag. Every callback forwards straight to a view model method, and only
 * back also calls the shared view model.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenState
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenUiHandler
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore

@Composable
fun HvaHowSoonScreen(viewModelStore: HvaViewModelStore) {
    // Both states are collected here, so an emission from either view model recomposes the screen
    // with a newly built ScfHowSoonScreenState.
    val stateOnValid = viewModelStore.howSoonViewModel.state.collectAsState()
    val state = viewModelStore.sharedViewModel.state.collectAsState()

    ScfHowSoonScreen(
        screenState = ScfHowSoonScreenState(
            address = state.value.address,
            sellTimeOptions = stateOnValid.value.optionList,
            selectedIndex = stateOnValid.value.selectedIndex,
            displayNoSelectionError = stateOnValid.value.displayNoSelectionError,
            isTablet = state.value.isTablet,
            isImproveInlineMessagingBouncerOn = state.value.isImproveInlineMessagingBouncerOn
        ),
        uiHandler = object : ScfHowSoonScreenUiHandler {

            override fun onBack() {
                // The shared view model handles back navigation first, and the click is tracked
                // afterwards on this screen's own view model.
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.howSoonViewModel.trackBackClick()
            }

            override fun onOptionSelected(index: Int) {
                viewModelStore.howSoonViewModel.onOptionSelected(index)
            }

            override fun onCtaClicked() {
                viewModelStore.howSoonViewModel.onCtaClicked()
            }

            override fun onDismissDialogs() {
                viewModelStore.howSoonViewModel.onDismissDialogs()
            }

            override fun trackScreenImpression() {
                viewModelStore.howSoonViewModel.onScreenImpression()
            }

            override fun trackBackClick() {
                viewModelStore.howSoonViewModel.trackBackClick()
            }
        }
    )
}
