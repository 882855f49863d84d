/*
 * Builds a rentals push notification. updateBuilder configures the inherited builder from
 * RentalsNotificationData with a channel, a group, the text and an optional large icon, and
 * setContent decides from the raw message data what a tap opens. A unit count above one opens a
 * home list for the saved search in "ssid"; otherwise a deep link to the home in "pid" is opened.
 * Both paths place the search activity's parent stack and the home screen beneath the target and
 * add the same rift extras.
 */
package com.garraro.android.core.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.core.dagger.getDependency
import com.garraro.android.core.feature.standaloneHomeList.activity.StandaloneHomeListActivity
import com.garraro.android.core.notifications.model.NotificationUtils
import com.garraro.android.core.notifications.model.RentalsNotificationData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.RiftUtil

open class RentalsNotification(
    notificationId: Int,
    val notificationData: RentalsNotificationData,
    bouncer: Bouncer
) : SingleNotification(notificationId, notificationData, bouncer) {
    override fun getNotificationType(): INotifiable.NotificationType {
        return INotifiable.NotificationType.RENTALS
    }

    override fun getNotifiableSerializationType(): INotifiable.NotifiableSerializationType {
        return INotifiable.NotifiableSerializationType.RENTALS_NOTIFICATION
    }

    /**
     * With grouping on, the notification goes to RENTALS_CHANNEL and the rentals group; with it
     * off, it uses ALL_NOTIFICATIONS_CHANNEL and no group. The message appears both as content
     * text and in BigTextStyle, so long text can expand.
     */
    override fun updateBuilder(context: Context?) {
        val channelId = if (isSubNotificationGroupingsOn) {
            "RENTALS_CHANNEL"
        } else {
            "ALL_NOTIFICATIONS_CHANNEL"
        }

        builder =
            context?.let {
                val builder = NotificationCompat.Builder(it, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(it, R.color.redbrand_red))
                    .setContentTitle(notificationData.title)
                    .setContentText(notificationData.message)
                    .setStyle(
                        NotificationCompat.BigTextStyle().bigText(notificationData.message)
                    )
                    .setAutoCancel(true)
                if (isSubNotificationGroupingsOn) {
                    builder.setGroup("redfin_group_rentals")
                }
                builder
            }
        // The large icon is optional and is applied after the builder is made; a null icon leaves
        // none set.
        val largeIcon = notificationData.largeIcon
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon)
        }
    }

    override fun setContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        val friendlyId =
            remoteMessageData["pid"]?.toLongOrNull()
        // A missing or non-numeric "nr" counts as 0, so only values of 2 or more take the
        // multi-unit path. For example, "3" goes multi, while "1" or "abc" goes single.
        val numberOfUnits =
            remoteMessageData["nr"]?.toIntOrNull() ?: 0

        if (numberOfUnits > 1) {
            setMultiUnitContent(context, remoteMessageData, navigationHelper)
        } else {
            setSingleUnitContent(context, remoteMessageData, navigationHelper)
        }
    }

    private fun setMultiUnitContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // Without "ssid" the method returns before any content intent is set on the builder.
        val savedSearchId =
            remoteMessageData["ssid"] ?: return

        val intent = StandaloneHomeListActivity.IntentBuilder.fromSavedSearch(
            context,
            savedSearchId,
            true
        )
        val homeScreenIntent = navigationHelper.getHomeScreenIntent()

        // The stack is built before the extras are added to intent, so every putExtra below has to
        // run before getPendingIntent.
        val taskStackBuilder =
            TaskStackBuilder.create(context).addParentStack(NotificationUtils.getSearchActivityClass())
                .addNextIntent(homeScreenIntent).addNextIntent(intent)

        intent.putExtra(
            "EXTRA_RENTAL_SAVED_SEARCH_ID",
            remoteMessageData["ssid"]
        )

        intent.putExtra(
            "notification_style",
            notificationStyle.id.toString()
        )

        // Rift parameters from the message data become extras on the target intent, just as in the
        // single-unit path.
        val rentalRiftsParamsMap = RiftUtil.getRiftParamsForListingAlertPushPendingData(remoteMessageData)
        for (paramEntry in rentalRiftsParamsMap) {
            intent.putExtra(paramEntry.key, paramEntry.value)
        }

        // The request code is the current time cut to an Int, so notifications created at
        // different moments get separate PendingIntents and FLAG_UPDATE_CURRENT does not overwrite
        // an earlier one.
        val pendingIntent = taskStackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
    }

    private fun setSingleUnitContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        val webServer: String = getDependency().redfinUrlUseCase.webServer
        // For pid "123", the URI has the https scheme, host webServer and path /xx/home/123,
        // because appendPath adds the id as one segment after the trailing slash.
        val gswDeepLinkUri = Uri.Builder()
            .scheme("https")
            .authority(webServer)
            .path("/xx/home/")
            .appendPath(remoteMessageData["pid"])
            .build()

        // The deep link activity receives the URI as ACTION_VIEW data, plus this notification's id
        // and style.
        val deepLinkIntent =
            Intent(context, GenericSearchAndLdpDeepLinkActivity::class.java).apply {
                data = gswDeepLinkUri
                action = Intent.ACTION_VIEW
                putExtra(
                    "com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID",
                    notificationId
                )
                putExtra(
                    "notification_style",
                    notificationStyle.id.toString()
                )
                val rentalRiftsParamsMap =
                    RiftUtil.getRiftParamsForListingAlertPushPendingData(remoteMessageData)
                for (paramEntry in rentalRiftsParamsMap) {
                    putExtra(paramEntry.key, paramEntry.value)
                }
            }

        val homeScreenIntent = navigationHelper.getHomeScreenIntent()

        val taskStackBuilder =
            TaskStackBuilder.create(context).addParentStack(NotificationUtils.getSearchActivityClass())
                .addNextIntent(homeScreenIntent).addNextIntent(deepLinkIntent)

        val pendingIntent = taskStackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder.setContentIntent(pendingIntent)
    }
}
