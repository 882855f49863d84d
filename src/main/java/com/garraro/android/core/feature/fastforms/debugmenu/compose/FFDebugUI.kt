/*
 * Renders a debug menu that lists templates, lets the user filter them by name, and shows a
 * sign-in prompt or a spinner depending on the load state. The first overload reads uiState,
 * filterName and showLoginFlow from the view model and writes text edits and checkbox changes back
 * to it through lambdas, so the second overload only receives values and reports changes. That
 * second overload draws a back button and a login-flow checkbox above a body chosen by the UiState
 * subtype. The list body filters and sorts on every recomposition, and taps and long presses on a
 * row go straight to the caller's callbacks.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.compose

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

import com.garraro.android.core.feature.fastforms.compose.FFCheckboxField
import com.garraro.android.core.feature.fastforms.debugmenu.models.FFTemplateInfo
import com.garraro.android.core.feature.fastforms.debugmenu.viewmodels.FFDebugViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BPBackButton
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.compose.component.PrimaryButton

/**
 * Binds the view model to the stateless overload; sign-in, template and data-key actions are
 * passed through untouched.
 */
@Composable
fun FFDebugUI(
    ffDebugViewModel: FFDebugViewModel,
    onSignInClick: () -> Unit,
    onTemplateClick: (FFTemplateInfo) -> Unit,
    onDataKeysClick: (FFTemplateInfo) -> Unit
) {
    // The filter text and checkbox value come from the view model at composition time, and edits
    // are assigned straight back to its properties, so the view model holds the only copy of this
    // state.
    FFDebugUI(
        uiState = ffDebugViewModel.uiState,
        filterText = ffDebugViewModel.filterName,
        showLoginFlow = ffDebugViewModel.showLoginFlow,
        onSignInClick = onSignInClick,
        onTextChange = { ffDebugViewModel.filterName = it },
        onTemplateClick = onTemplateClick,
        onShowLoginChange = { ffDebugViewModel.showLoginFlow = it },
        onDataKeysClick = onDataKeysClick
    )
}

@Composable
fun FFDebugUI(
    uiState: UiState<List<FFTemplateInfo>>,
    filterText: String,
    showLoginFlow: Boolean,
    onSignInClick: () -> Unit,
    onTextChange: (String) -> Unit,
    onTemplateClick: (FFTemplateInfo) -> Unit,
    onShowLoginChange: (Boolean) -> Unit,
    onDataKeysClick: (FFTemplateInfo) -> Unit
) {
    // The owner can be null, in which case the safe calls below make the back button do nothing.
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val dispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Bottom,
        modifier = Modifier
            .fillMaxSize()
            .background(background)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BPBackButton(modifier = Modifier, onClick = { dispatcher?.onBackPressed() })
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            FFCheckboxField(
                isChecked = showLoginFlow,
                text = "Show login flow",
                onCheckChange = onShowLoginChange
            )
        }
        Spacer(modifier = Modifier.size(10.dp))

        // When uiState matches none of these three types, nothing is drawn below the spacer.
        if (uiState is UiState.DataLoaded) {
            TemplateListUI(
                ffTemplateInfos = uiState.data,
                filterText = filterText,
                onTextChange = onTextChange,
                onTemplateClick = onTemplateClick,
                onDataKeysClick = onDataKeysClick
            )
        } else if (uiState is UiState.Error) {
            // Any error state is shown as the sign-in prompt, whatever the exception was.
            LoginUI(onSignInClick)
        } else if (uiState is UiState.Loading) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun TemplateListUI(
    ffTemplateInfos: List<FFTemplateInfo>,
    filterText: String,
    onTextChange: (String) -> Unit,
    onTemplateClick: (FFTemplateInfo) -> Unit,
    onDataKeysClick: (FFTemplateInfo) -> Unit
) {
    // A blank filter, empty or whitespace only, keeps every template. Otherwise the name must
    // contain the filter ignoring case, so "ME2" keeps "name2" and drops "name1".
    val filteredList = if (filterText.isBlank()) {
        ffTemplateInfos
    } else {
        ffTemplateInfos.filter { it.name.contains(filterText, true) }
    }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(background)
    ) {
        FloatingHintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            value = filterText,
            hint = "Search for template name",
            onTextChange = onTextChange
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The sorted list has the same size as filteredList, so index and lastIndex still line
            // up. With five rows, dividers follow indexes 0 to 3 and none follows the last row.
            itemsIndexed(filteredList.sortedBy { it.name }) { index, item ->
                // A tap opens the template, a long press opens its data keys
                Text(
                    text = item.name,
                    Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onLongClick = { onDataKeysClick(item) },
                            onClick = { onTemplateClick(item) }
                        )
                        .padding(24.dp)
                )
                if (index != filteredList.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

/**
 * Centred prompt shown when the template list could not be loaded; the button only forwards the
 * tap to onSignInClick.
 */
@Composable
private fun LoginUI(
    onSignInClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxSize()
            .background(background)
    ) {
        Text(
            "You will need to log into your Redfin account to access this menu.",
            textAlign = TextAlign.Center,
            modifier = Modifier.width(250.dp)
        )

        Spacer(modifier = Modifier.size(24.dp))

        PrimaryButton(
            text = "Sign in",
            onClick = onSignInClick,
            modifier = Modifier.width(200.dp)
        )
    }
}

/**
 * Sample with five templates and an empty filter, so every row is shown in name order.
 */
@Composable
private fun TemplateListUISample() {
    RedfinTheme {
        TemplateListUI(
            ffTemplateInfos = listOf(
                FFTemplateInfo("name1", "path"),
                FFTemplateInfo("name2", "path"),
                FFTemplateInfo("name3", "path"),
                FFTemplateInfo("name4", "path"),
                FFTemplateInfo("name5", "path")
            ),
            filterText = "",
            onTextChange = {},
            onTemplateClick = {},
            onDataKeysClick = {}
        )
    }
}

/**
 * Sample of the whole screen in the error state: the back button and an unchecked login-flow
 * checkbox above the sign-in prompt.
 */
@Composable
private fun NotLoginSample() {
    RedfinTheme {
        FFDebugUI(
            uiState = UiState.Error(Exception("Error")),
            filterText = "",
            showLoginFlow = false,
            onSignInClick = {},
            onTextChange = {},
            onTemplateClick = {},
            onShowLoginChange = {},
            onDataKeysClick = {}
        )
    }
}
