/*
 * Retrofit interface for asking an agent a question, looking up the agent for a property or
 * listing, and submitting new-construction, BDX and contact-agent leads. Each call returns an
 * RxJava Single that emits one parsed response or an error. Three POST calls send form-encoded
 * fields, while postBDXLead sends its values as URL query parameters.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.AgentRequestSetupData
import com.garraro.android.core.model.AskAnAgentResult

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AskAQuestionService {
    /**
     * Retrofit omits any form field whose value is null, so missing agent, listing or property ids
     * are not sent at all; booleans are sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("/stingray/mobile/api-ask-an-agent")
    fun getAskAnAgent(
        @Field("agent_id") agentId: Long?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("emailAddress") emailAddress: String?,
        @Field("notesForAgent") notesForAgent: String?,
        @Field("requestType-buying") buyInterest: Boolean,
        @Field("requestType-selling") sellInterest: Boolean,
        @Field("listing_id") listingId: Long?,
        @Field("property_id") propertyId: Long?,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("inquirySource") inquirySource: Int?,
        @Field("agentServiceType") agentServiceType: Int,
        @Field("customerAction") customerAction: Int
    ): Single<AskAnAgentResult>

    /**
     * Sends only property_id; a null id drops the parameter from the URL.
     */
    @GET("/stingray/mobile/ask-agent/api-get-agent")
    fun checkAskAnAgentForProperty(@Query("property_id") propertyId: String?): Single<AskAnAgentResult>

    /**
     * Overload on the same path that also sends listing_id; either query value is left out when
     * null.
     */
    @GET("/stingray/mobile/ask-agent/api-get-agent")
    fun checkAskAnAgentForProperty(
        @Query("property_id") propertyId: String?,
        @Query("listing_id") listingId: String?
    ): Single<AskAnAgentResult>

    /**
     * Unlike the agent requests, listingId, inquiryChannel and inquirySource are non-null here, so
     * they are always sent; the response is emitted as a String.
     */
    @FormUrlEncoded
    @POST("/stingray/new-construction-lead/submit")
    fun postNewConstructionLead(
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("emailAddress") email: String?,
        @Field("postalCode") postalCode: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("notesForAgent") notes: String?,
        @Field("inquiryChannel") inquiryChannel: Int,
        @Field("inquirySource") inquirySource: Int,
        @Field("listingId") listingId: Long
    ): Single<String>

    /**
     * Takes the same values as postNewConstructionLead, but without FormUrlEncoded they go on the
     * URL as query parameters rather than in a form body.
     */
    @POST("/stingray/bdx-lead-post/submit")
    fun postBDXLead(
        @Query("firstName") firstName: String?,
        @Query("lastName") lastName: String?,
        @Query("emailAddress") email: String?,
        @Query("postalCode") postalCode: String?,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("notesForAgent") notes: String?,
        @Query("inquiryChannel") inquiryChannel: Int,
        @Query("inquirySource") inquirySource: Int,
        @Query("listingId") listingId: Long
    ): Single<String>

    /**
     * agentsWhoTouredIdsAsJsonString must already be serialized JSON text, since it is sent as a
     * single form field value. Key names mix listing_id with camelCase names such as propertyId
     * and agentId, and each is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/myredfin/agent-request/submit")
    fun postContactAgent(
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("emailAddress") email: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("notesForAgent") notesForAgent: String?,
        @Field("requestType-buying") buyInterest: Boolean,
        @Field("requestType-selling") sellInterest: Boolean,
        @Field("agentId") agentId: Long?,
        @Field("agentServiceType") agentServiceType: Int,
        @Field("inquiryChannel") inquiryChannel: Int,
        @Field("inquirySource") inquirySource: Int,
        @Field("listing_id") listingId: Long?,
        @Field("propertyId") propertyId: Long?,
        @Field("agentPropertyNoteId") agentPropertyNoteId: Long?,
        @Field("localInsightId") localInsightId: Long?,
        @Field("agentsWhoTouredIds") agentsWhoTouredIdsAsJsonString: String?
    ): Single<AgentRequestSetupData>
}
