/*
 * Pairs the text of a fact with an integer type code.
 */
package com.garraro.android.core.model.homes

data class CorgiHomeFact(
    val type: Int,
    val text: String
)
