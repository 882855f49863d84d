/*
 * Holds one recommended home, its position and its lilrScore for an email recommendation card.
 */
package com.garraro.android.domain.model

import com.garraro.android.core.model.homes.IHome

data class EmailRecommendationHomeCardItem(
    val home: IHome,
    val position: Int,
    val lilrScore: Float
)
