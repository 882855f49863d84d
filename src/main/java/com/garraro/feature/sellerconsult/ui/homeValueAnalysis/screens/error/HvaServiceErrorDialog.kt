/*
 * Shows an alert with the generic network error text while the shared view model's state has
 * showServiceError set, and confirming it calls onDismissError on that view model.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.error

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R as CoreR
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore

@Composable
fun HvaServiceErrorDialog(store: HvaViewModelStore) {
    val sharedState by store.sharedViewModel.state.collectAsState()
    // The dialog is composed only while the flag is true, so clearing the flag removes it.
    if (sharedState.showServiceError) {
        BPAlertDialog(
            stringResource(CoreR.string.generic_network_exception),
            onConfirmClick = remember(store.sharedViewModel) { store.sharedViewModel::onDismissError }
        )
    }
}
