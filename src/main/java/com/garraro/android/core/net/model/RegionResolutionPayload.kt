package com.garraro.android.core.net.model

/**
 * Wraps a single non-null ResolvedRegion read from the region field.
 */
data class RegionResolutionPayload(
    val region: ResolvedRegion,
)
