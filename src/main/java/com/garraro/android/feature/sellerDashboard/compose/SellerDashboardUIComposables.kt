/*
 * Holds a composable lambda rendering SellerDashboardUI as UiState.DataLoaded with stubbed
 * dashboard info, and all four callbacks do nothing.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.runtime.Composable
import com.garraro.android.viewmodel.UiState

private val lambda1: @Composable () -> Unit = {
    SellerDashboardUI(
        uiState = UiState.DataLoaded(data = getStubbedSellerDashboardInfo()),
        onRefresh = {},
        onBack = {},
        onClick = {},
        onDismissDialog = {}
    )
}
