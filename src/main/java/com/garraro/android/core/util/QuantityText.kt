/*
 * Picks the zero, one or other format string by quantity (negatives use other) and formats it with
 * args; a missing string yields "".
 */
package com.garraro.android.core.util

data class QuantityText(
    val zeroText: String? = null,
    val oneText: String? = null,
    val otherText: String? = null,
) {
    fun format(quantity: Int, vararg args: Any?): String {
        val textToFormat = when (quantity) {
            0 -> zeroText
            1 -> oneText
            else -> otherText
        }

        return textToFormat?.let { String.format(it, *args) } ?: ""
    }
}
