/*
 * Material 3 snackbar visuals with two extra fields: an optional icon resource and its tint.
 */
package com.garraro.android.uikit.compose.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.graphics.Color

/**
 * By default there is no action label, no dismiss action, a short duration, no icon and an
 * unspecified tint.
 */
data class CustomSnackbarVisuals(
    override val message: String,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration =
        SnackbarDuration.Short,
    val iconRes: Int? = null,
    val iconTint: Color = Color.Unspecified,
) : SnackbarVisuals
