/*
 * Holds recently viewed homes, defaulting to an empty list when none is given.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.homes.CorgiHome

data class RecentlyViewedPayload(
    val recentViewedHomes: List<CorgiHome> = emptyList()
)
