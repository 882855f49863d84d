/*
 * Holds what the sticky footer button shows. By default it has no labels and is compact, enabled
 * and not loading.
 */
package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose

data class LdpStickyFooterButtonState(
    val label: String? = null,
    val subLabel: String? = null,
    val isCompact: Boolean = true,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false
)
