/*
 * Shows a debug screen with a header row and, under it, one of three bodies chosen from a UiState:
 * a searchable template list, a sign-in prompt, or a loading spinner. The first FFDebugUI overload
 * connects the screen to FFDebugViewModel. It reads uiState, filterName and showLoginFlow, and it
 * writes filter and checkbox changes straight back to those view model properties. Template taps,
 * long presses and sign-in are passed to the caller. The second overload holds no state and does
 * all of the layout. TemplateListUI filters and sorts the list again on every recomposition.
 */
package com.garraro.android.feature.fastforms.debugmenu.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garraro.android.feature.fastforms.compose.FFCheckboxField
import com.garraro.android.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.component.BackButton
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.compose.component.PrimaryButton
import com.garraro.android.viewmodel.UiState

/**
 * UI for FastForms debug menu
 */
@Composable
fun FFDebugUI(
    ffDebugViewModel: FFDebugViewModel,
    onSignInClick: () -> Unit,
    onTemplateClick: (FFTemplateInfo) -> Unit,
    onDataKeysClick: (FFTemplateInfo) -> Unit
) = FFDebugUI(
    uiState = ffDebugViewModel.uiState,
    filterText = ffDebugViewModel.filterName,
    showLoginFlow = ffDebugViewModel.showLoginFlow,
    onSignInClick = onSignInClick,
    onTextChange = { ffDebugViewModel.filterName = it },
    onTemplateClick = onTemplateClick,
    onShowLoginChange = { ffDebugViewModel.showLoginFlow = it },
    onDataKeysClick = onDataKeysClick
)

/**
 * This overload holds no state: every value comes in as a parameter and every change goes out
 * through a callback, so the caller decides what is shown.
 */
@Composable
fun FFDebugUI(
    uiState: UiState<List<FFTemplateInfo>>,
    filterText: String,
    showLoginFlow: Boolean,
    onSignInClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onTemplateClick: (FFTemplateInfo) -> Unit,
    onShowLoginChange: (Boolean) -> Unit,
    onDataKeysClick: (FFTemplateInfo) -> Unit,
) {
    // This is null when no dispatcher owner is provided; the safe call in the back button then
    // makes a press do nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = background),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BackButton(modifier = Modifier, onBackPressed = { dispatcher?.onBackPressed() })
            // The inner row takes the width left after the back button, and its End arrangement
            // pushes the checkbox to the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = 0.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The checkbox only reports the new value; it shows a change only after the caller
                // passes an updated showLoginFlow back in.
                FFCheckboxField(
                    checked = showLoginFlow,
                    label = "Show login flow",
                    onCheckedChange = onShowLoginChange
                )
            }
        }

        Spacer(modifier = Modifier.size(10.dp))

        // An Error state is shown as a sign-in prompt rather than an error message; any other
        // UiState variant leaves the area under the header empty.
        when (uiState) {
            is UiState.DataLoaded -> {
                TemplateListUI(
                    ffTemplateInfos = uiState.data,
                    filterText = filterText,
                    onTextChange = onTextChange,
                    onTemplateClick = onTemplateClick,
                    onDataKeysClick = onDataKeysClick
                )
            }
            is UiState.Error -> {
                LoginUI(onSignInClick = onSignInClick)
            }
            is UiState.Loading -> {
                // The Box fills the remaining space, so the spinner is centred in the area below
                // the header rather than in the whole screen.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.fillMaxSize()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun TemplateListUI(
    ffTemplateInfos: List<FFTemplateInfo>,
    filterText: String,
    onTextChange: (String) -> Unit,
    onTemplateClick: (FFTemplateInfo) -> Unit,
    onDataKeysClick: (FFTemplateInfo) -> Unit,
) {

    // sortedBy applies to the result of the whole if expression, so both branches come out sorted
    // by name. A blank filter, whether empty or whitespace only, keeps every item. Otherwise an
    // item is kept when its name contains the filter text, ignoring case. The result is computed
    // again on each recomposition, not remembered.
    val filteredResults = if (filterText.isBlank()) {
        ffTemplateInfos
    } else {
        ffTemplateInfos.filter { info -> info.name.contains(filterText, ignoreCase = true) }
    }.sortedBy { it.name }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FloatingHintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp),
            value = filterText,
            hint = "Search for template name",
            onValueChange = onTextChange
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The index is used only to decide whether a divider follows the row.
            itemsIndexed(filteredResults) { index, info ->
                // Tap opens the template, long press shows its data keys
                Text(
                    text = info.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onLongClick = { onDataKeysClick(info) },
                            onClick = { onTemplateClick(info) }
                        )
                        .padding(24.dp)
                )
                // Dividers go between rows, never after the last one: with three results, dividers
                // follow index 0 and index 1 only.
                if (index != filteredResults.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

@Composable
private fun LoginUI(onSignInClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = background),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .width(250.dp),
            text = "You will need to log into your Redfin account to access this menu.",
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.size(24.dp))
        // The button itself does nothing but call the callback; signing in is handled by the
        // caller.
        PrimaryButton(
            modifier = Modifier.width(200.dp),
            label = "Sign in",
            onClick = onSignInClick
        )
    }
}

@Composable
private fun TemplateListUISample() {
    RedfinTheme {
        // With filter "s", only Los Angeles, San Diego and Seattle contain an s, and sorting puts
        // them in that order. The trailing empty lambda fills the onDataKeysClick parameter.
        TemplateListUI(
            ffTemplateInfos = listOf(
                FFTemplateInfo("MountainView"),
                FFTemplateInfo("Burlingame"),
                FFTemplateInfo("San Diego"),
                FFTemplateInfo("Los Angeles"),
                FFTemplateInfo("Seattle"),
                FFTemplateInfo("Eugene")
            ),
            filterText = "s",
            onTextChange = {},
            onTemplateClick = {}
        ) {}
    }
}

@Composable
private fun NotLoginSample() {
    RedfinTheme {
        // The empty trailing lambda becomes onSignInClick, so the Sign in button here has no
        // effect.
        LoginUI {

        }
    }
}
