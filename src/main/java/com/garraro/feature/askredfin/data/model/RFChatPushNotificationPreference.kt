/*
 * Lists exactly three push notification preference values: All, Off and Unknown.
 */
package com.garraro.feature.askredfin.data.model

enum class RFChatPushNotificationPreference {
  All,
  Off,
  Unknown,
}
