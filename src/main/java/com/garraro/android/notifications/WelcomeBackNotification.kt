/*
 * Defines the post-tour welcome-back push notification, whose tap opens
 * PostTourWelcomeBackActivity above the home screen. It reports its notification type and
 * serialization kind, and setContent only attaches a content intent to the inherited builder. The
 * rest of the builder setup comes from SingleNotification, because updateBuilder is not overridden
 * here. Unlike the rentals notification, it ignores the remote message data.
 */
package com.garraro.android.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.welcomeBack.PostTourWelcomeBackActivity
import com.garraro.android.notifications.model.WelcomeBackNotificationData
import com.garraro.android.util.NavigationHelper

class WelcomeBackNotification(
    notificationId: Int,
    notificationData: WelcomeBackNotificationData
) :
    SingleNotification(notificationId, notificationData) {

    override fun getNotificationType(): NotificationType {
        return NotificationType.WELCOME_BACK
    }

    override fun getNotifiableSerializationType(): NotifiableSerializationType? {
        return NotifiableSerializationType.WELCOME_BACK_NOTIFCATION
    }

    override fun setContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // Carries notificationId as an extra so the opened activity receives which notification
        // was tapped.
        val deepLinkNavigateIntent = Intent(context, PostTourWelcomeBackActivity::class.java)
        deepLinkNavigateIntent.putExtra(
            "com.garraro.android.activity.PostTourWelcomeBackActivity.NOTIFICATION_ID",
            notificationId
        )

        val homeScreenIntent: Intent = navigationHelper.getHomeScreenIntent()
        val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
            .addParentStack(HomeSearchActivity::class.java)
            .addNextIntent(homeScreenIntent)
            .addNextIntent(deepLinkNavigateIntent)

        // The current time, truncated to Int, serves as the request code, which keeps separate
        // notifications' PendingIntents apart in most cases.
        val pendingIntent = taskStackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)
    }

}
