/*
 * Renders a debug screen for viewing and editing the data-key values of one form template. A
 * header row holds a back button, which triggers the activity's back dispatcher, and the template
 * title. Edit and Clear actions follow: Edit calls the caller's callback and Clear calls the view
 * model. Below these, the view model's uiState picks the content: loaded data goes to the
 * map-based overload, which shows one text field per key; loading shows a spinner; any other state
 * shows an error message. Each edit in a field is passed back to the view model as a key and its
 * new text.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugDataKeysViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.blue
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BPBackButton
import com.garraro.android.uikit.compose.component.FloatingHintTextField

@Composable
fun FFDebugDataKeysUI(
    ffDebugDataKeysViewModel: FFDebugDataKeysViewModel,
    templateName: String,
    onEditClick: () -> Unit,
) {
    // Null when no back-dispatcher owner is provided, in which case the back button's safe call
    // does nothing.
    val newBackDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Bottom,
        modifier = Modifier
            .fillMaxSize()
            .background(background)) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()) {
            BPBackButton(
                modifier = Modifier,
                onClick = {
                    newBackDispatcher?.onBackPressed()
                }
            )
            // The title is the template name plus a suffix, so a template named "Offer" is shown
            // as "Offer DataKeys". The fixed 250dp width keeps a long name to that width.
            Text(templateName + " DataKeys", modifier = Modifier.width(250.dp), style = redfinTypography.subtitle1)
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .clickable {
                            // Navigation for editing is left to the caller; this screen only
                            // reports the click.
                            onEditClick()
                        }
                        .padding(16.dp),
                    text = "Edit",
                )
                Text(
                    modifier = Modifier
                        .clickable {
                            // Clearing is handled entirely by the view model; this screen reads
                            // its state but never resets it directly.
                            ffDebugDataKeysViewModel.clearAllValues()
                        }
                        .padding(16.dp),
                    text = "Clear",
                )
            }

        }

    // This block sits inside the outer Column, below the action row. The else branch covers every
    // UiState that is neither DataLoaded nor Loading.
    when (ffDebugDataKeysViewModel.uiState) {
        is UiState.DataLoaded -> {
            // Calls the map-based overload. Its callback passes each key and its new text to the
            // view model unchanged.
            FFDebugDataKeysUI(ffDebugDataKeysViewModel.dataKeys) { key, dataKeyValue ->
                ffDebugDataKeysViewModel.updateDataKeyValue(key, dataKeyValue)
            }
        }
        is UiState.Loading -> {
            // The Box is top-start aligned, but the indicator's own align(Center) places it in the
            // middle.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
        else -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                Text(
                    "Something went wrong with this form",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
    }
}

/**
 * Stateless list of editable fields: it shows the values it is given and reports edits without
 * storing them.
 */
@Composable
fun FFDebugDataKeysUI(
    dataKeys: Map<String, String>,
    onValueChange: (String, String) -> Unit,
){
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
    ) {
        // One editable field per data key, ordered by key
        val list = dataKeys.toList().sortedBy { (key, _) -> key }
        // The key used for the hint and the one passed to onValueChange come from the same sorted
        // index. For example, {b=2, a=1} gives row 0 as field "a" with value "1", and edits to
        // that row are reported for "a".
        items(list.size) { index ->
           FloatingHintTextField(
                hint = list[index].first,
                modifier = Modifier.padding(16.dp),
                value = list[index].second,
                onTextChange = { value -> onValueChange(list[index].first, value) },
                focusedColor = blue
           )
        }
    }
}

@Preview
@Composable
private fun SampleFFDebugDataKeysUI() {
    // The theme has no content, so this preview renders nothing from this screen.
    RedfinTheme {
    }
}
