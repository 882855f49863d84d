/*
 * Shows a keyword search section only when the state marks it visible: a section header, a
 * single-line outlined text field and a divider. The field's text lives in composition-local state
 * seeded from the state's initial text, and each edit updates that local text and then passes it
 * to the caller's callback.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall

@Composable
fun KeywordsSearch(
    state: SearchFiltersState.KeywordsState,
    onTextChanged: (String) -> Unit
) {
    // Returning here emits nothing, and the remembered text below leaves composition, so showing
    // the section again restarts from the initial text.
    if (!state.visible) {
        return
    }

    Column(
        modifier = Modifier.padding(top = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no keys, the initial text is read only on first composition; later changes to it do
        // not reset the field.
        var keywordsText by remember { mutableStateOf(state.keywordsInitialText) }
        SectionHeader(text = state.title)
        BPOutlinedTextField(
            title = "",
            text = keywordsText,
            maxLines = 1,
            placeholder = state.keywordsPlaceholder,
            modifier = Modifier
                .padding(start = spacingMedium, end = spacingMedium, bottom = spacingMedium)
                .fillMaxWidth(),
            onValueChange = remember(onTextChanged) {
                {
                    // The field reads this local text, so typed input shows without waiting for
                    // the callback to update the state.
                    keywordsText = it
                    onTextChanged(it)
                }
            }
        )
        SectionDivider()
    }
}
