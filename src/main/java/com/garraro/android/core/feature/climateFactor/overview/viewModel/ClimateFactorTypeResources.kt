/*
 * Describes one climate factor row: icon, title, caption, accessibility text and test tag.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel

import androidx.annotation.DrawableRes

data class ClimateFactorTypeResources(
    @DrawableRes val iconResId: Int,
    val title: String,
    val caption: String,
    val contentDescription: String,
    val overviewTestTag: String,
)
