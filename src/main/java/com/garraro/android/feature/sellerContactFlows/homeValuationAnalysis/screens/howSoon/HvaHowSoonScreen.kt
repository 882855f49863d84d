/*
 * Adapts the shared how-soon screen to this flow by collecting two state flows and merging them
 * into one ScfHowSoonScreenState. Every user action is forwarded to the view models. The address
 * and tablet flag come from the shared view model. Options, selection, CTA state and the
 * no-selection error come from the how-soon view model. An emission from either flow recomposes
 * the screen with a fresh state object.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreen
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenState
import com.garraro.android.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenUiHandler
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore

@Composable
fun HvaHowSoonScreen(viewModelStore: HvaViewModelStore) {
    val state by viewModelStore.howSoonViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    ScfHowSoonScreen(
        ScfHowSoonScreenState(
            address = sharedState.address,
            optionList = state.optionList,
            selectedIndex = state.selectedIndex,
            ctaIsEnabled = state.ctaIsEnabled,
            displayNoSelectionError = state.displayNoSelectionError,
            isTablet = sharedState.isTablet,
        ),
        object : ScfHowSoonScreenUiHandler {
            // Back is first sent to the shared view model, which handles flow navigation. The
            // click is then tracked on the how-soon view model, so both view models see a single
            // back press.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.howSoonViewModel.trackBackClick()
            }

            override fun onOptionSelected(index: Int) =
                viewModelStore.howSoonViewModel.onOptionSelected(index)

            override fun onCtaClicked() = viewModelStore.howSoonViewModel.onCtaClicked()

            override fun onDismissDialogs() =
                viewModelStore.howSoonViewModel.onDismissDialogs()

            override fun trackScreenImpression() =
                viewModelStore.howSoonViewModel.trackScreenImpression()

            override fun trackBackClick() = viewModelStore.howSoonViewModel.trackBackClick()
        }
    )
}
