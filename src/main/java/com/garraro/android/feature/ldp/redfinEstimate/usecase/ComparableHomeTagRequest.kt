/*
 * Pairs a property's ID with the IDs of its comparable homes.
 */
package com.garraro.android.feature.ldp.redfinEstimate.usecase

data class ComparableHomeTagRequest (

    val propertyId: Long,
    val comparableHomeIds: List<Long>
)
