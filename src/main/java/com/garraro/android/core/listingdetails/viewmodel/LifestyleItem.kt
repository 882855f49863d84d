/*
 * One lifestyle score for display, with its type and string resources for its descriptor,
 * definition and flyout text.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes

data class LifestyleItem(
    val type: LifestyleType,
    val score: Double,
    @StringRes val descriptor: Int,
    @StringRes val definition: Int,
    @StringRes val flyoutDescription: Int,
)
