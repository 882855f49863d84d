/*
 * Turns incoming push payload maps into Android notifications, keeps a record of the shown ones in
 * AppState, and reports push impressions, drops and opens to tracking. createAndNotify classifies
 * a payload by the keys it carries. It then builds the matching INotifiable either directly or,
 * for some listing alerts and digests, after an asynchronous home prefetch. It hands the result to
 * displayNotifiable, which posts it, may post a per-group summary, and enqueues a WorkManager
 * request for Action.SaveNotificationsData. deleteNotification and onNotificationAppLaunch remove
 * entries again, and the launch path also rewrites the opening intent's URI with campaign
 * parameters before tracking the click. The object's monitor guards the lazily fetched
 * NotificationManager field and the AppState notifications map across the push, prefetch-callback
 * and delete paths.
 */
package com.garraro.android.core.notifications;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.domain.RedfinUrlUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.notifications.model.InternalGeofenceNotificationData;
import com.garraro.android.core.notifications.model.ListingUpdateDigestNotificationData;
import com.garraro.android.core.notifications.model.ListingUpdateNotificationData;
import com.garraro.android.core.notifications.model.RentalsNotificationData;
import com.garraro.android.core.notifications.model.TourReminderNotificationData;
import com.garraro.android.core.notifications.model.WelcomeBackNotificationData;
import com.garraro.android.core.repo.NotificationsRepository;
import com.garraro.android.core.service.Action;
import com.garraro.android.core.service.SaveAppStateRequester;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.NavigationHelper;
import com.garraro.android.core.util.RiftUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

/**
 * Singleton scope means a single instance holds the NotificationManager field, the pending
 * prefetch subscriptions and the lock shared by all callers.
 */
@Singleton
public class NotificationController {

    private static final String LOG_TAG = "NotificationController";
    /**
     * Id of the channel that is registered unconditionally; the four channel ids below are
     * registered only when the grouping feature is on.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "ALL_NOTIFICATIONS_CHANNEL";
    private final Application application;
    public static final String LISTING_UPDATES_CHANNEL_ID = "LISTING_UPDATES_CHANNEL";
    public static final String RENTALS_CHANNEL_ID = "RENTALS_CHANNEL";
    public static final String TIPS_RECOMMENDATIONS_CHANNEL_ID = "TIPS_AND_RECOMMENDATIONS_CHANNEL";
    public static final String TOUR_REMINDER_CHANNEL_ID = "TOURS_AND_APPOINTMENTS_CHANNEL";
    /**
     * Group keys are the link between child notifications and the summary that postGroupSummary
     * posts for the same group.
     */
    public static final  String TOUR_REMINDER_GROUP_KEY = "redfin_group_tours";
    public static final String LISTING_UPDATES_GROUP_KEY = "redfin_group_listing_updates";
    public static final String RENTALS_GROUP_KEY = "redfin_group_rentals";
    public static final String TIPS_RECOMMENDATIONS_GROUP_KEY = "redfin_group_tips";

    /**
     * Fixed summary ids, one per group, so reposting a group's summary replaces the earlier one.
     * They lie far below the range produced by getUniqueNotificationId, which starts at
     * 1073741823, so they cannot clash with a notification's own id.
     */
    private static final int TOUR_REMINDER_SUMMARY_ID = 10001;
    private static final int LISTING_UPDATES_SUMMARY_ID = 10002;
    private static final int RENTALS_SUMMARY_ID = 10003;
    private static final int TIPS_SUMMARY_ID = 10004;

    /**
     * These are the renamed keys produced by getListingAlertParams ("updateType" comes from
     * payload "ut", "updateCategory" from "uc"), not raw payload keys. All four must map to
     * non-null values for a payload to classify as a listing alert or digest.
     */
    private static final String[] requiredListingAlertParams = { "updateType", "updateCategory", "title", "message" };
    /**
     * Stays null until createAndNotify or deleteNotification fetches it from their context;
     * createNotificationChannel uses its own local variable instead. postGroupSummary and
     * removeOldestActiveNotifications read this field, and both are reached only from
     * displayNotifiable, after createAndNotify has set it.
     */
    private NotificationManager notificationManager;
    /**
     * Holds in-flight prefetch subscriptions; each one removes itself with delete, which does not
     * dispose it, when its callback runs.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Environment and section values used for every tracking event sent from this class.
     */
    public static final String RIFT_PUSH_ENVIRONMENT = "push";
    public static final String RIFT_SECTION = "android";

    /**
     * Dependencies are package-private and non-final, and are assigned only in the constructor.
     */
    AppState appState;
    NavigationHelper navigationHelper;
    Bouncer bouncer;
    NotificationsRepository notificationsRepository;
    RedfinUrlUseCase redfinUrlUseCase;
    WorkManager workManager;
    SaveAppStateRequester saveAppStateRequester;

   // return -1 to remove any limit.
    private int getMaxNotificationsCount() { return -1; }

    @Inject
    public NotificationController(
            Application application,
            AppState appState,
            NavigationHelper navigationHelper,
            Bouncer bouncer,
            NotificationsRepository notificationsRepository,
            RedfinUrlUseCase redfinUrlUseCase,
            WorkManager workManager,
            SaveAppStateRequester saveAppStateRequester
    ) {
        this.application = application;
        this.appState = appState;
        this.navigationHelper = navigationHelper;
        this.bouncer = bouncer;
        this.notificationsRepository = notificationsRepository;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.workManager = workManager;
        this.saveAppStateRequester = saveAppStateRequester;
        // Runs after all the assignments because it reads this.bouncer, which must already be set.
        createNotificationChannel();
    }


    /**
     * Registers the legacy channel and, when isOnAndOfVariant reports the sub-notification
     * grouping feature on, four more channels for tours, listing updates, rentals and tips with
     * high, default, default and low importance. Registering an id that already exists does not
     * create a second channel, so calling this again adds nothing. The feature is read each time
     * this runs; the constructor runs it once.
     */
    public void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service, the method returns before logging and no channel is created.
        if (notificationManager == null) {
            return;
        }

