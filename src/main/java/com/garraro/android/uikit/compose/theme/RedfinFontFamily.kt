package com.garraro.android.uikit.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.garraro.android.uikit.R

/**
 * The Roboto family of the older (non Blueprint) design: light, regular and medium.
 */
val redfinFontFamily =
    FontFamily(
        Font(R.font.roboto_light, FontWeight.W300),
        Font(R.font.roboto_regular, FontWeight.W400),
        Font(R.font.roboto_medium, FontWeight.W500),
    )
