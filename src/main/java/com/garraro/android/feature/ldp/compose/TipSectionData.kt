/*
 * Groups tip text, a link label, a tag and the link's callback.
 */
package com.garraro.android.feature.ldp.compose

data class TipSectionData(
    val text: String,
    val linkText: String,
    val tag: String,
    val onLinkTapped: () -> Unit,
)
