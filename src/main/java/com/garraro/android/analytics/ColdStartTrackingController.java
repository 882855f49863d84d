/*
 * Times how long an app cold start takes to reach a screen and sends each timing once to StatsD.
 * initializeForNewAppStart resets the shared state and stamps the splash start time.
 * fireColdStartEvent then filters each event by the page fixed by the first event, by whether it
 * was already sent, and by the stop flag, and passes survivors to sendValidColdStartEvent. That
 * method computes the elapsed time, logs values over ten minutes instead of sending them, sends
 * the timing when the feature check passes, and may also fire the app_launch analytics event.
 * activityStopped, fragmentStopped and forceStopColdStartTracking end tracking by clearing the
 * flag.
 */
package com.garraro.android.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.garraro.android.RedfinApplicationCore;
import com.garraro.android.activity.HomeSearchResultsActivity;
import com.garraro.android.activity.ListingDetailsActivity;
import com.garraro.android.domain.LaunchHistoryUseCase;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.uikit.util.DisplayUtil;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.RiftUtil;

import j$.time.Duration;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <h3>How cold start stats tracking works</h3>
 *
 * <p>Each cold start event is sent at most once per app start, and only events belonging to the
 * same cold start page as the first event received are sent.
 * Tracking '<b>stops</b>' when the search results or listing details screens are stopped,
 * or when it is force stopped.
 */
@Singleton
public class ColdStartTrackingController {

    /**
     * Sentinel for "no start time recorded"; fireColdStartEvent also treats 0 as unset.
     */
    public static final long NO_START_TIME = -1L;

    Context context;
    RedfinApplicationCore redfinApplication;
    StatsDTiming statsD;
    Bouncer bouncer;
    /**
     * Page fixed by the first event seen after a start; null means no event has arrived since
     * initializeForNewAppStart.
     */
    ColdStartEvent.ColdStartPage coldStartPage;
    /**
     * Only initializeForNewAppStart sets this true; the stop callbacks and
     * forceStopColdStartTracking set it false.
     */
    boolean fireColdStartEvents;
    /**
     * Events already sent during this app start; it is cleared on each new start, so an event can
     * send again after a restart.
     */
    final Set<ColdStartEvent> eventsFired;
    /**
     * Wall-clock millis when the current start began, or NO_START_TIME; no event is sent while
     * unset.
     */
    long splashStartTime;
    /**
     * Baseline for events that set useXdpHomeReceivedStartTime; initializeForNewAppStart does not
     * reset it.
     */
    long xdpHomeReceived;
    LaunchHistoryUseCase launchHistoryUseCase;
    DisplayUtil displayUtil;
    AppsFlyerLib appsFlyer;

    @Inject
    public ColdStartTrackingController(
            Context context,
            RedfinApplicationCore redfinApplication,
            StatsDTiming statsD,
            Bouncer bouncer,
            LaunchHistoryUseCase launchHistoryUseCase,
            DisplayUtil displayUtil,
            AppsFlyerLib appsFlyer) {
        this.context = context;
        this.redfinApplication = redfinApplication;
        this.statsD = statsD;
        this.bouncer = bouncer;
        // Initial capacity 4; the set grows if more distinct events are fired.
        this.eventsFired = new HashSet<>(4);
        this.splashStartTime = NO_START_TIME;
        this.xdpHomeReceived = NO_START_TIME;
        this.launchHistoryUseCase = launchHistoryUseCase;
        this.displayUtil = displayUtil;
        this.appsFlyer = appsFlyer;
    }

    /**
     * Marks the start time for cold start events that are measured from the xdp home being received.
     */
    public void initializeNewXdpColdStartHomeReceived() {
        // Calling this again moves the baseline, so later xdp-based events measure from the newest
        // call.
        xdpHomeReceived = System.currentTimeMillis();
    }

    /**
     * Resets cold start tracking and starts timing a new app start from now.
     */
    public void initializeForNewAppStart() {
        fireColdStartEvents = true;
        eventsFired.clear();
        // Clearing the page lets the first event of the new start choose the page again.
        coldStartPage = null;
        splashStartTime = System.currentTimeMillis();
    }

    public void forceStopColdStartTracking() {
        fireColdStartEvents = false;
        // With splashStartTime unset, fireColdStartEvent returns at its first check until the next
        // start; eventsFired and coldStartPage are left unchanged.
        splashStartTime = NO_START_TIME;
    }

    public long getSplashStartTime() {
        return splashStartTime;
    }

