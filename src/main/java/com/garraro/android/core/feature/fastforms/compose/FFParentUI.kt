package com.garraro.android.core.feature.fastforms.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.navigation.NavDirections
import androidx.navigation.findNavController

import com.garraro.android.core.R
import com.garraro.android.core.databinding.FfChildFragmentContainerBinding
import com.garraro.android.core.feature.fastforms.FFViewModel
import com.garraro.android.core.feature.fastforms.fragments.FFChildFragmentArgs
import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.component.BPBackButton

/**
 * Reads the parent state from the ViewModel and renders it with the state-based overload.
 */
@Composable
fun FFParentUI(
    ffViewModel: FFViewModel,
    onSubmissionComplete: (directions: NavDirections) -> Unit
) {
    val ffParentUIState = ffViewModel.parentState
    FFParentUI(ffParentUIState, onSubmissionComplete)
}

/**
 * Takes the state directly, so it can be rendered without an FFViewModel.
 */
@Composable
fun FFParentUI(
    uiState: UiState<FFChildOrder>,
    onSubmissionComplete: (directions: NavDirections) -> Unit
) {
    // Null when no back-press owner is provided; the back button then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Show a back button unless the child forms are displayed
        if (uiState !is UiState.DataLoaded) {
            BPBackButton(onClick = {
                backDispatcher?.onBackPressed()
            })
        }

        when (uiState) {
            is UiState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The indicator centers itself, whatever the Box's TopStart alignment.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            is UiState.DataLoaded<*> -> {
                // This block runs after inflation and again on each recomposition, so the child
                // graph and its arguments are set only while no destination exists yet. The data is cast to
                // FFChildOrder because DataLoaded is matched with a star projection; other data
                // would throw.
                AndroidViewBinding(FfChildFragmentContainerBinding::inflate) {
                    val navHost = ffChildNav.findNavController()
                    if (navHost.currentDestination == null) navHost.apply {
                        // Start the child graph at the child fragment, passing the loaded order as its arguments
                        setGraph(
                            navInflater.inflate(R.navigation.ff_child_nav_graph).apply {
                                setStartDestination(R.id.ffChildFragment)
                            },
                            FFChildFragmentArgs.Builder(uiState.data as FFChildOrder).build()
                                .toBundle()
                        )
                    }
                }
            }

            is FFViewModel.SubmissionComplete -> {
                val direction = uiState.fastFormsConfig.postFastFormsDirection
                when {
                    // This call runs in an effect, once per direction while the state stays
                    // SubmissionComplete.
                    direction != null -> LaunchedEffect(direction) { onSubmissionComplete(direction) }
                    else -> {
                        // Without a direction there is nowhere to go, as in a demo screen
                        Text(
                            text = "Demo Form Submit",
                            modifier = Modifier
                                .fillMaxSize(),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            else -> {
                // Any state not matched above, such as an error, shows the generic error text.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.response_error_body),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = largestVerticalPadding),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
