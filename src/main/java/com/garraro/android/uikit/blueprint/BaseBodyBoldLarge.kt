package com.garraro.android.uikit.blueprint

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * The large body style in bold.
 */
@Composable
fun baseBodyBoldLarge() =
    bpFontBodyLarge().copy(
        fontWeight = FontWeight.W700,
    )
