/*
 * Builds a rentals push notification on top of SingleNotification and decides what a tap opens,
 * using the push payload. updateBuilder replaces the shared builder with one that holds the title,
 * the message (also as expandable big text) and an optional large icon. setContent then reads the
 * rental count and attaches a content intent to that builder, so the builder is expected to exist
 * first. Payloads with more than one rental open a saved-search list, and all others open a
 * property deep link. Both paths put the home screen beneath the target with TaskStackBuilder, so
 * pressing back returns there.
 */
package com.garraro.android.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity
import com.garraro.android.dagger.dependency
import com.garraro.android.feature.standaloneHomeList.activity.StandaloneHomeListActivity
import com.garraro.android.notifications.model.RentalsNotificationData
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.RiftUtil

/**
 * Keeps notificationData as its own property, besides passing it to SingleNotification, so that
 * updateBuilder can read rentals-only fields such as largeIcon.
 */
open class RentalsNotification(notificationId: Int, val notificationData: RentalsNotificationData) :
    SingleNotification(notificationId, notificationData) {

    override fun getNotificationType(): NotificationType? {
        return NotificationType.RENTALS
    }

    override fun getNotifiableSerializationType(): NotifiableSerializationType? {
        return NotifiableSerializationType.RENTALS_NOTIFICATION
    }

    /**
     * A null context makes the let yield null, and builder is then set to null. Otherwise every
     * rentals notification uses "ALL_NOTIFICATIONS_CHANNEL" and auto-cancels when tapped.
     */
    override fun updateBuilder(context: Context?) {
        builder = context?.let {
            NotificationCompat.Builder(
                it,
                "ALL_NOTIFICATIONS_CHANNEL"
            )
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.message))
                .setAutoCancel(true)
        }

        // Runs after builder is replaced, so the icon lands on the new builder; it is skipped when
        // the data has no bitmap.
        notificationData.largeIcon?.let { builder.setLargeIcon(it) }
    }

    override fun setContent(
        context: Context,
        remoteMessageData: MutableMap<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // Fails early on a malformed property id
        remoteMessageData["pid"]?.toLong()
        // A missing "nr" counts as 0, and a non-numeric value throws NumberFormatException. For
        // example, "3" takes the multi-unit path, while "1" or no key takes the single-unit path.
        val numRentals = remoteMessageData["nr"]?.toInt() ?: 0

        if (numRentals > 1) {
            setMultiUnitContent(context, remoteMessageData, navigationHelper)
        } else {
            setSingleUnitContent(context, remoteMessageData, navigationHelper)
        }
    }

    private fun setMultiUnitContent(
        context: Context,
        remoteMessageData: MutableMap<String, String>,
        navigationHelper: NavigationHelper
    ) {
        // Without "ssid" the method returns before any content intent is set, so this path leaves
        // the notification with no tap action.
        val savedSearchId = remoteMessageData["ssid"] ?: return
        val savedSearchActivityIntent = StandaloneHomeListActivity.IntentBuilder.fromSavedSearch(context, savedSearchId, true)

        // Stack order is the HomeSearchActivity parents, then the home screen, then the list, so
        // back from the list lands on the home screen.
        val homeScreenIntent: Intent = navigationHelper.getHomeScreenIntent()
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addParentStack(HomeSearchActivity::class.java)
            .addNextIntent(homeScreenIntent)
            .addNextIntent(savedSearchActivityIntent)

        // Use the explicitly set SavedSearch Id
        savedSearchActivityIntent.putExtra(
            "EXTRA_RENTAL_SAVED_SEARCH_ID",
            remoteMessageData["ssid"]
        )

        // Message analytics data
        savedSearchActivityIntent.putExtra("notification_style", notificationStyle.id.toString())
        // Analytics parameters derived from the whole payload are copied one by one as string
        // extras on the list intent.
        val riftParamsWithHomeAvStats = RiftUtil.getRiftParamsForListingAlertPushPendingData(
            remoteMessageData
        )
        for ((key, value) in riftParamsWithHomeAvStats) {
            savedSearchActivityIntent.putExtra(key, value)
        }

        // The extras are added after addNextIntent but before this call, and they still reach the
        // PendingIntent because the builder keeps the same Intent object until now. The request
        // code is the current time truncated to Int, which usually differs per notification, so
        // FLAG_UPDATE_CURRENT does not overwrite another notification's extras.
        val pendingIntent = taskStackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)
    }

    private fun setSingleUnitContent(
        context: Context,
        remoteMessageData: MutableMap<String, String>,
        navigationHelper: NavigationHelper
    ) {
        val appServerUrl: String = dependency.redfinUrlUseCase.getWebServer()
        val uri = Uri.Builder()
            .scheme("https")
            .authority(appServerUrl)
            .path("/xx/home/")
            .appendPath(remoteMessageData["pid"])
            .build()
        // ACTION_VIEW with the URI as data hands the deep-link activity the same shape of Intent
        // as a viewed link.
        val deepLinkSearchAndLdpIntent =
            Intent(context, GenericSearchAndLdpDeepLinkActivity::class.java)
        deepLinkSearchAndLdpIntent.data = uri
        deepLinkSearchAndLdpIntent.action = Intent.ACTION_VIEW

        // Message analytics data
        deepLinkSearchAndLdpIntent.putExtra(
            "com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID",
            notificationId
        )
        deepLinkSearchAndLdpIntent.putExtra(
            "notification_style",
            notificationStyle.id.toString()
        )
        // The same analytics extras as the multi-unit path; here all extras are set before the
        // intent joins the stack.
        val riftParamsWithHomeAvStats =
            RiftUtil.getRiftParamsForListingAlertPushPendingData(remoteMessageData)
        for ((key, value) in riftParamsWithHomeAvStats) {
            deepLinkSearchAndLdpIntent.putExtra(key, value)
        }

        val homeScreenIntent: Intent = navigationHelper.getHomeScreenIntent()
        val taskStackBuilder = TaskStackBuilder.create(context)
            .addParentStack(HomeSearchActivity::class.java)
            .addNextIntent(homeScreenIntent)
            .addNextIntent(deepLinkSearchAndLdpIntent)

        // Uses the same time-based request code and flags as the multi-unit path.
        val pendingIntent = taskStackBuilder.getPendingIntent(
            System.currentTimeMillis().toInt(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)

    }
}