    public void fireColdStartEvent(ColdStartEvent coldStartEvent) {
        if (splashStartTime == NO_START_TIME || splashStartTime == 0) {
            return;
        }
        // The page is fixed before the duplicate, page and flag checks, so even an event that is
        // then dropped can decide the page.
        if (coldStartPage == null) {
            coldStartPage = coldStartEvent.coldStartPage;
        }
        if (eventsFired.contains(coldStartEvent)) {
            return;
        }
        // Reference comparison against the fixed page: an event for any other page is ignored for
        // the rest of this start.
        if (coldStartPage != coldStartEvent.coldStartPage) {
            return;
        }
        if (!fireColdStartEvents) {
            return;
        }

        // Recorded before sending, so an event whose time is later rejected as over ten minutes
        // still counts as fired and is not retried.
        eventsFired.add(coldStartEvent);
        sendValidColdStartEvent(coldStartEvent);
    }

    private void sendValidColdStartEvent(ColdStartEvent coldStartEvent) {
        // The event's key fields are string resource ids, and tablet devices use the tablet key.
        String statsDKey = context.getString(displayUtil.isTablet() ? coldStartEvent.tabletStatsDKey : coldStartEvent.phoneStatsDKey);
        long currentTimeMillis = System.currentTimeMillis();
        long coldStartTime;
        if (coldStartEvent.useXdpHomeReceivedStartTime) {
            // Example: home received at 50,000 and now 51,200 gives 1,200. If
            // initializeNewXdpColdStartHomeReceived never ran, the baseline is -1, so the result
            // is about the current epoch time and is caught by the ten-minute check.
            coldStartTime = currentTimeMillis - xdpHomeReceived;
        } else {
            // Example: splash started at 10,000, now 12,500, and getApplicationOnCreateTime
            // returns 300, which gives 300 + 2,500 = 2,800.
            coldStartTime = redfinApplication.getApplicationOnCreateTime() + (currentTimeMillis - splashStartTime);
        }

        // Cold start times over 10 minutes are reported as invalid instead of being sent.
        if (Duration.ofMillis(coldStartTime).compareTo(Duration.ofMinutes(10)) > 0) {
            // The comparison is strictly greater than, so exactly 600,000 ms is still sent.
            String exceptionMessage = "Cold Start Time Invalid " +
                    "currentTime: " + currentTimeMillis
                    + "  startTime (splashStartTime): " + splashStartTime
                    + " coldStartTime: " + coldStartTime
                    + " useXdpHomeReceivedStartTime: " + coldStartEvent.useXdpHomeReceivedStartTime
                    + "xdpHomeReceived: " + xdpHomeReceived
                    + " applicationCreateTime: " + redfinApplication.getApplicationOnCreateTime()
                    + " coldStartPage: " + coldStartEvent.coldStartPage;
            Logger.exception("ColdStart", "Cold Start took longer than 10 minutes", new IllegalArgumentException(exceptionMessage));
            // Returning here skips both the StatsD timing and the analytics event below.
            return;
        }

        // The timing goes out only when bouncer reports ANDROID_COLD_START_STATSD_TRACKING on; the
        // analytics step below runs either way.
        if (bouncer.isOn(Feature.ANDROID_COLD_START_STATSD_TRACKING)) {
            statsD.sendTiming(statsDKey, coldStartTime);
        }

        if (coldStartEvent.sendDelayedAnalyticsWithEvent) {
            fireColdStartAnalyticsTracking();
        }
    }

    public void activityStopped(Activity activity) {
        // Only these two activity types end tracking; unlike forceStopColdStartTracking,
        // splashStartTime is kept.
        if (activity instanceof HomeSearchResultsActivity ||
                activity instanceof ListingDetailsActivity) {
            fireColdStartEvents = false;
        }
    }

    public void fragmentStopped(Fragment fragment) {
        // Same rule as activityStopped, applied to the map and listing details fragments.
        if (fragment instanceof HomeMapFragment ||
                fragment instanceof ListingDetailsFragment) {
            fireColdStartEvents = false;
        }
    }

    public void fireColdStartAnalyticsTracking() {
        // Public entry that also lets callers send the app_launch event without a cold start
        // event.
        fireAppStartRiftEvent();
    }

    /**
     * Firing app_launch Rift event
     */
    private void fireAppStartRiftEvent() {
        // Sends an app_launch impression with first_session as "true" or "false" and apps_flyer_id
        // from AppsFlyerLib for this context.
        new TrackingController(false, () -> "app_launch").legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().params(
                RiftUtil.getParamMap(
                        "first_session", String.valueOf(launchHistoryUseCase.isFirstLaunch()),
                        "apps_flyer_id", appsFlyer.getAppsFlyerUID(context)
                )
        ).build());
    }
}
