/*
 * Runs the onboarding flow as a sequence of screens whose state comes from a progress view model.
 * For each screen it shows or hides the shared controls (back, close, skip, next, progress bar,
 * progress text and home count) and sets their labels, and it sends every button click to that
 * view model after tracking it. A login view model starts Google or Facebook sign-in and reports
 * the result, and a search view model supplies home counts and location-permission requests and
 * does the exit work. When the flow exits, the exit is tracked, the search view model's exit work
 * runs, and on completion the home screen is started with extras describing the search, then this
 * activity finishes.
 */
package com.garraro.android.core.activity.apponboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garraro.android.core.R
import com.garraro.android.core.activity.HomeSearchActivityIntents
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.StatsDTiming
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.databinding.AppOnboardingBinding
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.GoogleLoginUtil
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.extensions.isVisible
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.SearchIntent
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.compose.redfinTypography
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

/**
 * Key of the boolean extra that Factory.newLaunchIntent sets to true on the launch intent; Factory
 * writes the same string as a literal.
 */
private const val IS_APP_ONBOARDING_APP_LAUNCH_EXTRA_KEY =
    "is_app_onboarding_app_launch_extra_key"

private const val LOG_TAG = "AppOnboardingActivity"

/**
 * Hilt injects the lateinit fields below, so they can be used from onCreate onward but not in
 * property initializers. bouncer, trackingController, activityResultFlowable, statsDUseCase and
 * compositeDisposable are inherited members.
 */
@AndroidEntryPoint
class AppOnboardingActivity : Hilt_AppOnboardingActivity() {

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    @Inject
    lateinit var loginVmFactory: AppOnboardingActivityLoginViewModel.Factory

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var searchVmFactory: AppOnboardingActivitySearchViewModel.Factory

    @Inject
    lateinit var statsD: StatsDTiming

    /**
     * Stays null until getLocationIdlingResource is first called, so the Searching state updates
     * it only when something has asked for it.
     */
    var idlingResource: SimpleIdlingResource? = null

    /**
     * Built lazily on first use, with the activity's result stream so it can receive the Facebook
     * sign-in result. Each login util is given JOIN_REDFIN as its registration reason string.
     */
    private val facebookLoginUtil: FacebookLoginUtil by lazy {
        FacebookLoginUtil(
            this,
            activityResultFlowable,
            resources,
            RegistrationReason.JOIN_REDFIN.toString()
        )
    }

    /**
     * Built lazily the first time a Google sign-in intent is needed or a Google result comes back.
     */
    private val googleLoginUtil: GoogleLoginUtil by lazy {
        GoogleLoginUtil(
            this,
            googleApiClientProvider,
            RegistrationReason.JOIN_REDFIN.toString()
        )
    }

    /**
     * Assigned once in onCreate. Every binding access in observers and listeners depends on
     * onCreate having run first.
     */
    private var binding: AppOnboardingBinding by nullOnDestroy(this)

    /**
     * Created through the injected assisted factory, so the view model keeps its state across
     * configuration changes like any activity-scoped view model.
     */
    private val loginVm: AppOnboardingActivityLoginViewModel by assistedViewModel {
        loginVmFactory.create()
    }

    /**
     * One lazily created tracker, built on the inherited trackingController. The same instance is
     * handed to the search view model's factory, so events from the activity and from the view
     * model go through one tracker.
     */
    internal val searchBoxTracker: SearchBoxTracker by lazy {
        SearchBoxTracker(trackingController)
    }

    internal val searchVm: AppOnboardingActivitySearchViewModel by assistedViewModel {
        searchVmFactory.create(searchBoxTracker = searchBoxTracker)
    }

    /**
     * Holds the current screen (progressState) and one-off navigation events (event). Both
     * observers in observeViewModel react to it.
     */
    private val progressVm: AppOnboardingActivityProgressViewModel by viewModels()

    // requests fine or coarse location from system
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            searchVm.onPermissionGranted(
                ContextCompat.checkSelfPermission(
                    application,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            )
        }

