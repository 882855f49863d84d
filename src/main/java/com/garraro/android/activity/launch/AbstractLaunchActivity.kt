/*
 * Keeps the splash screen up while a launch activity decides which screen to open, opens it, then
 * finishes itself. Blocking launch tasks run first, and if any fails the activity finishes with no
 * navigation. Otherwise bouncer setup plus preLaunchTasks is zipped with the subclass's
 * getNextIntent, and the resulting Intent is started. Deferrable tasks and experiment tracking run
 * only after bouncer setup succeeds. The showSplash and launchCompletable fields report the
 * outcome: the splash stays until the chain ends, and callers can wait on the completable.
 */
package com.garraro.android.activity.launch

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.installSplashScreen
import com.garraro.android.activity.MyHomesSearchResultsActivity
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.activity.apponboarding.AppOnboardingActivity
import com.garraro.android.activity.util.FeedActivityIntentBuilder
import com.garraro.android.analytics.ColdStartTracker
import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.dagger.DaggerPortal
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.LastTabUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.domain.feed.PaginatedFeedUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.launch.BlockingLaunchTask
import com.garraro.android.launch.DeferrableLaunchTask
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.notifications.NotificationController
import com.garraro.android.notifications.PushNotificationManager
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.DeepLinkIntentBuilder
import com.garraro.android.util.InMemoryAppCache
import com.garraro.android.util.LoginHelper
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.time.Clock
import javax.inject.Inject

/**
 * Intercepts the app at launch and decides what next screen to present.
 */
abstract class AbstractLaunchActivity : AppCompatActivity() {
    @Inject lateinit var _loginManager: LoginManager
    /**
     * The first read passes the injected _loginManager through DaggerPortal.enter and caches the
     * result, so it must not be read before injection has set the lateinit field. The other three
     * lazy pairs below work the same way.
     */
    protected val loginManager: LoginManager by lazy { DaggerPortal.enter(_loginManager) }

    @Inject lateinit var _bouncer: Bouncer
    protected val bouncer: Bouncer by lazy { DaggerPortal.enter(_bouncer) }

    @Inject lateinit var _statsD: StatsDTiming
    protected val statsD: StatsDTiming by lazy { DaggerPortal.enter(_statsD) }

    @Inject lateinit var _navigationHelper: NavigationHelper
    protected val navigationHelper: NavigationHelper by lazy { DaggerPortal.enter(_navigationHelper) }

    @Inject
    lateinit var coldStartTracker: ColdStartTracker
    @Inject
    lateinit var appState: AppState
    @Inject
    lateinit var pushNotificationManager: PushNotificationManager
    @Inject
    lateinit var statsDUseCase: StatsDUseCase
    @Inject
    lateinit var loginHelper: LoginHelper
    @Inject
    lateinit var experimentTracker: ExperimentTracker
    @Inject
    lateinit var appOnboardingUseCase: AppOnboardingUseCase
    @Inject
    lateinit var debugSettingsUseCase: DebugSettingsUseCase
    @Inject
    lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil
    @Inject
    lateinit var notificationController: NotificationController
    @Inject
    lateinit var deepLinkUriResolver: DeepLinkIntentBuilder
    @Inject
    lateinit var inMemoryAppCache: InMemoryAppCache
    @Inject
    lateinit var displayUtil: DisplayUtil
    @Inject
    lateinit var marketingTracker: CompositeMarketingTracker
    @Inject
    lateinit var lastTabUseCase: LastTabUseCase
    @Inject
    lateinit var paginatedFeedUsecase: PaginatedFeedUseCase
    @Inject
    lateinit var feedManager: FeedManager


    protected val appLaunchTracker: TrackingController by lazy {
        TrackingController(true) {
            "app_launch"
        }
    }
    /**
     * Used in onCreate to bind the launch chain to this activity's lifecycle, so the chain is
     * disposed when the activity is destroyed.
     */
    protected val lifecycleProvider = ArchLifecycleProvider(lifecycle)
    protected val compositeDisposable = CompositeDisposable()
    protected val clock: Clock by lazy { Clock.systemDefaultZone() }

