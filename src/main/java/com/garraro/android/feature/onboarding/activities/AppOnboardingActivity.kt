/*
 * Runs the onboarding flow: a flow view model decides which screen is current, and this activity
 * reacts to each progress state by showing or hiding the header, back, skip, homes-count and
 * next-button views, while a Compose next button reads the activity's state fields. A login view
 * model asks the activity to start Facebook or Google sign-in. The Google result is traced and
 * reported back, and a logged-in result that carries a saved search jumps straight to the search
 * screen. A search view model supplies the matching-homes count and the location permission state.
 * When the flow exits, the search view model's exit processing must complete before a home-screen
 * intent is started and this activity finishes; that intent's extras describe the saved search and
 * the exit type.
 */
package com.garraro.android.feature.onboarding.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.R
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoginSpan
import com.garraro.android.core.analytics.performance.availability.LoginTags
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.login.LoginKnownException
import com.garraro.android.core.model.EitherSavedSearch
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.GoogleLoginUtil
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.extensions.isVisible
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.view.homecard.BPColorThemeProvider
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.onboarding.AppOnboardingTracker
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.feature.onboarding.databinding.AppOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppOnboardingActivity : Hilt_AppOnboardingActivity() {
    companion object {
        /**
         * Tag for the exception logged when the search activity class cannot be found.
         */
        private const val LOG_TAG = "AppOnboardingActivity"
        /**
         * Value of the entry-point tag put on every social-login trace started here.
         */
        private const val ENTRYPOINT_NAME = "onboarding"
    }

    /**
     * Hilt injects all of these fields during super.onCreate, so code in this class may use them
     * only after that call in onCreate has run.
     */
    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var getCurrentQuery: GetCurrentQueryUseCase

    @Inject
    lateinit var insertCurrentQueryUseCase: InsertCurrentQueryUseCase

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var loginVmFactory: AppOnboardingActivityLoginViewModel.Factory

    @Inject
    lateinit var searchVmFactory: AppOnboardingActivitySearchViewModel.Factory

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    @Inject
    lateinit var ddTracer: DDTracer

    /**
     * Page name this screen reports under; the base activity reads it through the override.
     */
    override val trackingPageName = "onboarding_flow"

    /**
     * Assigned in onCreate before any other code reads it; every binding access in the observers
     * and helpers below relies on that order.
     */
    private var binding by nullOnDestroy<AppOnboardingBinding>()
    /**
     * True only when Skip was the last flow button pressed. Next and Back reset it to false. The
     * Exit handler reads it to decide the exit-type extra and whether the save-search prompt
     * extras are added.
     */
    private var isUserSkippedOnboarding = false

    /**
     * Compose state: a composable reading it recomposes whenever the value changes. The private
     * setter means only this activity changes it, through enableNextButton.
     */
    internal var nextButtonEnabled by mutableStateOf(value = false)
        private set

    /**
     * Starts empty and is set to the localized "next" string in onCreate. After that the
     * progress-state handlers switch it per screen.
     */
    internal var nextButtonText by mutableStateOf(value = "")
        private set

    /**
     * Test tag for the Compose next button. It moves between the next, done and notifications tags
     * so UI tests can tell which action the button performs.
     */
    internal var nextButtonTestTag by mutableStateOf(value = "onboardingNextButton")
        private set

    /**
     * Stays a no-op until setClickListeners replaces it in onCreate. The Compose button calls
     * whatever lambda is stored here.
     */
    internal var nextButtonOnClick: () -> Unit = {}

    /**
     * Created on first use. The activity result flowable is handed to it so it can receive the
     * sign-in result.
     */
    private val facebookLoginUtil by lazy {
        FacebookLoginUtil(
            activity = this,
            activityResultFlowable = activityResultFlowable,
            resources = resources,
            registrationReason = RegistrationReason.JOIN_REDFIN.toString()
        )
    }
    private val googleLoginUtil by lazy {
        GoogleLoginUtil(
            this,
            googleApiClientProvider,
            RegistrationReason.JOIN_REDFIN.toString()
        )
    }
    /**
     * Both view models are built through injected assisted factories. The search one needs
     * searchBoxTracker, which is itself created lazily on first access.
     */
    private val loginVm by assistedViewModel { loginVmFactory.create() }
    private val searchVm by assistedViewModel { searchVmFactory.create(searchBoxTracker) }
    internal val searchBoxTracker by lazy { SearchBoxTracker(trackingController) }
    private val onboardingFlowVm by viewModels<AppOnboardingActivityFlowViewModel>()

    /**
     * Order matters here. The binding must exist before the insets listener, observers and click
     * listeners touch it, and showAppOnboarding runs last so the first state it emits reaches a
     * fully wired UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars. The insets listener below then pads the root
        // back in.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Only below API 35: navigation bar icons are drawn dark when the app theme is not dark.
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(
                window,
                window.decorView
            ).isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        binding = AppOnboardingBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)

        // Replaces the root's top and bottom padding with the system bar insets and keeps its left
        // and right padding. Returning CONSUMED stops child views from applying the same insets
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        nextButtonText = getString(R.string.next)

        observeViewModel()
        setClickListeners()

        // The Compose button receives the activity itself and reads the next-button state fields
        // declared above.
        binding.appOnboardingNextButton.setContent {
            BPRedfinTheme {
                AppOnboardingNextButton(activity = this)
            }
        }

        onboardingFlowVm.showAppOnboarding()
    }

    /**
     * Releases the Facebook helper before the base class tears the activity down.
     */
    override fun onDestroy() {
        facebookLoginUtil.onCleared()
        super.onDestroy()
    }

    /**
     * Registered while the field initializes, because the Activity Result API requires
     * registration before the activity reaches STARTED. A result that is OK but carries no data
     * intent triggers neither tracing nor a view-model callback.
     */
    private val googleLoginResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // An OK result is passed to the Google helper, which returns whether sign-in
            // succeeded. Any other result code counts as a user cancellation.
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val result: Boolean =
                        googleLoginUtil.handleGoogleLoginActivityResult(
                            data,
                            getString(R.string.google_response_failure),
                            null
                        )
                    if (!result) {
                        startTraceAndLogError(Exception("Google login failed"))
                    } else {
                        // The success path finishes only the child span and leaves the SocialLogin
                        // trace open. The LoggedIn handler in observeViewModel later adds a
                        // LOGIN_COMPLETE child and finishes the whole trace.
                        startTraceWithSuccessMarker()
                    }
                    loginVm.onGoogleLoginResult(result = result)
                }
            } else {
                // A cancellation is logged as a known exception, so it is traced as an error on
                // the Google auth child. The view model then receives the same false result as a
                // failed sign-in.
                startTraceAndLogError(LoginKnownException("Google login cancelled by user"))
                loginVm.onGoogleLoginResult(result = false)
            }
        }

    /**
     * This starts tracing android login
     */
    private fun startTraceAndLogError(errorEx: Throwable) {
        // Starts a SocialLogin trace tagged with the onboarding entry point, attaches the error to
        // its Google auth request child, and then calls finishAndCheckFinal on that child.
        val tags = mutableMapOf(LoginTags.ENTRYPOINT.tagName to ENTRYPOINT_NAME)

        ddTracer.sharedTracer().start(
            trace = AvailabilityTrace.SocialLogin,
            tags = tags
        )

        val childSpan = AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.SocialLogin,
            child = LoginSpan.GOOGLE_AUTH_REQUEST
        )
        ddTracer.sharedTracer().addChildError(
            error = errorEx,
            trace = childSpan,
            file = javaClass.name
        )
        ddTracer.sharedTracer().finishAndCheckFinal(trace = childSpan)
    }

    /**
     * Mirrors startTraceAndLogError, except the Google auth child is added and finished without an
     * error, and the parent trace is left running.
     */
    private fun startTraceWithSuccessMarker() {
        val tags = mutableMapOf(LoginTags.ENTRYPOINT.tagName to ENTRYPOINT_NAME)
        ddTracer.sharedTracer().start(
            trace = AvailabilityTrace.SocialLogin,
            tags = tags,
        )

        val childSpan = AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.SocialLogin,
            child = LoginSpan.GOOGLE_AUTH_REQUEST
        )
        ddTracer.sharedTracer().addChildSpan(trace = childSpan)
        ddTracer.sharedTracer().finishChild(trace = childSpan)
    }

    private fun observeViewModel() {
        // Social-login events only launch the provider flows. Their outcomes come back through
        // googleLoginResult for Google, and through the Facebook helper's own result handling.
        loginVm.socialLoginEvents.observe(this) {
            when (it) {
                AppOnboardingActivityLoginViewModel.SocialLoginEvents.LaunchFacebookLogin -> {
                    facebookLoginUtil.signInWithSocialNetwork()
                }

                AppOnboardingActivityLoginViewModel.SocialLoginEvents.LaunchGoogleLogin -> {
                    val googleLoginIntent = googleLoginUtil.signInIntent
                    googleLoginResult.launch(googleLoginIntent)
                }
            }
        }

        loginVm.loginResultEvents.observe(this) { loginResult ->
            when (loginResult) {
                AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> {
                    showLoginError()
                }

                is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> {
                    // Records the completed login as a child of the SocialLogin trace, then
                    // finishes the trace. When there is no current login the child is added
                    // without tags. A registration-authority tag is added only when the login has
                    // an authority.
                    val child = AvailabilityTrace.WithChild(
                        AvailabilityTrace.SocialLogin,
                        LoginSpan.LOGIN_COMPLETE,
                    )
                    loginManager.currentLogin?.let { login ->
                        val tags = mutableMapOf(
                            LoginTags.LOGIN_ID.tagName to login.loginId.toString(),
                            LoginTags.IS_NEW_USER.tagName to login.isNewLogin
                        )
                        login.registrationAuthority?.let {
                            tags[LoginTags.REGISTRATION_AUTHORITY.tagName] = it.name
                        }
                        ddTracer.sharedTracer().addChildSpan(trace = child, tags = tags)
                    } ?: run {
                        ddTracer.sharedTracer().addChildSpan(trace = child)
                    }
                    ddTracer.sharedTracer().finish()

                    // Runs only when the login produced a saved search. The notification count is
                    // decremented, the search view model's location-denied flag is set, and the
                    // saved search is loaded, which may leave this screen for the search activity.
                    loginResult.savedSearch?.let { search ->
                        appNotificationsUseCase.decrementLoggedInNotificationCount()
                        searchVm.hasDeniedForegroundLocationPermissions = true
                        loadExistingSavedSearch(savedSearch = search)
                    }
                }
            }
        }

        // A Result shows the matching-homes count, except while the Notifications screen is
        // current; for example, 42 homes fills the app_onboarding_matching_homes string with 42.
        // Init hides the text, and any other state leaves it as it was.
        searchVm.searchState.observe(this) { result ->
            if (result is AppOnboardingActivitySearchViewModel.SearchResultState.Result) {
                with(binding.appOnboardingHomesText) {
                    val currentScreen =
                        (onboardingFlowVm.progressState.value as? AppOnboardingActivityFlowViewModel.ProgressState.Screen)?.screen
                    isVisible = currentScreen != AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Notifications
                    text = getString(
                        R.string.app_onboarding_matching_homes,
                        result.numHomes
                    )
                }
            } else if (result == AppOnboardingActivitySearchViewModel.SearchResultState.Init) {
                binding.appOnboardingHomesText.isVisible = false
            }
        }

        searchVm.searchEvent.observe(this) {
            when (it) {
                AppOnboardingActivitySearchViewModel.SearchEvent.RegionClick -> {
                }

                is AppOnboardingActivitySearchViewModel.SearchEvent.RequestLocation -> {
                    searchVm.onPermissionGranted(
                        granted = ContextCompat.checkSelfPermission(
                            application,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    )
                }
            }
        }

        onboardingFlowVm.event.observe(this) { event ->
            when (event) {
                // Back, Next and Skip need no activity-level work, because the flow view model
                // reacts to them itself by updating progressState.
                AppOnboardingActivityFlowViewModel.Event.Back,
                AppOnboardingActivityFlowViewModel.Event.Next,
                AppOnboardingActivityFlowViewModel.Event.Skip,
                -> {
                    // no-op
                }

                is AppOnboardingActivityFlowViewModel.Event.EnableNextButton -> {
                    enableNextButton(isEnabled = event.isEnabled)
                }

                is AppOnboardingActivityFlowViewModel.Event.Exit -> {
                    // Abandoning records an abandoned click, while finishing and skipping both
                    // record a completed click.
                    when (event.exitType) {
                        AppOnboardingActivityFlowViewModel.ExitType.ABANDONED ->
                            appOnboardingTracker.trackOnboardingFlowAbandonedClick()

                        AppOnboardingActivityFlowViewModel.ExitType.FINISHED,
                        AppOnboardingActivityFlowViewModel.ExitType.SKIPPED ->
                            appOnboardingTracker.trackOnboardingFlowCompletedClick()
                    }

                    // Copied into a local before the asynchronous exit processing starts, so the
                    // intent built in onComplete uses the skip flag as it was when Exit arrived,
                    // not a later value.
                    val userSkippedNotifications = isUserSkippedOnboarding
                    // Navigation waits for the exit processing to complete. If it fails, the error
                    // is only logged and the activity stays open on its current screen.
                    searchVm.processExitFlow(
                        isLoggedIn = loginVm.isLoggedIn(),
                        progressState = onboardingFlowVm.progressState.value as AppOnboardingActivityFlowViewModel.ProgressState,
                        exitType = event.exitType
                    ).subscribeBy(
                        onError = { error ->
                            Logger.exception(
                                "AppOnboardingActivitySearchViewModel",
                                "Error processing abandon app onboarding",
                                error
                            )
                        },
                        onComplete = {
                            val intent =
                                navigationHelper.getHomeScreenIntent(this).apply {
                                    // The saved-search extras are added only when the search view
                                    // model holds a saved search id. In that case
                                    // APP_ONBOARDING_SAVED_SEARCH is set to true alongside the id.
                                    searchVm.savedSearchId?.let { savedSearchId ->
                                        putExtra(
                                            "EXTRA_SAVED_SEARCH_ID",
                                            savedSearchId
                                        )
                                        putExtra(
                                            "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SAVED_SEARCH",
                                            true
                                        )
                                    }
                                    putExtra(
                                        "com.garraro.android.activity.HomeSearchActivity.SHOULD_USE_NEXT_SEARCH_PARAMS",
                                        true
                                    )
                                    putExtra(
                                        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR",
                                        true
                                    )
                                    putExtra(
                                        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET",
                                        searchVm.isLocationSet
                                    )
                                    // A Skip press overrides the exit type name. For example, an
                                    // ABANDONED exit after the user pressed Skip sends "SKIPPED",
                                    // and a FINISHED exit after Next sends "FINISHED".
                                    putExtra(
                                        "EXTRA_ONBOARDING_EXIT_TYPE",
                                        if (userSkippedNotifications) "SKIPPED" else event.exitType.name
                                    )
                                    // Only a finished flow whose last press was not Skip asks the
                                    // home screen for the save-search prompt. The search-ready
                                    // extra is true only for users who are not logged in.
                                    if (event.exitType == AppOnboardingActivityFlowViewModel.ExitType.FINISHED && !userSkippedNotifications) {
                                        putExtra("EXTRA_SHOULD_SHOW_SAVE_SEARCH_PROMPT", true)
                                        putExtra(
                                            "EXTRA_SHOULD_SHOW_SEARCH_READY",
                                            !loginVm.isLoggedIn()
                                        )
                                    }
                                }

                            lifecycleScope.launch {
                                // setSavedSearchIdExtras suspends while it reads the current
                                // query, so the activity is started and finished inside the
                                // lifecycle scope. That work is cancelled if the activity is
                                // destroyed first.
                                event.queryId?.let { queryId ->
                                    intent.setSavedSearchIdExtras(queryId)
                                }
                                startActivity(intent)
                                finish()
                            }
                        }
                    ).addTo(compositeDisposable)
                }
            }
        }

        onboardingFlowVm.progressState.observe(this) {
            when (it) {
                AppOnboardingActivityFlowViewModel.ProgressState.Init -> {
                    // no-op
                }

                is AppOnboardingActivityFlowViewModel.ProgressState.Screen -> {
                    // Each screen sets its own view visibility, button texts and colors. Views a
                    // branch does not list keep whatever state the previous screen left them in.
                    when (it.screen) {
                        // ResetPassword and OtpSignIn leave only the header and back button
                        // visible from these views. setProgressButtonText also resets the skip
                        // text to "skip".
                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.ResetPassword -> {
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingHeader,
                                binding.appOnboardingBackButton
                            ).isVisible(true)
                            setProgressButtonText(isLastScreen = false)
                        }

                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.OtpSignIn -> {
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingHeader,
                                binding.appOnboardingBackButton
                            ).isVisible(true)
                            setProgressButtonText(isLastScreen = false)
                        }

                        is AppOnboardingActivityFlowViewModel.AppOnboardingScreen.PushNotificationOptIn -> {
                            // The opt-in screen turns the next button into the
                            // turn-on-notifications action. The skip text is set after
                            // setOrResetSkipButtonText, because that call with false only restyles
                            // and keeps the text set here.
                            updateBackgroundColor(R.color.color_background_subtle)
                            updateFooterBackgroundColor(R.color.color_surface_primary)
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            enableNextButton(isEnabled = true)
                            nextButtonText =
                                getString(R.string.app_onboarding_push_notification_opt_in_button)
                            nextButtonTestTag = "onboardingTurnOnNotificationsButton"
                            setOrResetSkipButtonText(isWelcomeScreen = false)
                            binding.appOnboardingSkip.setText(R.string.app_onboarding_push_notification_opt_out_button)
                        }

                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Notifications -> {
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            // Notifications is treated as the last screen, so the button reads
                            // "done". The skip text is not reset on this path.
                            setProgressButtonText(isLastScreen = true)
                            setOrResetSkipButtonText(isWelcomeScreen = false)
                        }

                        // Only hides the listed views; the header and homes text keep their
                        // previous visibility.
                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.LocationList ->
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)

                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.SearchSetUp -> {
                            binding.appOnboardingHeaderText.setText(R.string.set_up_search_title)
                            listOf(
                                binding.appOnboardingHeader,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingHeaderText
                            ).isVisible(true)
                            // Whether this screen is last depends on isSearchSetUpLastScreen,
                            // which checks a feature flag and the login state.
                            setProgressButtonText(isSearchSetUpLastScreen())
                            setOrResetSkipButtonText(isWelcomeScreen = false)
                            updateBackgroundColor(R.color.color_background_subtle)
                        }

                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.SocialLoginNudge -> {
                            // The back button is hidden with the others and then shown again, so
                            // the net result is a visible back button with the other four views
                            // hidden.
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(binding.appOnboardingBackButton).isVisible(true)
                            setProgressButtonText(isLastScreen = false)
                        }

                        is AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Intent -> {
                            updateBackgroundColor(R.color.color_background_subtle)
                            updateFooterBackgroundColor(R.color.color_background_subtle)

                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            enableNextButton(isEnabled = true)
                            setProgressButtonText(isLastScreen = false)
                            setOrResetSkipButtonText(isWelcomeScreen = false)
                        }

                        // Of the listed views only Skip stays visible.
                        // setProgressButtonText(false) first sets it to "skip", and the welcome
                        // flag then overwrites that with "not now", so these two calls must stay
                        // in this order.
                        AppOnboardingActivityFlowViewModel.AppOnboardingScreen.Login -> {
                            updateBackgroundColor(R.color.white)
                            updateFooterBackgroundColor(R.color.white)
                            listOf(
                                binding.appOnboardingHeader,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(binding.appOnboardingSkip).isVisible(true)
                            setProgressButtonText(isLastScreen = false)
                            setOrResetSkipButtonText(isWelcomeScreen = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * With isWelcomeScreen false the current text is kept. In both cases the skip button is
     * restyled to primary text color, fontSize100 in sp, and a normal typeface.
     */
    private fun setOrResetSkipButtonText(isWelcomeScreen: Boolean = false) {
        if (isWelcomeScreen) {
            binding.appOnboardingSkip.setText(R.string.app_onboarding_not_now)
        }
        val fgColor = BPColorThemeProvider.from(this).colorTextPrimary
        with(binding.appOnboardingSkip) {
            setTextColor(fgColor.toArgb())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize100.value)
            setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * True when the confirmation half-sheet feature is on and of its variant, or when the user is
     * not logged in. So only a logged-in user without that feature sees Next on SearchSetUp.
     */
    private fun isSearchSetUpLastScreen(): Boolean {
        return onboardingFlowVm.bouncer.isOnAndOfVariant(
            Feature.ANDROID_ONBOARDING_SS_CONFIRMATION_HALF_SHEET
        ) || !loginVm.isLoggedIn()
    }

    /**
     * Switches the Compose button between done and next. The not-last branch also resets the skip
     * text to "skip", so any custom skip text must be set after this call.
     */
    private fun setProgressButtonText(isLastScreen: Boolean) {
        if (isLastScreen) {
            nextButtonText = getString(R.string.done)
            nextButtonTestTag = "onboardingDoneButton"
        } else {
            nextButtonText = getString(R.string.next)
            nextButtonTestTag = "onboardingNextButton"
            binding.appOnboardingSkip.setText(R.string.skip)
        }
    }

    private fun showLoginError() {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.error)
            .setMessage(R.string.invalid_email_password)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Attaches click listeners to the UI elements (Skip, Next, and Back buttons).
     */
    private fun setClickListeners() = with(binding) {
        // Each of the three actions sets or clears the skip flag, then tracks the click for the
        // current section when one exists, and then forwards the click to the flow view model.
        appOnboardingSkip.setOnClickListener {
            isUserSkippedOnboarding = true
            onboardingFlowVm.getCurrentStateSection()?.let(appOnboardingTracker::trackSkipClick)
            onboardingFlowVm.onSkipClick()
        }

        // Next is a Compose button, so its handler is stored in nextButtonOnClick rather than set
        // as a view listener.
        nextButtonOnClick = {
            isUserSkippedOnboarding = false
            onboardingFlowVm.getCurrentStateSection()?.let(appOnboardingTracker::trackNextClick)
            onboardingFlowVm.onNextClick()
        }

        appOnboardingBackButton.setOnClickListener {
            isUserSkippedOnboarding = false
            onboardingFlowVm.getCurrentStateSection()?.let(appOnboardingTracker::trackBackClick)
            onboardingFlowVm.onBackClick()
        }
    }

    private fun updateFooterBackgroundColor(@ColorRes colorId: Int) {
        binding.appOnboardingFooter.setBackgroundColor(ContextCompat.getColor(this, colorId))
    }

    private fun updateBackgroundColor(@ColorRes colorId: Int) {
        binding.appOnboardingContainer.setBackgroundColor(ContextCompat.getColor(this, colorId))
    }

    private fun enableNextButton(isEnabled: Boolean) {
        nextButtonEnabled = isEnabled
    }

    /**
     * Adds saved-search extras from the first value of the current-query flow. Rental ids are
     * passed as strings. Other ids must parse as Long: "123" becomes 123, while a non-numeric id
     * adds no extras. A missing query or id also adds nothing.
     */
    private suspend fun Intent.setSavedSearchIdExtras(queryId: Long) {
        val currentQuery = getCurrentQuery().firstOrNull()
        currentQuery?.savedSearchId?.let { searchId ->
            if (currentQuery.type == SearchType.Rental) {
                putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", searchId)
                putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
            } else {
                searchId.toLongOrNull()?.let { homeSearchId ->
                    putExtra("EXTRA_BROKERAGE_SAVED_SEARCH_ID", homeSearchId)
                    putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
                }
            }
        }
    }

    private fun loadExistingSavedSearch(savedSearch: EitherSavedSearch) {
        // Depending on the concrete type, at most one of these two ids is non-null.
        val brokerageSearchId = (savedSearch as? SavedSearch)?.id
        val rentalSearchId = (savedSearch as? RentalSavedSearch)?.id
        lifecycleScope.launch {
            // Stores the saved search as the current query. The search activity opens only when
            // the insert succeeds and returns a query id; any other outcome leaves the user on
            // onboarding.
            insertCurrentQueryUseCase.invoke(
                params = savedSearch.searchParameters as SearchParameters,
                brokerageSearchId = brokerageSearchId,
                rentalSearchId = rentalSearchId
            ).onSuccess { queryId: Long? ->
                if (queryId != null) {
                    startSearchActivity(
                        queryId = queryId,
                        brokerageSearchId = brokerageSearchId,
                        rentalSearchId = rentalSearchId
                    )
                }
            }
        }
    }

    /**
     * Starts the search activity in a new task with the query id, the welcome-back flag and
     * whichever saved-search id is present, then finishes onboarding.
     */
    fun startSearchActivity(
        queryId: Long,
        brokerageSearchId: Long? = null,
        rentalSearchId: String? = null
    ) {
        try {
            // The class is looked up by name at runtime, so this module needs no compile-time
            // reference to it. If the lookup fails, the error is logged and the activity stays
            // open.
            val intent =
                Intent(this, Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
            intent.putExtra("EXTRA_IS_WELCOME_BACK", true)
            brokerageSearchId?.let { intent.putExtra("EXTRA_BROKERAGE_SAVED_SEARCH_ID", it) }
            rentalSearchId?.let { intent.putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", it) }
            startActivity(intent)
            finish()
        } catch (e: ClassNotFoundException) {
            val activityName = "com.garraro.android.feature.search.ui.activity.SearchActivity"
            Logger.exception(
                tag = LOG_TAG,
                message = "Error with Activity Name: $activityName",
                throwable = e
            )
        }
    }
}
