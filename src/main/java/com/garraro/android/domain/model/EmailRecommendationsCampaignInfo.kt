package com.garraro.android.domain.model

import java.io.Serializable

/**
 * Class to hold email recommendations campaign info
 */

data class EmailRecommendationsCampaignInfo(
    val propertyIDList: List<Long>,
    val lilrScores: List<Float>,
    val emailId: String,
    val emailCampaign: String
) : Serializable
