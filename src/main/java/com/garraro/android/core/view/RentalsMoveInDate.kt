package com.garraro.android.core.view

/**
 * Day, 0-based month and year that [MoveInDateFilterView] opens its date picker on.
 */
data class RentalsMoveInDate(
    val day: Int,
    val month: Int,
    val year: Int
)
