/*
 * Holds similar for-sale homes as pairs of proto wrapper and card data.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.HomeCardData

data class SimilarHomesForSaleResponse(
    val result: List<Pair<GISProtoHomeWrapper, HomeCardData>>,
)
