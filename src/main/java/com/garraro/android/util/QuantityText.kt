/*
 * Picks the zero, one or other template by count and fills it with String.format. A null template
 * gives an empty string.
 */
package com.garraro.android.util

data class QuantityText(
    val zeroText: String? = null,
    val oneText: String? = null,
    val otherText: String? = null
) {
    fun format(quantity: Int, vararg args: Any): String {
        // Negative counts and counts of 2 or more both use otherText.
        val template = when(quantity) {
            0 -> zeroText
            1 -> oneText
            else -> otherText
        }
        return template?.let {
            String.format(
                template,
                *args
            )
        } ?: ""
    }
}
