/*
 * Renders the rental fees screen from the state flow of a Hilt-provided RentalFeesViewModel,
 * switching among a progress bar, the fee content and an error dialog according to the current
 * RentalFeesUiState. User actions in the content and in the info dialog go back to the view model
 * as method references, so the screen keeps no state of its own beyond what it collects. The back
 * arrow finishes the hosting activity rather than navigating within it. The file-level opt-in is
 * needed because TopAppBar is an experimental Material3 API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garraro.feature.rentalfees.ui.activity.compose

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient
import com.garraro.feature.rentalfees.ui.R
import com.garraro.feature.rentalfees.ui.viewModel.RentalFeesUiState
import com.garraro.feature.rentalfees.ui.viewModel.RentalFeesViewModel

@Composable
fun RentalFeesScreen() {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model rather than creating a new one.
    val viewModel: RentalFeesViewModel = hiltViewModel()
    // Each new emission from the state flow triggers recomposition of the branches below.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    // A safe cast, so if the context is not an Activity the back button silently does nothing
    // instead of crashing.
    val activity = context as? Activity

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { activity?.finish() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorTheme.colorSurfacePrimary),
            )
        },
        containerColor = colorTheme.colorBackgroundSubtle,
    ) { padding ->
        Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.TopStart) {
            // Binding uiState to a local val is what allows the smart casts in each branch, since
            // a delegated property cannot be smart cast.
            when (val state = uiState) {
                is RentalFeesUiState.Loading -> {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorTheme.colorIconAccent,
                        trackColor = colorTheme.colorBackgroundNegative.copy(alpha = 0.05f),
                    )
                }

                is RentalFeesUiState.Success -> {
                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        ActionBarGradient()
                        // All four callbacks are view model method references, so the content
                        // reports events upward and only redraws when a new state arrives.
                        CostOfRentingContent(
                            data = state.data,
                            onUnitSelected = viewModel::onUnitSelected,
                            onOptionalFeeChanged = viewModel::onOptionalFeeChanged,
                            formatAsCurrency = viewModel::formatAsCurrencyNoCents,
                            onInfoIconClick = viewModel::onInfoIconClick,
                        )

                        // The dialog is drawn only while the success state carries non-null
                        // infoDialog data.
                        state.infoDialog?.let { dialogState ->
                            val dialogTitle = dialogState.title
                            val lines = dialogState.lines
                            // Show the second line when there is one, otherwise the first
                            val message = if (lines.size > 1) lines[1] else lines[0]
                            val dismissText = stringResource(R.string.done)

                            // Passing null as dismissText leaves a single button; confirm and
                            // outside dismissal both call onInfoDialogDismiss, so they behave the
                            // same.
                            BPAlertDialog(
                                title = dialogTitle,
                                message = message,
                                confirmText = dismissText,
                                confirmColor = colorTheme.colorTextAction,
                                dismissText = null,
                                dismissOnAction = true,
                                onDismissRequest = viewModel::onInfoDialogDismiss,
                                onConfirmClick = viewModel::onInfoDialogDismiss,
                            )
                        }
                    }
                }

                is RentalFeesUiState.Error -> {
                    // The error branch always shows the same fixed resource message, whatever the
                    // cause of the failure.
                    ErrorDialog(stringResource(R.string.error_message))
                }
            }
        }
    }
}
