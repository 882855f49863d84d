/*
 * UI state telling the screen to open a webview instead.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

import com.garraro.android.core.viewmodel.UiState

data class ShowSellerDashboardWebview(val title: String, val path: String) : UiState<SellerDashboardInfo>
