/*
 * Runs the app onboarding flow on one screen and keeps shared controls (back, close, progress bar
 * and text, next, skip, homes count) in step with three view models. The login and search view
 * models are built from injected assisted factories, and the progress view model comes from the
 * default view model provider. Each click is tracked with the current section and then passed to
 * the progress view model. The activity then reacts only to LiveData these view models emit. It
 * leaves the flow in two ways: a login that returns a saved search opens the home search for it,
 * and an exit event finishes once the search view model's exit work completes or fails.
 */
package com.garraro.android.activity.apponboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.garraro.android.R
import com.garraro.android.activity.HomeSearchActivityIntents
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.StatsDTiming
import com.garraro.android.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.analytics.search.SearchBoxTracker
import com.garraro.android.dagger.GoogleApiClientProvider
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.AppOnboardingBinding
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.FacebookLoginUtil
import com.garraro.android.util.GoogleLoginUtil
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.extensions.isVisible
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.idlingResource.SimpleIdlingResource
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.LoginResultEvents.LoggedIn
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.LoginResultEvents.LoginError
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.SocialLoginEvents.LaunchFacebookLogin
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityLoginViewModel.SocialLoginEvents.LaunchGoogleLogin
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.AppOnboardingScreen
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.Event
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ExitType.ABANDONED
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ExitType.FINISHED
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ExitType.SKIPPED
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivityProgressViewModel.ProgressState
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel.SearchEvent
import com.garraro.android.viewmodel.apponboarding.AppOnboardingActivitySearchViewModel.SearchResultState
import com.garraro.android.viewmodel.apponboarding.SearchIntent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class AppOnboardingActivity : Hilt_AppOnboardingActivity() {

    object Factory {

        /**
         * Builds an explicit intent for this activity with the boolean extra under the key as
         * written set to true; nothing in this class reads that extra back.
         */
        fun newLaunchIntent(context: Context): Intent {
            val intent = Intent(context, AppOnboardingActivity::class.java)
            intent.putExtra(
                "is_app_onboarding_app_launch_extra_key",
                true
            )
            return intent
        }
    }

    @VisibleForTesting
    internal val searchBoxTracker: SearchBoxTracker by lazy {
        SearchBoxTracker(trackingController)
    }

    override val trackingPageName = "onboarding_flow"
    /**
     * Assigned in onCreate before observeViewModel and setClickListeners run, and every observer
     * and listener below reads it, so it must stay set first.
     */
    private var binding: AppOnboardingBinding by nullOnDestroy()

    /**
     * The factory lambda reads loginVmFactory, an injected lateinit field, so loginVm must not be
     * first read before Hilt has injected this activity; all uses here come from onCreate onward.
     */
    private val loginVm: AppOnboardingActivityLoginViewModel by assistedViewModel { loginVmFactory.create(it) }

    @VisibleForTesting
    internal val searchVm: AppOnboardingActivitySearchViewModel by assistedViewModel { searchVmFactory.create(it) }
    private val progressVm: AppOnboardingActivityProgressViewModel by viewModels()

    @Inject
    lateinit var loginVmFactory: AppOnboardingActivityLoginViewModel.Factory

    @Inject
    lateinit var searchVmFactory: AppOnboardingActivitySearchViewModel.Factory

    @Inject
    lateinit var statsD: StatsDTiming

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingTracker

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    /**
     * Lazy because it needs the injected statsD and is only useful once the activity exists. The
     * same registration reason string is passed as for Google login.
     */
    private val facebookLoginUtil: FacebookLoginUtil by lazy {
        FacebookLoginUtil(
            this,
            activityResultFlowable,
            resources,
            RegistrationReason.JOIN_REDFIN.toString(),
            statsD
        )
    }

    /**
     * Lazy for the same reason as facebookLoginUtil: googleApiClientProvider and statsD are
     * injected fields and are only ready after injection.
     */
    private val googleLoginUtil: GoogleLoginUtil by lazy {
        GoogleLoginUtil(
            this,
            googleApiClientProvider,
            RegistrationReason.JOIN_REDFIN.toString(),
            statsD
        )
    }

    @VisibleForTesting
    var idlingResource: SimpleIdlingResource? = null

    /**
     * Creates the idling resource on first read and returns the same instance afterwards, so the
     * observer and a test share one object.
     */
    val locationIdlingResource: SimpleIdlingResource?
        get() {
            if (idlingResource == null) {
                idlingResource = SimpleIdlingResource()
            }
            return idlingResource
        }

    // Coarse location is enough for the search, whichever permission was asked for
    private val locationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The contract's own boolean result is ignored. The flag passed on comes from a fresh
        // coarse-location check against the application context.
        val granted = ContextCompat.checkSelfPermission(
            this.application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        searchVm.onPermissionGranted(granted)
    }

    /**
     * Also registered at construction for the same lifecycle rule; it receives the result of the
     * intent launched on LaunchGoogleLogin.
     */
    private val googleLoginResult = registerForActivityResult(
        ActivityResultContracts
            .StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // With RESULT_OK and a data intent, the outcome comes from googleLoginUtil with a
            // failure message string. With RESULT_OK and null data, neither branch reports
            // anything to loginVm.
            result.data?.let { data ->
                val loginSuccessful =
                    googleLoginUtil.handleGoogleLoginActivityResult(
                        data,
                        getString(R.string.google_response_failure),
                        null
                    )
                loginVm.onGoogleLoginResult(loginSuccessful)
            }
        } else {
            // Any result other than RESULT_OK, such as the user cancelling, is reported to loginVm
            // as a failed Google login.
            loginVm.onGoogleLoginResult(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before observers or listeners that
        // touch its views are attached.
        binding = AppOnboardingBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        observeViewModel()
        setClickListeners()
        // Called last, after the observers are attached, so the progress state and events it
        // produces have listeners waiting for them.
        progressVm.showAppOnboarding()
    }

    private fun observeViewModel() {
        // The view model only decides which provider to use. The activity launches it, because
        // both launches need an Activity: Google through the registered result launcher, Facebook
        // through its util.
        loginVm.socialLoginEvents.observe(this) {
            when (it) {
                LaunchGoogleLogin -> googleLoginResult.launch(googleLoginUtil.signInIntent)
                LaunchFacebookLogin -> facebookLoginUtil.signInWithSocialNetwork()
            }
        }
        // LoggedIn with a null savedSearch falls through the let and does nothing, so the user
        // stays on the current screen.
        loginVm.loginResultEvents.observe(this) {
            when (it) {
                LoginError -> showLoginError()
                is LoggedIn -> it.savedSearch?.let { savedSearch ->
                    statsDUseCase.startTracker(StatsTracker.MapSearch())
                    // Set to true on the search view model before this activity hands off to home
                    // search and finishes.
                    searchVm.setHasDeniedForegroundLocationPermissions(true)
                    val intent = HomeSearchActivityIntents.intentForSavedSearch(
                        this,
                        homeSearchUseCase,
                        savedSearch.id,
                        savedSearch.searchParameters
                    ).apply {
                        // Extra read by the home search screen under this exact key; it asks for
                        // the saved search bottom sheet to be shown when that screen opens.
                        putExtra(
                            "com.garraro.android.activity.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET",
                            true
                        )
                    }
                    startActivity(intent)
                    // Finishing right after startActivity removes onboarding from the back stack,
                    // so back from home search does not return here.
                    finish()
                }
            }
        }
        searchVm.searchState.observe(this) {
            // Next is disabled only while the search is in Init; any other state, including
            // Searching, enables it. The progress observer also writes isEnabled = true on the
            // Intent and PushNotificationOptIn screens, so whichever observer fires last decides
            // the button state.
            binding.appOnboardingNextButton.isEnabled =
                it !is SearchResultState.Init
            when (it) {
                is SearchResultState.Result ->
                    binding.appOnboardingHomesText.apply {
                        visibility = View.VISIBLE
                        // Formatted with numHomes and locations from the Result, for example 120
                        // homes across the chosen locations. Once shown, the text is marked idle
                        // for tests.
                        text = getString(
                            R.string.app_onboarding_available_homes,
                            it.numHomes,
                            it.locations
                        )
                        idlingResource?.setIdleState(true)
                    }

                // Returning to Init hides the homes text again. The button was already disabled by
                // the line above.
                SearchResultState.Init -> binding.appOnboardingHomesText.visibility = View.GONE
                is SearchResultState.Searching -> idlingResource?.setIdleState(false)
                else -> {}
            }
        }
        // RequestLocation asks for fine location; the answer returns to searchVm through
        // locationPermissionRequest's callback. RegionClick needs nothing from the activity.
        searchVm.searchEvent.observe(this) {
            when (it) {
                is SearchEvent.RequestLocation ->
                    locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                is SearchEvent.RegionClick -> { }
            }
        }
        progressVm.event.observe(this) {
            when (it) {
                is Event.Exit -> {
                    when (it.exitType) {
                        // ABANDONED comes from the close button. FINISHED and SKIPPED are both
                        // tracked as a completed flow.
                        ABANDONED -> appOnboardingTracker.trackOnboardingFlowAbandonedClick()
                        FINISHED, SKIPPED -> appOnboardingTracker
                            .trackOnboardingFlowCompletedClick()
                    }

                    // Starts the map search timer before processExitFlow runs. The login path does
                    // the same before opening home search.
                    statsDUseCase.startTracker(StatsTracker.MapSearch())
                    // The current progress state goes with the exit type so the search view model
                    // can act on where the user left. The activity finishes on both completion and
                    // error, so exiting never leaves the user stuck. The subscription joins
                    // compositeDisposable so it can be disposed with the activity.
                    searchVm.processExitFlow(
                        loginVm.isLoggedIn(),
                        progressVm.progressState.value as ProgressState,
                        it.exitType
                    )
                        .subscribeBy(
                            onError = {
                                finish()
                            },
                            onComplete = {
                                finish()
                            }
                        )
                        .addTo(compositeDisposable)
                }
                // Back, Next and Skip need no work here; the click listeners already send these
                // actions to progressVm.
                Event.Back -> {
                }
                Event.Next -> {
                }
                Event.Skip -> {
                }
            }
        }
        // Each screen branch sets the visibility of the whole control group itself. No branch
        // relies on what the previous screen left behind, except the button labels set through
        // setProgressButtonText.
        progressVm.progressState.observe(this) {
            when (it) {
                ProgressState.Init -> { }
                is ProgressState.Screen ->
                    when (val screen = it.screen) {
                        // Login shows only Skip, so the user can pass over sign-in without the
                        // progress controls.
                        AppOnboardingScreen.Login -> {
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
                        }
                        is AppOnboardingScreen.Intent -> {
                            // The two search intents differ only in the progress percentage shown.
                            // Both format the step text from currentStepNum and numSteps, for
                            // example 1 and 5.
                            when (screen.selectedIntent) {
                                SearchIntent.Home -> {
                                    binding.appOnboardingProgressIndicator
                                        .setProgress(
                                            progressVm.intentProgressPercentBrokerage,
                                            true
                                        )
                                    binding
                                        .appOnboardingProgressText.text = getString(
                                        R.string.app_onboarding_progress_text,
                                        it.currentStepNum,
                                        it.numSteps
                                    )
                                }
                                SearchIntent.Rental -> {
                                    binding.appOnboardingProgressIndicator
                                        .setProgress(
                                            progressVm.intentProgressPercentRentals,
                                            true
                                        )
                                    binding.appOnboardingProgressText.text =
                                        getString(
                                            R.string.app_onboarding_progress_text,
                                            it.currentStepNum,
                                            it.numSteps
                                        )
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
                            // Forced on because no search result exists yet at this step. Without
                            // this, an earlier Init search state could leave Next disabled.
                            binding.appOnboardingNextButton.isEnabled = true
                            setProgressButtonText(false)
                        }
                        // The nudge screen hides every shared control, Skip included, so it must
                        // offer its own way forward.
                        AppOnboardingScreen.SocialLoginNudge -> {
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
                        AppOnboardingScreen.Location -> {
                            listOf(
                                binding.appOnboardingProgressText,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHomesText
                            ).isVisible(true)

                            // Back is set visible directly here because the list above does not
                            // include it.
                            binding.appOnboardingBackButton.visibility = View.VISIBLE
                            binding.appOnboardingProgressIndicator.setProgress(
                                progressVm.locationProgressPercent, true
                            )
                            binding.appOnboardingProgressText.text = getString(
                                R.string.app_onboarding_progress_text,
                                it.currentStepNum,
                                it.numSteps
                            )

                            setProgressButtonText(false)
                        }
                        // LocationList hides the controls but leaves the homes text and button
                        // labels as they were.
                        AppOnboardingScreen.LocationList -> {
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingProgressIndicator,
                                binding.appOnboardingProgressText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(false)
                        }
                        // The property name proceFilterProgressPercent is used as declared on the
                        // progress view model.
                        AppOnboardingScreen.PriceFilter -> {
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
                                progressVm.proceFilterProgressPercent, true
                            )
                            binding.appOnboardingProgressText.text = getString(
                                R.string.app_onboarding_progress_text,
                                it.currentStepNum,
                                it.numSteps
                            )

                            setProgressButtonText(false)
                        }
                        AppOnboardingScreen.BedBathFilter -> {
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
                                progressVm.bedBathFilterProgressPercent, true
                            )
                            binding.appOnboardingProgressText.text = getString(
                                R.string.app_onboarding_progress_text,
                                it.currentStepNum,
                                it.numSteps
                            )

                            setProgressButtonText(false)
                        }
                        // Notifications hides progress but keeps navigation. Passing true relabels
                        // only Next, so Skip keeps its current label.
                        AppOnboardingScreen.Notifications -> {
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
                        }
                        AppOnboardingScreen.PushNotificationOptIn -> {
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
                            // The Next label depends on the ANDROID_POST_REG_PUSH_PROMPT feature
                            // being on with the POST_LOGIN_TURN_ON variant; otherwise the generic
                            // continue label is used.
                            if (bouncer.isOnAndOfVariant(
                                    Feature.ANDROID_POST_REG_PUSH_PROMPT,
                                    "POST_LOGIN_TURN_ON"
                                )
                            ) {
                                binding.appOnboardingNextButton.text = getString(
                                    R.string
                                        .app_onboarding_push_notification_opt_in_button
                                )
                            } else {
                                binding.appOnboardingNextButton.text =
                                    getString(R.string.fast_forms_continue)
                            }
                            // This screen relabels Skip as the opt-out action. Later screens that
                            // call setProgressButtonText(false) restore the plain skip label.
                            binding.appOnboardingSkip.text = getString(
                                R.string
                                    .app_onboarding_push_notification_opt_out_button
                            )
                        }
                    }
            }
        }
    }

    /**
     * With true only Next changes, to done. With false both Next and Skip are reset to their
     * default labels, undoing the relabeling from the push notification screen when the user moves
     * to another screen.
     */
    private fun setProgressButtonText(notificationScreen: Boolean) {
        if (notificationScreen) {
            binding.appOnboardingNextButton.setText(R.string.done)
        } else {
            binding.appOnboardingNextButton.setText(R.string.next)
            binding.appOnboardingSkip.setText(R.string.skip)
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy so the util can release its resources while the activity
        // is still being torn down.
        facebookLoginUtil.onCleared()
        super.onDestroy()
    }

    private fun showLoginError() {
        // Shown for any LoginError event. The null positive listener means OK only dismisses the
        // dialog and the onboarding state is left unchanged.
        val builder = AlertDialog.Builder(
            this
        )
        builder.setTitle(R.string.error)
            .setMessage(R.string.invalid_email_password)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun setClickListeners() {
        // Each listener tracks the click with the section the user is on before telling
        // progressVm, so the tracked section is the one the click came from. When
        // currentStateSection is null, tracking is skipped but the action still goes through.
        binding.appOnboardingSkip.setOnClickListener {
            progressVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackSkipClick(section)
            }
            progressVm.onSkipClick()
        }
        binding.appOnboardingNextButton.setOnClickListener {
            progressVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackNextClick(section)
            }
            progressVm.onNextClick()
        }
        binding.appOnboardingBackButton.setOnClickListener {
            progressVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackBackClick(section)
            }
            progressVm.onBackClick()
        }
        binding.appOnboardingCloseButton.setOnClickListener {
            progressVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackCloseClick(section)
            }
            // Close requests an ABANDONED exit rather than finishing directly, so exit tracking
            // and processExitFlow run through the Exit event observer.
            progressVm.exit(ABANDONED)
        }
    }
}
