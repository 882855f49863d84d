/*
 * Measures how long the app takes from launch to the search map or a listing details page and
 * reports it as a StatsD timing, optionally with a launch analytics event. Callers record a start
 * with initializeForNewAppStart, and optionally with initializeForAppCreatedTime and
 * initializeNewXdpColdStartHomeReceived. fireColdStartEvent then pushes a preset through a subject
 * whose single subscription runs handleColdStartEvent. Shared start times, a fire flag and the set
 * of handled events decide whether each event is skipped, left for a later fire or recorded.
 */
package com.garraro.android.core.analytics

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.garraro.android.core.activity.HomeSearchActivity
import com.garraro.android.core.activity.ListingDetailsActivity
import com.garraro.android.core.analytics.marketing.AppsFlyerTracker
import com.garraro.android.core.domain.LaunchHistoryUseCase
import com.garraro.android.core.fragment.HomeSearchMapFragment
import com.garraro.android.core.fragment.ListingDetailsFragment
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Cold Start Tracker
 *
 * Singleton to manage tracking of app cold starts
 */
@Singleton
class ColdStartTracker @Inject constructor(@ApplicationContext private val context: Context,
                                           private val displayUtil: DisplayUtil,
                                           private val bouncer: Bouncer,
                                           private val statsDTiming: StatsDTiming,
                                           private val appsFlyerTracker: AppsFlyerTracker,
                                           private val launchHistoryUseCase: LaunchHistoryUseCase) {

    private companion object {
        /**
         * Ten minutes is 600,000 ms. A longer duration is logged as LongColdStartError, and
         * neither the StatsD timing nor the analytics event is sent.
         */
        const val MAX_COLD_START_TIME_MINS = 10L
        const val NO_START_TIME = -1L
    }

    /**
     * A PublishSubject keeps no history, so only events pushed after the init subscription is in
     * place are processed.
     */
    private val eventSubject = PublishSubject.create<ColdStartEvent>()
    /**
     * Filled only once an event passes every guard in handleColdStartEvent, and emptied by
     * initializeForNewAppStart, so an event that returned early can fire again later.
     */
    private val handledEvents = mutableSetOf<ColdStartEvent>()

    /**
     * ColdStartEvent is not a data class, so presets match by reference. Each instance is handled
     * at most once per app start. onErrorReturn logs a failure and emits the event, so one bad
     * event does not end the stream.
     */
    @OpenForTest
    val eventObs: Observable<ColdStartEvent> = eventSubject.filter { it !in handledEvents }.flatMap { event ->
        Observable.create { emitter: ObservableEmitter<ColdStartEvent> ->
            handleColdStartEvent(event)
            emitter.onNext(event)
        }.onErrorReturn { throwable ->
            Logger.exception(throwable)
            event
        }
    }

    // record when the application is created.
    private var splashStartTime = NO_START_TIME
    private var xdpHomeReceived = NO_START_TIME

    /**
     * Holds a duration, not a timestamp: the milliseconds spent before the splash start, added to
     * splash-based durations.
     */
    private var appCreatedTime = NO_START_TIME
    /**
     * Set to false when a search map or listing details screen stops, and back to true when any
     * other screen stops or a new app start begins.
     */
    private var fireColdStartEvents = true
    private val trackingController = TrackingController { "app_launch" }

    /**
     * The Disposable is discarded, so this subscription stays active for the tracker's lifetime.
     */
    init {
        eventObs.subscribeOn(Schedulers.computation())
            .subscribeBy()
            .ignoreDisposable()
    }

    private fun getRightNow(): Long {
        return Instant.now().toEpochMilli()
    }

    fun initializeNewXdpColdStartHomeReceived() {
        xdpHomeReceived = getRightNow()
    }

    /**
     * Resets the per-start state but leaves xdpHomeReceived and appCreatedTime with values from
     * earlier calls.
     */
    fun initializeForNewAppStart() {
        fireColdStartEvents = true
        handledEvents.clear()
        splashStartTime = getRightNow()
    }

    /**
     * For example, onCreate began at 1,000,000 ms and this runs at 1,000,300 ms, giving 300.
     */
    fun initializeForAppCreatedTime(onCreateStartTime: Long) {
        appCreatedTime = if (onCreateStartTime > 0) {
            getRightNow() - onCreateStartTime
        } else 0 //the app was not cold started and application onCreate event was not fired so no time has passed.
    }

    fun fireColdStartEvent(coldStartEvent: ColdStartEvent) {
        eventSubject.onNext(coldStartEvent)
    }

    /**
     * Reports splash time from splashStartTime alone, with no appCreatedTime, fire flag, bouncer
     * or handled-event check.
     */
    fun trackDefaultLaunchTiming() {
        if (splashStartTime > 0) {
            statsDTiming.sendTiming(
                StatsTracker.SplashScreenInitialization(),
                (getRightNow() - splashStartTime).toFloat()
            )
        } else {
            Logger.exception(NoSplashStartTime)
        }
    }

    /**
     * The last stop callback decides the flag, so any other activity stopping turns firing back
     * on.
     */
    fun activityStopped(activity: Activity) {
        fireColdStartEvents =
            !(activity is HomeSearchActivity || activity is ListingDetailsActivity)
    }

    fun fragmentStopped(fragment: Fragment) {
        fireColdStartEvents =
            !(fragment is HomeSearchMapFragment || fragment is ListingDetailsFragment)
    }

    /**
     * Sends the app_launch event with the first-launch flag as a string and the AppsFlyer id.
     */
    private fun fireColdStartAnalyticsTracking() {
        trackingController.trackEventWithBuilder {
            params(
                RiftUtil.getParamMap(
                    "first_session", launchHistoryUseCase.isFirstLaunch()
                        .toString(), "apps_flyer_id", appsFlyerTracker.getAppsFlyerUid()
                )
            )
        }
    }

    private fun handleColdStartEvent(coldStartEvent: ColdStartEvent) {
        // if we never got a start value or we already completed this start just return.
        if (splashStartTime == -1L || splashStartTime == 0L) {
            // Returns before the event is marked handled, so a later fire of the same event can
            // still be recorded.
            return
        }
        if (!fireColdStartEvents) {
            // this activity doesn't currently want to fire events
            return
        }
        // The event is not marked handled here, so firing it again after
        // initializeNewXdpColdStartHomeReceived records it.
        if (coldStartEvent.useXdpHomeReceivedStartTime && xdpHomeReceived == NO_START_TIME) {
            return
        }
        // Marked before the duration check, so an event rejected as too long is not retried within
        // this app start.
        handledEvents.add(coldStartEvent)
        val statsDKey = if (displayUtil.isTablet()) {
            coldStartEvent.tabletStatsDKey
        } else {
            coldStartEvent.phoneStatsDKey
        }
        val trackedMetricName = context.getString(statsDKey)
        val now = getRightNow()

        // For example, a splash start of 1,000,000, now 1,002,500 and appCreatedTime 300 give
        // 2,800 ms. An XDP-timed event measures only now minus xdpHomeReceived.
        val duration = if (coldStartEvent.useXdpHomeReceivedStartTime) now.minus(xdpHomeReceived)
        else now.minus(splashStartTime).plus(appCreatedTime)

        if (Duration.ofMillis(duration) > Duration.ofMinutes(MAX_COLD_START_TIME_MINS)) {
            val message = "Cold Start took longer than $MAX_COLD_START_TIME_MINS minutes"
            Logger.exception(
                tag = "ColdStart",
                message = message,
                throwable = LongColdStartError(
                    now,
                    splashStartTime,
                    duration,
                    coldStartEvent,
                    xdpHomeReceived,
                    appCreatedTime
                )
            )
            return
        }
        // Only the StatsD send depends on this flag; the analytics event below fires either way.
        if (bouncer.isOn(Feature.ANDROID_COLD_START_STATSD_TRACKING)) {
            statsDTiming.sendTiming(trackedMetricName, duration.toFloat())
        }

        if (coldStartEvent.sendDelayedAnalyticsWithEvent) {
            fireColdStartAnalyticsTracking()
        }
    }
}
