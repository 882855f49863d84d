/*
 * Formats raw phone input for display in Compose text fields: the text is reduced to its digits,
 * optionally cut to ten, and drawn as (123) 456-7890 while the field's stored value stays
 * unchanged. filter builds the display string together with an OffsetMapping, so cursor and
 * selection positions translate between the digit string and the decorated one. isValidPhoneNumber
 * checks a digit string on its own and is not called by filter. The previews render the
 * transformation on fixed values in both truncating and full modes.
 */
package com.garraro.android.uikit.util

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * With truncate true, digits past the tenth are dropped from the display; with false, every digit
 * is kept, and those past the tenth follow the last group with no separator.
 */
class PhoneNumberVisualTransformation(
    private val truncate: Boolean = true
) : VisualTransformation {

    companion object {
        private const val MAX_NON_FORMATTED_LENGTH = 9
        private const val MAX_FORMATTED_LENGTH = 14
        private val PHONE_NUMBER_PATTERN =
            "^(1\\-)?[0-9]{3}\\-?[0-9]{3}\\-?[0-9]{4}\$".toPattern()
    }

    fun getNonFormattedPhoneNumber(text: String): String =
        when (truncate) {
            true -> getTruncatedNonFormattedPhoneNumber(text)
            false -> getFullNonFormattedPhoneNumber(text)
        }

    fun getTruncatedNonFormattedPhoneNumber(text: String): String {
        val fullNonFormattedPhoneNumber = getFullNonFormattedPhoneNumber(text)
        return when {
            // substring's inclusive range 0..9 keeps ten digits, so "123456789012" becomes
            // "1234567890"; nine or fewer digits pass through unchanged.
            fullNonFormattedPhoneNumber.length > MAX_NON_FORMATTED_LENGTH ->
                fullNonFormattedPhoneNumber.substring(0..MAX_NON_FORMATTED_LENGTH)
            else -> fullNonFormattedPhoneNumber
        }
    }

    /**
     * Whitespace, dashes, parentheses and any other non-digit characters are removed, so " (555)
     * 123-4567" yields "5551234567".
     */
    private fun getFullNonFormattedPhoneNumber(text: String): String =
        text.trim().filter { it.isDigit() }

    fun isValidPhoneNumber(text: String): Boolean {
        val nonFormattedPhoneNumber = getFullNonFormattedPhoneNumber(text)
        // Only digits remain here, so a ten-digit string matches the pattern as three, three and
        // four digits without dashes; the leading-zero test then rejects strings such as
        // 0123456789.
        return nonFormattedPhoneNumber.length == 10 &&
                PHONE_NUMBER_PATTERN.matcher(nonFormattedPhoneNumber).matches() &&
                !nonFormattedPhoneNumber.startsWith("0")
    }

    /**
     * Wraps the plain string in an AnnotatedString with no styles and returns the same
     * TransformedText as the override.
     */
    fun filter(text: String) = filter(AnnotatedString(text))

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = getNonFormattedPhoneNumber(text.text)
        return when {
            // With no digits the display is empty, and every offset in either direction maps to 0.
            originalText.isEmpty() -> TransformedText(
                AnnotatedString(""),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int) = 0
                    override fun transformedToOriginal(offset: Int) = 0
                }
            )
            else -> {
                val trimmed = originalText
                // Indices 0, 2 and 6 insert the decorations: "(" before the first digit, ") "
                // after the third and "-" before the seventh. Shorter inputs stop partway, so
                // "12345" shows "(123) 45".
                val transformText = buildString {
                    for ((index, char) in trimmed.withIndex()) {
                        when (index) {
                            0 -> append('(').append(char)
                            2 -> append(char).append(")").append(' ')
                            6 -> append('-').append(char)
                            else -> append(char)
                        }
                    }
                }
                val original = originalText
                val transformed = transformText
                val originalLen = original.length
                val transformedLen = transformed.length
                // Maps cursor positions between the raw digits and the "(123) 456-7890" display form
                TransformedText(
                    AnnotatedString(transformText),
                    object : OffsetMapping {
                        override fun originalToTransformed(offset: Int): Int {
                            val safeOffset = offset.coerceIn(0, originalLen)
                            // Each threshold adds the decoration characters already passed: 1 for
                            // "(", 3 once ") " follows the third digit, and 4 after "-". Offset 3
                            // gives 6, just past "(123) ", and offset 7 gives 11, just past "-7".
                            val mapped = when {
                                safeOffset <= 0 -> 0
                                safeOffset <= 2 -> safeOffset + 1
                                safeOffset <= 6 -> safeOffset + 3
                                else -> safeOffset + 4
                            }
                            // Clamping keeps the result within the display string, which Compose
                            // requires of an OffsetMapping.
                            return mapped.coerceIn(0, transformedLen)
                        }

                        override fun transformedToOriginal(offset: Int): Int {
                            val safeOffset = offset.coerceIn(0, transformedLen)
                            // Reverses the mapping: positions 1 to 3 lie after "(" and drop one; 4
                            // and 5, inside ") ", both snap to 3; 6 to 9 drop three; from 10 on,
                            // past "-", drop four, so 10 maps to 6 and 11 maps to 7.
                            val mapped = when {
                                safeOffset <= 0 -> 0
                                safeOffset <= 3 -> safeOffset - 1
                                safeOffset <= 5 -> 3
                                safeOffset <= 9 -> safeOffset - 3
                                else -> safeOffset - 4
                            }
                            return mapped.coerceIn(0, originalLen)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Rendered once per value DarkModeProvider supplies; the field is disabled and onValueChange does
 * nothing, so the fixed value never changes.
 */
@Preview(device = Devices.PIXEL_4)
@Composable
fun SamplePhoneNumber(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode
    ) {
        OutlinedTextField(
            value = "1234567890",
            onValueChange = { },
            visualTransformation = PhoneNumberVisualTransformation(),
            label = { Text("Phone Number") },
            enabled = false,
        )
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun SampleLongPhoneNumberTruncated(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode
    ) {
        // Twelve digits are cut to ten, so this shows (123) 456-7890.
        OutlinedTextField(
            value = "123456789012",
            onValueChange = { },
            visualTransformation = PhoneNumberVisualTransformation(),
            label = { Text("Phone Number") },
            enabled = false,
        )
    }
}

@Preview(device = Devices.PIXEL_4)
@Composable
fun SampleLongPhoneNumberFull(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    BPRedfinTheme(
        darkTheme = darkMode
    ) {
        // All twelve digits are kept, and the last two follow the final group, showing (123)
        // 456-789012.
        OutlinedTextField(
            value = "123456789012",
            onValueChange = { },
            visualTransformation = PhoneNumberVisualTransformation(truncate = false),
            label = { Text("Phone Number") },
            enabled = false,
        )
    }
}
