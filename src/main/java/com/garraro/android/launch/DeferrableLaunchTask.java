/*
 * Keeps only a weak reference to the launching activity, then runs background work in
 * doInBackground in a fixed order. It reports the app-state setup timing, activates the Facebook
 * app-events logger and logs the large memory class. For a logged-in user it then requests login
 * group info and personalization data, and last it refreshes the feed. The feed is fetched as
 * paginated or as a full refresh, depending on the paginated-feed use case. Once the work
 * finishes, onPostExecute clears the weak reference on the main thread.
 */
package com.garraro.android.launch;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import com.facebook.appevents.AppEventsLogger;
import com.garraro.android.BaseRedfinApplication;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.feed.FeedManager;
import com.garraro.android.domain.feed.PaginatedFeedUseCase;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.logging.Logger;
import com.garraro.android.util.InMemoryAppCache;
import com.garraro.android.util.LoginHelper;

import java.lang.ref.WeakReference;

/**
 * Runs launch work that is *not* essential to the main launch path in the background.
 */
public class DeferrableLaunchTask extends AsyncTask<Void, Void, Void> {

    private static final String LOG_TAG = "DeferrableLaunchTask";

    /**
     * Weak so that a pending or running task does not keep a destroyed activity from being
     * garbage-collected.
     */
    private final WeakReference<Activity> activityReference;
    private final LoginManager loginManager;
    private final LoginHelper loginHelper;
    private final StatsDTiming statsD;
    private final FeedManager feedManager;
    private final PaginatedFeedUseCase paginatedFeedUseCase;
    private final InMemoryAppCache inMemoryAppCache;

    /**
     * Only forwards to the constructor; the caller must still execute the task, and as with any
     * AsyncTask a given instance can be executed only once.
     */
    public static DeferrableLaunchTask buildTask(Activity activity, LoginManager loginManager, LoginHelper loginHelper, StatsDTiming statsD, FeedManager feedManager, PaginatedFeedUseCase paginatedFeedUseCase, InMemoryAppCache inMemoryAppCache){
        return new DeferrableLaunchTask(activity, loginManager, loginHelper, statsD, feedManager, paginatedFeedUseCase, inMemoryAppCache);
    }

    public DeferrableLaunchTask(Activity activity, LoginManager loginManager, LoginHelper loginHelper, StatsDTiming statsD, FeedManager feedManager, PaginatedFeedUseCase paginatedFeedUseCase, InMemoryAppCache inMemoryAppCache) {
        this.activityReference = new WeakReference<>(activity);
        this.loginManager = loginManager;
        this.loginHelper = loginHelper;
        this.statsD = statsD;
        this.feedManager = feedManager;
        this.paginatedFeedUseCase = paginatedFeedUseCase;
        this.inMemoryAppCache = inMemoryAppCache;
    }

    @Override
    protected void onPreExecute(){
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params){
        Activity activity = activityReference.get();
        // If the activity has already been collected, all work is skipped, including timing,
        // logging and the feed refresh.
        if (activity == null){
            return null;
        }

        trackAppStateTimings();
        activateFbAppEventsLogger();
        logAvailableSystemMemory(activity);

        // Login-dependent requests run only for a logged-in user; the feed update below runs
        // either way.
        if (loginManager.isLoggedIn()){
            loginHelper.requestLoginGroupInfo(activity);
            loginHelper.requestPersonalizationDataAndStore(activity);
        }

        getFeedUpdates();

        return null;
    }

    private void getFeedUpdates() {
        // Exactly one path runs: the paginated fetch when pagination is enabled, otherwise a full
        // refresh of the feed.
        if (paginatedFeedUseCase.isPaginationEnabled()) {
            paginatedFeedUseCase.getPaginatedFeed();
        } else {
            feedManager.refresh();
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Drops the activity reference once the background work is done; the task cannot run again
        // anyway.
        activityReference.clear();
    }

    private void trackAppStateTimings(){
        // Sends the setup time already stored in the in-memory cache; no timing is measured by
        // this task itself.
        long appStateSetupTime = inMemoryAppCache.getAppStateSetupTime();
        statsD.sendTiming(new StatsTracker.AppStateSetup(), appStateSetupTime);
    }

    private void activateFbAppEventsLogger(){
        // Failures from the Facebook SDK are logged and otherwise ignored.
        try {
            AppEventsLogger.activateApp(BaseRedfinApplication.getApplication());
        } catch (Exception e){
            Logger.exception(LOG_TAG, "Error sending FB app open event", e);
        }
    }

    private void logAvailableSystemMemory(Activity activity) {
        try {
            ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // The large memory class is the per-app heap limit in megabytes; it is only
                // logged, not used to change behaviour.
                int mLargeMemoryClass = activityManager.getLargeMemoryClass();
                Logger.d(LOG_TAG, "Available Memory: " + mLargeMemoryClass);
            }
        } catch  (Exception e) {
            // failures here are ignored on purpose
        }
    }
}
