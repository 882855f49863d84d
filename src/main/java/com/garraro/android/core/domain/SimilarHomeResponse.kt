/*
 * Holds similar-home results as pairs of proto wrapper and card data, with an optional query id
 * and a list of scores.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.HomeCardData

data class SimilarHomeResponse(
    val result: List<Pair<GISProtoHomeWrapper, HomeCardData>>,
    val queryId: String? = null,
    val scores: List<Float> = listOf(),
)
