/*
 * Holds a link's source text, its visible label and its URL.
 */
package com.garraro.android.uikit.compose.component

data class ParsedLink(
    val originalText: String,
    val displayText: String,
    val url: String
)
