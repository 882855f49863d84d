/*
 * Measures how long the app takes from a cold start to its first map or listing-details screen.
 * Callers must mark the splash with initializeForNewAppStart and may add the onCreate time and the
 * XDP home-received time. Events pushed through fireColdStartEvent pass through a subject and are
 * filtered against events already handled. handleColdStartEvent then checks those start times and
 * the stop flag before it sends a StatsD timing and, optionally, an app_launch analytics event.
 * All of this state lives in fields of this singleton and is shared by those calls.
 */
package com.garraro.android.analytics

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.ListingDetailsActivity
import com.garraro.android.analytics.marketing.AppsFlyerTracker
import com.garraro.android.domain.LaunchHistoryUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.fragment.HomeSearchMapFragment
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.OpenForTest
import com.garraro.android.util.RiftUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColdStartTracker @Inject constructor(
  @ApplicationContext
  private val context: Context,
  private val displayUtil: DisplayUtil,
  private val bouncer: Bouncer,
  private val statsDTiming: StatsDTiming,
  private val appsFlyerTracker: AppsFlyerTracker,
  private val launchHistoryUseCase: LaunchHistoryUseCase
) {

  /**
   * Used only by fireColdStartAnalyticsTracking.
   */
  private val trackingController = TrackingController { "app_launch" }
  private val eventSubject = PublishSubject.create<ColdStartEvent>()
  /**
   * These three fields hold NO_START_TIME (-1) until they are set. Note that appCreatedTime holds
   * a duration, not a timestamp.
   */
  private var splashStartTime = NO_START_TIME
  private var xdpHomeReceived = NO_START_TIME
  private var appCreatedTime = NO_START_TIME
  /**
   * Cleared when one of the cold-start screens stops, so that returning to it does not count as a
   * cold start.
   */
  private var fireColdStartEvents = true
  /**
   * Filled by handleColdStartEvent and cleared only by initializeForNewAppStart.
   */
  private val handledEvents = mutableSetOf<ColdStartEvent>()

  /**
   * ColdStartEvent does not override equals, so presets match by identity and each shared
   * preset is handled at most once per app start.
   */
  @OpenForTest
  val eventObs: Observable<ColdStartEvent> = eventSubject
    .filter { it !in handledEvents }
    .flatMap { coldStartEvent ->
      Observable
        .create<ColdStartEvent> { emitter ->
          handleColdStartEvent(coldStartEvent)
          emitter.onNext(coldStartEvent)
        }.onErrorReturn {
          // Logs any error thrown while handling and emits the event anyway, so one failure does
          // not end the stream.
          Logger.exception(it)
          coldStartEvent
        }
    }

  /**
   * Subscribes once at construction so that every fireColdStartEvent call is handled. No
   * disposable is held here.
   */
  init {
    eventObs
      .subscribeOn(Schedulers.computation())
      .subscribeBy()
      .ignoreDisposable()
  }

  private fun getRightNow(): Long = Instant.now().toEpochMilli()

  fun initializeNewXdpColdStartHomeReceived() {
    xdpHomeReceived = getRightNow()
  }

  /**
   * Time between splash and app to have UI set
   */
  fun initializeForNewAppStart() {
    fireColdStartEvents = true
    handledEvents.clear()
    splashStartTime = getRightNow()
  }

  /**
   * Track app creation or initialization
   */
  fun initializeForAppCreatedTime(onCreateStartTime: Long) {
    // The value is elapsed milliseconds since onCreate started: a start of 1000 and a now of 1300
    // give 300. A non-positive input gives 0.
    appCreatedTime = if (onCreateStartTime > 0) {
      getRightNow() - onCreateStartTime
    } else {
      0L
    }
  }

  /**
   * Fire the cold start event up to subscribers
   */
  fun fireColdStartEvent(coldStartEvent: ColdStartEvent) {
    eventSubject.onNext(coldStartEvent)
  }

  /**
   * Track default launch timing for first screen
   */
  fun trackDefaultLaunchTiming() {
    // The check > 0 rejects both the -1 sentinel and 0.
    if (splashStartTime > 0) {
      statsDTiming.sendTiming(
        StatsTracker.SplashScreenInitialization(),
        getRightNow() - splashStartTime
      )
    } else {
      Logger.exception(NoSplashStartTime)
    }
  }

  fun activityStopped(activity: Activity) {
    // Only stopping one of the two cold-start activities clears the flag; any other stop sets it
    // true again. fragmentStopped writes the same flag, so the last call wins.
    fireColdStartEvents =
      activity is HomeSearchActivity == false && activity is ListingDetailsActivity == false
  }

  fun fragmentStopped(fragment: Fragment) {
    fireColdStartEvents =
      fragment is HomeSearchMapFragment == false && fragment is ListingDetailsFragment == false
  }

  private fun fireColdStartAnalyticsTracking() {
    trackingController.trackEventWithBuilder {
      params = RiftUtil.getParamMap(
        "first_session", launchHistoryUseCase.isFirstLaunch().toString(),
        "apps_flyer_id", appsFlyerTracker.appsFlyerUid
      )
    }
  }

  private fun handleColdStartEvent(coldStartEvent: ColdStartEvent) {
    if (splashStartTime == NO_START_TIME || splashStartTime == 0L) return
    if (!fireColdStartEvents) return

    // Returns before marking the event as handled, so an XDP event pushed before
    // initializeNewXdpColdStartHomeReceived can still be handled later.
    if (coldStartEvent.useXdpHomeReceivedStartTime && xdpHomeReceived == NO_START_TIME) return
    // The event is marked before the time is measured, so an over-limit or failed attempt is not
    // retried in this app start.
    handledEvents.add(coldStartEvent)

    val statsdKey = if (displayUtil.isTablet()) {
      coldStartEvent.tabletStatsDKey
    } else {
      coldStartEvent.phoneStatsDKey
    }
    val statsKey = context.getString(statsdKey)

    val now = getRightNow()
    // A splash at 10000, a now of 12500 and an appCreatedTime of 300 give 2800 ms. XDP events
    // ignore both the splash time and the created time.
    val coldStartTimeInMillis = if (coldStartEvent.useXdpHomeReceivedStartTime) {
      now - xdpHomeReceived
    } else {
      now - splashStartTime + appCreatedTime
    }

    // Anything over 10 minutes is only logged, and neither the StatsD timing nor the analytics
    // event is sent.
    if (Duration.ofMillis(coldStartTimeInMillis) > Duration.ofMinutes(MAX_COLD_START_TIME_MINS)) {
      Logger.exception(
        tag = "ColdStart",
        message = "Cold Start took longer than $MAX_COLD_START_TIME_MINS minutes",
        throwable = LongColdStartError(
          now, splashStartTime, coldStartTimeInMillis, coldStartEvent,
          xdpHomeReceived, appCreatedTime
        )
      )
    } else {
      // The feature flag gates only the StatsD timing; the analytics event below does not depend
      // on it.
      if (bouncer.isOn(Feature.ANDROID_COLD_START_STATSD_TRACKING)) {
        statsDTiming.sendTiming(statsKey, coldStartTimeInMillis)
      }
      // Also used as the indicator to send the delayed analytics tracking event.
      if (coldStartEvent.sendDelayedAnalyticsWithEvent) {
        fireColdStartAnalyticsTracking()
      }
    }
  }

  private companion object {
    const val NO_START_TIME = -1L

    const val MAX_COLD_START_TIME_MINS = 10L
  }

}
