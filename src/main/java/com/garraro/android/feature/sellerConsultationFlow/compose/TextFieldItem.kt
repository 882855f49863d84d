/*
 * Holds what one text field needs: its label and current text, change and focus callbacks, and
 * optional error, transformation and keyboard settings.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

data class TextFieldItem(
    val label: String,
    val value: String,
    val onValueChanged: (String) -> Unit,
    val hasError: Boolean = false,
    val visualTransformation: VisualTransformation? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val onFocusChanged: (Boolean) -> Unit
)
