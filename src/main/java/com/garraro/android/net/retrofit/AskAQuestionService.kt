/*
 * Retrofit interface for asking agents questions and submitting leads, with each call returning an
 * RxJava Single. Two GET overloads share one path and differ only in whether listing_id is sent.
 * Three POSTs send their arguments as URL-encoded form fields. The BDX lead POST puts similar
 * values in the query string instead. Field keys differ between endpoints, so each name must match
 * its server key exactly.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.AgentRequestSetupData
import com.garraro.android.model.AskAnAgentResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AskAQuestionService {

    /**
     * Sends only property_id. Use the overload below when a listing is also known.
     */
    @GET("/stingray/mobile/ask-agent/api-get-agent")
    fun checkAskAnAgentForProperty(@Query(value = "property_id") propertyId: String): Single<AskAnAgentResult>

    /**
     * Same path as above, with listing_id added as a second query parameter. Kotlin picks this
     * overload whenever two strings are passed.
     */
    @GET("/stingray/mobile/ask-agent/api-get-agent")
    fun checkAskAnAgentForProperty(@Query(value = "property_id") propertyId: String,
                                   @Query(value = "listing_id") listingId: String):
            Single<AskAnAgentResult>

    /**
     * Each argument becomes a form field named by its annotation. The two request-type booleans
     * let the user mark buying, selling or both. Retrofit omits a form field whose value is null,
     * so agent_id, listing_id, property_id and inquirySource may be absent from the body.
     */
    @FormUrlEncoded
    @POST("/stingray/mobile/api-ask-an-agent")
    fun getAskAnAgent(
            @Field(value = "agent_id") agentId: Long?,
            @Field(value = "phoneNumber") phoneNumber: String,
            @Field(value = "emailAddress") emailAddress: String,
            @Field(value = "notesForAgent") notesForAgent: String,
            @Field(value = "requestType-buying") buyInterest: Boolean,
            @Field(value = "requestType-selling") sellInterest: Boolean,
            @Field(value = "listing_id") listingId: Long?,
            @Field(value = "property_id") propertyId: Long?,
            @Field(value = "firstName") firstName: String,
            @Field(value = "lastName") lastName: String,
            @Field(value = "inquirySource") inquirySource: Int?,
            @Field(value = "agentServiceType") agentServiceType: Int,
            @Field(value = "customerAction") customerAction: Int
    ): Single<AskAnAgentResult>

    /**
     * Every parameter is non-null, so all nine fields are always sent. The listing key here is
     * listingId, not the listing_id used by the agent endpoints. The reply is delivered as a
     * String rather than a model.
     */
    @FormUrlEncoded
    @POST("/stingray/new-construction-lead/submit")
    fun postNewConstructionLead(
            @Field(value = "firstName") firstName: String,
            @Field(value = "lastName") lastName: String,
            @Field(value = "emailAddress") email: String,
            @Field(value = "postalCode") postalCode: String,
            @Field(value = "phoneNumber") phoneNumber: String,
            @Field(value = "notesForAgent") notes: String,
            @Field(value = "inquiryChannel") inquiryChannel: Int,
            @Field(value = "inquirySource") inquirySource: Int,
            @Field(value = "listingId") listingId: Long
    ): Single<String>

    /**
     * Has no FormUrlEncoded and no Body parameter. Every value, including name, email and phone,
     * is appended to the URL as a query parameter. The fields match the new-construction lead, but
     * they travel in the query string instead of the form body.
     */
    @POST("/stingray/bdx-lead-post/submit")
    fun postBDXLead(
            @Query(value = "firstName") firstName: String,
            @Query(value = "lastName") lastName: String,
            @Query(value = "emailAddress") email: String,
            @Query(value = "postalCode") postalCode: String,
            @Query(value = "phoneNumber") phoneNumber: String,
            @Query(value = "notesForAgent") notes: String,
            @Query(value = "inquiryChannel") inquiryChannel: Int,
            @Query(value = "inquirySource") inquirySource: Int,
            @Query(value = "listingId") listingId: Long
    ): Single<String>

    /**
     * Key styles are mixed in one form, such as listing_id next to propertyId and agentId. Null
     * values for agentId, agentPropertyNoteId, listing_id and propertyId are left out of the form.
     * The reply is parsed into AgentRequestSetupData.
     */
    @FormUrlEncoded
    @POST("/myredfin/agent-request/submit")
    fun postContactAgent(
            @Field(value = "agentId") agentId: Long?,
            @Field(value = "firstName") firstName: String,
            @Field(value = "lastName") lastName: String,
            @Field(value = "emailAddress") email: String,
            @Field(value = "phoneNumber") phoneNumber: String,
            @Field(value = "notesForAgent") notesForAgent: String,
            @Field(value = "agentPropertyNoteId") agentPropertyNoteId: Long?,
            @Field(value = "inquiryChannel") inquiryChannel: Int,
            @Field(value = "inquirySource") inquirySource: Int,
            @Field(value = "listing_id") listingId: Long?,
            @Field(value = "propertyId") propertyId: Long?,
            @Field(value = "requestType-buying") buyInterest: Boolean,
            @Field(value = "requestType-selling") sellInterest: Boolean,
            @Field(value = "agentServiceType") agentServiceType: Int
    ): Single<AgentRequestSetupData>
}
