/*
 * Builds the system notification for a listing alert push. updateBuilder sets up the builder on a
 * listing-updates or catch-all channel with the alert's title, message and optional large icon.
 * setContent then attaches a tap action that deep-links to the listing's page. Both write to the
 * inherited builder, and setContent needs updateBuilder to have created it first.
 */
package com.garraro.android.core.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.notifications.model.ListingUpdateNotificationData;
import com.garraro.android.core.notifications.model.NotificationUtils;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.logging.Logger;

import java.util.Map;

public class SingleListingAlertNotification extends SingleNotification
{
    private static final String TAG = "SingleListingAlertNotification";
    /**
     * This is the same object the superclass stores as basic data. It is kept here with its
     * listing type so getHome and getLargeIcon can be reached.
     */
    private final ListingUpdateNotificationData notificationData;

    public SingleListingAlertNotification(Integer notificationId, ListingUpdateNotificationData notificationData, Bouncer bouncer)
    {
        super(notificationId, notificationData, bouncer);
        this.notificationData = notificationData;
    }

    @Override
    public NotificationType getNotificationType()
    {
        return NotificationType.LISTING_ALERT;
    }

    public ListingUpdateNotificationData getNotificationData() { return notificationData; }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() { return NotifiableSerializationType.SINGLE_LISTING_ALERT_NOTIFICATION; }


    @Override
    public void updateBuilder(Context context)
    {
        // With sub-groupings on, alerts use their own channel and, below, a fixed group key; with
        // them off, they share the catch-all channel and stay ungrouped. Unlike the base class, an
        // empty title gets no fallback.
        String channelId = isSubNotificationGroupingsOn ? "LISTING_UPDATES_CHANNEL" : "ALL_NOTIFICATIONS_CHANNEL";
        builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationData.getMessage()))
                .setAutoCancel(true);

        if (isSubNotificationGroupingsOn) {
            builder.setGroup("redfin_group_listing_updates");
        }

        // The large icon is optional; when it is null, the builder is left without one.
        Bitmap largeIcon = notificationData.getLargeIcon();
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
    }

    @Override
    public void setContent(Context context, Map<String, String> data, NavigationHelper navigationHelper)
    {
        String webServer = GenericEntryPointsKt.getDependency().getRedfinUrlUseCase().getWebServer();

        Uri appData = new Uri.Builder()
                .scheme("https")
                .authority(webServer)
                .path("/xx/home/")
                .appendPath(data.get("propertyId"))
                .build();
        Logger.i(TAG, "PropertyId: " + data.get("propertyId"));

        // The deep-link activity gets the link as a VIEW action, plus this notification's id and
        // its style id as a string (big-text unless getNotificationStyle is overridden).
        Intent contentIntent = new Intent(context, GenericSearchAndLdpDeepLinkActivity.class)
                .setData(appData)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID", getNotificationId())
                .putExtra("notification_style", getNotificationStyle().getId().toString());

        // Each entry in the returned map is copied as a string extra; an empty map adds nothing.
        Map<String, String> riftPendingInfo = RiftUtil.getRiftParamsForListingAlertPushPendingData(data);
        for (Map.Entry<String,String> entry : riftPendingInfo.entrySet()){
            contentIntent.putExtra(entry.getKey(), entry.getValue());
        }

        // The v extra is added only when the push carried one.
        String v = data.get("v");
        if (v != null) {
            contentIntent.putExtra("v", v);
        }

        // When the data carries a home, it is attached together with the time of this call as its
        // receipt time; with no home, neither extra is set.
        IHome home = notificationData.getHome();
        if (home != null) {
            Logger.i(TAG, "IHome *** propertyId: " + home.getPropertyId() + " *** listingId: " + home.getListingId());
            contentIntent.putExtra("com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_HOME_KEY", home);
            contentIntent.putExtra("com.garraro.android.core.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_TIME_RECEIVED", System.currentTimeMillis());
        }

        Intent homeScreenIntent = navigationHelper.getHomeScreenIntent();
        Class searchClass = NotificationUtils.INSTANCE.getSearchActivityClass();

        // The back stack is the search activity's declared parents, then the home screen, then the
        // deep link on top, so Back from the listing lands on the home screen. The time-based
        // request code gives each alert its own PendingIntent, so FLAG_UPDATE_CURRENT does not
        // overwrite another alert's extras.
        PendingIntent intent = TaskStackBuilder.create(context)
                .addParentStack(searchClass)
                .addNextIntent(homeScreenIntent)
                .addNextIntent(contentIntent)
                .getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(intent);
    }
}
