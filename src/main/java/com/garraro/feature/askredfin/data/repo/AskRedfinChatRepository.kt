/*
 * Exposes stored chat-session values and the chat service's network calls behind one injected
 * singleton. Each property reads and writes straight through to the stored-preferences object with
 * no local copy, so every read sees the latest stored value. Each service method wraps its call in
 * runCatching, so an exception comes back as a failed Result instead of being thrown. No method
 * depends on another, and none needs to be called in a set order.
 */
package com.garraro.feature.askredfin.data.repo

import com.garraro.android.persistence.room.spao.AskRedfinChatSPAO
import com.garraro.feature.askredfin.data.model.ChannelBasicsOutput
import com.garraro.feature.askredfin.data.model.ChannelSessionOutput
import com.garraro.feature.askredfin.data.model.LatestMessage
import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdate
import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdateResponse
import com.garraro.feature.askredfin.data.model.RFChatPushNotificationPreference
import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdate
import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdateResponse
import com.garraro.feature.askredfin.data.model.SessionData
import com.garraro.feature.askredfin.data.service.AskRedfinChatService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AskRedfinChatRepository @Inject constructor(
    private val askRedfinChatService: AskRedfinChatService,
    private val askRedfinChatSPAO: AskRedfinChatSPAO
) {

    /**
     * There is no backing field, so this value lives only in the stored-preferences object and
     * outlives this repository instance.
     */
    var userIdForChatSession: String
        get() = askRedfinChatSPAO.userIdForChatSession
        set(value) { askRedfinChatSPAO.userIdForChatSession = value }

    var userAccessTokenForChatSession: String
        get() = askRedfinChatSPAO.userAccessTokenForChatSession
        set(value) { askRedfinChatSPAO.userAccessTokenForChatSession = value }

    var timeOfLastVideoPlayed: Long
        get() = askRedfinChatSPAO.timeOfLastVideoPlayed
        set(value) { askRedfinChatSPAO.timeOfLastVideoPlayed = value }

    var numOfVideoViewsToday: Int
        get() = askRedfinChatSPAO.numOfVideoViewsToday
        set(value) { askRedfinChatSPAO.numOfVideoViewsToday = value }

    var hasSubmittedContactInfo: Boolean
        get() = askRedfinChatSPAO.hasSubmittedContactInfo
        set(value) { askRedfinChatSPAO.hasSubmittedContactInfo = value }

    /**
     * runCatching turns any exception from the service, such as a network or parsing error, into
     * Result.failure; on success the response is wrapped in Result.success.
     */
    suspend fun updateAskRedfinChatSession(sessionData:SessionData): Result<ChannelSessionOutput> = runCatching {
        askRedfinChatService.updateAskRedfinChatSession(sessionData)
    }

    suspend fun getChannelBasics(): Result<ChannelBasicsOutput> = runCatching {
        askRedfinChatService.getChannelBasics()
    }

    suspend fun getLatestMessage(): Result<LatestMessage> = runCatching {
        askRedfinChatService.getLatestMessage()
    }

    suspend fun updateContactInfoPartner(contactInfoUpdate: PartnerContactInfoUpdate): Result<PartnerContactInfoUpdateResponse> = runCatching {
        askRedfinChatService.updateContactInfoPartner(contactInfoUpdate)
    }


    /**
     * A null argument is passed to the service as it is, with no check here.
     */
    suspend fun updateContactInfoBrokerage(contactInfoUpdate: SalesAdvisorContactInfoUpdate?
    ): Result<SalesAdvisorContactInfoUpdateResponse> = runCatching {askRedfinChatService.updateContactInfoBrokerage(contactInfoUpdate)
    }

    /**
     * This is not a suspend function, so the service call runs on the caller's thread. It sends
     * the given preference and returns the service's LatestMessage wrapped in a Result.
     */
    fun getPushNotificationSetting(
        rfChatPushNotificationPreference:RFChatPushNotificationPreference
    ): Result<LatestMessage> = runCatching {

        askRedfinChatService.updatePushNotificationPreference(rfChatPushNotificationPreference)
    }

}
