/*
 * Turns incoming push payloads, given as string maps, into Android notifications and keeps a
 * record of the shown ones in AppState. createAndNotify classifies a payload by the keys it
 * carries and builds the matching INotifiable. It either shows the notification at once or first
 * fetches home details from NotificationsRepository and shows it from the callback on a
 * computation thread. displayNotifiable is the shared tail: it records the notification in
 * AppState's insertion-ordered map, applies sound and vibration preferences, tracks an impression,
 * prunes old entries, posts the notification and enqueues a WorkManager job to save the map. The
 * public methods that touch the map or the lazily fetched NotificationManager are synchronized on
 * this object, and the prefetch callback takes the same lock before displaying.
 */
package com.garraro.android.notifications;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingController;
import com.garraro.android.analytics.TrackingEventDataBuilder;
import com.garraro.android.domain.RedfinUrlUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.notifications.INotifiable.NotificationType;
import com.garraro.android.notifications.model.InternalGeofenceNotificationData;
import com.garraro.android.notifications.model.ListingUpdateDigestNotificationData;
import com.garraro.android.notifications.model.ListingUpdateNotificationData;
import com.garraro.android.notifications.model.RentalsNotificationData;
import com.garraro.android.notifications.model.TourReminderNotificationData;
import com.garraro.android.notifications.model.WelcomeBackNotificationData;
import com.garraro.android.repo.NotificationsRepository;
import com.garraro.android.service.Action;
import com.garraro.android.service.SaveAppStateRequester;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.NavigationHelper;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Unit;

/**
 * Scoped as a singleton, so the lock, the notification manager field and compositeDisposable are
 * shared by every caller that gets this instance injected.
 */
@Singleton
public class NotificationController {
    private final static String LOG_TAG = "NotificationController";
    /**
     * Section and environment values attached to every tracking event built in this class, for
     * impressions, drops and opens alike.
     */
    public static final String RIFT_SECTION = "android";
    public static final String RIFT_PUSH_ENVIRONMENT = "push";

    /**
     * Id of the only channel this class registers; it must match the channel the notification
     * builders post to.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "ALL_NOTIFICATIONS_CHANNEL";

    private final Application application;

    /**
     * Fetched lazily from the Context handed to createAndNotify or deleteNotification;
     * displayNotifiable and pruning call it directly, so one of those entry points must have run
     * first.
     */
    private NotificationManager notificationManager;

    AppState appState;
    NavigationHelper navigationHelper;
    Bouncer bouncer;
    NotificationsRepository notificationsRepository;
    RedfinUrlUseCase redfinUrlUseCase;
    WorkManager workManager;
    SaveAppStateRequester saveAppStateRequester;

    /**
     * Holds the prefetch subscriptions started by createAndNotify so they stay reachable while the
     * fetch is in flight.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Keys, under the names getListingAlertParams gives them, that must all be non-null for a
     * payload to be classified as a listing alert or a listing digest.
     */
    private static final String[] requiredListingAlertParams = new String[]{
            "updateType",
            "updateCategory",
            "title",
            "message"
    };

    @Inject
    public NotificationController(Application application,
                                  AppState appState,
                                  NavigationHelper navigationHelper,
                                  Bouncer bouncer,
                                  NotificationsRepository notificationsRepository,
                                  RedfinUrlUseCase redfinUrlUseCase,
                                  WorkManager workManager,
                                  SaveAppStateRequester saveAppStateRequester) {
        this.application = application;
        this.appState = appState;
        this.navigationHelper = navigationHelper;
        this.bouncer = bouncer;
        this.notificationsRepository = notificationsRepository;
        this.redfinUrlUseCase = redfinUrlUseCase;
        this.workManager = workManager;
        this.saveAppStateRequester = saveAppStateRequester;
        // Registering here means the channel exists before the first notification is posted. The
        // method uses its own manager taken from the application, so the notificationManager field
        // stays unset until createAndNotify or deleteNotification runs.
        createNotificationChannel();
    }

