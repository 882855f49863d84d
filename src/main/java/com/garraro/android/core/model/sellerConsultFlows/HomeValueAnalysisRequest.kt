/*
 * Holds one home value analysis request, combining this package's answer enums with address,
 * contact and note strings; only sellingReasonOtherText is nullable, and it defaults to null.
 */
package com.garraro.android.core.model.sellerConsultFlows

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.model.InquirySource

data class HomeValueAnalysisRequest(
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
    val notes: String
)
