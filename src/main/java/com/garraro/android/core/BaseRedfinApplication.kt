/*
 * Application class that sets up the app's libraries, analytics and long-lived background work
 * during startup. onCreate records the start time, publishes the instance and the production flag
 * through the companion object, and applies the night mode. Callers then run initIndependentTasks
 * and init; executeTestInjection shows that order. init wires dependency-injected services,
 * lifecycle observers and tracking dispatchers, and launches coroutines on the process lifecycle
 * for slower or resume-driven work. Most settings come from the lazily resolved earlyEntryPoint
 * build config, and feature switches come from the bouncer.
 */
package com.garraro.android.core

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteBlobTooBigException
import android.os.Build
import android.os.Looper
import android.system.ErrnoException
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.ComposeFoundationFlags
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStateAtLeast
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.bumptech.glide.request.target.ViewTarget
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.facebook.FacebookSdk
import com.facebook.stetho.Stetho
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.gu.toolargetool.DefaultFormatter
import com.gu.toolargetool.TooLargeTool
import com.garraro.android.EventBusIndex
import com.garraro.android.analytics.Tracker
import com.garraro.android.core.analytics.dispatchers.LoggerDispatcher
import com.garraro.android.core.dagger.NonHiltDependencyGetter
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.iterable.IterableSdkWrapper
import com.garraro.android.core.launch.AccessibilityAndDarkModeTracker
import com.garraro.android.core.leakcanary.LeakCanaryUtil
import com.garraro.android.core.logging.CrashlyticsLogMill
import com.garraro.android.core.logging.DatadogLogMill
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.retrofit.MissingPayload
import com.garraro.android.core.net.retrofit.RedfinHttpException
import com.garraro.android.core.rxjava.setRxErrorHandler
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.FirebaseTooLargeToolLogger
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.EntryPoints
import dagger.hilt.android.EarlyEntryPoints
import io.opentracing.util.GlobalTracer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * Also supplies WorkManager's configuration, so workers are built by the Hilt worker factory and
 * not by the default factory.
 */
open class BaseRedfinApplication : Application(), Configuration.Provider {

    /**
     * Set at the start of onCreate and read in init to work out how long startup took up to that
     * point.
     */
    private var onCreateStartTime: Long = 0

    /**
     * Reads the build config through earlyEntryPoint, so it does not depend on the regular Hilt
     * entry point.
     */
    fun isReleaseBuild(): Boolean = earlyEntryPoint.getBuildConfigData().isProduction

    override fun onCreate() {
        // The timestamp and both companion fields are set before super.onCreate(), so code that
        // runs during it can already read application and isProduction.
        onCreateStartTime = System.currentTimeMillis()
        application = this
        isProduction = earlyEntryPoint.getBuildConfigData().isProduction
        // Started before super.onCreate() so bundle size logging is in place before later startup
        // work runs; the debug flag is passed to the Firebase-backed logger.
        TooLargeTool.startLogging(
            this,
            DefaultFormatter(),
            FirebaseTooLargeToolLogger(earlyEntryPoint.getBuildConfigData().debug)
        )

        super.onCreate()

        // The theme setting is read and applied here, so activities created later start with the
        // right night mode.
        val themeManager = ThemeManager(this)
        val isDarkTheme = themeManager.isAppDarkThemeForBaseApplicationThemeSetting()
        AppCompatDelegate.setDefaultNightMode(isDarkTheme)
    }

