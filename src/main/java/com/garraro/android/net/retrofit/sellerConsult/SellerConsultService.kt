/*
 * Retrofit suspend endpoints for seller consult submissions, concierge and sellside eligibility
 * lookups, and home value analysis requests. The form posts send each parameter as a URL-encoded
 * field, and Retrofit leaves out fields whose value is null, so the nullable defaults add nothing
 * unless set. In the home value analysis call, sellingReasons is sent as one field per list entry,
 * and propertyId goes into the URL query rather than the form body.
 */
package com.garraro.android.net.retrofit.sellerConsult

import com.garraro.android.model.SellerConsultResult
import com.garraro.android.net.model.home.HomeValueAnalysisDTO
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SellerConsultService {

    /**
     * skipDisambiguationCheck and version have non-null defaults, so "true" and "2" are always
     * sent unless a caller passes other strings.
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
        @Field("skipDisambiguationCheck") skipDisambiguationCheck: String = "true",
        @Field("version") version: String = "2"
    ): SellerConsultResult

    /**
     * The response body is converted straight to a Boolean by whichever converter Retrofit has
     * registered.
     */
    @GET("/stingray/mobile/conciergeInfo/eligibility")
    suspend fun getConciergeEligibility(@Query("propertyId") propertyId: String): Boolean

    /**
     * The result wraps nullable extras read from "__root", so callers must handle a missing
     * object.
     */
    @GET("/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property")
    suspend fun getSellsideThresholdForProperty(@Query("propertyId") propertyId: String): RedfinNowEligibilityDto

    //
    // HOME VALUE ANALYSIS
    //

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
}
