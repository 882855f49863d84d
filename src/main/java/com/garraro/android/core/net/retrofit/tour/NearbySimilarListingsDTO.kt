/*
 * Wraps the list of nearby similar listings in one response object.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.Keep
import com.garraro.android.core.model.homes.CorgiHome

@Keep
data class NearbySimilarListingsDTO(
    val nearbySimilarListings: List<CorgiHome>
)
