package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

// Holds the state and callbacks of a text field used in the seller consultation flow.
data class TextFieldItem(
    val label: String,
    val value: String,
    val onValueChanged: ((String) -> Unit),
    val hasError: Boolean = false,
    val visualTransformation: VisualTransformation? = null,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val onFocusChanged: ((Boolean) -> Unit),
    val autofillType: AutofillType,
    val contentType: ContentType,
    val onFill: (String) -> Unit,
    val isAutofillEnabled: Boolean
)