    /**
     * Errors when a blocking launch task fails, and completes in doFinally once the launch chain
     * ends, whether it succeeded, failed or was disposed.
     */
    val launchCompletable: CompletableSubject = CompletableSubject.create()

    /**
     * Read by the splash keep-on-screen condition and set to false only in the launch chain's
     * doFinally, so the splash stays up until navigation is decided.
     */
    private var showSplash = true

    /**
     * Completable run after the [Bouncer] is set up and before launch. Its errors are ignored.
     *
     * @see bouncerCompletionSingle
     */
    open fun preLaunchTasks(): Completable {
        return Completable.complete()
    }

    /**
     * 1. Starts the [Bouncer]
     * 2. Calls [preLaunchTasks]
     * 3. After bouncer is ready: track experiments and execute [DeferrableLaunchTask]
     */
    val bouncerCompletionSingle: Single<Unit> by lazy {
        // Errors from bouncer setup propagate, but errors from preLaunchTasks are swallowed.
        // Together with lazy, cache() makes setup and the doOnComplete side effects run at most
        // once, however many times this Single is subscribed.
        bouncer.setup(statsD)
            .andThen(preLaunchTasks().onErrorComplete())
            .doOnComplete {
                // Runs only after setup completes without error, so experiments are tracked before
                // deferrable work starts, and neither runs on a failed setup.
                trackAppLaunchExperiments()
                executeDeferrableLaunchTask()
            }
            .toSingleDefault(Unit)
            .cache()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        /**
         * Keep the Splash Screen visible until [showSplash] becomes false.
         */
        installSplashScreen().setKeepOnScreenCondition { showSplash }

        // installSplashScreen is called before super.onCreate, as the AndroidX splash screen
        // library requires.
        super.onCreate(savedInstanceState)
        Logger.i("AbstractLaunchActivity", "Launching with Intent: ${intent.dataString}")

        // On failure this goes straight to super.finish and errors launchCompletable. It never
        // subscribes to the launch chain, so showSplash is left true while the activity finishes.
        if (!executePreBouncerBlockingLaunchTasks()) {
            super.finish()
            launchCompletable.onError(RuntimeException("BlockingLaunchTask failure"))
            return
        }

        // Zip waits for both sources and keeps only the Intent. An error from getNextIntent is
        // replaced by the home search intent, so the error branch below is reached mainly through
        // bouncer setup failure.
        Single.zip(
            bouncerCompletionSingle,
            getNextIntent()
                .onErrorReturn { error ->
                    Logger.exception(
                        "AbstractLaunchActivity",
                        "getNextIntent() error",
                        error
                    )
                    // This fallback also starts the MapSearch stats tracker, as a side effect of
                    // getHomeSearchIntent.
                    getHomeSearchIntent()
                },
            { _, nextIntent -> nextIntent })
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally also runs when the lifecycle binding disposes the chain, so the splash
                // is released and launchCompletable completes even without navigation.
                showSplash = false
                launchCompletable.onComplete()
            }
            .subscribe({ nextIntent ->
                super.startActivity(nextIntent)
                // Finishing right after starting the next screen takes this launch activity off
                // the back stack.
                super.finish()
            }, { exception ->
                Logger.exception(
                    "AbstractLaunchActivity",
                    "Error zipping Bouncer init and getNextIntent()",
                    exception
                )

                /**
                 * In the unexpected case that the bouncer and getNextIntent() fail,
                 * fallback to the lastTAB/homepage instead of raising an error.
                 */
                super.startActivity(getDefaultLaunchIntent())
                // The fallback goes through getDefaultLaunchIntent, so onboarding and last-tab
                // rules still apply when setup fails.
                super.finish()
            }).addTo(compositeDisposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any launch chain still running, which keeps its callbacks from touching a
        // destroyed activity.
        compositeDisposable.clear()
    }

    /**
     * Do not call [startActivity] in childs. Return the destination from [getNextIntent] instead.
     */
    @Deprecated("Use getNextIntent()")
    override fun startActivity(intent: Intent) {
        // The behaviour is unchanged. The deprecation only steers subclasses toward returning an
        // Intent from getNextIntent.
        super.startActivity(intent)
    }

