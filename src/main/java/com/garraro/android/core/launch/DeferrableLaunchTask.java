/*
 * Runs deferred launch work off the main thread. doInBackground activates the Facebook app-events
 * logger and logs the device's large memory class. When the user is logged in, it also requests
 * login group info and personalization data. It then asks PaginatedFeedManager for the feed. The
 * activity is held weakly, and the task skips everything if the activity has already been
 * collected; onPostExecute clears the reference afterwards.
 */
package com.garraro.android.core.launch;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.AsyncTask;

import com.facebook.appevents.AppEventsLogger;
import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager;
import com.garraro.android.core.util.InMemoryAppCache;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.logging.Logger;

import java.lang.ref.WeakReference;

public class DeferrableLaunchTask extends AsyncTask<Void, Void, Void> {

    private static final String LOG_TAG = "DeferrableLaunchTask";

    /**
     * Weak, so a still-running task does not keep a finished activity in memory.
     */
    private final WeakReference<Activity> activityReference;

    private final LoginManager loginManager;
    private final LoginHelper loginHelper;
    private final PaginatedFeedManager paginatedFeedManager;
    private final InMemoryAppCache inMemoryAppCache;

    /**
     * Same as calling the constructor; adds nothing else.
     */
    public static DeferrableLaunchTask buildTask(Activity activity,
                                                 LoginManager loginManager,
                                                 LoginHelper loginHelper,
                                                 PaginatedFeedManager paginatedFeedManager,
                                                 InMemoryAppCache inMemoryAppCache) {
        return new DeferrableLaunchTask(activity, loginManager, loginHelper, paginatedFeedManager, inMemoryAppCache);
    }

    public DeferrableLaunchTask(Activity activity,
                                LoginManager loginManager,
                                LoginHelper loginHelper,
                                PaginatedFeedManager paginatedFeedManager,
                                InMemoryAppCache inMemoryAppCache) {
        this.activityReference = new WeakReference<>(activity);
        this.loginManager = loginManager;
        this.loginHelper = loginHelper;
        this.paginatedFeedManager = paginatedFeedManager;
        this.inMemoryAppCache = inMemoryAppCache;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // If the activity is gone, none of the work runs, including the feed request that does not
        // need the activity.
        Activity activity = activityReference.get();
        if (activity == null) {
            return null;
        }
        activateFbAppEventsLogger();
        logAvailableSystemMemory(activity);
        // Personalization requests are sent only for a logged-in user; the feed request below is
        // made either way.
        if (loginManager.isLoggedIn()) {
            loginHelper.requestLoginGroupInfo();
            loginHelper.requestPersonalizationDataAndStore(activity);
        }

        getFeedUpdates();
        return null;
    }

    private void getFeedUpdates() {
        paginatedFeedManager.getPaginatedFeed(false);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs on the main thread once doInBackground finishes, dropping the activity reference
        // early.
        activityReference.clear();
    }

    private void activateFbAppEventsLogger() {
        try {
            AppEventsLogger.activateApp(BaseRedfinApplication.getApplication());
        } catch (Exception e) {
            // Failures are logged and otherwise ignored.
            Logger.exception(LOG_TAG, "Error sending FB app open event", e);
        }
    }

    private void logAvailableSystemMemory(Activity activity) {
        try {
            // The null check and the catch-all keep this log-only step from ever failing the task;
            // any error is dropped.
            ActivityManager activityManager = (ActivityManager) activity.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // getLargeMemoryClass reports the approximate per-app heap limit, in megabytes,
                // for apps that request a large heap.
                final int memClass = activityManager.getLargeMemoryClass();
                Logger.d(LOG_TAG, "Available Memory: " + memClass);
            }
        } catch (Exception e) {
            // ignore
        }
    }

}
