/*
 * Notification data for a welcome-back survey, whose companion names a url key and a survey
 * deep-link value.
 */
package com.garraro.android.core.notifications.model

class WelcomeBackNotificationData constructor(
    messageData: Map<String, String>
) : BasicNotificationData(messageData) {
    companion object {
        const val urlKey = "url"
        const val urlValue = "redfin://surveys/welcome-back"
    }
}
