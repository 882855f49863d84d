/*
 * Defines a private drawable constant of 0, the null resource id.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.annotation.DrawableRes

@DrawableRes
private const val NO_ICON = 0
