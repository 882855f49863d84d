/*
 * Base launch activity that decides and opens the first real screen, then finishes itself. A
 * splash screen stays up while blocking launch tasks run on the main thread; if any of them fails,
 * startup stops there. Otherwise bouncer setup and the optional pre-launch tasks are zipped with
 * the subclass's next intent. The resulting intent is started, either alone or as a rebuilt back
 * stack. The launch signal completes when that chain ends, and deferrable tasks run only after
 * bouncer setup completes.
 */
package com.garraro.android.core.activity.launch

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.activity.util.FeedActivityIntentBuilder
import com.garraro.android.core.analytics.DarkModeTracker
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.marketing.CompositeMarketingTracker
import com.garraro.android.core.dagger.DaggerPortal
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.LastTabUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.launch.BlockingLaunchTask
import com.garraro.android.core.launch.DeferrableLaunchTask
import com.garraro.android.core.launch.SaveCampaignIdUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.favoritesUi.FavoritesNavigator
import com.garraro.android.core.modules.feedUi.PaginatedFeedManager
import com.garraro.android.core.modules.myHome.MyHomeActivityIntents
import com.garraro.android.core.modules.onboarding.OnboardingConstants
import com.garraro.android.core.notifications.NotificationController
import com.garraro.android.core.notifications.PushNotificationManager
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DeepLinkIntentBuilder
import com.garraro.android.core.util.InMemoryAppCache
import com.garraro.android.core.util.LoginHelper
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.util.DisplayUtil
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Abstracted launch Activity
 * Defines the entry point of the app.
 */
abstract class AbstractLaunchActivity : AppCompatActivity(){

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var _loginManager: LoginManager
    /**
     * The lazy delegate reads _loginManager on first access, so nothing may touch loginManager
     * before injection has filled the lateinit field, or the read throws.
     */
    protected val loginManager: LoginManager by lazy { DaggerPortal.enter(_loginManager) }

    @Inject
    lateinit var displayUtil: DisplayUtil

    @Inject
    lateinit var _bouncer: Bouncer
    protected val bouncer: Bouncer by lazy { DaggerPortal.enter(_bouncer) }

    @Inject
    lateinit var _navigationHelper: NavigationHelper
    protected val navigationHelper: NavigationHelper by lazy { DaggerPortal.enter(_navigationHelper) }

    @Inject
    lateinit var deepLinkUriResolver: DeepLinkIntentBuilder

    @Inject
    lateinit var darkModeTracker: DarkModeTracker

    @Inject
    lateinit var debugSettingsUseCase: DebugSettingsUseCase

    @Inject
    lateinit var marketingTracker: CompositeMarketingTracker

    @Inject
    lateinit var buildConfigData: BuildConfigData

    @Inject
    lateinit var appOnboardingUseCase: AppOnboardingUseCase

    @Inject
    lateinit var lastTabUseCase: LastTabUseCase

    @Inject
    lateinit var favoritesNavigator: FavoritesNavigator

    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var paginatedFeedManager: PaginatedFeedManager

    @Inject
    lateinit var inMemoryAppCache: InMemoryAppCache

    @Inject
    lateinit var notificationController: NotificationController

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var saveCampaignIdUseCase: SaveCampaignIdUseCase

    /**
     * Built on first use, which is when the bouncer chain completes and trackAppLaunchExperiments
     * records the launch page view.
     */
    protected val appLaunchTracker: TrackingController by lazy { TrackingController(false) { "app_launch" } }

    /**
     * Passed to RxLifecycleAndroid.bindActivity so the launch subscription is cut off when the
     * activity's lifecycle reaches its matching end event.
     */
    protected val lifecycleProvider = ArchLifecycleProvider(lifecycle)
    protected val compositeDisposable = CompositeDisposable()

    protected val clock: Clock by lazy { Clock.systemDefaultZone() }

    /**
     * This subject will complete when the launch sequence completes
     */
    val launchCompletable = CompletableSubject.create()

    /**
     * Read by the splash keep-on-screen condition and set false only in doFinally of the launch
     * chain, so the splash stays until that chain succeeds, fails or is disposed.
     */
    private var showSplash = true

