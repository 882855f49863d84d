/*
 * Builds the how-soon step from two state flows: the address and the tablet and bouncer flags come
 * from the shared view model, while the options, the selection and the no-selection error come
 * from the how-soon view model. User actions go back to those view models through an anonymous
 * handler.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenState
import com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon.ScfHowSoonScreenUiHandler
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore

@Composable
fun HvaHowSoonScreen(viewModelStore: HvaViewModelStore) {
    val howSoonState by viewModelStore.howSoonViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()
    // Both collected states feed one state object, so a change in either flow recomposes this
    // screen.
    ScfHowSoonScreen(
        state = ScfHowSoonScreenState(
            address = sharedState.address,
            optionList = howSoonState.optionList,
            selectedIndex = howSoonState.selectedIndex,
            displayNoSelectionError = howSoonState.displayNoSelectionError,
            isTablet = sharedState.isTablet,
            isImproveInlineMessagingBouncerOn = sharedState.isImproveInlineMessagingBouncerOn,
        ),
        uiHandler = object : ScfHowSoonScreenUiHandler {
            // Back is sent to the shared view model, then the how-soon view model records the back
            // click.
            override fun onBack() {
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

            // Impressions are recorded through the how-soon view model's onScreenImpression.
            override fun trackScreenImpression() {
                viewModelStore.howSoonViewModel.onScreenImpression()
            }

            override fun trackBackClick() {
                viewModelStore.howSoonViewModel.trackBackClick()
            }
        }
    )
}
