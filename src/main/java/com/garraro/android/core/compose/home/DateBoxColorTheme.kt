/*
 * Groups the colors for a date box's normal, selected and disabled states. The two disabled colors
 * may be left null, and they default to null.
 */
package com.garraro.android.core.compose.home

import androidx.compose.ui.graphics.Color

data class DateBoxColorTheme(
    val contentColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val selectedContentColor: Color,
    val selectedBorderColor: Color,
    val selectedTextColor: Color,
    val disabledContentColor: Color? = null,
    val disabledTextColor: Color? = null,
)
