/*
 * Holds the saved-search update types as plain strings.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalEventTypeSetting(
    val savedSearchUpdateTypes: List<String>
)