    public void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                application.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        // getSystemService may return null; in that case no channel is registered and nothing is
        // logged.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
            Logger.d(LOG_TAG, "Created notification channel with ID: " + channel.getId());
        }
    }

    /**
     * Entry point for one push payload. The payload is renamed into listing params, classified,
     * and then either shown at once under this lock or shown later from a prefetch callback.
     * Example: a LISTING_ALERT that is not a new saved-search listing goes through prefetch, so
     * the method returns before anything is posted and the tray entry appears only when the fetch
     * completes.
     */
    public synchronized void createAndNotify(Context context, Map<String, String> data, Bitmap largeIcon) {
        // The lock makes this check-then-set atomic, so the manager is fetched once and reused by
        // every later call.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Logger.d(LOG_TAG, "Processing notification: " + data.toString());
        // Extracted for every payload, not only listing ones, because classification tests these
        // renamed keys first.
        Map<String, String> listingUpdateNotificationParams = getListingAlertParams(data);
        INotifiable.NotificationType notificationType = getNotificationTypeForIntent(data, listingUpdateNotificationParams);
        // A digest is prefetched only when both nss and nh are exactly "1"; any other digest is
        // built straight from the payload in the switch below.
        boolean loadListingDigestNotification = shouldLoadListingDigestNotification(notificationType, data);
        if (shouldPrefetchListingNotificationData(notificationType, listingUpdateNotificationParams) || loadListingDigestNotification) {
            // Both data objects are built even though only one is used, so the callback can
            // capture whichever one the digest flag selects.
            ListingUpdateNotificationData listingUpdateNotificationData = new ListingUpdateNotificationData(listingUpdateNotificationParams, largeIcon);
            ListingUpdateDigestNotificationData listingUpdateDigestNotificationData = new ListingUpdateDigestNotificationData(data, largeIcon);
            int homeId;
            if (loadListingDigestNotification) {
                // The digest's home id comes from the raw pid value. A missing pid throws
                // NullPointerException and a non-numeric one NumberFormatException, out of this
                // call and before any notification is built.
                homeId = Integer.parseInt(Objects.requireNonNull(data.get("pid")));
            } else {
                homeId = listingUpdateNotificationData.getPropertyId();
            }
            // observeOn moves display to a computation thread. It therefore runs after
            // createAndNotify returns, so it takes the lock again before displaying.
            compositeDisposable.add(notificationsRepository.getPrefetchHome(homeId)
                    .observeOn(Schedulers.computation())
                    .subscribe((detailedHome, error) -> {
                        // A failed or empty fetch is only logged; the notification is still built
                        // and shown below, just without home details attached.
                        if (error != null) {
                            Logger.w(LOG_TAG, "Notification prefetch error: " + StringUtil.nullToEmptyString(error.getMessage()), false);
                        } else if (detailedHome == null) {
                            Logger.w(LOG_TAG, "No notification prefetch result.", false);
                        } else {
                            if (loadListingDigestNotification) {
                                listingUpdateDigestNotificationData.setHome(detailedHome);
                            } else {
                                listingUpdateNotificationData.setHome(detailedHome);
                            }
                        }
                        // Built inside the callback, after setHome, so the notification is
                        // constructed with the fetched home when one arrived.
                        INotifiable notifiableToDisplay;
                        if (loadListingDigestNotification) {
                            notifiableToDisplay = setupAndGetListingUpdateDigestNotification(context, listingUpdateDigestNotificationData);
                        } else {
                            notifiableToDisplay = createNotificationForListingAlert(context, listingUpdateNotificationData);
                        }
                        synchronized (NotificationController.this) {
                            displayNotifiable(notifiableToDisplay, context, data);
                        }
                    }));
        } else {
            // Stays null for OTHER, so displayNotifiable records the payload as dropped instead of
            // showing it.
            INotifiable newNotification = null;
            switch (notificationType) {
                // Only reached for listing alerts that are not prefetched, which means a new
                // saved-search listing while another such alert is already recorded in AppState.
                case LISTING_ALERT:
                    ListingUpdateNotificationData listingUpdateNotificationData = new ListingUpdateNotificationData(listingUpdateNotificationParams, largeIcon);
                    newNotification = createNotificationForListingAlert(context, listingUpdateNotificationData);
                    break;
                // Digests lacking nss=1 or nh=1 are built here without any home details.
                case LISTING_UPDATE_DIGEST:
                    ListingUpdateDigestNotificationData listingUpdateDigestNotificationData = new ListingUpdateDigestNotificationData(data, largeIcon);
                    newNotification = setupAndGetListingUpdateDigestNotification(context, listingUpdateDigestNotificationData);
                    break;
                case TOUR_REMINDER:
                    Map<String, String> tourReminderNotificationParams = getTourReminderParams(data);
                    newNotification = setupAndGetTourReminderNotification(context, new TourReminderNotificationData(tourReminderNotificationParams));
                    break;
                case INTERNAL_GEO_FENCE_TEST:
                    Map<String, String> internalGeofenceParams = getInternalGeofenceParams(data);
                    newNotification = setupAndGetInternalGeofenceNotification(context, new InternalGeofenceNotificationData(internalGeofenceParams));
                    break;
                case WELCOME_BACK:
                    Map<String, String> welcomeBackParams = getWelcomeBackParams(data);
                    newNotification = setupAndGetWelcomeBackNotification(context, new WelcomeBackNotificationData(welcomeBackParams));
                    break;
                case RENTALS:
                    Map<String, String> rentalsNotificationParams = getRentalsParams(data);
                    newNotification = setupAndGetBigPictureRentalAlertNotification(context, new RentalsNotificationData(rentalsNotificationParams, largeIcon));
                    break;
                case OTHER:
                    // Unknown notification types are tracked as dropped and not displayed.
                    HashMap<String, String> riftParams = new HashMap<>();
                    riftParams.put("reason", "NotificationType");
                    riftParams.put("reason", "OTHER");
                    // The tracking page name is the payload's an value, or the string "null" when
                    // that is absent or empty.
                    TrackingController controller = new TrackingController(false, () -> getRemoteMessagePageName(data));
                    controller.legacyTrackEvent(new TrackingEventDataBuilder()
                            .environment(RIFT_PUSH_ENVIRONMENT)
                            .section(RIFT_SECTION)
                            .action("dropped")
                            .params(riftParams)
                            .shouldSendToFA(false)
                            .shouldExpedite(true).build());
                    break;
            }
            // Runs under this method's lock. For OTHER the argument is null, so a second dropped
            // event with reason BuildNotificationNull follows the one sent above.
            displayNotifiable(newNotification, context, data);
        }
    }

    /**
     * Shared display step for both paths. Callers must hold this object's lock and must already
     * have set notificationManager. A null notification is tracked and logged as dropped, and
     * nothing is posted.
     */
    private void displayNotifiable(INotifiable newNotification, Context context, Map<String, String> data) {
        Integer notificationId;
        if (newNotification != null) {
            // Recorded before pruning so the new entry counts toward the limit; since it sits at
            // the end of the map, it is the last candidate for removal.
            addNotificationToAppState(newNotification);
            setNotificationAlerts(context, newNotification);
            newNotification.setContent(context, data, navigationHelper);
            newNotification.setDeleteIntent(context);
            TrackingController controller = new TrackingController(false, () -> getRemoteMessagePageName(data));
            controller.legacyTrackEvent(new TrackingEventDataBuilder()
                    .environment(RIFT_PUSH_ENVIRONMENT)
                    .section(RIFT_SECTION)
                    .action("impression")
                    .params(RiftUtil.getRiftParamsForPushNotification(newNotification, data))
                    .shouldSendToFA(false)
                    .shouldExpedite(true).build());
            // Pruning drops evicted ids from the map and also cancels them in the tray, using the
            // manager set earlier.
            removeOldestActiveNotifications();
            notificationId = newNotification.getNotificationId();
            // When build returns null, both the notify call and the save request are skipped.
            Notification builtNotification = newNotification.buildNotification();
            if (builtNotification != null) {
                Logger.d(LOG_TAG, "Displaying notification " + notificationId);
                notificationManager.notify(notificationId, builtNotification);
                // Saving runs as a WorkManager job, so the updated map is written outside this
                // call.
                saveAppStateNotifications();
            }
        } else {
            HashMap<String, String> riftParams = new HashMap<>();
            riftParams.put("reason", "BuildNotificationNull");
            TrackingController controller = new TrackingController(false, () -> getRemoteMessagePageName(data));
            controller.legacyTrackEvent(new TrackingEventDataBuilder()
                    .environment(RIFT_PUSH_ENVIRONMENT)
                    .section(RIFT_SECTION)
                    .action("dropped")
                    .params(riftParams)
                    .shouldSendToFA(false)
                    .shouldExpedite(true).build());
            Logger.w(LOG_TAG, "Notification sent to NotificationController" +
                    " was not classified as an existing INotifiable.NotificationType." +
                    " It contained the following parameters " + data.toString());
        }
    }

    @NonNull
    private String getRemoteMessagePageName(Map<String, String> data) {
        if (data != null && data.containsKey("an")) {
            String result = data.get("an");
            if (StringUtil.isNotNullOrEmpty(result)) {
                return result;
            }
        }
        return "null";
    }

    /**
     * Picks the big-picture layout when the data allow it, otherwise the single layout; either way
     * a new time-based id is assigned.
     */
    private INotifiable createNotificationForListingAlert(Context context, ListingUpdateNotificationData listingUpdateNotificationData) {
        INotifiable newNotification;
        if (canBeDisplayedWithBigPicture(listingUpdateNotificationData)) {
            newNotification = setupAndGetBigPictureListingAlertNotification(context, listingUpdateNotificationData);
        } else {
            newNotification = setupAndGetSingleListingAlertNotification(context, listingUpdateNotificationData);
        }
        return newNotification;
    }

    /**
     * Gives exactly the result of notificationDataEligibleForPrefetching.
     */
    private boolean shouldPrefetchListingNotificationData(INotifiable.NotificationType notificationType, Map<String, String> listingUpdateNotificationParams) {
        return notificationDataEligibleForPrefetching(notificationType, listingUpdateNotificationParams);
    }

    /**
     * Only listing alerts qualify. A NEW_LISTING update in the SAVED_SEARCH category qualifies
     * only while no such alert is recorded in AppState; every other type and category pair
     * qualifies unconditionally. Example: a second new saved-search listing finds the first one's
     * id, so it returns false and is shown without prefetch.
     */
    private boolean notificationDataEligibleForPrefetching(INotifiable.NotificationType notificationType, Map<String, String> listingUpdateNotificationParams) {
        if (!INotifiable.NotificationType.LISTING_ALERT.equals(notificationType)) {
            return false;
        } else {
            // The values are non-null because LISTING_ALERT requires them, but a non-numeric value
            // throws NumberFormatException out of createAndNotify.
            ListingUpdateType updateType = ListingUpdateType.getEnum(Integer.parseInt(listingUpdateNotificationParams.get("updateType")));
            ListingUpdateCategory updateCategory = ListingUpdateCategory.getEnum(Integer.parseInt(listingUpdateNotificationParams.get("updateCategory")));
            boolean shouldCombine = shouldShowStackedNotification(updateType, updateCategory);
            // The map scan runs only for a pair that can stack; otherwise the id stays null and
            // the method answers true.
            Integer notificationId = shouldCombine ? getNotificationIdOfNewListingFromSS() : null;
            return notificationId == null;
        }
    }

    /**
     * Exact string comparison: "1" matches, while "true", "01" or a missing key do not.
     */
    private boolean shouldLoadListingDigestNotification(INotifiable.NotificationType notificationType, Map<String, String> data) {
        return notificationType == INotifiable.NotificationType.LISTING_UPDATE_DIGEST &&
                Objects.equals(data.get("nss"), "1") &&
                Objects.equals(data.get("nh"), "1");
    }

    /**
     * A null id is ignored, so no cancel happens and no save is enqueued. Otherwise the map entry
     * goes first, then the tray entry, then a save of the updated map is requested.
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
     * Returns null for a null id, for a map that was never created, or for an id that is not
     * recorded.
     */
    public synchronized INotifiable getNotificationById(Integer id) {
        LinkedHashMap<Integer, INotifiable> notificationsMap = appState.getNotificationsMap();

        if (notificationsMap == null || id == null) {
            return null;
        }

        return notificationsMap.get(id);
    }

    /**
     * Handles an app launch from a tapped notification. It clears the notification, adds UTM
     * parameters to the Intent's data URI, and, when the feature flag is on, tracks the open.
     */
    public void onNotificationAppLaunch(Integer notificationId, Activity activity, Intent notificationIntent) {
        INotifiable notification = this.getNotificationById(notificationId);
        // Any value of the extra, even an empty string, selects the stacked-notification tracking
        // params below.
        boolean isSingleStackedNotification = notificationIntent.getStringExtra("stacked_notification") != null;

        // Remove the opened notification from the tray and the app state.
        if (notification != null) {
            deleteNotification(activity, notification.getNotificationId());
        } else {
            // Falling back to the raw id still cancels the tray entry when the map no longer holds
            // the notification.
            deleteNotification(activity, notificationId);
        }
        // Without a data URI nothing is rewritten or tracked; the delete above still happens.
        if (notificationIntent.getData() != null) {
            String an = notificationIntent.getStringExtra("an");
            String urlMedium = notificationIntent.getData().getQueryParameter("utm_medium");
            String urlSource = notificationIntent.getData().getQueryParameter("utm_source");
            String urlCampaign = notificationIntent.getData().getQueryParameter("utm_campaign");
            Uri.Builder notificationDataBuilder = notificationIntent.getData().buildUpon();
            // Campaign fallback order: utm_campaign already in the URL, then the an extra, then
            // "instant_listings_update". Example: no utm_campaign and an="rentals_update" gives
            // utm_campaign=rentals_update.
            if (urlCampaign == null) {
                if (an != null) {
                    urlCampaign = an;
                } else {
                    urlCampaign = "instant_listings_update";
                }
            }
            // Append the UTM properties to the url, falling back to defaults where missing.
            notificationDataBuilder.appendQueryParameter("utm_campaign", urlCampaign);
            // appendQueryParameter adds a pair rather than replacing one, so a utm value already
            // in the URL appears twice, with the same value both times.
            notificationDataBuilder.appendQueryParameter("utm_medium", urlMedium == null ? "pushnotify" : urlMedium);
            notificationDataBuilder.appendQueryParameter("utm_source", urlSource == null ? "myredfin" : urlSource);
            Uri notificationUri = notificationDataBuilder.build();
            // The rewritten URI is stored back on the Intent, so code that handles this Intent
            // afterwards reads the UTM parameters too.
            notificationIntent.setData(notificationUri);

            // These params take the campaign from the an extra and use fixed medium and source
            // values; they do not read the URL values computed above.
            HashMap<String, String> gaParams = addGaQueryParameters(notificationIntent, an);

            //tracking
            Map<String, String> params;
            if (isSingleStackedNotification) {
                params = RiftUtil.getRiftParamsForListingAlertStackedPushRiftCall(notificationIntent);
            } else {
                params = RiftUtil.getRiftParamsForListingAlertPushRiftCall(notificationIntent);
            }
            // Both events are sent only while this bouncer feature is on; the delete and URI
            // rewrite above happen regardless.
            if (bouncer.isOn(Feature.ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING)) {
                TrackingController controller = new TrackingController(true, () -> an);
                controller.legacyTrackEvent(new TrackingEventDataBuilder()
                        .environment(RIFT_PUSH_ENVIRONMENT)
                        .section(RIFT_SECTION)
                        .target("push_notification_opened")
                        .action("click")
                        .params(params)
                        .shouldSendToFA(true)
                        .faParamsOverride(null, gaParams)
                        .shouldExpedite(true).build());
                // The second event carries the same GA params but has shouldSendToRIFT set to
                // false, so it is not sent to RIFT.
                controller.trackEventWithBuilder(builder -> {
                    builder.action("campaign_details");
                    builder.faParamsOverride(null, gaParams);
                    builder.shouldSendToRIFT(false);
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Tracking-only counterpart for digest opens. It neither deletes the notification nor rewrites
     * the Intent URI, and it sends only the click event, under the same feature flag.
     */
    public void trackRIFTEventForDigestNotification(Intent notificationIntent) {
        String an = notificationIntent.getStringExtra("an");
        Map<String, String> params = RiftUtil.getRiftParamsForListingDigestAlertPushRiftCall(notificationIntent);
        HashMap<String, String> gaParams = addGaQueryParameters(notificationIntent, an);

        //tracking
        if (bouncer.isOn(Feature.ANDROID_LEGACY_NOTIFICATION_CONTROLLER_PUSH_TRACKING)) {
            TrackingController controller = new TrackingController(true, () -> an);
            controller.legacyTrackEvent(new TrackingEventDataBuilder()
                    .environment(RIFT_PUSH_ENVIRONMENT)
                    .section(RIFT_SECTION)
                    .target("push_notification_opened")
                    .action("click")
                    .params(params)
                    .faParamsOverride(null, gaParams)
                    .shouldSendToFA(true)
                    .shouldExpedite(true).build());
        }
    }

    private NotificationType getNotificationTypeForIntent(Map<String, String> data, Map<String, String> listingUpdateNotificationParams) {
        // Digest is checked first because a digest payload also passes the listing-alert key
        // check. Example: ut, uc, title and message present with an="listing_updates_digest" gives
        // LISTING_UPDATE_DIGEST; the same keys with any other an give LISTING_ALERT.
        if (containsRequiredListingAlertParams(listingUpdateNotificationParams) && Objects.equals(data.get("an"), "listing_updates_digest")) {
            return NotificationType.LISTING_UPDATE_DIGEST;
        } else if (containsRequiredListingAlertParams(listingUpdateNotificationParams)) {
            return NotificationType.LISTING_ALERT;
        } else if (!StringUtil.isNullOrEmpty(data.get("tourId"))) {
            return NotificationType.TOUR_REMINDER;
        } else if (!StringUtil.isNullOrEmpty(data.get("internal_geofence_id_key"))) {
            return NotificationType.INTERNAL_GEO_FENCE_TEST;
        } else if ("redfin://surveys/welcome-back".equals(data.get("url"))) {
            return NotificationType.WELCOME_BACK;
        } else if ("rentals_update".equals(data.get("an")) || "rental_recs_updates".equals(data.get("an"))) {
            return NotificationType.RENTALS;
        } else {
            return NotificationType.OTHER;
        }
    }

    /**
     * Copies exactly three keys. Absent keys are stored as null values, which HashMap permits, so
     * no check of presence happens here.
     */
    private Map<String, String> getTourReminderParams(Map<String, String> data) {
        Map<String, String> params = new HashMap<>(3);
        params.put("title", data.get("title"));
        params.put("message", data.get("message"));
        params.put("tourId", data.get("tourId"));
        return params;
    }

    private Map<String, String> getInternalGeofenceParams(Map<String, String> data) {
        Map<String, String> params = new HashMap<>(3);
        params.put("title", data.get("title"));
        params.put("message", data.get("message"));
        params.put("internal_geofence_id_key", data.get("internal_geofence_id_key"));
        return params;
    }

    private Map<String, String> getWelcomeBackParams(Map<String, String> data) {
        Map<String, String> params = new HashMap<>();
        params.put("title", data.get("title"));
        params.put("message", data.get("message"));
        params.put("url", data.get("url"));
        return params;
    }

    /**
     * The campaign comes from the an extra, with the same default used for the URL; medium and
     * source are always the fixed values.
     */
    private HashMap<String, String> addGaQueryParameters(Intent intent, String an) {
        HashMap<String, String> gaParams = new HashMap<>();
        gaParams.put("campaign", an == null ? "instant_listings_update" : an);
        gaParams.put("medium", "pushnotify");
        gaParams.put("source", "myredfin");

        // The v attribute, when present, is passed on as the GA term.
        String v = intent.getStringExtra("v");
        if (v != null) {
            gaParams.put("term", v);
        }
        return gaParams;
    }

    /**
     * Keys are copied under their raw payload names, with no renaming and no required-key check,
     * unlike listing alerts.
     */
    private Map<String, String> getRentalsParams(Map<String, String> data) {
        Map<String, String> params = new HashMap<>();
        params.put("title", data.get("title"));
        params.put("message", data.get("message"));
        params.put("rentals_update", data.get("rentals_update"));
        params.put("rid", data.get("rid"));
        params.put("ssid", data.get("ssid"));
        params.put("pid", data.get("pid"));
        params.put("ut", data.get("ut"));
        params.put("nr", data.get("nr"));
        params.put("propertyHeroShot", data.get("propertyHeroShot"));
        return params;
    }

    /**
     * Renames short payload keys to the names the listing data objects read: ut becomes
     * updateType, uc becomes updateCategory and ld becomes listingId, while the rest keep their
     * names. Every key is put, as null when missing, so checks must test values and not
     * containsKey.
     */
    private Map<String, String> getListingAlertParams(Map<String, String> data) {
        Map<String, String> params = new HashMap<>(8);
        String updateType = data.get("ut");
        String updateCategory = data.get("uc");
        String propertyId = data.get("propertyId");
        String listingId = data.get("ld");
        String title = data.get("title");
        String message = data.get("message");
        String largeIconUrl = data.get("propertyHeroShot");
        String address = data.get("address");

        params.put("updateType", updateType);
        params.put("updateCategory", updateCategory);
        params.put("propertyId", propertyId);
        params.put("listingId", listingId);
        params.put("title", title);
        params.put("message", message);
        params.put("propertyHeroShot", largeIconUrl);
        params.put("address", address);

        return params;
    }

    // Makes sure the params aren't null and hold every required field.
    private boolean containsRequiredListingAlertParams(Map<String, String> listingAlertParams) {
        // A null map never passes the check.
        if (listingAlertParams == null) {
            return false;
        }
        for (String requiredParam : requiredListingAlertParams) {
            // Only null counts as missing; an empty string passes this check.
            if (listingAlertParams.get(requiredParam) == null) {
                return false;
            }
        }
        return true;
    }

    // Returns whether the notification, if new, qualifies to be combined into saved search summary notification.
    private boolean shouldShowStackedNotification(ListingUpdateType updateType, ListingUpdateCategory updateCategory) {
        // Example: NEW_LISTING in SAVED_SEARCH stacks, while NEW_LISTING in any other category, or
        // a price change in SAVED_SEARCH, does not.
        return ListingUpdateType.NEW_LISTING.equals(updateType) && ListingUpdateCategory.SAVED_SEARCH.equals(updateCategory);
    }

    /**
     * Needs a large icon, and the update type must be neither TOUR_INSIGHT nor
     * SHARED_SEARCH_COMMENT. Example: NEW_LISTING with an icon qualifies, but TOUR_INSIGHT with an
     * icon does not.
     */
    private boolean canBeDisplayedWithBigPicture(ListingUpdateNotificationData data) {
        if (data.getLargeIcon() == null) {
            return false;
        } else {
            ListingUpdateType updateType = data.getUpdateType();
            return (!ListingUpdateType.TOUR_INSIGHT.equals(updateType)
                    && !ListingUpdateType.SHARED_SEARCH_COMMENT.equals(updateType));
        }
    }

    /**
     * Each setup method takes a fresh time-based id, wraps the data in its notification type and
     * calls updateBuilder, so the builder exists before displayNotifiable adds content, sound and
     * the delete intent.
     */
    private SingleListingAlertNotification setupAndGetSingleListingAlertNotification(Context context, ListingUpdateNotificationData data) {
        Integer notificationId = getUniqueNotificationId();

        SingleListingAlertNotification newNotification = new SingleListingAlertNotification(notificationId, data);
        newNotification.updateBuilder(context);

        return newNotification;
    }

    private BigPictureListingAlertNotification setupAndGetBigPictureListingAlertNotification(Context context, ListingUpdateNotificationData data) {
        Integer notificationId = getUniqueNotificationId();

        BigPictureListingAlertNotification newNotification = new BigPictureListingAlertNotification(notificationId, data);
        newNotification.updateBuilder(context);

        return newNotification;
    }

    private ListingUpdateDigestNotification setupAndGetListingUpdateDigestNotification(Context context, ListingUpdateDigestNotificationData data) {
        Integer notificationId = getUniqueNotificationId();

        ListingUpdateDigestNotification newNotification = new ListingUpdateDigestNotification(notificationId, data);
        newNotification.updateBuilder(context);

        return newNotification;
    }

    private BigPictureRentalAlertNotification setupAndGetBigPictureRentalAlertNotification(
            Context context,
            RentalsNotificationData data
    ) {
        Integer notificationId = getUniqueNotificationId();

        BigPictureRentalAlertNotification newNotification = new BigPictureRentalAlertNotification(notificationId, data);
        newNotification.updateBuilder(context);

        return newNotification;
    }

    private TourReminderNotification setupAndGetTourReminderNotification(Context context, TourReminderNotificationData data) {
        Integer notificationId = getUniqueNotificationId();

        TourReminderNotification newNotification = new TourReminderNotification(notificationId, data);
        newNotification.updateBuilder(context);

        return newNotification;
    }

    /**
     * The data object constructs this notification itself, and no updateBuilder call is made here.
     */
    private SingleNotification setupAndGetInternalGeofenceNotification(Context context, InternalGeofenceNotificationData data) {
        Integer notificationId = getUniqueNotificationId();

        return data.getSingleNotification(context, notificationId);
    }

    private WelcomeBackNotification setupAndGetWelcomeBackNotification(Context context, WelcomeBackNotificationData data) {
        Integer notificationId = getUniqueNotificationId();

        WelcomeBackNotification newNotification = new WelcomeBackNotification(notificationId, data);
        newNotification.updateBuilder(context);

        return newNotification;
    }

    // Time-based id, masked and offset so it stays positive and within the upper half of the int range.
    private Integer getUniqueNotificationId() {
        // Masking keeps the low 30 bits (0 to 1073741823), and the offset moves the range to
        // 1073741823 to 2147483646, just under Integer.MAX_VALUE. Example: low bits of 10 give
        // 1073741833. Values repeat every 2^30 ms, about 12.4 days, and two calls in the same
        // millisecond return the same id, in which case the later notification replaces the
        // earlier map entry.
        return (int) (System.currentTimeMillis() & 0x3fffffffL) + 1073741823;
    }

    /**
     * Vibration is only ever turned on here, never off; the sound setting is always applied, with
     * a null URI when no preference is stored.
     */
    private void setNotificationAlerts(Context context, INotifiable newNotification) {
        if (isVibrateEnabled()) {
            newNotification.setVibrateOn();
        }
        newNotification.setSoundSetting(context, getNotificationSoundUri());
    }

    /**
     * The limit applies separately to the new-listing count and to the other-notification count,
     * so each count may reach 25.
     */
    private int getMaxNotificationsCount() {
        return 25;
    }

    /**
     * The ids returned for eviction are cancelled one by one in the tray; their map entries were
     * already dropped by the helper.
     */
    private void removeOldestActiveNotifications() {
        int maxNotifications = getMaxNotificationsCount();
        if (maxNotifications > 0) {
            List<Integer> notificationIdsToDelete = removeOldestActiveNotificationsFromAppState(maxNotifications);
            for (Integer id : notificationIdsToDelete) {
                Logger.d(LOG_TAG, "Attempting to remove oldest notification " + id);
                notificationManager.cancel(id);
            }
        }
    }

    /**
     * Defaults to no vibration when the preference has never been stored.
     */
    private boolean isVibrateEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        return preferences.getBoolean(application.getString(R.string.notification_vibrate_preference_key), false);
    }

    /**
     * The preference holds a URI string; when it is absent the result is null rather than a
     * default sound.
     */
    private Uri getNotificationSoundUri() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        String uri = preferences.getString(application.getString(R.string.notification_sound_preference_key), null);

        if (uri == null) {
            return null;
        }

        return Uri.parse(uri);
    }

    /**
     * Creates the map the first time a notification is recorded and always writes it back to
     * AppState.
     */
    private void addNotificationToAppState(INotifiable newNotification) {
        LinkedHashMap<Integer, INotifiable> notificationsMap = appState.getNotificationsMap();
        if (notificationsMap == null) {
            notificationsMap = new LinkedHashMap<>();
        }

        Integer id = newNotification.getNotificationId();
        // A LinkedHashMap keeps the original position when an existing key is put again; removing
        // it first moves the id to the end, so pruning treats it as the newest entry.
        removeNotificationFromAppState(id);
        notificationsMap.put(id, newNotification);
        appState.setNotificationsMap(notificationsMap);
    }

    private void removeNotificationFromAppState(Integer id) {
        LinkedHashMap<Integer, INotifiable> notificationsMap = appState.getNotificationsMap();
        if (notificationsMap == null || id == null) {
            return;
        }
        notificationsMap.remove(id);
        appState.setNotificationsMap(notificationsMap);
    }

    /**
     * Evicts the oldest entries, in insertion order, from two separately counted groups until each
     * group has at most maxNotifications. The ids are removed from the map and returned so the
     * caller can cancel them. Example with a limit of 25: 27 new-listing single alerts and 10
     * others give two evictions, the two oldest new-listing alerts, and the other 10 stay.
     */
    private List<Integer> removeOldestActiveNotificationsFromAppState(int maxNotifications) {
        LinkedHashMap<Integer, INotifiable> notificationsMap = appState.getNotificationsMap();
        List<Integer> notificationIdsToRemove = new ArrayList<>();

        if (notificationsMap != null) {
            int totalNewListingNotifications = 0;
            int totalNonNewListingNotifications = 0;
            // Key set order follows insertion order, so each loop below meets the oldest
            // notifications first.
            Set<Integer> keySet = notificationsMap.keySet();
            for (Integer key : keySet) {
                INotifiable notification = notificationsMap.get(key);
                if (notification != null) {
                    // New-listing count covers only SingleListingAlertNotification entries whose
                    // update type is NEW_LISTING. Other single alerts and every type other than
                    // LISTING_ALERT add to the second count; LISTING_ALERT entries of any other
                    // class are not counted at all.
                    if (notification.getNotificationType() == NotificationType.LISTING_ALERT) {
                        if (notification instanceof SingleListingAlertNotification) {
                            if (((SingleListingAlertNotification) notification).getNotificationData().getUpdateType() == ListingUpdateType.NEW_LISTING) {
                                totalNewListingNotifications++;
                            } else {
                                totalNonNewListingNotifications++;
                            }
                        }
                    } else {
                        totalNonNewListingNotifications++;
                    }
                }
            }

            if (totalNewListingNotifications > maxNotifications) {
                for (Integer key : keySet) {
                    // Stops as soon as the count is back at the limit, so only the surplus oldest
                    // entries are queued.
                    if (totalNewListingNotifications <= maxNotifications) {
                        break;
                    }
                    INotifiable notification = notificationsMap.get(key);
                    if (notification.getNotificationType() == NotificationType.LISTING_ALERT) {
                        if (notification instanceof SingleListingAlertNotification) {
                            if (((SingleListingAlertNotification) notification).getNotificationData().getUpdateType() == ListingUpdateType.NEW_LISTING) {
                                notificationIdsToRemove.add(key);
                                totalNewListingNotifications--;
                            }
                        } else {
                            // LISTING_ALERT entries that are not SingleListingAlertNotification
                            // are queued too, without lowering the count.
                            notificationIdsToRemove.add(key);
                        }
                    }
                }
            }

            // Remove non-"new listing" notifications if there are more than maxNotifications
            if (totalNonNewListingNotifications > maxNotifications) {
                for (Integer key : keySet) {
                    if (totalNonNewListingNotifications <= maxNotifications) {
                        break;
                    }

                    INotifiable notification = notificationsMap.get(key);
                    if (notification != null) {
                        // Any notification type other than LISTING_ALERT is evicted on the first
                        // encounter, oldest first.
                        if (notification.getNotificationType() != NotificationType.LISTING_ALERT) {
                            notificationIdsToRemove.add(key);
                            totalNonNewListingNotifications--;
                        } else {
                            // Within LISTING_ALERT, digest entries and single alerts are evicted
                            // only when their update type is not NEW_LISTING, matching how the
                            // second count was built.
                            if (notification instanceof ListingUpdateDigestNotification) {
                                if (((ListingUpdateDigestNotification) notification).getNotificationData().getUpdateType() != ListingUpdateType.NEW_LISTING) {
                                    notificationIdsToRemove.add(key);
                                    totalNonNewListingNotifications--;
                                }
                            } else if (((SingleListingAlertNotification) notification).getNotificationData().getUpdateType() != ListingUpdateType.NEW_LISTING) {
                                notificationIdsToRemove.add(key);
                                totalNonNewListingNotifications--;
                            }
                        }
                    }
                }
            }
        }

        // Removal waits until both passes finish, which keeps the map unchanged while its key set
        // is being walked.
        for (Integer key : notificationIdsToRemove) {
            removeNotificationFromAppState(key);
        }

        return notificationIdsToRemove;
    }

    /**
     * Returns the key of the oldest recorded LISTING_ALERT that is a NEW_LISTING in SAVED_SEARCH,
     * or null if none exists. A null entry or null type is logged as an exception and ends the
     * scan, so the method then returns null.
     */
    private Integer getNotificationIdOfNewListingFromSS() {
        LinkedHashMap<Integer, INotifiable> notificationsMap = appState.getNotificationsMap();
        if (notificationsMap == null) {
            return null;
        }

        Set<Integer> keySet = notificationsMap.keySet();
        for (Integer key : keySet) {
            SingleNotification notification = (SingleNotification) notificationsMap.get(key);
            if (notification == null || notification.getNotificationType() == null) {
                Logger.exception(new Throwable("null notification"));
                break;
            }
            if (notification.getNotificationType() == NotificationType.LISTING_ALERT) {
                SingleListingAlertNotification listingAlertNotification = (SingleListingAlertNotification) notification;
                ListingUpdateNotificationData existingNotificationData = listingAlertNotification.getNotificationData();
                if (ListingUpdateType.NEW_LISTING.equals(existingNotificationData.getUpdateType())
                        && ListingUpdateCategory.SAVED_SEARCH.equals(existingNotificationData.getUpdateCategory())) {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * Builds a one-time request for the SaveNotificationsData action and hands it to WorkManager,
     * so the write happens in that job, after this call returns.
     */
    private void saveAppStateNotifications() {
        OneTimeWorkRequest request = saveAppStateRequester.buildRequest(Action.SaveNotificationsData);
        workManager.enqueue(request);
    }
}
