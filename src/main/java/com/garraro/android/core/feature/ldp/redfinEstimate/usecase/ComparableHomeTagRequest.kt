/*
 * Bundles a property id with the comparable home ids sent alongside it.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.usecase

data class ComparableHomeTagRequest(
    val propertyId: Long,
    val comparableHomeIds: List<Long>
)
