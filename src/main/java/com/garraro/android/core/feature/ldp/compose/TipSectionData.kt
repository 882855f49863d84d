/*
 * Holds a tip's text, link label, tag and link-tap callback.
 */
package com.garraro.android.core.feature.ldp.compose

data class TipSectionData(
    val text: String,
    val linkText: String,
    val tag: String,
    val onLinkTapped: () -> Unit
)
