package com.garraro.android.uikit.tokens

import androidx.compose.ui.unit.dp

/**
 * Design tokens of the media bar (the band over the photo gallery's top edge); only the sizes the
 * app reads.
 */
object MbarTokens {
    object Sizes {
        val size72 = 72.dp
    }
}
