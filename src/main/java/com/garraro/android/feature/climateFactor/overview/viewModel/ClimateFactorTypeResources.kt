/*
 * Holds the icon, texts, accessibility description and test tag for one climate factor row.
 */
package com.garraro.android.feature.climateFactor.overview.viewModel

import androidx.annotation.DrawableRes

data class ClimateFactorTypeResources(
    @DrawableRes
    val iconResId: Int,
    val title: String,
    val caption: String,
    val contentDescription: String,
    val overviewTestTag: String
)
