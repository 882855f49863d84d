/*
 * Wraps a list of CorgiHome items in a single object.
 */
package com.garraro.android.core.net.retrofit.tour

import com.garraro.android.core.model.homes.CorgiHome

data class RecentHomesDTO(
    val recentHomesList: List<CorgiHome>
)
