/*
 * Banner content; title and message default to empty text, so a null one was passed explicitly.
 */
package com.garraro.android.core.feature.ldp.uimodels

import androidx.compose.ui.graphics.Color

data class BannerData(
    val bannerTitle: String? = "",
    val bannerMessage: String? = "",
    val bannerCircleColor: Color? = null,
    val isSoldHome: Boolean = false,
)
