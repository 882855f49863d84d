/*
 * Records analytics hits from queued intents: each intent is either an event or a page view, and
 * the same hit goes to one older-API tracker and two newer-API trackers. The three tracker objects
 * are not carried in the intent itself; they are looked up in the app's SharedStorage under fixed
 * keys together with the intent. The page name, action name and label travel as string extras. The
 * action string picks the branch, and a failure while sending is logged locally and to Crashlytics
 * instead of crashing the worker.
 */
package com.garraro.android.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.garraro.android.core.dagger.NonHiltDependencyGetter;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.Util;

public class GoogleAnalyticsService extends IntentService {

    /**
     * Tag for the error logs only; the debug and invalid-action logs use a separate literal tag.
     */
    private static String TAG = "GoogleAnalyticsService";

    /**
     * The three tracker keys are looked up in SharedStorage together with the intent, while the
     * page, action and label keys name plain string extras on the intent.
     */
    public static String TRACKER_V2_ID_KEY = "com.garraro.android.service.GoogleAnalyticsService.mobileTrackerId";
    public static String TRACKER_MOBILE_V4_ID_KEY = "com.garraro.android.service.GoogleAnalyticsService.mobileTrackerIdV4";
    public static String TRACKER_SHARED_V4_ID_KEY = "com.garraro.android.service.GoogleAnalyticsService.sharedTrackerIdV4";
    public static String NEW_PAGE_NAME_KEY = "com.garraro.android.service.GoogleAnalyticsService.newPageName";
    public static String EVENT_ACTION_NAME_KEY = "com.garraro.android.service.GoogleAnalyticsService.actionName";
    public static String EVENT_LABEL_KEY = "com.garraro.android.service.GoogleAnalyticsService.eventLabel";

    /**
     * Only these two actions do any tracking; any other action reaches the final else and is only
     * logged.
     */
    public static String ACTION_TRACK_EVENT = "com.garraro.android.service.GoogleAnalyticsService.actionTrackEvent";
    public static String ACTION_TRACK_PAGEVIEW = "com.garraro.android.service.GoogleAnalyticsService.actionTrackPageview";


    /**
     * IntentService uses this name for its worker thread, which handles queued intents one at a
     * time.
     */
    public GoogleAnalyticsService() {
        super(GoogleAnalyticsService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // The storage is fetched on every intent, and all three trackers are looked up before the
        // action is checked, so the lookups run even for an invalid action.
        SharedStorage sharedStorage = NonHiltDependencyGetter.INSTANCE.getGenericEntryPoints().getSharedStorage();

        // Mobile tracker for V2
        Tracker trackerV2 = (Tracker) sharedStorage.remove(intent, TRACKER_V2_ID_KEY);

        // Mobile tracker for V4
        com.google.android.gms.analytics.Tracker mobileTrackerV4 = (com.google.android.gms.analytics.Tracker) sharedStorage.remove(intent, TRACKER_MOBILE_V4_ID_KEY);

        // Shared tracker for V4
        com.google.android.gms.analytics.Tracker sharedTrackerV4 = (com.google.android.gms.analytics.Tracker) sharedStorage.remove(intent, TRACKER_SHARED_V4_ID_KEY);

        // Dispatches on the intent action: event, page view, or an error log.
        String action = intent.getAction();
        if (Util.equals(action, GoogleAnalyticsService.ACTION_TRACK_EVENT)) {

            String newPageName = intent.getStringExtra(NEW_PAGE_NAME_KEY);
            String actionName = intent.getStringExtra(EVENT_ACTION_NAME_KEY);
            String labelName = intent.getStringExtra(EVENT_LABEL_KEY);
            String categoryName = "filler category: contact a dev!";

            Log.d("redfin-GAService", String.format("Tracking event - page = %s, action = %s, label = %s]", newPageName, actionName, labelName));

            // The five calls run in a fixed order inside one try, so any exception, including one
            // from a tracker that was not found, skips every send after it; if the older tracker
            // throws, neither newer tracker receives the event.
            try {
                trackerV2.sendEvent(newPageName, actionName, labelName, 0L);
                // The screen name is set on each newer tracker before its send so that the hit
                // built next is reported against that page.
                mobileTrackerV4.setScreenName(newPageName);
                mobileTrackerV4.send(new HitBuilders.EventBuilder().setCategory(categoryName).setAction(actionName).setLabel(labelName).build());
                sharedTrackerV4.setScreenName(newPageName);
                sharedTrackerV4.send(new HitBuilders.EventBuilder().setCategory(categoryName).setAction(actionName).setLabel(labelName).build());
            }
            catch (Exception e) {
                Log.e(TAG, "Exception while tracking event.", e);
                // Wrapping the cause in a new exception adds the page, action and label to the
                // Crashlytics report.
                Crashlytics.logException(new Exception("error while tracking event " + newPageName + " " + actionName + " " + labelName, e));
            }
        }

        else if (Util.equals(action, GoogleAnalyticsService.ACTION_TRACK_PAGEVIEW)) {

            String newPageName = intent.getStringExtra(NEW_PAGE_NAME_KEY);

            Log.d("redfin-GAService", String.format("Tracking page view - [name: %s]", newPageName));

            // Same order as the event branch: one failing call skips the remaining page-view
            // sends.
            try {
                trackerV2.sendView(newPageName);
                mobileTrackerV4.setScreenName(newPageName);
                // An AppViewBuilder hit carries no page name of its own; it uses the screen name
                // set just before it.
                mobileTrackerV4.send(new HitBuilders.AppViewBuilder().build());
                sharedTrackerV4.setScreenName(newPageName);
                sharedTrackerV4.send(new HitBuilders.AppViewBuilder().build());
            }
            catch (Exception e) {
                Log.e(TAG, "Exception while tracking pageView.", e);
                Crashlytics.logException(new Exception("error while tracking pageView " + newPageName, e));
            }
        }

        else {
            // The whole intent is appended so the log shows its extras and component along with
            // the bad action.
            Log.e("redfin-GAService", "Invalid action \"" + intent.getAction() + "\" passed to GoogleAnalyticsService" + intent);
        }
    }
}
