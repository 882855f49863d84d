package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.listingdetails.rentals.aboutThisProperty.AboutThisPropertyUiState
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesUiState
import com.garraro.android.core.listingdetails.rentals.floorplans.FloorPlansUiState
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportUiState
import com.garraro.android.core.listingdetails.rentals.promotions.PromotionsUiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

// Small helpers that set or read state for the screen's sections and toolbar, and a sample preview of the screen.

internal fun listingDetailsUIIntSetter12(state: MutableIntState, value: Int) {
    // Writes through intValue, which holds an unboxed Int, and any composable that read this state
    // recomposes.
    state.intValue = value
}

internal fun listingDetailsUIIntSetter15(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Reading value here inside composition subscribes the caller, so it recomposes when this flag
 * changes. The other readers below behave the same way.
 */
private fun toolbarFlag25(state: State<Boolean>): Boolean = state.value

private fun toolbarFlag28(state: State<Boolean>): Boolean = state.value

private fun renderSectionPromotions39(state: State<PromotionsUiState>): PromotionsUiState = state.value

private fun renderSectionFloorPlans40(state: State<FloorPlansUiState>): FloorPlansUiState = state.value

private fun renderSectionFeesAndPolicies41(state: State<FeesAndPoliciesUiState>): FeesAndPoliciesUiState = state.value

private fun renderSectionAboutThisProperty42(state: State<AboutThisPropertyUiState>): AboutThisPropertyUiState = state.value

private fun renderSectionFraudReport43(state: State<FraudReportUiState>): FraudReportUiState = state.value

/**
 * The preview tooling passes in each Boolean that DarkModeProvider supplies, and BPRedfinTheme is
 * built with that value.
 */
@Composable
fun SampleListingDetailsUI(
    @PreviewParameter(DarkModeProvider::class) isDarkModeEnabled: Boolean
) {
    BPRedfinTheme(isDarkModeEnabled) {

    }
}
