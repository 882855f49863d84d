/*
 * Provides a US-dollar amount field that holds plain digits and leaves display formatting to a
 * visual transformation. Each edit is cleaned and capped before it reaches the caller, and
 * rejected edits are dropped.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField

/**
 * This is an inclusive upper bound, so exactly 1,000,000,000 is accepted.
 */
private const val MAX_VALUE = 1_000_000_000

@Composable
fun MoneyTextField(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "$0",
    supportingText: String? = null,
    imeAction: ImeAction = ImeAction.Done,
    enabled: Boolean = true,
) {
    // Only the raw digit string is passed up. Currency formatting is applied at display time and
    // never enters the caller's state.
    BPOutlinedTextField(
        modifier = modifier,
        title = label,
        text = value,
        placeholder = placeholder,
        errorText = supportingText,
        visualTransformation = rememberCurrencyVisualTransformation("USD"),
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = imeAction,
            ),
        onValueChange = { newValue ->
            val numericString = newValue.trimStart('0')
            val finalString = numericString.trim { !it.isDigit() }
            if (finalString.isEmpty() || finalString.toLongOrNull()?.let { it <= MAX_VALUE } == true) {
                // For example, "00150" becomes "150" and is passed up. "1000000001", text with
                // inner non-digits, and numbers beyond Long range are ignored. "0" becomes empty
                // and is passed up.
                onValueChanged(finalString)
            }
        },
        enabled = enabled,
    )
}
