/*
 * Sets up the application process. onCreate records start timestamps and the static application
 * reference. init wires SDKs, lifecycle callbacks, feature-gated integrations, analytics
 * dispatchers and Rx subscriptions through a Hilt entry point, and must run before any member that
 * reads entryPoint. initIndependentTasks runs Crashlytics, Firebase Performance, Glide and
 * EventBus setup on its own thread and returns that thread so a caller can wait for it.
 * WorkManager gets its worker factory from a separate early entry point instead.
 */
package com.garraro.android

import android.app.Application
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.bumptech.glide.request.target.ViewTarget
import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.garraro.android.analytics.Tracker
import com.garraro.android.analytics.performance.StatsDWorkerTimer
import com.garraro.android.dagger.NonHiltDependencyGetter
import com.garraro.android.domain.favorites.FavoritesManager
import com.garraro.android.iterable.IterableSdkWrapper
import com.garraro.android.logging.CrashlyticsLogMill
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import dagger.hilt.EntryPoints
import dagger.hilt.android.EarlyEntryPoints
import io.branch.referral.Branch
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.time.Instant
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class BaseRedfinApplication : Application(), Configuration.Provider {

    /**
     * Set only in init; isProd, initUXSurveyManager, registerTrackingDispatchers and the private
     * subscribers throw UninitializedPropertyAccessException if called before it.
     */
    private lateinit var entryPoint: ApplicationEntryPoint

    override fun getWorkManagerConfiguration(): Configuration {
        // Uses an early entry point, so this works without entryPoint having been set by init.
        val hiltWorkerFactoryEntryPoint = EarlyEntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java)
        return Configuration.Builder().setWorkerFactory(hiltWorkerFactoryEntryPoint.hiltWorkerFactory).build()
    }

    protected fun shouldDisableCrashlyticsCollection(): Boolean {
        return false
    }

    fun isReleaseBuild(): Boolean {
        return true
    }

    protected fun shouldInitializeStetho(): Boolean {
        return true
    }

    protected fun shouldEnableFirebasePerformance(): Boolean {
        return true
    }

    override fun onCreate() {
        // Both timestamps are taken before super.onCreate so they include as little later work as
        // possible.
        onCreateStartTime = System.currentTimeMillis()
        onCreateStartTimeColdTracker = Instant.now().toEpochMilli()
        application = this
        super.onCreate()
    }

    /**
     * Initializes things that currently have no dependencies on other logic
     * on a newly started thread, and returns that thread.
     */
    fun initIndependentTasks(): Thread {
        // The thread is started immediately; the returned reference lets a caller join it.
        return kotlin.concurrent.thread(start = true) {
            try {
                if (shouldDisableCrashlyticsCollection()) {
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
                } else {
                    Logger.addLogMill(CrashlyticsLogMill)
                }
            } catch (t : Throwable) {
                // Crashlytics setup failures are ignored so the remaining tasks still run.
            }
            initFirebasePerformance()
            initializeGlide()
            setUpEventBus()
        }
    }

    fun init() {
        FacebookSdk.sdkInitialize(applicationContext)
        IterableSdkWrapper.initialize(this)
        NonHiltDependencyGetter.init(this)

        // Every later step in init reads from this entry point, so it must be assigned first.
        entryPoint = EntryPoints.get(this, ApplicationEntryPoint::class.java)

        // The value is discarded; the read only makes the entry point provide the store at this
        // point.
        entryPoint.persistentCookieStore

        this.registerActivityLifecycleCallbacks(
            entryPoint.activitiesAuditor
        )

        this.registerActivityLifecycleCallbacks(
            entryPoint.requestUpdatesManager
        )

        initUXSurveyManager()


        // Create an InitializerBuilder
        if (!isReleaseBuild() && shouldInitializeStetho()) {
            val initializerBuilder = Stetho.newInitializerBuilder(this)
            initializerBuilder
                .enableDumpapp(entryPoint.pluginsProvider)
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
            val initializer = initializerBuilder.build()
            Stetho.initialize(initializer)
        }

        if (!isReleaseBuild()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Bouncer is set up before the isOn checks below and the push export check further down.
        entryPoint.bouncer.setup(entryPoint.statsD)

        // The default false is used for the Branch SDK flag.
        if (entryPoint.bouncer.isOn(Feature.ANDROID_BRANCH_SDK, false)) {
            Branch.getAutoInstance(this)
        }

        entryPoint.marketingTracker.setup()
        // Dispatchers are registered with Tracker here, before later init steps such as the
        // permissions event.
        registerTrackingDispatchers()
        entryPoint.bouncyHouseAAExperiment.init()

        ProcessLifecycleOwner.get().lifecycle.run {
            addObserver(entryPoint.geofenceTrackerLifecycleObserver)
            addObserver(entryPoint.appLaunchLifecycleObserver)
            addObserver(entryPoint.feedRefreshLifecycleObserver)
            addObserver(StatsDWorkerTimer(applicationContext))
        }

        subscribeBroadcasterToFavoritesUpdates()

        updateFeedWhenLoginUpdates()

        entryPoint.comScoreUseCase.init()

        entryPoint.sharedPrefsMobileConfigUpdater.init()

        entryPoint.loginManager.init()

        entryPoint.dynamicAlertManager.init()

        entryPoint.coldStartTracker.initializeForAppCreatedTime(onCreateStartTimeColdTracker)

        //save time of execution onCreate() method to cache
        entryPoint.inMemoryAppCache.applicationOnCreateTime = System.currentTimeMillis() - onCreateStartTime

        // FirebaseApp is initialized before FirebaseMessaging.getInstance is requested.
        FirebaseApp.initializeApp(this)
        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.setDeliveryMetricsExportToBigQuery(
            entryPoint.bouncer.isOn(Feature.ANDROID_EXPORT_PUSH_DATA_TO_BIG_QUERY)
        )
        // The token refresh runs in the process lifecycle's coroutine scope, so it does not block
        // init.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch { entryPoint.pushNotificationManager.refreshPushToken() }

        entryPoint.riftDispatcher.trackEvent(PermissionTracker.getPermissionsRiftEvent(this), "")
    }

    private fun updateFeedWhenLoginUpdates() {
        // Pagination is checked once, when init runs; if it is off, no subscription is made.
        if (entryPoint.paginatedFeedUseCase.isPaginationEnabled()) {
            entryPoint
                .loginManager
                .loginEventProcessor
                .doOnError { throwable -> throwable.printStackTrace() }
                .subscribe {
                    // Each login event triggers a fresh paginated feed request.
                    entryPoint.paginatedFeedUseCase.getPaginatedFeed()
                }
        }
    }

    protected fun initializeGlide() {
        try {
            // If Glide rejects the tag id, the exception is printed and the independent-tasks
            // thread continues.
            ViewTarget.setTagId(R.id.glide_tag_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun setUpEventBus() {
        try {
            // installDefaultEventBus fails if a default bus already exists; that failure is
            // swallowed.
            EventBus.builder().addIndex(
                EventBusIndex()
            ).installDefaultEventBus()
        } catch (e: Exception) {
            // Failures installing the default EventBus are ignored.
        }
    }

    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is available to MultiDex.
        MultiDex.install(this)
    }

    fun deleteSavedAppState() {
        val filenames: Array<String> = arrayOf("appState.json", "searchParams.json", "searchHistory.json", "bouncerData.json")
        for (filename in filenames) {
            // Paths are resolved under the app's private files directory.
            val file = File("$filesDir/$filename")
            if (file.exists()) {
                Logger.d(LOG_TAG, file.absolutePath + " exists. Deleting")
                // A failed delete is only logged, not retried or thrown.
                val result = file.delete()
                Logger.d(LOG_TAG, "Result of deletion: $result")
            }
        }
    }

    protected open fun initFirebasePerformance() {
        // Open so subclasses can replace how performance collection is configured.
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = shouldEnableFirebasePerformance()
    }

    protected fun initUXSurveyManager() {
        entryPoint.uxSurveyManager.init(this)
    }

    val isProd: Boolean
        get() = isReleaseBuild() && entryPoint.redfinUrlUseCase.webServer == getString(R.string.webserver)

    fun registerTrackingDispatchers() {
        Tracker.registerDispatcher(entryPoint.riftDispatcher)
        Tracker.registerDispatcher(entryPoint.firebaseAnalyticsDispatcher)
        Tracker.registerDispatcher(entryPoint.firebaseFilteringDispatcher)
    }

    private fun subscribeBroadcasterToFavoritesUpdates() {
        // Only favorite-updated events reach the broadcaster; other event types on the processor
        // are filtered out.
        entryPoint.favoritesManger.favoritesEventProcessor.ofType(
            FavoritesManager.FavoritePropertyUpdatedEvent::class.java
        ).subscribeOn(Schedulers.computation())
            .subscribe(
                { successEvent -> entryPoint.favoritesEventBroadcaster.broadcast(successEvent) },
                { e -> Logger.exception(LOG_TAG, "Error occurred broadcasting favorite event" , e) }
            )
    }

    companion object {
        /**
         * Assigned in onCreate; reading it before then throws.
         */
        @JvmStatic
        lateinit var application: BaseRedfinApplication
            private set
        private const val LOG_TAG = "redfin-app"
    }

    /**
     * Holds the System.currentTimeMillis value from onCreate, used to compute
     * applicationOnCreateTime.
     */
    private var onCreateStartTime: Long = 0
    /**
     * Holds the Instant epoch millis from onCreate, passed to the cold start tracker.
     */
    private var onCreateStartTimeColdTracker: Long = 0
}
