/*
 * Immutable UI state for the sticky footer button: optional labels, plus compact, enabled and
 * loading flags.
 */
package com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose

data class LdpStickyFooterButtonState (
    val label: String? = null,
    val subLabel: String? = null,
    val isCompact: Boolean = true,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false

)
