/*
 * Declares suspending Retrofit calls for the mortgage flow: one GET checks for a duplicate lead by
 * loan purpose and returns a bare Boolean, and two POSTs send a purchase or a refinance request as
 * the body. Callers wrap these in safeNetworkCall rather than handling exceptions here.
 */
package com.garraro.feature.mortgageflow.data.network

import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowRequest
import com.garraro.feature.mortgageflow.data.model.SubmitPurchaseFlowResponse
import com.garraro.feature.mortgageflow.data.model.SubmitRefiFlowRequest
import com.garraro.feature.mortgageflow.data.model.SubmitRefiPayloadDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for mortgage flow API calls
 * Uses Stingray API endpoints directly
 */
interface MortgageFlowService {
    
    /**
     * The leading slash makes Retrofit resolve the path from the host root, which drops any path
     * segment in the base URL.
     */
    @GET("/stingray/api/native-rma/mobile/checkDuplicate")
    suspend fun checkDuplicateLead(
        @Query("loanPurpose") loanPurpose: String
    ): Boolean
    
    @POST("/stingray/api/native-rma/mobile/submit")
    suspend fun submitRma(@Body request: SubmitPurchaseFlowRequest): SubmitPurchaseFlowResponse
    
    /**
     * Unlike the purchase call, the refinance submit returns a payload DTO rather than a response
     * type.
     */
    @POST("/stingray/api/native-rma/refi/mobile/submit")
    suspend fun submitRefi(@Body request: SubmitRefiFlowRequest): SubmitRefiPayloadDto
}
