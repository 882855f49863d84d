/*
 * Key listing endpoints: an RxJava eligibility check by listing id, plus coroutine calls that
 * fetch agent info and submit a tour request.
 */
package com.garraro.android.core.net.retrofit.tour

import com.garraro.android.core.net.retrofit.tour.dto.KtcSubmitTourRequestDto
import com.garraro.android.core.net.retrofit.tour.dto.KtcSubmitTourResponseDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KeyListingsService {

    @GET("/stingray/externalAgents/api/v1/keyListings/keyListingEligibility")
    fun getKeyListingEligibility(@Query("listingId") listingId: Long): Single<KeyListingEligibilityDTO>

    /**
     * The suspend call returns the decoded DTO directly, so non-success HTTP responses surface as
     * thrown exceptions.
     */
    @GET("/stingray/externalAgents/api/keyListings/keyListingAgent/get")
    suspend fun getKeyListingAgentInfo(@Query("listingId") listingId: Long):KeyListingAgentInfoDTO

    @POST("/stingray/api/keyListing/request/submit")
    suspend fun submitTourRequest(@Body body: KtcSubmitTourRequestDto): KtcSubmitTourResponseDto

}