        //Legacy channel always created
        notificationManager.createNotificationChannel(new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                application.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT));

        // Sub notification groupings: tours, listing updates, rentals and tips channels
        // Tours and appointments
        if (this.bouncer.isOnAndOfVariant(Feature.ANDROID_SUB_NOTIFICATION_GROUPINGS)) {
            NotificationChannel channelTours = new NotificationChannel(
                    TOUR_REMINDER_CHANNEL_ID,
                    application.getString(R.string.notification_channel_tours_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channelTours.setDescription(application.getString(R.string.notification_channel_tours_description));
            notificationManager.createNotificationChannel(channelTours);

            //Listing updates
            NotificationChannel channelListingUpdates = new NotificationChannel(
                    LISTING_UPDATES_CHANNEL_ID,
                    application.getString(R.string.notification_channel_listing_updates_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channelListingUpdates.setDescription(application.getString(R.string.notification_channel_listing_updates_description));
            notificationManager.createNotificationChannel(channelListingUpdates);

            NotificationChannel channelRentals = new NotificationChannel(
                    RENTALS_CHANNEL_ID,
                    application.getString(R.string.notification_channel_rentals_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channelRentals.setDescription(application.getString(R.string.notification_channel_rentals_description));
            notificationManager.createNotificationChannel(channelRentals);

            // Tips and recommendations
            NotificationChannel channelTips = new NotificationChannel(
                    TIPS_RECOMMENDATIONS_CHANNEL_ID,
                    application.getString(R.string.notification_channel_tips_name),
                    NotificationManager.IMPORTANCE_LOW);
            channelTips.setDescription(application.getString(R.string.notification_channel_tips_description));
            notificationManager.createNotificationChannel(channelTips);
        }

        Logger.d(LOG_TAG, "Created notification channels");
    }

    //The Summary notification is used to associate each loose notification that belongs to a subgroup
    private void postGroupSummary(Context context, INotifiable.NotificationType notificationType) {
        // Title, group key, channel and summary id all come from the type. LISTING_ALERT and
        // LISTING_UPDATE_DIGEST share the listing-updates group, and WELCOME_BACK, OTHER,
        // INTERNAL_GEO_FENCE_TEST and any other value fall into the tips group.
        String title ;
        String groupKey ;
        String channelId ;
        int summaryId ;

        switch (notificationType) {
            case TOUR_REMINDER:
                title = this.application.getString(R.string.notification_channel_tours_name);
                groupKey = TOUR_REMINDER_GROUP_KEY;
                channelId = TOUR_REMINDER_CHANNEL_ID;
                summaryId = TOUR_REMINDER_SUMMARY_ID;
                break;

            case LISTING_ALERT:
            case LISTING_UPDATE_DIGEST:
                title = this.application.getString(R.string.notification_channel_listing_updates_name);
                groupKey = LISTING_UPDATES_GROUP_KEY;
                channelId = LISTING_UPDATES_CHANNEL_ID;
                summaryId = LISTING_UPDATES_SUMMARY_ID;
                break;

            case RENTALS:
                title = this.application.getString(R.string.notification_channel_rentals_name);
                groupKey = RENTALS_GROUP_KEY;
                channelId = RENTALS_CHANNEL_ID;
                summaryId = RENTALS_SUMMARY_ID;
                break;

            case WELCOME_BACK:
            case OTHER:
            case INTERNAL_GEO_FENCE_TEST:
            default:
                title = this.application.getString(R.string.notification_channel_tips_name);
                groupKey = TIPS_RECOMMENDATIONS_GROUP_KEY;
                channelId = TIPS_RECOMMENDATIONS_CHANNEL_ID;
                summaryId = TIPS_SUMMARY_ID;
                break;
        }

        // Build the summary . Create a simple summary notification
        Notification summaryNotification = new NotificationCompat.Builder(context, channelId) // Use the grouped channel id
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.redbrand_red))
                .setContentTitle(title)
                .setGroup(groupKey) // Set the group key
                .setGroupSummary(true) // This is important - mark this notification as the group summary
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN) // Children alert, summary doesn't
                .setAutoCancel(false) // Summary stays when tapped
                .build();

        // Called after the child has been posted, using the fixed per-group id, so each display
        // replaces the group's summary instead of adding another.
        notificationManager.notify(summaryId, summaryNotification); // Post the summary notification
    }

    /**
     * Entry point for a push payload, with all of its own work done under the object's monitor. It
     * fetches the NotificationManager on first use, converts the payload to listing-alert params,
     * classifies it, and takes one of two paths. Listing alerts with nothing to stack on, and
     * digests accepted by shouldLoadListingDigestNotification, are displayed later from a prefetch
     * callback. All other payloads are built, or dropped, and passed to displayNotifiable before
     * this returns. The bitmap reaches only the listing, digest and rentals data.
     */
    public void createAndNotify(Context context, Map<String, String> channelData, Bitmap largeIconForNotification) {
        synchronized (this) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            Logger.d(LOG_TAG, "Processing notification: " + channelData.toString());

            // The map carries the same eight keys on every call, some possibly null, and it is
            // used for classification even when the payload is not a listing alert.
            Map<String, String> listingAlertParamMap = getListingAlertParams(channelData);
            final INotifiable.NotificationType notificationType = getNotificationTypeForIntent(channelData, listingAlertParamMap);
            // Example: a payload with ut, uc, title, message, an=listing_updates_digest, nss=1 and
            // nh=1 is a digest that takes the prefetch path. The same payload with nss=0 goes to
            // the LISTING_UPDATE_DIGEST case of the switch below, without home data.
            boolean isListingDigestNotification = shouldLoadListingDigestNotification(notificationType, channelData);

            if (shouldPrefetchListingNotificationData(notificationType, listingAlertParamMap) || isListingDigestNotification) {

                // Both data objects are built up front so the callback can fill whichever one
                // applies; only one of them is displayed.
                ListingUpdateNotificationData listingNotificationData = new ListingUpdateNotificationData(listingAlertParamMap, largeIconForNotification);
                ListingUpdateDigestNotificationData listingUpdateDigestData = new ListingUpdateDigestNotificationData(channelData, largeIconForNotification);

                int propertyId;
                if (isListingDigestNotification) {
                    // Digests take the property id from the raw "pid" key. A missing value throws
                    // NullPointerException and a non-numeric one NumberFormatException, both
                    // before any subscription is made.
                    String pid = channelData.get("pid");
                    propertyId = Integer.parseInt(Objects.requireNonNull(pid));
                } else {
                    propertyId = listingNotificationData.getPropertyId();
                }

                // The callback runs on a computation thread after observeOn. It takes this
                // object's monitor before displaying, so displayNotifiable and postGroupSummary
                // from this path run only after createAndNotify has released it.
                final Disposable[] prefetchDisposable = new Disposable[1];
                prefetchDisposable[0] = notificationsRepository
                        .getPrefetchHome(propertyId)
                        .observeOn(Schedulers.computation())
                        .subscribe((home, t) -> {
                            // Errors and empty results are only logged. Control still reaches the
                            // synchronized block below, so the notification is shown without home
                            // data.
                            if (t != null) {
                                Logger.exception(LOG_TAG,
                                        "Notification prefetch error: " + StringUtil.nullToEmptyString(t.getMessage()),
                                        t);

                            } else if (home != null) {
                                // attach home data to single notification
                                if (isListingDigestNotification) {
                                    listingUpdateDigestData.setHome(home);

                                } else {
                                    listingNotificationData.setHome(home);
                                }
                            } else {
                                // failed to get prefetch data for this notification
                                Logger.exception(LOG_TAG,
                                        "No notification prefetch result for propertyId: " + propertyId
                                                + " and notification data: " + channelData);
                            }
                            synchronized (NotificationController.this) {
                                // delete drops the finished subscription from the composite
                                // without disposing it, so completed prefetches do not accumulate
                                // there.
                                compositeDisposable.delete(prefetchDisposable[0]);
                                if (isListingDigestNotification) {
                                    final ListingUpdateDigestNotification listingDigestNotification = setupAndGetListingUpdateDigestNotification(context,listingUpdateDigestData);
                                    displayNotifiable(listingDigestNotification, context, channelData);

                                } else {
                                    final INotifiable listingAlertNotification = createNotificationForListingAlert(context, listingNotificationData);
                                    displayNotifiable(listingAlertNotification, context, channelData);
                                }
                            }
                        });
                compositeDisposable.add(prefetchDisposable[0]);
            } else {
                // it's not a listing alert notification
                final INotifiable notifiable;

                // Payloads that skip prefetching land here. These include LISTING_ALERT when a
                // saved-search new-listing notification already exists in AppState, and digests
                // whose nss or nh value is not "1".
                switch (notificationType) {
                    case TOUR_REMINDER:
                        final TourReminderNotificationData data = new TourReminderNotificationData(getTourReminderParams(channelData));
                        notifiable = setupAndGetTourReminderNotification(context, data);
                        break;
                    case LISTING_ALERT:
                        // Built without prefetched home data. The stored notification found by the
                        // stacking check is not reused, and the new notifiable gets a fresh id.
                        final ListingUpdateNotificationData listingUpdateData = new ListingUpdateNotificationData(listingAlertParamMap, largeIconForNotification);
                        notifiable = createNotificationForListingAlert(context,listingUpdateData);
                        break;
                    case LISTING_UPDATE_DIGEST:
                        final ListingUpdateDigestNotificationData listingDigestData = new ListingUpdateDigestNotificationData(channelData, largeIconForNotification);
                        notifiable = setupAndGetListingUpdateDigestNotification(context, listingDigestData);
                        break;

                    case RENTALS:
                        // Rentals payloads always use the big-picture rental layout, with their
                        // own key subset plus the bitmap.
                        final RentalsNotificationData rentalsData = new RentalsNotificationData(getRentalsParams(channelData), largeIconForNotification);
                        notifiable = setupAndGetBigPictureRentalAlertNotification(context, rentalsData);
                        break;

                    case INTERNAL_GEO_FENCE_TEST:
                        final InternalGeofenceNotificationData geofenceData = new InternalGeofenceNotificationData(getInternalGeofenceParams(channelData));
                        notifiable = setupAndGetInternalGeofenceNotification(context, geofenceData);
                        break;

                    case WELCOME_BACK:
                        final WelcomeBackNotificationData welcomeData = new WelcomeBackNotificationData(getWelcomeBackParams(channelData));
                        notifiable = setupAndGetWelcomeBackNotification(context, welcomeData);
                        break;

                    case OTHER:
                        { // block restricts the local scope of the following code
                        // OTHER payloads are reported as dropped here. With no break, control then
                        // falls through to default, so notifiable is null and displayNotifiable
                        // reports a second dropped event with reason BuildNotificationNull.
                        Map<String, String> params = new HashMap<>();
                        params.put("reason", "NotificationType");
                        params.put("reason", "OTHER");
                        new TrackingController(false, () -> getRemoteMessagePageName(channelData))
                                .legacyTrackEvent(new TrackingEventDataBuilder()
                                        .environment(RIFT_PUSH_ENVIRONMENT)
                                        .section(RIFT_SECTION)
                                        .action("dropped")
                                        .params(params)
                                        .shouldSendToFA(false)
                                        .shouldExpedite(true)
                                        .build()
                                );
                        }
                    default:
                        notifiable = null;
                        break;
                }
                // Shared by every switch branch; a null notifiable is handled inside.
                displayNotifiable(notifiable, context, channelData);
            }
        }
    }

    /**
     * Wires the click and dismiss intents, tracks an impression, trims old notifications and
     * builds the notification. Only a non-null build is recorded in AppState, posted, followed by
     * an optional group summary, and saved through an enqueued request. Both callers hold the
     * object's monitor, which protects the AppState map and the notificationManager field used
     * here.
     */
    private void displayNotifiable(final INotifiable notifiable, Context context, Map<String, String> channelData) {
        if (notifiable != null) {
            // The notifiable is recorded in AppState and persisted below only when
            // buildNotification returns non-null.
            // Add an intent with the notification so we can
            // navigate to the correct screen when is clicked
            notifiable.setContent(context, channelData, navigationHelper);
            // Add an intent when notification is dismissed
            notifiable.setDeleteIntent(context);

            // The impression is sent before buildNotification runs, so it is sent even when the
            // build yields null and nothing is shown.
            new TrackingController(false, () -> getRemoteMessagePageName(channelData))
                    .legacyTrackEvent(new TrackingEventDataBuilder()
                            .environment(RIFT_PUSH_ENVIRONMENT)
                            .section(RIFT_SECTION)
                            .action("impression")
                            .params(RiftUtil.getRiftParamsForPushNotification(notifiable, channelData))
                            .shouldSendToFA(false)
                            .shouldExpedite(true)
                            .build()
                    );

            // Runs before the new notification is recorded, so the new one is never among those
            // trimmed; with getMaxNotificationsCount returning -1 it does nothing.
            removeOldestActiveNotifications();
            // The id was assigned when the notifiable was created. It serves as both the
            // NotificationManager id and the AppState map key, which is what deleteNotification
            // later relies on.
            final Integer notificationId = notifiable.getNotificationId();
            Notification notification = notifiable.buildNotification();
            if (notification != null) {
                addNotificationToAppState(notifiable);
                Logger.d(LOG_TAG, "Displaying notification " + notificationId);
                notificationManager.notify(notificationId, notification);
                // Only SingleNotification instances carry the grouping flag, so no other
                // INotifiable type triggers a summary.
                if (notifiable instanceof SingleNotification && ((SingleNotification) notifiable).isSubNotificationGroupingsOn) {
                    postGroupSummary(context, notifiable.getNotificationType());
                }

                // Enqueued only after the map has changed and the notification has been posted.
                saveAppStateNotifications();
            }
        } else {
            // A null notifiable comes from OTHER or any unmatched type. It is reported as dropped
            // and logged with the full payload.
            Map<String, String> params = new HashMap<>();
            params.put("reason", "BuildNotificationNull");

            new TrackingController(false, () -> getRemoteMessagePageName(channelData))
                    .legacyTrackEvent(new TrackingEventDataBuilder()
                            .environment(RIFT_PUSH_ENVIRONMENT)
                            .section(RIFT_SECTION)
                            .action("dropped")
                            .params(params)
                            .shouldSendToFA(false)
                            .shouldExpedite(true)
                            .build()
                    );

            Logger.w(LOG_TAG, "Notification sent to NotificationController was not classified as an existing INotifiable.NotificationType. It contained the following parameters " + channelData.toString());
        }
    }

    /**
     * Returns the payload's "an" value as the tracking page name, or the literal text "null" when
     * the key is absent, null or empty, so tracking always receives a non-null name. Example:
     * {"an": ""} gives "null".
     */
    private String getRemoteMessagePageName(Map<String, String> channelData) {
        if (channelData != null && channelData.containsKey("an")) {
            String pageName = channelData.get("an");
            if (StringUtil.isNotNullOrEmpty(pageName)) {
                return pageName;
            }
        }
        return "null";
    }

    /**
     * Both layouts get a new unique id; the choice follows canBeDisplayedWithBigPicture, so a
     * missing bitmap always gives the single layout.
     */
    private INotifiable createNotificationForListingAlert(Context context, ListingUpdateNotificationData data) {
        if (canBeDisplayedWithBigPicture(data)) {
            return setupAndGetBigPictureListingAlertNotification(context, data);
        } else {
            return setupAndGetSingleListingAlertNotification(context, data);
        }
    }

    /**
     * Only delegates, with no added logic.
     */
    private boolean shouldPrefetchListingNotificationData(INotifiable.NotificationType notificationType,
                                                          Map<String, String> listingAlertParamMap) {
        return notificationDataEligibleForPrefetching(notificationType, listingAlertParamMap);
    }

    /**
     * Prefetching applies only to LISTING_ALERT. Any other category of listing alert prefetches. A
     * saved-search new listing prefetches only when AppState holds no saved-search new-listing
     * notification it could stack on. Integer.valueOf throws NumberFormatException on a
     * non-numeric "ut" or "uc", and the exception leaves createAndNotify. Null cannot reach here,
     * because classification as LISTING_ALERT requires both values to be non-null.
     */
    private boolean notificationDataEligibleForPrefetching(INotifiable.NotificationType notificationType,
                                                           Map<String, String> listingAlertParamMap) {

        if (notificationType != INotifiable.NotificationType.LISTING_ALERT) {
            // prefetchable only if it's a listing alert
            return false;
        }

        Integer notificationIdOfNewListingFromSS = null;
        ListingUpdateType updateType = ListingUpdateType.getEnum(Integer.valueOf(listingAlertParamMap.get("updateType")));
        ListingUpdateCategory updateCategory = ListingUpdateCategory.getEnum(Integer.valueOf(listingAlertParamMap.get("updateCategory")));

        if (shouldShowStackedNotification(updateType, updateCategory)) {
            // try to find if similar listing update already exists
            // to stack on the same card
            notificationIdOfNewListingFromSS = getNotificationIdOfNewListingFromSS();
        }

        //If there are no notifications to stack the new listing alert on, we should prefetch prior
        //to creating the notification. Otherwise, we're updating an existing notification and
        //don't need to prefetch.
        return notificationIdOfNewListingFromSS == null;
    }

    /**
     * The map passed in is the raw payload. Both values must be exactly the string "1"; a missing
     * key fails the check.
     */
    private boolean shouldLoadListingDigestNotification(INotifiable.NotificationType notificationType, Map<String, String> listingAlertParamMap) {
        return notificationType == INotifiable.NotificationType.LISTING_UPDATE_DIGEST && // if it is a digest
                Objects.equals(listingAlertParamMap.get("nss"), "1") &&
                Objects.equals(listingAlertParamMap.get("nh"), "1");
    }

    /**
     * Synchronized on the same monitor as createAndNotify. A null id does nothing. Otherwise the
     * entry leaves AppState before the system notification is cancelled, and a save request is
     * enqueued even if the id was not stored.
     */
    public synchronized void deleteNotification(Context context, Integer notificationId) {
        if (notificationId != null) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            Logger.d(LOG_TAG, "Attempting to remove notification " + notificationId);
            removeNotificationFromAppState(notificationId);
            notificationManager.cancel(notificationId);
            saveAppStateNotifications();
        }
    }

    /**
     * Returns null when the map is absent, the id is null or the id is unknown; otherwise it
     * returns the stored notifiable.
     */
    public INotifiable getNotificationById(Integer notificationId) {
        synchronized (this) {
            LinkedHashMap<Integer, INotifiable> notificationMap = appState.getNotificationsMap();
            return notificationMap != null && notificationId != null ? notificationMap.get(notificationId) : null;
        }
    }

    /**
     * @param notificationId the current id of the launched Notification
     * @param activity       launching activity
     * @param intent         intent of the notification
     */
    public void onNotificationAppLaunch(Integer notificationId, Activity activity, Intent intent) {
        // A stored notifiable has its own id deleted; otherwise the launch id is still cancelled,
        // so a notification missing from AppState is removed from the shade too.
        final INotifiable notifiable = getNotificationById(notificationId);
        // The stacked flag only selects which RiftUtil parameter builder is used below.
        boolean isStackedNotification = intent.getStringExtra("stacked_notification") != null;

        if (notifiable != null) {
            deleteNotification(activity, notifiable.getNotificationId());
        } else {
            deleteNotification(activity, notificationId);
        }

        // Tracking, Rift and GA only for supported notifications with links
        if (intent.getData() != null) {

            String alertName = getAlertNameFromIntent(intent);
            String medium = intent.getData().getQueryParameter("utm_medium");
            String source = intent.getData().getQueryParameter("utm_source");
            String campaign = intent.getData().getQueryParameter("utm_campaign");
            Uri.Builder builder = intent.getData().buildUpon();
            String defaultCampaign = alertName != null ? alertName : "instant_listings_update";
            builder.appendQueryParameter("utm_campaign", (campaign == null) ? defaultCampaign : campaign);
            builder.appendQueryParameter("utm_medium", (medium == null) ? "pushnotify" : medium);
            builder.appendQueryParameter("utm_source", (source == null) ? "myredfin" : source);
            intent.setData(builder.build());

            // GA params use only the alert name or fixed defaults and ignore the URI's utm values.
            // Rift params are read from the intent after its data has been rewritten above.
            HashMap<String, String> gaParams = addGaQueryParameters(intent, alertName);
            Map<String, String> riftParams = isStackedNotification ? RiftUtil.getRiftParamsForListingAlertStackedPushRiftCall(intent) :
                    RiftUtil.getRiftParamsForListingAlertPushRiftCall(intent);

            // Both events are sent only when this flag is on. The second reuses the same
            // TrackingController and page name, and shouldSendToRIFT(false) keeps it off the Rift
            // side.
            if (bouncer.isOn(Feature.ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING)) {
                // The page-name supplier falls back to an empty string here, unlike the literal
                // "null" used for push-receipt events.
                final TrackingController tc = new TrackingController(true, () -> alertName != null ? alertName : "");
                tc.legacyTrackEvent(new TrackingEventDataBuilder()
                        .environment(RIFT_PUSH_ENVIRONMENT)
                        .section(RIFT_SECTION)
                        .target("push_notification_opened")
                        .action("click")
                        .params(riftParams)
                        .shouldSendToFA(true)
                        .faParamsOverride(null, gaParams)
                        .shouldExpedite(true)
                        .build()
                );
                tc.trackEventWithBuilder(trackingEventBuilder -> {
                    trackingEventBuilder.action("campaign_details");
                    trackingEventBuilder.faParamsOverride(null, gaParams);
                    trackingEventBuilder.shouldSendToRIFT(false);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Tracks the opening of a digest notification. Unlike onNotificationAppLaunch, it neither
     * deletes a notification nor rewrites the intent URI. It sends only the click event, under the
     * same flag.
     */
    public void trackRIFTEventForDigestNotification(Intent intent) {
        String alertName = getAlertNameFromIntent(intent);

        Map<String, String> riftParams = RiftUtil.getRiftParamsForListingDigestAlertPushRiftCall(intent);
        HashMap<String, String> gaParams = addGaQueryParameters(intent, alertName);

        if (bouncer.isOn(Feature.ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING)) {
            final TrackingController tc = new TrackingController(true, () -> alertName != null ? alertName : "");
            tc.legacyTrackEvent(new TrackingEventDataBuilder()
                    .environment(RIFT_PUSH_ENVIRONMENT)
                    .section(RIFT_SECTION)
                    .target("push_notification_opened")
                    .action("click")
                    .params(riftParams)
                    .faParamsOverride(null, gaParams)
                    .shouldSendToFA(true)
                    .shouldExpedite(true)
                    .build()
            );
        }
    }

    /**
     * Checks run in a fixed order and the first match wins. The four required listing keys outrank
     * everything else: with them present, an "an" of listing_updates_digest gives a digest and any
     * other value gives a listing alert, even if tourId is also present. Next come tourId,
     * internal_geofence_id_key, the exact welcome-back url, and an "an" of rentals_update or
     * rental_recs_updates, and anything left over is OTHER. Example:
     * {"tourId":"7","an":"rentals_update"} gives TOUR_REMINDER.
     */
    private INotifiable.NotificationType getNotificationTypeForIntent(Map<String, String> intent, Map<String, String> listingAlertParamMap) {
        if (containsRequiredListingAlertParams(listingAlertParamMap) && Objects.equals(intent.get("an"), "listing_updates_digest")) {
            return INotifiable.NotificationType.LISTING_UPDATE_DIGEST;
        }
        if (containsRequiredListingAlertParams(listingAlertParamMap)) {
            return INotifiable.NotificationType.LISTING_ALERT;
        }
        if (!StringUtil.isNullOrEmpty(intent.get("tourId"))) {
            return INotifiable.NotificationType.TOUR_REMINDER;
        }
        if (!StringUtil.isNullOrEmpty(intent.get("internal_geofence_id_key"))) {
            return INotifiable.NotificationType.INTERNAL_GEO_FENCE_TEST;
        }
        if ("redfin://surveys/welcome-back".equals(intent.get("url"))) {
            return INotifiable.NotificationType.WELCOME_BACK;
        }
        if ("rentals_update".equals(intent.get("an"))) {
            return INotifiable.NotificationType.RENTALS;
        }
        if ("rental_recs_updates".equals(intent.get("an"))) {
            return INotifiable.NotificationType.RENTALS;
        }
        return INotifiable.NotificationType.OTHER;
    }

    /**
     * Copies only title, message and tourId; a key missing from the payload becomes an entry with
     * a null value.
     */
    private Map<String, String> getTourReminderParams(Map<String, String> intent) {
        Map<String, String> tourReminderParamMap = new HashMap<>(3);
        tourReminderParamMap.put("title", intent.get("title"));
        tourReminderParamMap.put("message", intent.get("message"));
        tourReminderParamMap.put("tourId", intent.get("tourId"));
        return tourReminderParamMap;
    }

    /**
     * Same pattern: three keys copied, with absent ones stored as null.
     */
    private Map<String, String> getInternalGeofenceParams(Map<String, String> intent) {
        Map<String, String> internalGeofenceParamMap = new HashMap<>(3);
        internalGeofenceParamMap.put("title", intent.get("title"));
        internalGeofenceParamMap.put("message", intent.get("message"));
        internalGeofenceParamMap.put("internal_geofence_id_key", intent.get("internal_geofence_id_key"));
        return internalGeofenceParamMap;
    }

    /**
     * Copies title, message and url; the url is the one that made classification pick
     * WELCOME_BACK.
     */
    private Map<String, String> getWelcomeBackParams(Map<String, String> channelData) {
        Map<String, String> welcomeBackParamMap = new HashMap<>();
        welcomeBackParamMap.put("title", channelData.get("title"));
        welcomeBackParamMap.put("message", channelData.get("message"));
        welcomeBackParamMap.put("url", channelData.get("url"));
        return welcomeBackParamMap;
    }

    /**
     * Example: alertName null and extra v="abc" give campaign instant_listings_update, medium
     * pushnotify, source myredfin and term abc. Without v the map has no term key at all.
     */
    private HashMap<String, String> addGaQueryParameters(Intent intent, String alertName) {
        HashMap<String, String> gaParams = new HashMap<>();
        gaParams.put("campaign", alertName != null ? alertName : "instant_listings_update");
        gaParams.put("medium", "pushnotify");
        gaParams.put("source", "myredfin");
        String term = intent.getStringExtra("v");
        if (term != null) {
            gaParams.put("term", term);
        }
        return gaParams;
    }

    /**
     * Copies nine payload keys unchanged; absent ones become null entries.
     */
    private Map<String, String> getRentalsParams(Map<String, String> channelData) {
        Map<String, String> rentalsParamMap = new HashMap<>();
        rentalsParamMap.put("title", channelData.get("title"));
        rentalsParamMap.put("message", channelData.get("message"));
        rentalsParamMap.put("rentals_update", channelData.get("rentals_update"));
        rentalsParamMap.put("rid", channelData.get("rid"));
        rentalsParamMap.put("ssid", channelData.get("ssid"));
        rentalsParamMap.put("pid", channelData.get("pid"));
        rentalsParamMap.put("ut", channelData.get("ut"));
        rentalsParamMap.put("nr", channelData.get("nr"));
        rentalsParamMap.put("propertyHeroShot", channelData.get("propertyHeroShot"));
        return rentalsParamMap;
    }

    /**
     * Renames payload keys to fixed names (ut to updateType, uc to updateCategory, ld to
     * listingId, the rest unchanged). It returns all eight keys on every call, with null for any
     * absent payload key.
     */
    private Map<String, String> getListingAlertParams(Map<String, String> channelData) {
        Map<String, String> listingAlertParams = new HashMap<>(8);
        String updateType = channelData.get("ut");
        String updateCategory = channelData.get("uc");
        String propertyId = channelData.get("propertyId");
        String listingId = channelData.get("ld");
        String title = channelData.get("title");
        String message = channelData.get("message");
        String propertyHeroShot = channelData.get("propertyHeroShot");
        String address = channelData.get("address");

        listingAlertParams.put("updateType", updateType);
        listingAlertParams.put("updateCategory", updateCategory);
        listingAlertParams.put("propertyId", propertyId);
        listingAlertParams.put("listingId", listingId);
        listingAlertParams.put("title", title);
        listingAlertParams.put("message", message);
        listingAlertParams.put("propertyHeroShot", propertyHeroShot);
        listingAlertParams.put("address", address);
        return listingAlertParams;
    }

    /**
     * Uses get() == null, so a key present with a null value counts as missing. This matters
     * because getListingAlertParams puts every key, even when its value is null.
     */
    private boolean containsRequiredListingAlertParams(Map<String, String> map) {
        if (map == null) {
            return false;
        }
        for (String requiredParam : requiredListingAlertParams) {
            if (map.get(requiredParam) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only saved-search new-listing alerts are candidates for stacking on an existing
     * notification.
     */
    private boolean shouldShowStackedNotification(ListingUpdateType updateType, ListingUpdateCategory updateCategory) {
        return ListingUpdateType.NEW_LISTING.equals(updateType) && ListingUpdateCategory.SAVED_SEARCH.equals(updateCategory);
    }

    /**
     * Do not show a big picture notification for data without an image.
     *
     * @param data : {@link ListingUpdateNotificationData}
     * @return boolean : true
     * if {@link ListingUpdateNotificationData#getLargeIcon()}
     * is non null and {@link ListingUpdateType} is neither
     * {@link ListingUpdateType#TOUR_INSIGHT} nor {@link ListingUpdateType#SHARED_SEARCH_COMMENT}
     */
    private boolean canBeDisplayedWithBigPicture(ListingUpdateNotificationData data) {
        if (data.getLargeIcon() == null) {
            return false;
        }

        ListingUpdateType updateType = data.getUpdateType();
        return !ListingUpdateType.TOUR_INSIGHT.equals(updateType) &&
                !ListingUpdateType.SHARED_SEARCH_COMMENT.equals(updateType);
    }

    /**
     * Each setup method draws a fresh id from getUniqueNotificationId and calls updateBuilder with
     * the context before returning, so callers receive a notifiable ready for setContent and
     * buildNotification.
     */
    private SingleListingAlertNotification setupAndGetSingleListingAlertNotification(
            Context context, ListingUpdateNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        SingleListingAlertNotification notification = new SingleListingAlertNotification(uniqueNotificationId, notificationData, bouncer);
        notification.updateBuilder(context);
        return notification;
    }

    private BigPictureListingAlertNotification setupAndGetBigPictureListingAlertNotification(
            Context context, ListingUpdateNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        BigPictureListingAlertNotification notification = new BigPictureListingAlertNotification(uniqueNotificationId, notificationData, bouncer);
        notification.updateBuilder(context);
        return notification;
    }

    private ListingUpdateDigestNotification setupAndGetListingUpdateDigestNotification(
            Context context, ListingUpdateDigestNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        ListingUpdateDigestNotification notification = new ListingUpdateDigestNotification(uniqueNotificationId, notificationData, bouncer);
        notification.updateBuilder(context);
        return notification;
    }

    private BigPictureRentalAlertNotification setupAndGetBigPictureRentalAlertNotification(
            Context context, RentalsNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        BigPictureRentalAlertNotification notification = new BigPictureRentalAlertNotification(uniqueNotificationId, notificationData, bouncer);
        notification.updateBuilder(context);
        return notification;
    }

    private TourReminderNotification setupAndGetTourReminderNotification(Context context, TourReminderNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        TourReminderNotification notification = new TourReminderNotification(uniqueNotificationId, notificationData, bouncer);
        notification.updateBuilder(context);
        return notification;
    }

    /**
     * Unlike the other setup methods, this one delegates construction and builder setup to the
     * data object, which returns the notification.
     */
    private SingleNotification setupAndGetInternalGeofenceNotification(Context context, InternalGeofenceNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        return notificationData.getSingleNotification(context, uniqueNotificationId, bouncer);
    }

    private WelcomeBackNotification setupAndGetWelcomeBackNotification(Context context, WelcomeBackNotificationData notificationData) {
        final Integer uniqueNotificationId = getUniqueNotificationId();
        WelcomeBackNotification notification = new WelcomeBackNotification(uniqueNotificationId, notificationData, bouncer);
        notification.updateBuilder(context);
        return notification;
    }

    /**
     * Keeps the low 30 bits of the current time in milliseconds (0 to 1073741823) and adds
     * 0x3FFFFFFF (1073741823). The resulting ids run from 1073741823 to 2147483646, so the int
     * addition stays positive without overflow. Example: a time whose low bits equal 5 gives
     * 1073741828. Values repeat every 2^30 ms, about 12.4 days.
     */
    private Integer getUniqueNotificationId() {
        final long lowerThirtyBits = 0x3FFFFFFFL;
        return (int) (System.currentTimeMillis() & lowerThirtyBits) + 0x3FFFFFFF;
    }

    /**
     * Acts only when the limit is positive. It drops the entries from AppState first and then
     * cancels each dropped id with the system.
     */
    private void removeOldestActiveNotifications() {

        int maxNotificationsCount = getMaxNotificationsCount();
        if (maxNotificationsCount > 0) {
            List<Integer> oldestNotificationIds = removeOldestActiveNotificationsFromAppState(maxNotificationsCount);
            for (Integer oldestNotificationId : oldestNotificationIds) {
                Logger.d(LOG_TAG, "Attempting to remove oldest notification " + oldestNotificationId);
                notificationManager.cancel(oldestNotificationId);
            }
        }
    }

    /**
     * Removing the id before putting it moves an existing id to the end of the LinkedHashMap's
     * insertion order, because put alone keeps an existing key's old position. Insertion order is
     * what removeOldestActiveNotificationsFromAppState treats as age. A missing map is replaced by
     * a new one, which is stored with setNotificationsMap.
     */
    private void addNotificationToAppState(INotifiable notifiable) {
        LinkedHashMap<Integer, INotifiable> notificationMap = appState.getNotificationsMap();
        if (notificationMap == null) {
            notificationMap = new LinkedHashMap<>();
        }
        final Integer notificationId = notifiable.getNotificationId();

        //Avoid duplicated notifications,remove existent
        removeNotificationFromAppState(notificationId);

        notificationMap.put(notificationId, notifiable);
        appState.setNotificationsMap(notificationMap);
    }

    /**
     * A null map or null id does nothing; after removal the same map is passed back to
     * setNotificationsMap.
     */
    private void removeNotificationFromAppState(Integer notificationId) {
        LinkedHashMap<Integer, INotifiable> notificationMap = appState.getNotificationsMap();
        if (notificationMap != null && notificationId != null) {
            notificationMap.remove(notificationId);
            appState.setNotificationsMap(notificationMap);
        }
    }

    /**
     * Insertion order of the map is read as oldest first. Two counts are kept: NEW_LISTING
     * SingleListingAlertNotification alerts, and the other SingleListingAlertNotification alerts
     * together with all non-listing-alert notifications. A count above the limit triggers a pass
     * from the oldest entry that collects ids until that count falls to the limit. Example: limit
     * 2 with new-listing alerts A, B, C stored in that order collects A and stops.
     */
    private List<Integer> removeOldestActiveNotificationsFromAppState(int maxNotificationsCount) {
        LinkedHashMap<Integer, INotifiable> notificationMap = appState.getNotificationsMap();
        List<Integer> notificationsToDelete = new ArrayList<>();
        if (notificationMap != null) {
            int activeNewListingNotificationsCount = 0;
            int activeNotificationsCount = 0;

            //count active new listing notifications
            for (Integer notificationId : notificationMap.keySet()) {
                INotifiable notifiable = notificationMap.get(notificationId);
                if (notifiable != null) {
                    if (notifiable.getNotificationType() == INotifiable.NotificationType.LISTING_ALERT) {
                        if (notifiable instanceof SingleListingAlertNotification) {
                            if (((SingleListingAlertNotification) notifiable).getNotificationData().getUpdateType() == ListingUpdateType.NEW_LISTING) {
                                activeNewListingNotificationsCount++;
                            } else {
                                activeNotificationsCount++;
                            }
                        }
                    } else {
                        activeNotificationsCount++;
                    }
                }
            }

            //delete extra new listing notifications
            if (activeNewListingNotificationsCount > maxNotificationsCount) {
                for (Integer notificationId : notificationMap.keySet()) {
                    if (activeNewListingNotificationsCount <= maxNotificationsCount) {
                        break;
                    }
                    INotifiable notifiable = notificationMap.get(notificationId);
                    if (notifiable.getNotificationType() == INotifiable.NotificationType.LISTING_ALERT) {
                        if (notifiable instanceof SingleListingAlertNotification) {
                            if (((SingleListingAlertNotification) notifiable).getNotificationData().getUpdateType() == ListingUpdateType.NEW_LISTING) {
                                notificationsToDelete.add(notificationId);
                                activeNewListingNotificationsCount--;
                            }
                        } else {
                            notificationsToDelete.add(notificationId);
                        }
                    }
                }
            }


            //delete extra notifications
            if (activeNotificationsCount > maxNotificationsCount) {
                for (Integer notificationId : notificationMap.keySet()) {
                    if (activeNotificationsCount <= maxNotificationsCount) {
                        break;
                    }
                    INotifiable notifiable = notificationMap.get(notificationId);
                    if (notifiable != null) {
                        if (notifiable.getNotificationType() == INotifiable.NotificationType.LISTING_ALERT) {
                            if (notifiable instanceof ListingUpdateDigestNotification) {
                                if (((ListingUpdateDigestNotification) notifiable).getNotificationData().getUpdateType() != ListingUpdateType.NEW_LISTING) {
                                    notificationsToDelete.add(notificationId);
                                    activeNotificationsCount--;
                                }
                            } else {
                                if (((SingleListingAlertNotification) notifiable).getNotificationData().getUpdateType() != ListingUpdateType.NEW_LISTING) {
                                    notificationsToDelete.add(notificationId);
                                    activeNotificationsCount--;
                                }
                            }
                        } else {
                            // non listing alert notifications go here
                            notificationsToDelete.add(notificationId);
                            activeNotificationsCount--;
                        }
                    }
                }
            }
        }
        //remove notifications with oldest timestamp
        for (Integer idToRemove : notificationsToDelete) {
            removeNotificationFromAppState(idToRemove);
        }
        return notificationsToDelete;
    }

    /**
     * Walks the map oldest first and returns the id of the first saved-search new-listing alert,
     * or null if there is none. Entries that are not listing alerts are skipped. A null entry or
     * null type ends the search with a logged exception and a null result.
     */
    private Integer getNotificationIdOfNewListingFromSS() {
        LinkedHashMap<Integer, INotifiable> notificationMap = appState.getNotificationsMap();
        if (notificationMap == null) {
            return null;
        }
        for (Integer notificationId : notificationMap.keySet()) {
            SingleNotification value = (SingleNotification) notificationMap.get(notificationId);
            if (value == null || value.getNotificationType() == null) {
                Logger.exception(new Throwable("null notification"));
                break;
            }
            if (value.getNotificationType() != INotifiable.NotificationType.LISTING_ALERT) {
                continue;
            }
            SingleListingAlertNotification notification = (SingleListingAlertNotification) value;
            ListingUpdateNotificationData notificationData = notification.getNotificationData();
            if (ListingUpdateType.NEW_LISTING.equals(notificationData.getUpdateType())
                    && ListingUpdateCategory.SAVED_SEARCH.equals(notificationData.getUpdateCategory())) {
                return notificationId;
            }
        }

        return null;
    }

    /**
     * Each call enqueues a new one-time request for Action.SaveNotificationsData; WorkManager runs
     * it later, not inside this call.
     */
    private void saveAppStateNotifications() {
        OneTimeWorkRequest request = saveAppStateRequester.buildRequest(Action.SaveNotificationsData);
        workManager.enqueue(request);
    }

    private static String getAlertNameFromIntent(Intent intent) {
        // When the "an" extra is absent, this returns null so callers use their default.
        return intent.getStringExtra("an");
    }
}
