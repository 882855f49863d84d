package com.garraro.android.uikit.compose.component

import androidx.annotation.StringRes

/**
 * The footer of BottomRedButtonLayout and BPBottomRedButtonLayout: the label of the bottom
 * button, whether it takes taps, and whether a spinner replaces it while loading.
 */
data class FooterConfig(
    @StringRes val bottomButtonId: Int,
    val bottomButtonEnabled: Boolean = true,
    val showLoading: Boolean = false,
)
