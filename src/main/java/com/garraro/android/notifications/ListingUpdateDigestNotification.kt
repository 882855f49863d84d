/*
 * Builds the system notification for a listing update digest push and decides what tapping it
 * opens. updateBuilder creates the NotificationCompat builder with text or picture styling.
 * setContent then attaches a tap PendingIntent to that same builder, so updateBuilder must run
 * first. The tap target is one of three screens: a home details deep link, the feed, or a
 * saved-search home list. Each target sits on a back stack above the home screen, and Rift
 * parameters from the push payload ride along as extras on the target intent.
 */
package com.garraro.android.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.launch.deeplink.FeedDeepLinkActivity
import com.garraro.android.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.dagger.getDependency
import com.garraro.android.feature.standaloneHomeList.activity.StandaloneHomeListActivity
import com.garraro.android.notifications.model.ListingUpdateDigestNotificationData
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.RiftUtil

class ListingUpdateDigestNotification(
    notificationId: Int?,
    val notificationData: ListingUpdateDigestNotificationData
) : SingleNotification(notificationId, notificationData) {

    override fun getNotificationType(): INotifiable.NotificationType {
        return INotifiable.NotificationType.LISTING_UPDATE_DIGEST
    }

    /**
     * Posts on the ALL_NOTIFICATIONS_CHANNEL channel. Auto-cancel removes the notification once it
     * is tapped.
     */
    override fun updateBuilder(context: Context) {
        builder = NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL")
            .setSmallIcon(R.drawable.notification_icon)
            .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
            .setContentTitle(notificationData.title)
            .setContentText(notificationData.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
            .setAutoCancel(true)
        // When a large icon bitmap is present, this second setStyle replaces the BigTextStyle set
        // above. The expanded view then shows the picture with the message as its summary instead
        // of the full text.
        notificationData.largeIcon?.let { bitmap ->
            builder.setLargeIcon(bitmap)
            builder.setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(notificationData.title)
                    .setSummaryText(notificationData.message)
            )
        }
    }

    override fun setContent(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // Checked in order: the details deep link wins over the feed, and the saved-search list is
        // the fallback.
        if (notificationData.shouldGoToLDP()) {
            setContentToGoToLDP(context, remoteMessageData, navigationHelper)
        } else {
            val secondaryIntent: Intent
            if (notificationData.shouldGoToFeed()) {
                secondaryIntent = Intent(context, FeedDeepLinkActivity::class.java)
                // notificationId must be non-null on this path, or the !! throws.
                secondaryIntent.putExtra("FeedDeepLinkActivity.NOTIFICATION_ID", notificationId!!)
            } else {
                // Without an ssid entry in the payload, the method returns before setting any
                // content intent, so the builder gets no tap action from here.
                val savedSearchId = remoteMessageData["ssid"] ?: return
                secondaryIntent = StandaloneHomeListActivity.IntentBuilder.fromSavedSearch(
                    context,
                    savedSearchId,
                    false
                )
                // The same non-null requirement on notificationId applies here.
                secondaryIntent.putExtra("StandaloneHomeListActivity.NOTIFICATION_ID", notificationId!!)
            }
            val primaryIntent = navigationHelper.homeScreenIntent

            // The back stack is the parent activities of HomeSearchActivity, then the home screen
            // intent, then the target. Pressing back from the target therefore lands on the home
            // screen.
            val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
                .addParentStack(HomeSearchActivity::class.java)
                .addNextIntent(primaryIntent)
                .addNextIntent(secondaryIntent)

            // Rift params are copied onto the target intent only, never onto the home screen
            // intent.
            val riftParams = RiftUtil.getRiftParamsForListingDigestPushRiftCall(remoteMessageData)

            for ((key, value1) in riftParams) {
                secondaryIntent.putExtra(key, value1)
            }

            // The request code is the current time truncated to Int, which keeps the low 32 bits
            // and may be negative. Notifications built in different milliseconds therefore get
            // separate PendingIntents instead of FLAG_UPDATE_CURRENT overwriting the extras of an
            // earlier one. FLAG_IMMUTABLE stops receivers from altering the wrapped intents.
            val lastIntent = stackBuilder.getPendingIntent(
                System.currentTimeMillis().toInt(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            builder.setContentIntent(lastIntent)
        }
    }

    private fun setContentToGoToLDP(
        context: Context,
        remoteMessageData: Map<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // The deep link host comes from the web server of the injected URL use case.
        val deepLinkDomain = getDependency().redfinUrlUseCase.webServer
        val reactDeepLinkIntentUri = Uri.Builder()
            .scheme("https")
            .authority(deepLinkDomain)
            .path("/xx/home/")
            .appendPath(remoteMessageData["propertyId"])
            .build()

        val reactDeepLinkIntent = Intent(context, GenericSearchAndLdpDeepLinkActivity::class.java).apply {
            data = reactDeepLinkIntentUri
            action = Intent.ACTION_VIEW
            // notificationId must be non-null here too, or the !! throws.
            putExtra("com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID", notificationId!!)
            // The style id is stored as a string extra, not an Int.
            putExtra("notification_style", notificationStyle.id.toString())

            // Add rift params
            val riftParams = RiftUtil.getRiftParamsForListingDigestPushRiftCall(remoteMessageData)
            for ((key, value) in riftParams) {
                putExtra(key, value)
            }

            // home is cast to Parcelable?, so a null home is stored as a null extra, while a
            // non-Parcelable value would throw ClassCastException.
            putExtra(
                "com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_HOME_KEY",
                notificationData.home as Parcelable?
            )
            // Stamps the time this intent was built, in milliseconds.
            putExtra(
                "com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_TIME_RECEIVED",
                System.currentTimeMillis()
            )
        }

        // Uses the same back stack and PendingIntent flags as the other branch, so back from the
        // details screen returns to the home screen.
        val primaryIntent = navigationHelper.homeScreenIntent
        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
            .addParentStack(HomeSearchActivity::class.java)
            .addNextIntent(primaryIntent)
            .addNextIntent(reactDeepLinkIntent)

        val lastIntent = stackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        builder.setContentIntent(lastIntent)
    }
}
