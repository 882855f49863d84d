/*
 * Bundles a drawable icon resource, an optional string resource describing it, and a ButtonFlow
 * value.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.domain.tourCheckout.ButtonFlow

/**
 * The description defaults to null, so callers may omit it.
 */
data class ComplementaryButtonState(
    @DrawableRes val iconResId: Int,
    @StringRes val iconContentDescription: Int? = null,
    val flow: ButtonFlow,
)
