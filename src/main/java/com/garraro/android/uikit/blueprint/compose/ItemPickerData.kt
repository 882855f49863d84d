/*
 * Describes a picker item by string resource or literal text, plus a required drawable and id.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ItemPickerData(
    @StringRes val stringRes: Int = 0,
    val text: String = "",
    @DrawableRes val drawableRes: Int,
    val id: Long
)
