package com.garraro.android.compose.home

import androidx.compose.ui.graphics.Color

/**
 * A data class that represents the colors used for a date box.
 */
data class DateBoxColorTheme(
    /**
     * The color used for the background of the date box.
     */
    val contentColor: Color,
    /**
     * The color used for the border of the date box.
     */
    val borderColor: Color,
    /**
     * The color used for the text of the date box.
     */
    val textColor: Color,
    /**
     * The color used for the background of the date box when it is selected.
     */
    val selectedContentColor: Color,
    /**
     * The color used for the border of the date box when it is selected.
     */
    val selectedBorderColor: Color,
    /**
     * The color used for the text of the date box when it is selected.
     */
    val selectedTextColor: Color,
)
