/*
 * Pairs an integer type with a text for one comparable-home insight tag.
 */
package com.garraro.android.core.model.homes.avm

data class ComparableHomeInsightTag(
        val type: Int,
        val text: String
)
