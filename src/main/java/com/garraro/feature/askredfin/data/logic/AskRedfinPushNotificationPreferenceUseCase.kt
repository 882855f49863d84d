/*
 * Reads the chat push-notification setting for a given preference, delegating to the repository
 * without suspending; the return type is whatever the repository's method returns.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.model.RFChatPushNotificationPreference
import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

internal class AskRedfinPushNotificationPreferenceUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    fun getPushNotificationSetting(rfChatPushNotificationPreference: RFChatPushNotificationPreference) =
        repository.getPushNotificationSetting(rfChatPushNotificationPreference)
}