    /**
     * Errors from preLaunchTasks are swallowed, but errors from bouncer.setup propagate to the zip
     * in onCreate. cache() plus the lazy delegate make setup, tracking and deferrable tasks run
     * once per activity, however many times this Single is subscribed.
     */
    val bouncerCompletionSingle: Single<Unit> by lazy {
        bouncer
            .setup()
            .andThen(preLaunchTasks().onErrorComplete())
            .doOnComplete {
                trackAppLaunchExperiments()
                executeDeferrableLaunchTask()
            }
            .toSingleDefault(Unit)
            .cache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The splash is installed before super.onCreate, and its condition lambda re-reads
        // showSplash each time it is checked.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition { showSplash }
        super.onCreate(savedInstanceState)
        Logger.i("AbstractLaunchActivity", "Launching with Intent: " + intent.dataString)

        // Only with the attribution feature on and a utm_campaign query parameter in the launch
        // URI is the campaign id saved, on the IO dispatcher in lifecycleScope. The launch chain
        // does not wait for this save.
        if (bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            intent.data?.getQueryParameter("utm_campaign")?.let {
                lifecycleScope.launch(Dispatchers.IO) {
                    saveCampaignIdUseCase.invoke(campaignId = it)
                }
            }
        }

        // Execute blocking launch tasks
        // Critical, non-async tasks that must be executed before the thread can proceed.
        // If the execution of any of these tasks returns false, we'll stop execution of the
        // whole startup flow
        if (!executePreBouncerBlockingLaunchTasks()) {
            // A BlockingLaunchTask failed so we need to immediately exit
            super.finish()

            // Observers of launchCompletable get an error instead of completion, and the early
            // return keeps the launch chain from being built, so showSplash is never cleared on
            // this path.
            launchCompletable.onError(RuntimeException("BlockingLaunchTask failure"))
            return
        }

        // The zip emits only once both sides succeed, and keeps just the intent. A getNextIntent
        // failure is replaced by the home intent, so the error callback below sees failures from
        // bouncer.setup or from that fallback itself.
        val zippedAction = bouncerCompletionSingle.zipWith(
            getNextIntent()
            .onErrorReturn { error ->
                // If getNextIntent fails, try the homepage
                Logger.exception("AbstractLaunchActivity", "getNextIntent() error", error)
                getHomeSearchIntent()
            },
            { _, intent -> intent}
        )

        // Work is subscribed on the computation scheduler, and results come back on the main
        // thread before any activity is started. doFinally fires on success, error or disposal, so
        // launchCompletable completes in each of those cases.
        zippedAction
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                showSplash = false
                launchCompletable.onComplete()
            }
            .subscribe({ nextIntent ->
                if (nextIntent.getBooleanExtra("create_backstack", false)) {
                    val stackBuilder = TaskStackBuilder.create(this).addNextIntent(nextIntent)
                    // On API 33+ the typed getParcelableExtra is used; older versions use the
                    // untyped call with a safe cast. Either way, a missing or non-Intent extra
                    // gives null and ends the chain.
                    var intentWrapper: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        nextIntent.getParcelableExtra(
                            "android.intent.extra.INTENT",
                            Intent::class.java
                        )
                    } else {
                        nextIntent.getParcelableExtra<Parcelable>("android.intent.extra.INTENT") as? Intent
                    }
                    while (intentWrapper != null) {
                        stackBuilder.addNextIntentWithParentStack(intentWrapper)
                        intentWrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intentWrapper.getParcelableExtra(
                                "android.intent.extra.INTENT",
                                Intent::class.java
                            )
                        } else {
                            intentWrapper.getParcelableExtra<Parcelable>("android.intent.extra.INTENT") as? Intent
                        }
                    }
                    nextIntent.removeExtra("android.intent.extra.INTENT")
                    stackBuilder.startActivities()
                } else {
                    // Both branches call super directly, bypassing this class's deprecated
                    // overrides, then finish so the launch activity is not left in the back stack.
                    super.startActivity(nextIntent)
                }

