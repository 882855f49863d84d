/*
 * Carries an Int type code and the display text for one insight tag.
 */
package com.garraro.android.core.model.homes.avm

data class ComparableInsightTag(
    val type: Int,
    val text: String,
)
