/*
 * Holds the answers collected for a home value analysis request, joining the seller-consult enums
 * with contact details; only sellingReasonOtherText is optional and defaults to null.
 */
package com.garraro.android.model.sellerConsultFlows

import com.google.gson.annotations.SerializedName
import com.garraro.android.model.InquirySource

data class HomeValueAnalysisRequest (
    val inquirySource: InquirySource,
    val address: String,
    @SerializedName("virtualCMASellingTimeline") val sellingTimeline: SCFSellTimeline,
    val sellingReasons: List<SCFSellingReasons>,
    val sellingReasonOtherText: String? = null,
    val workingWithAgentSelection: WorkingWithAgentSelection,
    val buyingPlans: BuyingPlans,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val notes: String,
)
