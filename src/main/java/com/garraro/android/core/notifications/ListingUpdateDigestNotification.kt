/*
 * Builds the notification for a listing update digest push and decides where a tap leads.
 * updateBuilder replaces the inherited builder, so it must run before setContent, or the content
 * intent set there is lost. setContent sends the tap to a home detail page, a feed screen or a
 * saved-search home list. Each target sits on a back stack of the search activity's parents and
 * the home screen. Tracking params from the push data are copied onto the target intent on every
 * route.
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
import com.garraro.android.core.activity.launch.deeplink.FeedDeepLinkActivity
import com.garraro.android.core.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.core.dagger.dependency
import com.garraro.android.core.feature.standaloneHomeList.activity.StandaloneHomeListActivity
import com.garraro.android.core.notifications.model.ListingUpdateDigestNotificationData
import com.garraro.android.core.notifications.model.NotificationUtils
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.RiftUtil

/**
 * This Notification displays when we get a listing update digest message.
 */
class ListingUpdateDigestNotification(
        notificationId: Int?,
        val notificationData: ListingUpdateDigestNotificationData,
        bouncer: Bouncer
) : SingleNotification(notificationId, notificationData, bouncer) {

    override fun getNotificationType(): INotifiable.NotificationType =
        INotifiable.NotificationType.LISTING_UPDATE_DIGEST

    override fun updateBuilder(context: Context) {
        // The channel follows the groupings flag, so with groupings off every digest lands in the
        // shared all-notifications channel.
        val pushChannel = if (isSubNotificationGroupingsOn) "LISTING_UPDATES_CHANNEL" else "ALL_NOTIFICATIONS_CHANNEL"
        builder = NotificationCompat.Builder(context, pushChannel)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
                .setAutoCancel(true)

        if (isSubNotificationGroupingsOn)
            // The group is set only when groupings are on, matching the channel chosen above.
            builder.setGroup("redfin_group_listing_updates")
        
        // Build the large icon image
        notificationData.largeIcon?.let {
            // A present large icon also swaps the BigTextStyle set above for a big-picture style,
            // so the expanded view shows the image with the message as a summary line.
            builder.setLargeIcon(it)

            // add the image to the style (as a big picture)
            builder.setStyle(
                    NotificationCompat
                    .BigPictureStyle()
                    .bigPicture(it)
                    .setBigContentTitle(notificationData.title)
                    .setSummaryText(notificationData.message)
            )
        }
    }

    override fun setContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // Send to LDP?
        if (notificationData.shouldGoToLDP()) {
            // The home detail path builds its own intent and pending intent, so returning here
            // skips the feed and saved-search logic below.
            setContentToGoToLDP(context, remoteMessageData, navigationHelper)
            return
        }

        // Otherwise send to the feed or the saved search
        val intent: Intent =
            if (notificationData.shouldGoToFeed()) {
                Intent(context,  FeedDeepLinkActivity::class.java).apply {
                    putExtra(
                        "FeedDeepLinkActivity.NOTIFICATION_ID",
                        notificationId
                    )

                }
            } else {
                val ssid =
                    remoteMessageData["ssid"] ?: return
                StandaloneHomeListActivity.IntentBuilder.fromSavedSearch(context, ssid, false).apply {
                    putExtra(
                        "StandaloneHomeListActivity.NOTIFICATION_ID",
                        notificationId
                    )
                }
            }


        val homeScreenIntent = navigationHelper.homeScreenIntent
        // Back stack order is the search activity's parents, then the home screen, then the
        // target, so Back from the target lands on the home screen.
        val builder: TaskStackBuilder = TaskStackBuilder.create(context)
                .addParentStack(NotificationUtils.getSearchActivityClass())
                .addNextIntent(homeScreenIntent)
                .addNextIntent(intent)

        // Add the rift data
        val riftParams = RiftUtil.getRiftParamsForListingDigestPushRiftCall(remoteMessageData)
        // These extras still reach the pending intent even though the intent was already added.
        // The stack builder keeps this same object and copies it only in getPendingIntent below.
        for ((key, value) in riftParams) {
            intent.putExtra(key, value)
        }

        // Set the PendingIntent on the builder
        val pendingIntent = builder.getPendingIntent(
                System.currentTimeMillis().toInt(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The request code is the current time in milliseconds truncated to its low 32 bits, and
        // it may be negative. Each tap therefore gets its own PendingIntent, rather than
        // FLAG_UPDATE_CURRENT overwriting the extras of an earlier notification with the same
        // code.
        this.builder.setContentIntent(pendingIntent)
    }

    private fun setContentToGoToLDP(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        val domain = dependency.redfinUrlUseCase.webServer
        // property
        val uri = Uri.Builder().scheme("https").authority(domain).path("/xx/home/")
                .appendPath(remoteMessageData["propertyId"])
                .build()

        val intent = Intent(context, GenericSearchAndLdpDeepLinkActivity::class.java)
        intent.data = uri
        intent.action = Intent.ACTION_VIEW
        intent.putExtra("com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID", notificationId)
        // The style id is stored as a string extra, not as its numeric form.
        intent.putExtra("notification_style", notificationStyle.id.toString())

        // Add the rift data
        val riftParams = RiftUtil.getRiftParamsForListingDigestPushRiftCall(remoteMessageData)
        for ((key, value) in riftParams) {
            intent.putExtra(key, value)
        }

        // The home the notification is about
        intent.putExtra("com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_HOME_KEY", notificationData.home)

        // When the notification was received
        intent.putExtra("com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_TIME_RECEIVED", System.currentTimeMillis())

        // This is the same back stack as the feed and saved-search path, so Back behaves alike on
        // every route.
        val homeScreenIntent = navigationHelper.homeScreenIntent
        val builder: TaskStackBuilder = TaskStackBuilder.create(context)
                .addParentStack(NotificationUtils.getSearchActivityClass())
                .addNextIntent(homeScreenIntent)
                .addNextIntent(intent)

        // Set the PendingIntent on the builder
        val pendingIntent = builder.getPendingIntent(
                System.currentTimeMillis().toInt(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // This writes to the builder created in updateBuilder, not to the local TaskStackBuilder
        // of the same name.
        this.builder.setContentIntent(pendingIntent)
    }

}
