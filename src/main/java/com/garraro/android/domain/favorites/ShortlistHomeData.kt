package com.garraro.android.domain.favorites

import com.garraro.android.model.homes.IHome

/**
 * Shortlist homes
 * - currentHomes are the homes on the shortlist
 * - candidateHomes are candidate homes
 */
data class ShortlistHomeData(
    val currentHomes: List<IHome>,
    val candidateHomes: List<IHome>
)
