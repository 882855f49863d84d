/*
 * Immutable state for a sticky footer's main button, linked to a ButtonFlow.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import com.garraro.android.core.domain.tourCheckout.ButtonFlow

/**
 * Only title and flow are required; defaults give a primary, rounded, non-loading button without
 * subtitle.
 */
data class MainButtonState(
    val title: Int,
    val subtitle: String? = null,
    val isPrimaryCta: Boolean = true,
    val flow: ButtonFlow,
    val isLoading: Boolean = false,
    val showRoundedButton: Boolean = true,
)
