/*
 * Holds current homes and candidate homes as two separate lists.
 */
package com.garraro.android.core.domain.favorites

import com.garraro.android.core.model.homes.IHome

data class ShortlistHomeData(
    val currentHomes: List<IHome>,
    val candidateHomes: List<IHome>,
)
