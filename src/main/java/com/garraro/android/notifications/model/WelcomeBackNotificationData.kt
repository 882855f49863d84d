/*
 * Payload wrapper for welcome-back notifications, with constants for its url entry.
 */
package com.garraro.android.notifications.model

class WelcomeBackNotificationData(params: Map<String, String>) : BasicNotificationData(params) {
    companion object {
        const val urlKey = "url"
        const val urlValue = "redfin://surveys/welcome-back"
    }
}
