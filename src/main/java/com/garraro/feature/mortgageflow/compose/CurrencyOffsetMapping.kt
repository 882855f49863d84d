package com.garraro.feature.mortgageflow.compose

import androidx.compose.ui.text.input.OffsetMapping

class CurrencyOffsetMapping constructor(originalText: String, formattedText: String) :
    OffsetMapping {

    private val originalLength = originalText.length
    private val formattedLength = formattedText.length
    private val indexes = findDigitIndexes(originalText, formattedText)

    /**
     * Finds each original character, left to right, in the formatted text. For example, "1234" in
     * "$1,234" gives [1, 3, 4, 5]. A character not found maps to the position after the last match.
     */
    private fun findDigitIndexes(originalText: String, formattedText: String): List<Int> {
        var res: MutableList<Int> = mutableListOf()
        var current = 0
        for (ch in originalText) {
            val index = formattedText.indexOf(ch, current)
            if (index == -1) {
                res.add(current)
                continue
            }
            current = index + 1
            res.add(index)
        }
        return res
    }

    override fun originalToTransformed(offset: Int): Int {
        // A cursor at or past the end sits after the last digit: 4 maps to 6.
        if (offset >= originalLength) return minOf(indexes.last() + 1, formattedLength)
        return indexes[offset]
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Snaps to the next digit at or after the offset, so "," at 2 maps to 1.
        return indexes.indexOfFirst { it >= offset }.takeIf { it != -1 } ?: originalLength
    }

}
