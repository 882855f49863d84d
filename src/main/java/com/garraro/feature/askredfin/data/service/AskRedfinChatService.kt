/*
 * Declares a Retrofit interface for the chat management service's HTTP endpoints, from which
 * Retrofit builds the implementation using the annotations. Each method maps to one path, and its
 * @Body or @Query parameter is serialized into the request. The reply is parsed into the declared
 * return type. Each path begins with a slash, so Retrofit resolves it from the base URL's host
 * root and drops any path the base URL carries. Every method also carries @ResponseEntityResponse.
 */
package com.garraro.feature.askredfin.data.service

import com.garraro.android.domain.model.ResponseEntityResponse
import com.garraro.feature.askredfin.data.model.ChannelBasicsOutput
import com.garraro.feature.askredfin.data.model.ChannelSessionOutput
import com.garraro.feature.askredfin.data.model.LatestMessage
import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdate
import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdateResponse
import com.garraro.feature.askredfin.data.model.RFChatPushNotificationPreference
import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdate
import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdateResponse
import com.garraro.feature.askredfin.data.model.SessionData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AskRedfinChatService {

    /**
     * A call with no argument sends includePropertyBasics=true as the query parameter.
     */
    @ResponseEntityResponse
    @GET("/chat-management-service/latest-message")
    suspend fun getLatestMessage(@Query("includePropertyBasics") includePropertyBasics: Boolean = true): LatestMessage

    @ResponseEntityResponse
    @POST("/chat-management-service/v4/channel/session")
    suspend fun updateAskRedfinChatSession(@Body sessionData: SessionData): ChannelSessionOutput

    @ResponseEntityResponse
    @GET("/chat-management-service/v4/channel/basics")
    suspend fun getChannelBasics(): ChannelBasicsOutput

    @ResponseEntityResponse
    @POST("/chat-management-service/usersettings/salesAdvisor/contactInfo")
    suspend fun updateContactInfoBrokerage(@Body contactInfoUpdate: SalesAdvisorContactInfoUpdate?): SalesAdvisorContactInfoUpdateResponse

    @ResponseEntityResponse
    @POST("/chat-management-service/usersettings/contactInfo")
    suspend fun updateContactInfoPartner(@Body contactInfoUpdate: PartnerContactInfoUpdate): PartnerContactInfoUpdateResponse

    /**
     * Shares its path with fetchPushNotificationPreference, so the HTTP method alone separates
     * writing from reading.
     */
    @ResponseEntityResponse
    @POST("/chat-management-service/usersettings/pushPreferencese")
    fun updatePushNotificationPreference(@Body rfChatPushNotificationPreference: RFChatPushNotificationPreference): LatestMessage

    /**
     * Reads the same path that updatePushNotificationPreference posts to, and parses the reply as
     * LatestMessage.
     */
    @ResponseEntityResponse
    @GET("/chat-management-service/usersettings/pushPreferencese")
    fun fetchPushNotificationPreference(): LatestMessage
}
