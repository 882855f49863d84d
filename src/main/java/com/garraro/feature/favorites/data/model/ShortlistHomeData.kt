/*
 * Holds shortlisted homes and candidate homes as two separate lists.
 */
package com.garraro.feature.favorites.data.model

import com.garraro.android.core.model.homes.IHome

data class ShortlistHomeData(
    val shortlistedHomes: List<IHome>,
    val candidateHomes: List<IHome>
)
