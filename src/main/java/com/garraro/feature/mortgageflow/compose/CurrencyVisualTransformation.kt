/*
 * Shows a digits-only field value as whole-unit currency while the stored text stays unchanged.
 * The digits are trimmed, formatted with a currency formatter, and paired with a
 * CurrencyOffsetMapping so the cursor lands between matching digits. Empty or non-digit input is
 * shown as typed with identity offsets.
 */
package com.garraro.feature.mortgageflow.compose

import android.text.TextUtils
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Currency

private class CurrencyVisualTransformation(currencyCode: String) : VisualTransformation {
    /**
     * Grouping and symbol placement follow the device's default locale. Zero fraction digits keep
     * the output whole, so 1234 with USD in a US locale becomes $1,234.
     */
    private val numberFormatter = NumberFormat.getCurrencyInstance().apply {
        // An unknown ISO 4217 code makes getInstance throw while the transformation is being
        // built.
        currency = Currency.getInstance(currencyCode)
        maximumFractionDigits = 0
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text.trim()
        if (input.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        // Signs, decimal points and letters would break BigInteger parsing, so that input is
        // logged and shown as typed.
        if (!TextUtils.isDigitsOnly(input)) {
            Log.w("TAG", "Currency visual transformation require using digits only but found [$input]")
            return TransformedText(text, OffsetMapping.Identity)
        }

        // toBigInteger accepts digit strings of any length.
        val intValue = input.toBigInteger()
        val formatted = numberFormatter.format(intValue)

        val annotatedFormatted = AnnotatedString(formatted)
        val offsetMapping = CurrencyOffsetMapping(input, formatted)

        return TransformedText(annotatedFormatted, offsetMapping)
    }
}

@Composable
fun rememberCurrencyVisualTransformation(currency: String): VisualTransformation {
    val inspectionMode = LocalInspectionMode.current
    // Keyed on the currency code only, so the formatter is rebuilt only when the code changes.
    // Previews skip formatting entirely.
    return remember(currency) {
        if (inspectionMode) VisualTransformation.None else CurrencyVisualTransformation(currency)
    }
}
