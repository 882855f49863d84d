/*
 * Serializable holder for whether chat replies are enabled, with no default value.
 */
package com.garraro.android.core.model.notifications

import java.io.Serializable

class SendBirdNotificationSection(
    val isChatRepliesEnabled: Boolean
) : Serializable
