/*
 * Shows a full-width selector over a list of intent strings, marking the one passed in as selected
 * and reporting each pick back to the caller, inside the app theme.
 */
package com.garraro.android.compose.apponboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.compose.home.ButtonSelector
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun IntentScreen(
    intentValues: List<String>,
    selectedIntentValue: String,
    intentValueChange: (String) -> Unit,
) {
    RedfinTheme {
        // The strings serve as both items and labels, so selection compares them by value; this
        // screen keeps no state, and the highlighted item changes only when the caller passes a
        // new selectedIntentValue.
        ButtonSelector(
            items = intentValues,
            selectedItem = selectedIntentValue,
            modifier = Modifier.fillMaxWidth(),
            onItemSelected = intentValueChange,
            textLabel = String::toString,
        )
    }
}
