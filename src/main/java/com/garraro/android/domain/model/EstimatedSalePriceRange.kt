/*
 * Holds an optional minimum and maximum estimated sale price.
 */
package com.garraro.android.domain.model

data class EstimatedSalePriceRange(
    val minSalePriceRange: Long?,
    val maxSalePriceRange: Long?
) {
    /**
     * True only when both bounds are present; one null bound makes it false.
     */
    fun isComplete(): Boolean {
        return minSalePriceRange != null && maxSalePriceRange != null
    }
}
