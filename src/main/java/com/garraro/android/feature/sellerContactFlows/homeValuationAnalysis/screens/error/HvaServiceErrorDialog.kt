/*
 * Shows the generic network-error alert for this flow, driven only by the shared view model's
 * state.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource

import com.garraro.android.R
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun HvaServiceErrorDialog(viewModelStore: HvaViewModelStore) {
    val state by viewModelStore.sharedViewModel.state.collectAsState()
    // The dialog is composed only while this flag is true, so it disappears on the first
    // recomposition that sees the flag cleared. Dismissal is handed to onDismissError.
    if (state.showServiceError) {
        BPAlertDialog(
            title = stringResource(R.string.generic_network_exception),
            onDismissRequest = viewModelStore.sharedViewModel::onDismissError,
        )
    }
}
