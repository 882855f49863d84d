/*
 * Lists app-wide objects that callers read as plain properties instead of building them
 * themselves. Each of the 28 vals is an abstract getter with no default, so whatever implements
 * this interface must supply every one of them. The objects cover several areas: navigation
 * helpers, push notifications, analytics dispatchers and marketing tracking, lifecycle observers,
 * networking pieces such as the cookie store and WAF wrapper, favorites, surveys and app caches.
 * Nothing here says when each object is created or how long it lives; that is up to the
 * implementing side.
 */
package com.garraro.android.core

import com.facebook.stetho.DumperPluginsProvider
import com.garraro.android.core.analytics.dispatchers.FirebaseAnalyticsDispatcher
import com.garraro.android.core.analytics.dispatchers.FirebaseFilteringDispatcher
import com.garraro.android.core.analytics.dispatchers.RiftDispatcher
import com.garraro.android.core.analytics.marketing.ComScoreUseCase
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.core.analytics.performance.TracerCache
import com.garraro.android.core.analytics.performance.lifecycle.CancelAvailabilityTracesLifecycleObserver
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.DynamicAlertManager
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.launch.AppLaunchLifecycleObserver
import com.garraro.android.core.lifecycle.FeedRefreshLifecycleObserver
import com.garraro.android.core.lifecycle.updates.RequestUpdatesManager
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.net.waf.WafSdkWrapper
import com.garraro.android.core.notifications.PushNotificationGAAttributionHelper
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.service.SharedPrefsMobileConfigUpdater
import com.garraro.android.core.survey.UXSurveyManager
import com.garraro.android.core.util.ActivitiesAuditor
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DeepLinkIntentBuilder
import com.garraro.android.core.util.InMemoryAppCache
import com.garraro.android.core.util.favorites.FavoritesEventBroadcaster

interface ApplicationEntryPoint {
    /**
     * Types are imported from several core packages, so adding a member here also means the
     * implementation has to provide it.
     */
    val bouncer: Bouncer
    val pushNotificationManager: PushNotificationManager
    val gaAttributionHelper: PushNotificationGAAttributionHelper
    val deepLinkIntentBuilder: DeepLinkIntentBuilder
    val inMemoryAppCache: InMemoryAppCache
    val paginatedFeedManager: PaginatedFeedManager
    /**
     * There are two Firebase dispatchers, a direct one and a filtering one, and both are exposed
     * side by side.
     */
    val firebaseAnalyticsDispatcher: FirebaseAnalyticsDispatcher
    val firebaseFilteringDispatcher: FirebaseFilteringDispatcher
    val feedRefreshLifecycleObserver: FeedRefreshLifecycleObserver
    val cancelAvailabilityTracesLifecycleObserver: CancelAvailabilityTracesLifecycleObserver
    /**
     * This is a Stetho DumperPluginsProvider, the hook Stetho uses to supply dumpapp plugins.
     */
    val pluginsProvider: DumperPluginsProvider
    val activitiesAuditor: ActivitiesAuditor
    val sharedPrefsMobileConfigUpdater: SharedPrefsMobileConfigUpdater
    val wafSdkWrapper: WafSdkWrapper
    val persistentCookieStore: PersistentCookieStore
    val redfinUrlUseCase: RedfinUrlUseCase
    val debugSettingsUseCase: DebugSettingsUseCase
    val dynamicAlertManager: DynamicAlertManager
    val comScoreUseCase: ComScoreUseCase
    val loginManager: LoginManager
    /**
     * The RIFT dispatcher is exposed next to the Firebase ones; PermissionTracker builds events
     * flagged for RIFT only.
     */
    val riftDispatcher: RiftDispatcher
    val appLaunchLifecycleObserver: AppLaunchLifecycleObserver
    val uxSurveyManager: UXSurveyManager
    val requestUpdatesManager: RequestUpdatesManager
    val marketingTracker: CompositeMarketingTracker
    /**
     * The property name is spelled favoritesManger, and callers must use that exact spelling.
     */
    val favoritesManger: FavoritesManager
    val favoritesEventBroadcaster: FavoritesEventBroadcaster
    /**
     * The tracer cache sits alongside the lifecycle observer that cancels availability traces.
     */
    val tracerCache: TracerCache
}
