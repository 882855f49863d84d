/*
 * Defines the welcome-back notification, which reuses the builder setup it inherits and supplies
 * only the tap action. setContent opens PostTourWelcomeBackActivity on top of the search
 * activity's parent stack and the home screen, so Back leads through home.
 */
package com.garraro.android.core.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.garraro.android.core.activity.welcomeBack.PostTourWelcomeBackActivity
import com.garraro.android.core.notifications.model.NotificationUtils
import com.garraro.android.core.notifications.model.WelcomeBackNotificationData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NavigationHelper

class WelcomeBackNotification(
    notificationId: Int,
    notificationData: WelcomeBackNotificationData,
    bouncer: Bouncer
) :
    SingleNotification(notificationId, notificationData, bouncer) {
    override fun getNotificationType(): INotifiable.NotificationType {
        return INotifiable.NotificationType.WELCOME_BACK
    }

    override fun getNotifiableSerializationType(): INotifiable.NotifiableSerializationType {
        return INotifiable.NotifiableSerializationType.WELCOME_BACK_NOTIFCATION
    }

    /**
     * The message data is not read; the only extra passed to the activity is this notification's
     * id.
     */
    override fun setContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        val deepLinkIntent =
            Intent(context, PostTourWelcomeBackActivity::class.java)
                .apply {
                    putExtra(
                        "com.garraro.android.core.activity.PostTourWelcomeBackActivity.NOTIFICATION_ID",
                        notificationId
                    )
                }

        // The home screen sits between the parent stack and the target, so leaving the
        // welcome-back screen lands on home.
        val homeScreenIntent = navigationHelper.getHomeScreenIntent()

        val taskStackBuilder =
            TaskStackBuilder.create(context).addParentStack(NotificationUtils.getSearchActivityClass())
                .addNextIntent(homeScreenIntent).addNextIntent(deepLinkIntent)

        // The current time truncated to an Int serves as the request code, which keeps each
        // welcome-back PendingIntent apart under FLAG_UPDATE_CURRENT.
        val pendingIntent = taskStackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
    }
}
