/*
 * Exposes objects from the Hilt singleton component to code that cannot receive constructor or
 * field injection and must fetch its dependencies by hand. A caller obtains the generated
 * implementation through Hilt's EntryPointAccessors, then calls only the getters it needs. Each
 * getter returns whatever the component's bindings supply for its return type, so every listed
 * type must be bound there.
 */
package com.garraro.android

import com.facebook.stetho.DumperPluginsProvider
import com.garraro.android.analytics.ColdStartTracker
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.dispatchers.FirebaseAnalyticsDispatcher
import com.garraro.android.analytics.dispatchers.FirebaseFilteringDispatcher
import com.garraro.android.analytics.dispatchers.RiftDispatcher
import com.garraro.android.analytics.geofence.GeofenceTrackerLifecycleObserver
import com.garraro.android.analytics.marketing.ComScoreUseCase
import com.garraro.android.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.DynamicAlertManager
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.domain.feed.PaginatedFeedUseCase
import com.garraro.android.launch.AppLaunchLifecycleObserver
import com.garraro.android.lifecycle.BouncyHouseAAExperiment
import com.garraro.android.lifecycle.FeedRefreshLifecycleObserver
import com.garraro.android.lifecycle.updates.RequestUpdatesManager
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.service.SharedPrefsMobileConfigUpdater
import com.garraro.android.survey.UXSurveyManager
import com.garraro.android.util.ActivitiesAuditor
import com.garraro.android.util.Bouncer
import com.garraro.android.util.InMemoryAppCache
import com.garraro.android.util.favorites.FavoritesEventBroadcaster
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt generates the implementation because of these two annotations; installing in
 * SingletonComponent means the accessor must be handed a context that resolves to the application
 * rather than an activity or fragment.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    /**
     * Adding or removing a getter changes what the generated component must provide; a getter
     * whose type has no binding stops compilation instead of failing at runtime.
     */
    fun getStatsD(): StatsDTiming
    fun getPersistentCookieStore(): PersistentCookieStore
    fun getActivitiesAuditor(): ActivitiesAuditor
    fun getDynamicAlertManager(): DynamicAlertManager
    fun getInMemoryAppCache(): InMemoryAppCache
    fun getFavoritesManger(): FavoritesManager
    fun getFavoritesEventBroadcaster(): FavoritesEventBroadcaster
    fun getPushNotificationManager(): PushNotificationManager
    fun getFirebaseAnalyticsDispatcher(): FirebaseAnalyticsDispatcher
    fun getFirebaseFilteringDispatcher(): FirebaseFilteringDispatcher
    fun getRedfinUrlUseCase(): RedfinUrlUseCase
    /**
     * The return type is an interface from the Stetho library, so the component needs an explicit
     * binding from it to a concrete provider.
     */
    fun getPluginsProvider(): DumperPluginsProvider
    fun getDebugSettingsUseCase(): DebugSettingsUseCase
    fun getUxSurveyManager(): UXSurveyManager
    fun getComScoreUseCase(): ComScoreUseCase
    fun getPaginatedFeedUseCase(): PaginatedFeedUseCase
    fun getBouncer(): Bouncer
    fun getRiftDispatcher(): RiftDispatcher
    /**
     * This and the next two getters only hand back observer objects; attaching them to a lifecycle
     * is left to the caller.
     */
    fun getFeedRefreshLifecycleObserver(): FeedRefreshLifecycleObserver
    fun getAppLaunchLifecycleObserver(): AppLaunchLifecycleObserver
    fun getGeofenceTrackerLifecycleObserver(): GeofenceTrackerLifecycleObserver
    fun getMarketingTracker(): CompositeMarketingTracker
    fun getColdStartTracker(): ColdStartTracker
    fun getBouncyHouseAAExperiment(): BouncyHouseAAExperiment
    fun getLoginManager(): LoginManager
    fun getSharedPrefsMobileConfigUpdater(): SharedPrefsMobileConfigUpdater
    fun getRequestUpdatesManager(): RequestUpdatesManager
}
