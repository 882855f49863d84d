/*
 * Shows the intent choices through a full-width ButtonSelector; the caller owns the selection
 * through selectedIntentValue and intentValueChange.
 */
package com.garraro.android.core.compose.apponboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.core.compose.home.ButtonSelector

/**
 * Intent screen showing the intent values as a button selector
 */
@Composable
fun IntentScreen(
    intentValues: List<String>,
    selectedIntentValue: String,
    intentValueChange: (String) -> Unit
) {
    // String::toString returns each value unchanged.
    ButtonSelector(
        intentValues,
        selectedIntentValue,
        Modifier.fillMaxWidth(),
        intentValueChange,
        String::toString
    )
}
