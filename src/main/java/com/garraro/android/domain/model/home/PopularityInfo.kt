/*
 * Pairs a popularity flag with a view count, each stored independently.
 */
package com.garraro.android.domain.model.home

data class PopularityInfo(
    val isPopular: Boolean,
    val viewCount: Long,
)
