/*
 * Renders a debug screen for editing a form template as raw JSON text. The screen overload draws a
 * header with a back button and title, then a Save action that calls the view model's
 * updateTemplate. Below that, the view model's uiState picks the body: a centered spinner while
 * loading, or the JSON editor once data is loaded. The editor overload is a full-size TextField
 * that sends every edit to updateTemplateValue.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugEditViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BPBackButton

@Composable
fun FFDebugEditUI(
    ffDebugEditViewModel: FFDebugEditViewModel,
    templateName: String
) {
    // Back presses go through the nearest OnBackPressedDispatcherOwner. If none is provided, both
    // lookups stay null and the back button silently does nothing.
    val mainActivity = LocalOnBackPressedDispatcherOwner.current
    val backPressedDispatcher = mainActivity?.onBackPressedDispatcher
    Column(
        Modifier
            .fillMaxSize()
            .background(color = background),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BPBackButton(Modifier, onClick = { backPressedDispatcher?.onBackPressed() })
            Text(
                text = "$templateName Edit",
                modifier = Modifier.width(250.dp),
                style = redfinTypography.subtitle1
            )
        }
        // Save gets its own right-aligned row. Because clickable comes before padding, the tap
        // target includes the 16dp padding around the text.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            Text(
                text = "Save",
                modifier = Modifier
                    .clickable { ffDebugEditViewModel.updateTemplate() }
                    .padding(16.dp))
        }

        // Any state other than Loading or DataLoaded leaves the body empty under the header and
        // Save row.
        when (val uiState = ffDebugEditViewModel.uiState) {
            is UiState.Loading -> {
                // The spinner's own align(Center) overrides the Box's TopStart content alignment,
                // so it appears centered in the remaining space.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            is UiState.DataLoaded -> {
                // The field shows ffDtoJsonString from the loaded state, so a keystroke appears
                // only once the view model reflects the new text back through uiState.
                FFDebugEditUI(uiState.data.ffDtoJsonString) { newFfDtoJson ->
                    ffDebugEditViewModel.updateTemplateValue(newFfDtoJson)
                }
            }
            else -> {
            }
        }
    }
}

@Composable
fun FFDebugEditUI(
    formattedJsonString: String,
    onJsonChange: (String) -> Unit
) {
    TextField(
        value = formattedJsonString,
        onValueChange = onJsonChange,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    )
}