                super.finish()
            },
            {
                // On failure the user still lands somewhere, chosen by getDefaultLaunchIntent's
                // onboarding / last-tab / home rules.
                Logger.exception("AbstractLaunchActivity", "Error zipping Bouncer init and getNextIntent()", it)
                super.startActivity(getDefaultLaunchIntent())
                super.finish()
            })
            .addTo(compositeDisposable)
    }

    /**
     * Override this method to execute non-blocking prelaunch tasks. Note: bouncer state is not
     * guaranteed here
     */
    open fun preLaunchTasks(): Completable = Completable.complete()

    /**
     * Runs from doOnComplete of the cached bouncer chain, so the page view and experiment start
     * are recorded once, after setup and pre-launch tasks.
     */
    private fun trackAppLaunchExperiments() {
        appLaunchTracker.trackPageViewed()
        trackRememberLastTabExperimentStart()
    }

    private fun trackRememberLastTabExperimentStart() {
        // Tablets never start the experiment, the same tablet exclusion that
        // isRememberLastTabExperiment applies.
        if (!displayUtil.isTablet()) {
            experimentTracker.startRiftExperiment(Experiment.RememberLastTab)
        }
    }

    /**
     * Must return the next [Intent] that we want to use to navigate to the appropriate start screen
     */
    protected abstract fun getNextIntent(): Single<Intent>

    // ***************************** //
    // ********** Override ********* //
    // It is advised to use the abstract getNextIntent() method rather than start/finish
    // ***************************** //

    override fun onDestroy() {
        // clear() disposes the launch subscription if it is still pending; unlike dispose(), it
        // leaves the composite usable.
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * The three deprecated overrides only forward to super; they exist to flag direct use in
     * subclasses, while this class's own launch code calls super itself.
     */
    @Deprecated("Use getNextIntent()")
    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
    }

    @Deprecated("Use getNextIntent()")
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
    }

    @Deprecated("Use getNextIntent()")
    override fun finish() {
        super.finish()
    }

    /**
     * Creates the intent for the Home Screen.
     */
    protected fun getHomeSearchIntent(): Intent {
        return navigationHelper.getHomeScreenIntentForStartup(this)
    }

    fun getDefaultLaunchIntent(): Intent {
        // Priority is onboarding first, then the remembered tab for phones in the experiment, else
        // home. Example: a phone in the experiment whose last tab is MyFavorites gets the
        // favorites intent; on a tablet it gets the home intent.
        return if (appOnboardingUseCase.shouldShowAppOnboardingFlow()) {
            OnboardingConstants.getIntent(this)
        } else if (isRememberLastTabExperiment()) {
            val lastTab = lastTabUseCase.getLastSelectedTab()
            // Any tab not matched below falls to the else branch and opens the home search screen.
            when (lastTab) {
                is TabPage.FindHomes -> {
                    getHomeSearchIntent()
                }
                is TabPage.NewHomes -> {
                    FeedActivityIntentBuilder.newLaunchIntent(this)
                }
                is TabPage.MyFavorites -> {
                    favoritesNavigator.newIntent(this)
                }
                is TabPage.MyHome -> {
                    MyHomeActivityIntents.newIntent(this)
                }
                else -> getHomeSearchIntent()
            }
        } else {
            getHomeSearchIntent()
        }
    }

    private fun isRememberLastTabExperiment(): Boolean {
        // Both conditions must hold; the tablet check short-circuits before the use case is
        // consulted.
        return !displayUtil.isTablet() && lastTabUseCase.isRememberLastTabExperiment()
    }

    /**
     * Executes all tasks that are critical (synchronous), must be executed before the thread can
     * proceed to bouncer.setup(), and any failure during execution should stop the entire
     * startup sequence
     * @return boolean value indicating whether the blocking tasks executed successfully
     */
    private fun executePreBouncerBlockingLaunchTasks(): Boolean {
        // Runs synchronously on the main thread inside onCreate, before bouncer.setup is
        // subscribed; a false result makes onCreate finish the activity and error
        // launchCompletable.
        return BlockingLaunchTask.execute(
            launchActivity = this,
            loginManager = loginManager,
            debugSettingsUseCase = debugSettingsUseCase,
            marketingTracker = marketingTracker,
            displayUtil = displayUtil,
            isProduction = buildConfigData.isProduction
        )
    }

    /**
     * Executes all tasks that are not time-sensitive and do not affect the startup sequence
     * outcome. They should be executed after the app is in a stable launch position
     */
    private fun executeDeferrableLaunchTask() {
        // Called only from doOnComplete of bouncerCompletionSingle, so it never runs when
        // bouncer.setup fails, and the cache keeps it to a single run per activity.
        DeferrableLaunchTask
            .buildTask(
                this,
                loginManager,
                loginHelper,
                paginatedFeedManager,
                inMemoryAppCache
            ).execute()
    }

}
