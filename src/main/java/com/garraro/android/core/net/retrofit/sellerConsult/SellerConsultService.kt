/*
 * Declares Retrofit suspend calls for seller-side requests: two form-encoded POSTs that submit a
 * home value analysis or a seller consultation, and two GETs that read concierge eligibility and a
 * property's threshold extras. Retrofit builds the implementation. Each call returns the converted
 * body directly, so a non-2xx status is raised as an exception rather than returned. The calls
 * share no state.
 */
package com.garraro.android.core.net.retrofit.sellerConsult

import com.garraro.android.core.model.SellerConsultResult
import com.garraro.android.core.net.model.home.HomeValueAnalysisDTO

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SellerConsultService {
    /**
     * Creates a new home value analysis request
     */
    @FormUrlEncoded
    @POST("/stingray/serviceRequest/virtualCma/submit")
    suspend fun submitHomeValueAnalysisRequest(
        @Field("inquirySource") inquirySource: Int,
        @Field("address") address: String,
        @Field("virtualCMASellingTimeline") sellingTimeline: Int,
        @Field("sellingReasons") sellingReasons: List<Int>,
        @Field("sellingReasonOtherText") sellingReasonOtherText: String? = null,
        @Field("workingWithAgentSelection") workingWithAgentSelection: Int,
        @Field("buyingPlans") buyingPlans: Int,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("email") email: String,
        @Field("phone") phone: String,
        @Field("notes") notes: String,
        @Query("propertyId") propertyId: Long,
    ): HomeValueAnalysisDTO

    /**
     * Submits a seller consultation request
     */
    @FormUrlEncoded
    @POST("/stingray/serviceRequest/sellerConsult/submit")
    suspend fun submitSellerConsult(
        @Field("propertyId") propertyId: String? = null,
        @Field("firstName") firstName: String? = null,
        @Field("lastName") lastName: String? = null,
        @Field("email") email: String? = null,
        @Field("phone") phone: String,
        @Field("address") address: String,
        @Field("notes") notes: String? = null,
        @Field("scfSellingTimeline") sellingTimeline: Int? = null,
        @Field("conciergeInterestType") conciergeInterestType: Int? = null,
        @Field("agentId") agentId: String? = null,
        @Field("confirmedPartnerService") confirmedPartnerService: String? = null,
        @Field("listingRequestType") listingRequestType: String? = null,
        @Field("inquirySource") inquirySource: String? = null,
        @Field("skipDisambiguationCheck") skipDisambiguationCheck: String? = "true",
        @Field("version") version: String? = "2",
    ): SellerConsultResult

    /**
     * The whole response body is converted to a bare Boolean. This call requires propertyId, while
     * submitSellerConsult accepts it as nullable.
     */
    @GET("/stingray/mobile/conciergeInfo/eligibility")
    suspend fun getConciergeEligibility(
        @Query("propertyId") propertyId: String
    ): Boolean

    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    suspend fun getSellsideThresholdForProperty(
        @Query("propertyId") propertyId: String?
    ): RedfinNowEligibilityDto
}