    /**
     * Initializes modules that the rest of the startup logic doesn't depend on.
     * Part of this work runs on a background dispatcher.
     */
    fun initIndependentTasks() {
        // Event bus and Glide are configured at once on the calling thread; the Crashlytics,
        // Performance and Lottie setup is moved off it.
        setUpEventBus()
        initializeGlide()
        // The three calls run in order on Dispatchers.Default, inside a scope tied to the process
        // lifecycle owner.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            initFirebaseCrashlytics()
            initFirebasePerformance()
            initializeLottie()
        }
    }

    private fun initializeLottie() {
        // Uses a default LottieConfig with no custom settings.
        Lottie.initialize(LottieConfig.Builder().build())
    }

    /**
     * LeakCanary is turned off only for non-production builds whose config does not enable it by
     * default; production builds are left untouched here.
     */
    fun disableLeakCanaryIfNeeded() {
        if (!earlyEntryPoint.getBuildConfigData().isProduction && !earlyEntryPoint.getBuildConfigData().isLeakCanaryEnabledByDefault) {
            LeakCanaryUtil.turnOffLeakCanary()
        }
    }

    /**
     * Runs the startup sequence in the order it needs: the Rx error handler with false, then the
     * independent tasks, then init.
     */
    fun executeTestInjection() {
        setRxErrorHandler(false)
        initIndependentTasks()
        init()
    }

    /**
     * Robolectric reports the literal fingerprint "robolectric", so this is true only under that
     * test runner; it is used to skip Stetho.
     */
    fun isRoboelectricUnitTest(): Boolean {
        return "robolectric" == Build.FINGERPRINT
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun init() {
        // Set before any composition is created, so pausable composition during prefetch stays off
        // for the whole process.
        ComposeFoundationFlags.isPausableCompositionInPrefetchEnabled = false

        disableLeakCanaryIfNeeded()
        // Firebase is initialized before anything that uses Firebase, including the dispatchers
        // and messaging calls below.
        FirebaseApp.initializeApp(this)
        NonHiltDependencyGetter.init(this)
        // The value is discarded; the access only forces the lazy entryPoint to build the cookie
        // store now.
        entryPoint.persistentCookieStore
        registerActivityLifecycleCallbacks(entryPoint.activitiesAuditor)
        registerActivityLifecycleCallbacks(entryPoint.requestUpdatesManager)
        if (!isReleaseBuild()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Bouncer setup runs asynchronously; success needs no action and a failure is only logged,
        // so startup goes on either way.
        entryPoint.bouncer.setup().subscribe(
            {}
        ) { t -> Logger.exception("redfin-app", "Error setting up bouncers", t) }
        // These two stats traces start during startup; cancelAvailabilityTracesLifecycleObserver
        // is registered on the process lifecycle further down.
        entryPoint.tracerCache.start(StatsTracker.MapDisplayed())
        entryPoint.tracerCache.start(StatsTracker.SearchResults())
        registerTrackingDispatchers()
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle
        processLifecycle.addObserver(entryPoint.appLaunchLifecycleObserver)
        processLifecycle.addObserver(entryPoint.feedRefreshLifecycleObserver)
        initUXSurveyManager()
        entryPoint.loginManager.init()
        entryPoint.marketingTracker.setup()
        // Elapsed milliseconds from the start of onCreate to this line: an onCreate at 1000 and
        // this line at 1350 store 350. Time spent between onCreate and the call to init is
        // included.
        entryPoint.inMemoryAppCache.applicationOnCreateTime = System.currentTimeMillis() - onCreateStartTime

        // The process lifecycle coroutine scope is used, so the push token refresh runs in the
        // background and does not block onCreate.
        processLifecycle.coroutineScope.launch {
            entryPoint.pushNotificationManager.refreshPushToken()
        }

        processLifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO with the production flag, API key and helpers from both entry
            // points.
            IterableSdkWrapper.initialize(
                applicationContext = this@BaseRedfinApplication,
                isProduction = earlyEntryPoint.getBuildConfigData().isProduction,
                iterableApiKey = earlyEntryPoint.getBuildConfigData().iterableApiKey,
                deepLinkIntentBuilder = entryPoint.deepLinkIntentBuilder,
                gaAttributionHelper = entryPoint.gaAttributionHelper,
                bouncer = entryPoint.bouncer
            )
        }

        // Create the WAF SDK wrapper eagerly, then refresh the WAF token whenever the app is resumed
        entryPoint.wafSdkWrapper
        // repeatOnLifecycle starts the block each time the process reaches RESUMED and cancels it
        // when the process drops below, so the token is refetched on every return to the
        // foreground.
        processLifecycle.coroutineScope.launch(Dispatchers.IO) {
            processLifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                entryPoint.wafSdkWrapper.fetchWafTokenAndSetCookieAsync()
            }
        }

        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Unlike the WAF block, this runs only once, the first time the process is at least
            // RESUMED, so the permission and accessibility events are sent once per process.
            ProcessLifecycleOwner.get().lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
                // Both events are passed to the rift dispatcher with an empty second argument.
                entryPoint.riftDispatcher.trackEvent(PermissionTracker.getPermissionsRiftEvent(this@BaseRedfinApplication), "")
                entryPoint.riftDispatcher.trackEvent(AccessibilityAndDarkModeTracker.getAccessibilityAndDarkModeRiftEvent(this@BaseRedfinApplication), "")
            }
        }
        processLifecycle.addObserver(entryPoint.cancelAvailabilityTracesLifecycleObserver)
        // Datadog is set up before the uncaught exception handler is installed, so a Datadog log
        // mill added there can already receive the handler's logs.
        initializeDatadog()
        setGlobalExceptionHandler()

        // These steps run one after another on Dispatchers.Default; an exception in one stops the
        // rest of this block.
        processLifecycle.coroutineScope.launch(Dispatchers.Default) {
            FacebookSdk.sdkInitialize(applicationContext)
            subscribeBroadcasterToFavoritesUpdates()
            updateFeedWhenLoginUpdates()
            entryPoint.comScoreUseCase.init()
            entryPoint.sharedPrefsMobileConfigUpdater.init()
            entryPoint.dynamicAlertManager.init()

            // The BigQuery export of push delivery metrics follows the
            // ANDROID_EXPORT_PUSH_DATA_TO_BIG_QUERY bouncer feature.
            FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(entryPoint.bouncer.isOn(Feature.ANDROID_EXPORT_PUSH_DATA_TO_BIG_QUERY))
            // Stetho is set up only on non-release builds, when shouldInitializeStetho allows it,
            // and never under Robolectric.
            if (!isReleaseBuild() && shouldInitializeStetho() && !isRoboelectricUnitTest()) {
                Stetho.initialize(
                    Stetho.newInitializerBuilder(this@BaseRedfinApplication)
                        .enableDumpapp(entryPoint.pluginsProvider)
                        .enableWebKitInspector(
                            Stetho.defaultInspectorModulesProvider(this@BaseRedfinApplication)
                        )
                        .build()
                )
            }
        }
    }

    private fun updateFeedWhenLoginUpdates() {
        // Every login event triggers a paginated feed fetch with false. Errors are printed in
        // doOnError; the subscribe call has no error callback, so RxJava passes them on to its
        // global error handler.
        entryPoint.loginManager.loginEventProcessor
            .doOnError { it.printStackTrace() }
            .subscribe { entryPoint.paginatedFeedManager.getPaginatedFeed(false) }
    }

    protected fun initializeGlide() {
        try {
            // Glide stores its request on each view under this tag id. An exception here is
            // printed and startup continues.
            ViewTarget.setTagId(R.id.glide_tag_id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun setUpEventBus() {
        try {
            // installDefaultEventBus throws if a default bus already exists; the empty catch lets
            // a repeated setup go on without failing.
            EventBus.builder()
                .addIndex(EventBusIndex())
                .installDefaultEventBus()
        } catch (e: Exception) {
        }
    }

    override fun attachBaseContext(base: Context) {
        // MultiDex.install needs the attached base context, so it must come after
        // super.attachBaseContext.
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    fun deleteSavedAppState() {
        // Only these four files in filesDir are removed; missing files are skipped.
        val filesToDelete = arrayOf("appState.json", "searchParams.json", "searchHistory.json", "bouncerData.json")
        for (file in filesToDelete) {
            val fileToDelete = File(filesDir.toString() + "/" + file)
            if (fileToDelete.exists()) {
                Logger.d(LOG_TAG, fileToDelete.absolutePath + " exists. Deleting")
                // A failed delete is only logged, and no retry is made.
                val deleteSuccessful = fileToDelete.delete()
                Logger.d(LOG_TAG, "Result of deletion: " + deleteSuccessful)
            }
        }
    }

    private fun initFirebaseCrashlytics() {
        // runCatching drops any failure, so Crashlytics problems never stop the background startup
        // block.
        runCatching {
            // This either turns collection off or adds the Crashlytics log mill, never both; with
            // reporting disabled, Logger output does not reach Crashlytics.
            if (shouldDisableCrashlyticsCollection()) {
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
            } else {
                Logger.addLogMill(CrashlyticsLogMill)
            }
        }
    }

    @Suppress("RestrictedApi")
    protected open fun initFirebasePerformance() {
        // Open so subclasses can replace it; the base version turns collection on or off from
        // shouldEnableFirebasePerformance.
        FirebasePerformance.getInstance()
            .setPerformanceCollectionEnabled(shouldEnableFirebasePerformance())
    }

    protected fun shouldEnableFirebasePerformance(): Boolean {
        // True for debug builds, and for other builds only when reporting is enabled.
        return earlyEntryPoint.getBuildConfigData().debug || earlyEntryPoint.getBuildConfigData().isReportingEnabled
    }

    /**
     * The inverse of isReportingEnabled: with reporting off, Crashlytics collection is switched
     * off.
     */
    protected fun shouldDisableCrashlyticsCollection(): Boolean = !earlyEntryPoint.getBuildConfigData().isReportingEnabled

    protected fun initUXSurveyManager() {
        // The application itself is passed to the survey manager's init.
        entryPoint.uxSurveyManager.init(this)
    }

    private fun initializeDatadog() {
        try {
            //  initialize Datadog SDK
            val env = if (earlyEntryPoint.getBuildConfigData().isProduction) DATADOD_ENV_PROD else DATADOG_ENV_DEBUG
            val service = (if (earlyEntryPoint.getBuildConfigData().isProduction) DATADOG_SERVICE_NAME else null)
            val configuration = com.datadog.android.core.configuration.Configuration.Builder(
                clientToken = earlyEntryPoint.getBuildConfigData().dataDogClientToken,
                env = env,
                service = service
            )
                .useSite(DatadogSite.US1)
                .build()
            // Tracking consent is granted on init, so data is collected from the start without
            // waiting for a consent step.
            Datadog.initialize(this, configuration, TrackingConsent.GRANTED)

            // initialize Datadog APM traces
            Trace.enable(TraceConfiguration.Builder().build())
            // registerIfAbsent keeps any tracer that is already registered, so only the first
            // registration takes effect.
            GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
            Datadog.setVerbosity(android.util.Log.INFO)

            // initialize Datadog Logger
            Logs.enable(LogsConfiguration.Builder().build())

            // RUM is enabled only when this bouncer feature is on, using the production or debug
            // application id to match the build.
            if (entryPoint.bouncer.isOn(Feature.ANDROID_DATADOG_RUM_SAMPLING)) {
                val rumApplicationId = if (earlyEntryPoint.getBuildConfigData().isProduction) DATADOG_RUM_APPLICATION_ID_PROD else DATADOG_RUM_APPLICATION_ID_DEBUG
                Rum.enable(
                    RumConfiguration.Builder(rumApplicationId)
                        .trackUserInteractions()
                        .trackLongTasks()
                        .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
                        .trackNonFatalAnrs(true)
                        .build()
                )
            }

            if (entryPoint.bouncer.isOn(Feature.ANDROID_DATADOG_LOG_SAMPLING)) {
                // The full remote sample rate of 100 sends every log; logcat output is off, so
                // these entries are not also written to logcat.
                val logger = com.datadog.android.log.Logger.Builder()
                    .setService(DATADOG_SERVICE_NAME)
                    .setNetworkInfoEnabled(true)
                    .setLogcatLogsEnabled(false)
                    .setRemoteSampleRate(100f)
                    .setBundleWithTraceEnabled(true)
                    .build()
                // Adding this mill makes Logger forward its output to Datadog as well.
                Logger.addLogMill(DatadogLogMill(logger))
            }
        } catch (e: Exception) {
            // A failure anywhere in the try is only logged, so Datadog may end up partly set up
            // while startup continues.
            Logger.exception("redfin-app", "Error initializing Datadog", e)
        }
    }

    fun registerTrackingDispatchers() {
        // Three dispatchers are registered on every build; the LoggerDispatcher is added only
        // outside production.
        Tracker.registerDispatcher(entryPoint.riftDispatcher)
        Tracker.registerDispatcher(entryPoint.firebaseAnalyticsDispatcher)
        Tracker.registerDispatcher(entryPoint.firebaseFilteringDispatcher)
        if (!earlyEntryPoint.getBuildConfigData().isProduction) {
            Tracker.registerDispatcher(LoggerDispatcher())
        }
    }

    private fun subscribeBroadcasterToFavoritesUpdates() {
        // ofType keeps only FavoritePropertyUpdatedEvent items; subscribeOn moves the subscription
        // onto the computation scheduler.
        entryPoint.favoritesManger.favoritesEventProcessor
            .ofType(FavoritesManager.FavoritePropertyUpdatedEvent::class.java)
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { successEvent -> entryPoint.favoritesEventBroadcaster.broadcast(successEvent) }
            ) { e -> Logger.exception("redfin-app", "Error occurred broadcasting favorite event", e) }
    }

    /**
     * Returns true here; the Stetho check in init still also needs a non-release build that is not
     * a Robolectric test.
     */
    protected fun shouldInitializeStetho() = true

    /**
     * Resolved lazily through EarlyEntryPoints on first use, which here happens in onCreate before
     * super.onCreate().
     */
    private val earlyEntryPoint: ApplicationEarlyEntryPoint by lazy {
        EarlyEntryPoints.get(this, ApplicationEarlyEntryPoint::class.java)
    }

    /**
     * Resolved lazily through the regular EntryPoints on first use, which happens during init;
     * member accesses below reuse this one instance.
     */
    private val entryPoint: ApplicationEntryPoint by lazy {
        EntryPoints.get(this, ApplicationEntryPoint::class.java)
    }

    /**
     * A new Configuration is built on each access, with the worker factory taken from an early
     * entry point.
     */
    override val workManagerConfiguration: Configuration get() {
        val entryPoint = EarlyEntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java)
        return Configuration.Builder()
            .setWorkerFactory(entryPoint.hiltWorkerFactory)
            .build()
    }

    private fun setGlobalExceptionHandler() {
        // This captures whatever default handler exists at this point; uncaught exceptions are
        // forwarded to it, and if it is null nothing is forwarded.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions on the main thread, and the else branch, are forwarded to the previous handler.
        // On other threads every listed network, API and database exception is logged and then
        // swallowed, so the process keeps running after it goes uncaught there.
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            if (thread == Looper.getMainLooper().thread) {
                // Main-thread exceptions are always logged and passed to the previous handler,
                // whatever their type.
                Logger.exception("redfin-app", "Uncaught exception thrown from BaseRedfinApplication", ex)
                defaultExceptionHandler?.uncaughtException(thread, ex)
                return@setDefaultUncaughtExceptionHandler
            }
            // when takes the first matching branch, so a ConnectException, a SocketException
            // subclass, is logged with its own message before the SocketException branch. Each
            // logging call runs inside runBlocking, which blocks the failing thread until it
            // returns.
            when (ex) {
                is HttpException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught HTTP Exception caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is ApiException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught API Exception caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is MissingPayload ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught MissingPayload Exception caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is RedfinHttpException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught RedfinHttpException caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is UnknownHostException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught UnknownHostException caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is ErrnoException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught ErrnoException caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is ConnectException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught ConnectException caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is SocketTimeoutException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught SocketTimeoutException caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is SocketException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught SocketException caught in BaseRedfinApplication",
                            ex
                        )
                    }
                is SQLiteBlobTooBigException ->
                    runBlocking {
                        Logger.exception(
                            "redfin-app",
                            "Uncaught SQLiteBlobTooBigException caught in BaseRedfinApplication - cached data is too large",
                            ex
                        )
                    }
                else -> {
                    // Types not listed above are logged the same way as main-thread exceptions and
                    // then forwarded.
                    Logger.exception(
                        "redfin-app",
                        "Uncaught exception thrown from BaseRedfinApplication",
                        ex
                    )
                    defaultExceptionHandler?.uncaughtException(thread, ex)
                }
            }
        }
    }

    companion object {
        /**
         * Defaults to true until onCreate sets it from the build config; JvmStatic makes it a
         * static member for Java callers.
         */
        @JvmStatic
        var isProduction = true
        private const val LOG_TAG = "redfin-app"
        private const val DATADOG_SERVICE_NAME = "android-app"
        /**
         * Datadog env sent for production builds; DATADOG_ENV_DEBUG is used for all others.
         */
        private const val DATADOD_ENV_PROD = "prod"
        private const val DATADOG_ENV_DEBUG = "debug"
        private const val DATADOG_RUM_APPLICATION_ID_DEBUG = "YOUR_DATADOG_RUM_APPLICATION_ID_DEBUG"
        private const val DATADOG_RUM_APPLICATION_ID_PROD = "YOUR_DATADOG_RUM_APPLICATION_ID_PROD"

        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException,
         * and the private setter keeps other classes from replacing it.
         */
        @JvmStatic
        lateinit var application: BaseRedfinApplication
            private set
    }
}