    /**
     * DO NOT CALL [startActivityForResult] IN CHILDS.
     */
    @Deprecated("Use getNextIntent()")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Do not call [finish] in childs.
     */
    @Deprecated("Use getNextIntent()")
    override fun finish() {
        super.finish()
    }

    /** @return the Intent of the next screen to launch */
    protected abstract fun getNextIntent(): Single<Intent>

    /**
     * Each call starts a MapSearch stats tracker before building the startup home screen intent,
     * so callers that only want the Intent still trigger the tracker.
     */
    protected fun getHomeSearchIntent(): Intent {
        statsDUseCase.startTracker(StatsTracker.MapSearch())
        return navigationHelper.getHomeScreenIntentForStartup(this)
    }

    fun getDefaultLaunchIntent(): Intent {
        // Precedence is onboarding first, then the remember-last-tab experiment, then home search.
        // For example, on a tablet with onboarding not due, the second check is false and home
        // search is returned.
        return when {
            appOnboardingUseCase.shouldShowAppOnboardingFlow() -> {
                AppOnboardingActivity.Factory.newLaunchIntent(this)
            }

            isRememberLastTabExperiment() -> {
                // Each known TabPage maps to its screen's intent, and any other TabPage falls back
                // to home search.
                when (lastTabUseCase.getLastSelectedTab()) {
                    is TabPage.FindHomes -> getHomeSearchIntent()
                    is TabPage.NewHomes -> FeedActivityIntentBuilder.newLaunchIntent(this)
                    is TabPage.MyFavorites -> TopLevelFavoritesActivity.Factory.newIntent(this)
                    is TabPage.MyHome -> MyHomesSearchResultsActivity.newIntent(this)
                    else -> getHomeSearchIntent()
                }
            }

            else -> {
                getHomeSearchIntent()
            }
        }
    }

    /**
     * Tablets never take the last-tab route, whatever the experiment value says.
     */
    private fun isRememberLastTabExperiment() =
        !displayUtil.isTablet() && lastTabUseCase.isRememberLastTabExperiment()

    /**
     * Execute blocking [BlockingLaunchTask] before Bouncer is initialized
     *
     * @return true if all tasks execute successfully
     */
    private fun executePreBouncerBlockingLaunchTasks(): Boolean =
        BlockingLaunchTask.execute(
            this,
            loginManager,
            debugSettingsUseCase,
            marketingTracker,
            displayUtil,
            coldStartTracker
        )

    /**
     * Execute [DeferrableLaunchTask] only after [Bouncer] is initialized.
     */
    private fun executeDeferrableLaunchTask() {
        // Builds the task from these dependencies and executes it immediately inside the setup
        // chain's doOnComplete, so it runs at most once per cached setup.
        DeferrableLaunchTask.buildTask(
            this,
            loginManager,
            loginHelper,
            statsD,
            feedManager,
            paginatedFeedUsecase,
            inMemoryAppCache
        ).execute()
    }

    /**
     * Starts four experiments in a fixed order. Because it is only called from the cached
     * doOnComplete, it runs at most once per activity instance.
     */
    private fun trackAppLaunchExperiments() {
        trackGoogleOneTapExperimentStart()
        trackRememberLastTabExperimentStart()
        trackServerDrivenFeedExperimentStart()
        trackFeedPaginationExperimentStart()
    }

    private fun trackServerDrivenFeedExperimentStart() {
        experimentTracker.startRiftExperiment(Experiment.ServerDrivenFeed)
    }

    private fun trackFeedPaginationExperimentStart() {
        experimentTracker.startRiftExperiment(Experiment.FeedPagination)
    }


    private fun trackGoogleOneTapExperimentStart() {
        experimentTracker.startRiftExperiment(Experiment.GoogleOneTap)
    }

    private fun trackRememberLastTabExperimentStart() {
        // Uses the same tablet exclusion as isRememberLastTabExperiment, so only devices that can
        // take the last-tab route are entered into the experiment.
        if (!displayUtil.isTablet()) {
            experimentTracker.startRiftExperiment(Experiment.RememberLastTab)
        }
    }
}
