/*
 * A listing alert push notification. updateBuilder sets up a big text notification from the
 * listing data, with the listing image as the large icon when present. setContent builds the tap
 * action: an https deep link to the property page carrying the notification id, style id, RIFT
 * parameters, the optional v value and the home, launched on top of a synthetic back stack that
 * ends at the home screen. updateBuilder must run before setContent, which writes into the builder
 * that updateBuilder creates.
 */
package com.garraro.android.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.activity.HomeSearchActivity;
import com.garraro.android.activity.launch.deeplink.GenericSearchAndLdpDeepLinkActivity;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.notifications.model.ListingUpdateNotificationData;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RiftUtil;

import java.util.Map;

public class SingleListingAlertNotification extends SingleNotification {

    private static final String TAG = "SingleListingAlertNotification";
    /**
     * This is the same object the parent stores as its basic data. It is kept here with its
     * specific type so listing fields such as the home and large icon can be read without casts.
     */
    private final ListingUpdateNotificationData notificationData;

    public SingleListingAlertNotification(Integer notificationId, ListingUpdateNotificationData notificationData) {
        super(notificationId, notificationData);
        this.notificationData = notificationData;
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.LISTING_ALERT;
    }

    public ListingUpdateNotificationData getNotificationData() {
        return notificationData;
    }

    @Override
    public NotifiableSerializationType getNotifiableSerializationType() {
        return NotifiableSerializationType.SINGLE_LISTING_ALERT_NOTIFICATION;
    }

    @Override
    public void updateBuilder(Context context) {
        // This replaces the parent's setup instead of calling it, so the parent's fallback title
        // for an empty title does not apply here.
        builder = new NotificationCompat.Builder(context, "ALL_NOTIFICATIONS_CHANNEL")
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(notificationData.getTitle())
                .setContentText(notificationData.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notificationData.getMessage()))
                .setAutoCancel(true);

        Bitmap largeIcon = notificationData.getLargeIcon();
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

    }

    @Override
    public void setContent(Context context, Map<String, String> data, NavigationHelper nav) {
        // The host comes from the URL use case's web server, so the link follows whichever server
        // the app points to.
        String authority = GenericEntryPointsKt.getDependency().getRedfinUrlUseCase().getWebServer();
        // This local Uri.Builder shadows the notification builder field, which is why the content
        // intent is set through this.builder below.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https").authority(authority).path("/xx/home/");
        // The property id becomes the last path segment, so id 123 yields the path /xx/home/123.
        builder.appendPath(data.get("propertyId"));
        Uri ldpUri = builder.build();
        Logger.i(TAG, "PropertyId: " + data.get("propertyId"));

        Intent ldpIntent = new Intent(context, GenericSearchAndLdpDeepLinkActivity.class);
        ldpIntent.setData(ldpUri);
        ldpIntent.setAction(Intent.ACTION_VIEW);
        ldpIntent.putExtra("com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_ID", getNotificationId());
        // The style id is sent as a string. This class inherits the big text style, giving "2",
        // while the big picture subclass gives "1".
        ldpIntent.putExtra("notification_style", getNotificationStyle().getId().toString());

        // populating RIFT params in the LDP Intent
        Map<String, String> riftParams = RiftUtil.getRiftParamsForListingAlertPushPendingData(data);
        for (Map.Entry<String, String> riftParamEntry : riftParams.entrySet()) {
            ldpIntent.putExtra(riftParamEntry.getKey(), riftParamEntry.getValue());
        }

        // pass the "v" parameter through when present
        String vOrNull = data.get("v");
        if (vOrNull != null) {
            ldpIntent.putExtra("v", vOrNull);
        }

        // putting the IHome in the ldpIntent we just created.
        IHome home = notificationData.getHome();
        if (home != null) {
            Logger.i(TAG, "IHome *** propertyId: " + home.getPropertyId() + " *** listingId: " + home.getListingId());
            ldpIntent.putExtra("com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_HOME_KEY", home);
            // The receive time is only attached together with the home.
            long time = System.currentTimeMillis();
            ldpIntent.putExtra("com.garraro.android.activity.GenericSearchAndLdpDeepLinkActivity.NOTIFICATION_TIME_RECEIVED", time);
        }

        // A synthetic backstack is created here because this ldpIntent is going to be launched only
        // from the notification itself -- therefore there is a need for Back to work exactly as if
        // this was part of a real Redfin walkthrough.
        Intent homeScreenIntent = nav.getHomeScreenIntent();
        PendingIntent pi = TaskStackBuilder.create(context)
                .addParentStack(HomeSearchActivity.class)
                .addNextIntent(homeScreenIntent)
                .addNextIntent(ldpIntent)
                .getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        this.builder.setContentIntent(pi);

    }
}
