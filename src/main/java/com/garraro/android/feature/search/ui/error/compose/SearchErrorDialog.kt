/*
 * Shows a search error as an alert dialog. The public composable gets SearchErrorViewModel,
 * collects its state, and composes nothing unless the state is Error. It then passes the error and
 * the view model, used as the handler, to a private overload that draws BPAlertDialog.
 */
package com.garraro.android.feature.search.ui.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.feature.search.ui.error.viewModel.SearchErrorState
import com.garraro.android.feature.search.ui.error.viewModel.SearchErrorUiHandler
import com.garraro.android.feature.search.ui.error.viewModel.SearchErrorViewModel
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog

@Composable
fun SearchErrorDialog() {
    val model: SearchErrorViewModel = viewModel()

    val state by model.state.collectAsState()
    // Any state other than Error returns early, so no dialog is composed and any dialog already
    // showing leaves composition.
    val e = state as? SearchErrorState.Error ?: return

    SearchErrorDialog(e, model)
}

@Composable
private fun SearchErrorDialog(e: SearchErrorState.Error, handler: SearchErrorUiHandler) {
    BPAlertDialog(
        message = e.message,
        onDismissRequest = remember(handler) { handler::onDialogDismiss },
        onConfirmClick = remember { {} },
        title = e.title,
        confirmText = e.buttonText,
        dismissText = null,
    )
}
