/*
 * Carries recommended home cards, rift metadata keyed by Long ID, and a query ID, each defaulting
 * to empty when omitted.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.HomeCardData
import redfin.search.protos.RiftMetadataMap

data class RecommendedHomeResponse(
    val result: List<HomeCardData> = emptyList(),
    val riftMetadata: Map<Long, RiftMetadataMap?> = emptyMap(),
    val queryId: String? = ""
)
