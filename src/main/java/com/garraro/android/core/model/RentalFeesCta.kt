/*
 * Pairs an optional title with an enabled flag as plain data.
 */
package com.garraro.android.core.model

data class RentalFeesCta(
    val title: String?,
    val enabled: Boolean
)
