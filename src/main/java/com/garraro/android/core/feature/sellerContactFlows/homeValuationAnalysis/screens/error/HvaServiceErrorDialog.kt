/*
 * Shows a generic network error dialog while the shared view model's state flags a service error.
 * Collecting the state recomposes the dialog in or out as that flag changes.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Suppress("ComposableEventParameterNaming")
@Composable
fun HvaServiceErrorDialog(
    viewModelStore: HvaViewModelStore
) {
    val state by viewModelStore.sharedViewModel.state.collectAsState()

    if (state.showServiceError) {
        // Tapping outside also dismisses through onDismissError. The dialog stays up until
        // showServiceError turns false.
        BPAlertDialog(
            message = stringResource(id = com.garraro.android.core.R.string.generic_network_exception),
            dismissFun = viewModelStore.sharedViewModel::onDismissError,
            confirmText = null,
            dismissOnClickOutside = true
        )
    }
}
