/*
 * Shows a full-width, padded column holding one single-line outlined text field for the saved
 * search name. The text and the error message both come from the caller, and each edit is passed
 * to onNameChanged, so the caller must pass the new name back in or the field will not change.
 * Pressing Done clears focus. A preview function draws the section inside the theme for a given
 * dark-mode flag.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.search.ui.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Saved search name section with text field.
 * Displays name input field with validation error and keyboard handling.
 *
 * @param name The current saved search name
 * @param nameValidationError Validation error message to display (null if no error)
 * @param onNameChanged Callback when name text changes
 */
@Composable
fun SavedSearchNameSection(
        name: String,
        nameValidationError: String?,
        onNameChanged: (String) -> Unit
) {
    // Read here in composable scope so the onDone lambda below can use it after composition.
    val focusManager = LocalFocusManager.current

    Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacingMedium, vertical = spacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // A null errorText shows no error; maxLines = 1 together with ImeAction.Done gives the
        // keyboard a Done key that ends editing.
        BPOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.saved_search_edit_name_label),
                text = name,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                onValueChange = onNameChanged,
                errorText = nameValidationError
        )
    }
}

@Composable
private fun SavedSearchNameSectionPreview(
        @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        // Uses a fixed sample name, no error and a no-op callback, so typing in the preview never
        // changes the shown text.
        SavedSearchNameSection(
                name = "My Saved Search",
                nameValidationError = null,
                onNameChanged = {}
        )
    }
}
