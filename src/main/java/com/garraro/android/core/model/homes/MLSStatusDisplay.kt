/*
 * Pairs a status's display value with its definition texts.
 */
package com.garraro.android.core.model.homes

data class MLSStatusDisplay(
    val displayValue: String,
    val definition: String,
    val longerDefinitionToken: String
)