    /**
     * Receives the result of the Google sign-in activity. RESULT_OK with data is parsed and passed
     * to the login view model. Any other result code reports false. RESULT_OK with null data
     * reports nothing at all.
     */
    private val googleLoginResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // If the intent data is null, the login view model gets no callback for this attempt.
            result.data?.let { data ->
                val googleLoginResult =
                    googleLoginUtil.handleGoogleLoginActivityResult(data, getString(R.string.google_response_failure), null)
                loginVm.onGoogleLoginResult(googleLoginResult)
            }
        } else {
            loginVm.onGoogleLoginResult(false)
        }
    }

    /**
     * Sets up the view and observers before telling the progress view model to start. The first
     * screen state therefore arrives with the observers already registered and the click listeners
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge lets content draw behind the system bars. The insets listener below pads
        // the root so the controls stay clear of them.
        enableEdgeToEdge()

        binding = AppOnboardingBinding.inflate(layoutInflater)

        supportActionBar?.hide()
        setContentView(binding.root)

        binding.root.apply {
            // Applies only the top and bottom system-bar insets as padding on the root; left and
            // right padding are left unchanged. Returning CONSUMED stops the insets from reaching
            // child views, so they are not applied a second time further down.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updatePadding(top = insets.top, bottom = insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        observeViewModel()
        setClickListeners()
        progressVm.showAppOnboarding()
    }

    /**
     * Clears the Facebook helper before super.onDestroy. Because the helper is lazy, this access
     * creates it first if the user never used Facebook login.
     */
    override fun onDestroy() {
        facebookLoginUtil.onCleared()
        super.onDestroy()
    }
    /**
     * Creates the idling resource on the first call and returns that same instance on every later
     * call. The Searching state then marks it idle.
     */
    fun getLocationIdlingResource(): SimpleIdlingResource? {
        if (idlingResource == null) {
            idlingResource = SimpleIdlingResource()
        }
        return idlingResource
    }


    // Set up observers
    private fun observeViewModel() {
        // LaunchGoogleLogin starts the Google sign-in intent through googleLoginResult.
        // LaunchFacebookLogin hands control to the Facebook helper. Any other value is ignored.
        loginVm.socialLoginEvents.observe(this) {
            if (it == AppOnboardingActivityLoginViewModel.SocialLoginEvents.LaunchGoogleLogin) {
                googleLoginResult.launch(googleLoginUtil.getSignInIntent())
            } else if (it == AppOnboardingActivityLoginViewModel.SocialLoginEvents.LaunchFacebookLogin) {
                facebookLoginUtil.signInWithSocialNetwork()
            }
        }

        // if login success, advance to HomeSearchActivity.
        loginVm.loginResultEvents.observe(this) { event ->
            when (event) {
                // A failed login only shows a dialog; the user stays on the current onboarding
                // screen.
                AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError -> {
                    showLoginError()
                }
                is AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn -> {
                    // A login with no saved search does nothing here and the flow continues. With
                    // a saved search, the map-search timing tracker is started, the logged-in
                    // notification count is decremented and that saved search opens in the home
                    // search screen with its bottom sheet requested. The activity then finishes so
                    // Back does not return to onboarding.
                    event.savedSearch?.let {
                        statsDUseCase.startTracker(StatsTracker.MapSearch())
                        appNotificationsUseCase.decrementLoggedInNotificationCount()
                        searchVm.hasDeniedForegroundLocationPermissions = true
                        startActivity(
                            HomeSearchActivityIntents.intentForSavedSearch(
                                this,
                                homeSearchUseCase,
                                it.id,
                                it.searchParameters,
                                bouncer
                            ).apply {
                                putExtra(
                                    "com.garraro.android.activity.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET",
                                    true
                                )
                            }
                        )
                        finish()
                    }
                }
            }
        }

        // update home count and next button state
        searchVm.searchState.observe(this) { state ->
            binding.appOnboardingNextButton.isEnabled =
                state !is AppOnboardingActivitySearchViewModel.SearchResultState.Init
            // Result shows the home count text for the given number of homes and locations, and
            // Init hides it. Searching marks the idling resource idle if one exists. Any other
            // state only changes the Next button's enabled flag above.
            when (state) {
                is AppOnboardingActivitySearchViewModel.SearchResultState.Result -> {
                    binding.appOnboardingHomesText.visibility = View.VISIBLE
                    binding.appOnboardingHomesText.text =
                        getString(
                            R.string.app_onboarding_available_homes,
                            state.numHomes,
                            state.locations
                        )
                }
                AppOnboardingActivitySearchViewModel.SearchResultState.Init -> {
                    binding.appOnboardingHomesText.visibility = View.GONE
                }
                is AppOnboardingActivitySearchViewModel.SearchResultState.Searching -> {
                    idlingResource?.setIdleState(true)
                }
                else -> {
                }
            }
        }

        // request location permission when the search view model asks for it
        searchVm.searchEvent.observe(this) {
            // RequestLocation asks the system for fine location, and the answer comes back through
            // locationPermissionRequest. RegionClick needs no action here.
            when (it) {
                is AppOnboardingActivitySearchViewModel.SearchEvent.RequestLocation -> {
                    locationPermissionRequest.launch(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                AppOnboardingActivitySearchViewModel.SearchEvent.RegionClick -> {
                }
            }
        }

        // track the exit and leave the flow for the home screen
        progressVm.event.observe(this) { event ->
            when (event) {
                is AppOnboardingActivityProgressViewModel.Event.Exit -> {
                    // ABANDONED, which comes from the close button, is tracked as abandoned.
                    // FINISHED and SKIPPED are both tracked as completed.
                    when (event.exitType) {
                        AppOnboardingActivityProgressViewModel.ExitType.ABANDONED -> {
                            appOnboardingTracker.trackOnboardingFlowAbandonedClick()
                        }
                        AppOnboardingActivityProgressViewModel.ExitType.FINISHED,
                        AppOnboardingActivityProgressViewModel.ExitType.SKIPPED -> {
                            appOnboardingTracker.trackOnboardingFlowCompletedClick()
                        }
                    }

                    // Starts the map-search timing tracker before the exit work, so the timing
                    // covers both the exit processing and the home screen launch.
                    statsDUseCase.startTracker(StatsTracker.MapSearch())
                    // The exit work gets the login status, the current progress state and the exit
                    // type. Navigation happens only in onComplete. On error the failure is logged
                    // and the user stays on this screen with no retry. The subscription goes into
                    // compositeDisposable so it ends with the activity.
                    searchVm.processExitFlow(
                        loginVm.isLoggedIn,
                        progressVm.progressState.value,
                        event.exitType
                    ).subscribeBy(
                        onError = {
                            Logger.exception(
                                "AppOnboardingActivity",
                                "Error processing abandon app onboarding",
                                it
                            )
                        },
                        onComplete = {
                            val homeScreenIntent = navigationHelper.getHomeScreenIntent(this)
                            // pass the saved search id if one is set, otherwise whether to load the search
                            searchVm.savedSearchId?.let {
                                // When a saved search id exists, the home screen receives the id
                                // and the saved-search flag. When the id is null, the elvis branch
                                // sends the load-search flag instead, taken from
                                // searchVm.shouldLoadSearch.
                                homeScreenIntent.putExtra(
                                    "EXTRA_SAVED_SEARCH_ID",
                                    it
                                )
                                if (homeScreenIntent.putExtra(
                                        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SAVED_SEARCH",
                                        true
                                    ) == null
                                ) {
                                    homeScreenIntent.putExtra(
                                        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOAD_SEARCH",
                                        searchVm.shouldLoadSearch
                                    )
                                }
                            } ?: homeScreenIntent.putExtra(
                                "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOAD_SEARCH",
                                searchVm.shouldLoadSearch
                            )
                            homeScreenIntent.putExtra(
                                "com.garraro.android.activity.HomeSearchActivity.SHOULD_USE_NEXT_SEARCH_PARAMS",
                                true
                            )
                            homeScreenIntent.putExtra(
                                "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR",
                                true
                            )
                            homeScreenIntent.putExtra(
                                "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET",
                                searchVm.isLocationSet
                            )
                            startActivity(homeScreenIntent)
                            finish()
                        }
                    ).addTo(compositeDisposable)
                }
                // Back, Next and Skip events need no action in this activity; only Exit leads to
                // navigation.
                AppOnboardingActivityProgressViewModel.Event.Back,
                AppOnboardingActivityProgressViewModel.Event.Next,
                AppOnboardingActivityProgressViewModel.Event.Skip -> {}
            }
        }

        // Init draws nothing. Each Screen branch sets the visibility of the shared controls for
        // that screen and, where the screen has one, sets its progress bar and "step X of Y" text.
        // Controls not named in a branch keep whatever state the previous screen left them in.
        progressVm.progressState.observe(this) { state ->
            when (state) {
                AppOnboardingActivityProgressViewModel.ProgressState.Init -> {
                }
                is AppOnboardingActivityProgressViewModel.ProgressState.Screen -> {
                    when (state.screen) {
                        // Welcome/login screen: only the skip control is shown.
                        // setProgressButtonText runs first and resets skip to the plain "skip"
                        // text. setOrResetSkipButtonText(true) then hides or restyles it for the
                        // experiment variant. Reversing the two calls would overwrite the variant
                        // text.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Login -> {
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingHomesText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingSkip
                            ).isVisible(true)

                            setProgressButtonText(false)
                            setOrResetSkipButtonText(true)
                        }
                        is AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Intent -> {
                            // The progress bar value depends on the chosen intent: Home uses the
                            // brokerage percent and Rental uses the rentals percent. Any other
                            // intent leaves the bar and the step text as they were.
                            when (state.screen.selectedIntent) {
                                SearchIntent.Home -> {
                                    binding.appOnboardingProgressIndicator.setProgress(
                                        progressVm.intentProgressPercentBrokerage,
                                        true
                                    )
                                    binding.appOnboardingProgressText.text = getString(
                                        R.string.app_onboarding_progress_text,
                                        state.currentStepNum,
                                        state.numSteps
                                    )
                                }
                                SearchIntent.Rental -> {
                                    binding.appOnboardingProgressIndicator.setProgress(
                                        progressVm.intentProgressPercentRentals,
                                        true
                                    )
                                    binding.appOnboardingProgressText.text = getString(
                                        R.string.app_onboarding_progress_text,
                                        state.currentStepNum,
                                        state.numSteps
                                    )
                                }
                                else -> {
                                }
                            }
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            // Forced on here, overriding the search observer, which disables Next
                            // while the search state is Init.
                            binding.appOnboardingNextButton.isEnabled = true

                            setProgressButtonText(false)
                            setOrResetSkipButtonText()
                        }
                        // Every control is hidden, skip included, so only the screen content
                        // shows. Skip text is not restyled here.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.SocialLoginNudge -> {
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingSkip
                            ).isVisible(false)
                            setProgressButtonText(false)
                        }
                        // Every control is visible. The bar uses the location percent and the text
                        // shows the current step out of the total.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Location -> {
                            listOf(
                                binding.appOnboardingProgressText,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHomesText
                            ).isVisible(true)
                            binding.appOnboardingProgressIndicator.setProgress(
                                progressVm.locationProgressPercent,
                                true
                            )
                            binding.appOnboardingProgressText.text = getString(
                                R.string.app_onboarding_progress_text,
                                state.currentStepNum,
                                state.numSteps
                            )

                            setProgressButtonText(false)
                            setOrResetSkipButtonText()
                        }
                        // Hides the navigation controls. The home count text is not in this list,
                        // so it keeps its previous visibility. No labels are changed.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.LocationList -> {
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(false)
                        }
                        // Same controls as the location screen, with the bar set to
                        // proceFilterProgressPercent.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.PriceFilter -> {
                            listOf(
                                binding.appOnboardingProgressText,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton
                            ).isVisible(true)
                            binding.appOnboardingProgressIndicator.setProgress(
                                progressVm.proceFilterProgressPercent,
                                true
                            )
                            binding.appOnboardingProgressText.text = getString(
                                R.string.app_onboarding_progress_text,
                                state.currentStepNum,
                                state.numSteps
                            )
                            setProgressButtonText(false)
                            setOrResetSkipButtonText()
                        }
                        // Same layout as the price filter screen, with the bar set to the bed/bath
                        // percent.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.BedBathFilter -> {
                            listOf(
                                binding.appOnboardingProgressText,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton
                            ).isVisible(true)
                            binding.appOnboardingProgressIndicator.setProgress(
                                progressVm.bedBathFilterProgressPercent,
                                true
                            )
                            binding.appOnboardingProgressText.text = getString(
                                R.string.app_onboarding_progress_text,
                                state.currentStepNum,
                                state.numSteps
                            )
                            setProgressButtonText(false)
                            setOrResetSkipButtonText()
                        }
                        // Back, close, Next and skip stay visible without progress.
                        // setProgressButtonText(true) relabels Next as done and leaves the skip
                        // text to setOrResetSkipButtonText.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.Notifications -> {
                            listOf(
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingHomesText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            setProgressButtonText(true)
                            setOrResetSkipButtonText()
                        }
                        // Only Next and skip are shown, and Next is forced enabled. Next gets the
                        // push opt-in label only when the POST_LOGIN_TURN_ON variant of the push
                        // prompt feature is on, and otherwise shows continue.
                        AppOnboardingActivityProgressViewModel.AppOnboardingScreen.PushNotificationOptIn -> {
                            listOf(
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            binding.appOnboardingNextButton.isEnabled = true

                            if (bouncer.isOnAndOfVariant(
                                    Feature.ANDROID_POST_REG_PUSH_PROMPT,
                                    "POST_LOGIN_TURN_ON"
                                )
                            ) {
                                binding.appOnboardingNextButton.text =
                                    getString(R.string.app_onboarding_push_notification_opt_in_button)
                            } else {
                                binding.appOnboardingNextButton.text =
                                    getString(R.string.fast_forms_continue)
                            }
                            // Resets skip to body1 size and bold weight, then the next line
                            // replaces its text with the opt-out label. Those two steps must stay
                            // in this order or the opt-out text would be overwritten by "skip".
                            setOrResetSkipButtonText()
                            binding.appOnboardingSkip.text =
                                getString(R.string.app_onboarding_push_notification_opt_out_button)
                        }
                    }
                }
            }
        }
    }

    /**
     * For the welcome screen, the first matching variant of the skip-on-first-open feature wins.
     * Variant_1 hides skip, and Variant_2 and Variant_3 set "not now" or "maybe later" text in
     * body2 size and normal weight. If no variant matches, nothing changes. On every other screen
     * skip gets "skip" text in body1 size and bold. The Compose font size value is passed as sp.
     */
    private fun setOrResetSkipButtonText(isWelcomeScreen: Boolean = false) {
        if (isWelcomeScreen) {
            when(true) {
                bouncer.isOnAndOfVariant(
                    feature = Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN,
                    experimentVariant = "Variant_1"
                ) -> { // No skip option
                    listOf(
                        binding.appOnboardingSkip
                    ).isVisible(false)
                }
                bouncer.isOnAndOfVariant(
                    feature = Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN,
                    experimentVariant = "Variant_2"
                ) -> { // Not now explicit skip option
                    binding.appOnboardingSkip.apply {
                        setText(R.string.app_onboarding_not_now)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, redfinTypography.body2.fontSize.value)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
                bouncer.isOnAndOfVariant(
                    feature = Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN,
                    experimentVariant = "Variant_3"
                ) -> { // Maybe later explicit skip option
                    binding.appOnboardingSkip.apply {
                        setText(R.string.app_onboarding_maybe_later)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, redfinTypography.body2.fontSize.value)
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
                else -> Unit
            }
        }
        else {
            binding.appOnboardingSkip.apply {
                setText(R.string.skip)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, redfinTypography.body1.fontSize.value)
                setTypeface(null, Typeface.BOLD)
            }
        }
    }

    /**
     * On the notifications screen only the Next label changes, to done. Otherwise Next reads next
     * and skip is reset to "skip", which the later skip-styling call may override.
     */
    private fun setProgressButtonText(isNotificationScreen: Boolean) {
        when (isNotificationScreen) {
            true -> {
                binding.appOnboardingNextButton.setText(R.string.done)
            }
            false -> {
                binding.appOnboardingNextButton.setText(R.string.next)
                binding.appOnboardingSkip.setText(R.string.skip)
            }
        }
    }

    /**
     * The OK button has no listener, so tapping it just dismisses the dialog.
     */
    private fun showLoginError() {
        AlertDialog.Builder(this)
            .setTitle(R.string.error)
            .setMessage(R.string.invalid_email_password)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Each listener tracks the click against the current section before calling the view model, so
     * the section recorded is the one the click came from. If currentStateSection is null,
     * tracking is skipped but the action still runs.
     */
    private fun setClickListeners() {
        binding.appOnboardingSkip.setOnClickListener {
            progressVm.currentStateSection?.let { appOnboardingTracker.trackSkipClick(it) }
            progressVm.onSkipClick()
        }

        binding.appOnboardingNextButton.setOnClickListener {
            progressVm.currentStateSection?.let { appOnboardingTracker.trackNextClick(it) }
            progressVm.onNextClick()
        }

        binding.appOnboardingBackButton.setOnClickListener {
            progressVm.currentStateSection?.let { appOnboardingTracker.trackBackClick(it) }
            progressVm.onBackClick()
        }

        // Close ends the flow as ABANDONED, which reaches the Exit handler in observeViewModel and
        // navigates to the home screen after the exit work completes.
        binding.appOnboardingCloseButton.setOnClickListener {
            progressVm.currentStateSection?.let { appOnboardingTracker.trackCloseClick(it) }
            progressVm.exit(AppOnboardingActivityProgressViewModel.ExitType.ABANDONED)
        }
    }

    /**
     * Fixed page name reported for every screen of the flow.
     */
    override val trackingPageName: String get() {
        return "onboarding_flow"
    }

    /**
     * Builds the intent that starts this activity, with the launch extra set to true.
     */
    object Factory {
        fun newLaunchIntent(context: Context) =
            Intent(context, AppOnboardingActivity::class.java).apply {
                putExtra("is_app_onboarding_app_launch_extra_key", true)
            }
    }
}
