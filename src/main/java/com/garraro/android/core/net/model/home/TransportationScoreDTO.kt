/*
 * Converts a raw score DTO into the domain TransportationScore, which needs a numeric value.
 */
package com.garraro.android.core.net.model.home

import com.garraro.android.domain.model.home.TransportationScore

data class TransportationScoreDTO(
    val value: Double?,
    val shortDescription: String?,
    val description: String?,
    val color: String?
){

    fun toDomainModelOrNull(): TransportationScore? {
        return TransportationScore(
            score = value ?: return null,
            shortDescription = shortDescription ?: "",
            longDescription = description ?: "",
            color = color ?: ""
        )
    }
}
