/*
 * Callbacks the toolbar UI sends to whoever owns its state.
 */
package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar

interface OwnerDashboardToolbarUiHandler {
    fun onMoreButtonClicked()
    fun onBottomSheetDismissed()
    fun onBackButtonClicked()
}
