/*
 * Runs a multi-screen onboarding flow in one activity by wiring three view models to one shared
 * layout. The flow model owns the current screen and the exit events. The login model emits
 * social-login requests and login results, and the search model reports matching-home counts and
 * carries out the exit. onCreate inflates the binding, pads the root for the system bars, attaches
 * LiveData observers and click listeners, and only then starts the flow. Each screen change
 * re-skins the shared header, footer and buttons, and the exits handled here start the home or
 * search screen with saved-search extras before finishing this activity.
 */
package com.garraro.android.feature.onboarding.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.R
import com.garraro.android.core.activity.HomeSearchActivityIntents
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.search.SearchBoxTracker
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.EitherSavedSearch
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.NextSearchParamsHolder
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.GoogleLoginUtil
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.extensions.isVisible
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.idlingResource.SimpleIdlingResource
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.onboarding.AppOnboardingBpTracker
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.AppOnboardingScreen
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.Event
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.ExitType
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivityFlowViewModel.ProgressState
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel.SearchEvent
import com.garraro.android.feature.onboarding.viewmodels.AppOnboardingBpActivitySearchViewModel.SearchResultState
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel.LoginResultEvents
import com.garraro.android.feature.onboarding.viewmodels.apponboarding.AppOnboardingActivityLoginViewModel.SocialLoginEvents
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.logging.Logger
import com.garraro.feature.onboarding.databinding.AppOnboardingBpBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")

@AndroidEntryPoint
class AppOnboardingBpActivity : Hilt_AppOnboardingBpActivity() {
    /**
     * Only the loginVm factory below reads this field. It is injected by the time super.onCreate
     * returns, and loginVm is first read after that, in observeViewModel.
     */
    @Inject
    lateinit var loginVmFactory: AppOnboardingActivityLoginViewModel.Factory

    @Inject
    lateinit var searchVmFactory: AppOnboardingBpActivitySearchViewModel.Factory

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var savedSearchUseCase: SavedSearchUseCase

    @Inject
    lateinit var rentalSavedSearchUseCase: RentalSavedSearchUseCase

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var appOnboardingTracker: AppOnboardingBpTracker

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var appNotificationsUseCase: AppNotificationsUseCase

    /**
     * Assigned once in onCreate. Every view helper below reads it, so none of them may run before
     * onCreate has inflated the layout.
     */
    private var binding: AppOnboardingBpBinding by nullOnDestroy()

    /**
     * Built on first use, either by a Facebook login event or by onDestroy. It hands the base
     * class's activityResultFlowable and the registration reason string to FacebookLoginUtil.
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
     * Built on first use. It supplies the sign-in intent launched through googleLoginResult and
     * parses the result that comes back to that launcher.
     */
    private val googleLoginUtil: GoogleLoginUtil by lazy {
        GoogleLoginUtil(this, googleApiClientProvider, RegistrationReason.JOIN_REDFIN.toString())
    }

    @Inject
    lateinit var homeSearchUseCase: HomeSearchUseCase

    /** The current HomeSearchActivityIntents.intentForSavedSearch takes it where the older one took homeSearchUseCase. */
    @Inject
    lateinit var nextSearchParamsHolder: NextSearchParamsHolder

    /**
     * Backing field for locationIdlingResource. It stays null until that getter is first read.
     */
    private var idlingResource: SimpleIdlingResource? = null

    /**
     * Lazy because trackingController comes from the base class. The same instance is passed to
     * searchVmFactory, so the activity and the search view model report through one tracker.
     */
    internal val searchBoxTracker: SearchBoxTracker by lazy {
        SearchBoxTracker(trackingController)
    }

    @Inject
    lateinit var getCurrentQuery: GetCurrentQueryUseCase

    @Inject
    lateinit var insertCurrentQueryUseCase: InsertCurrentQueryUseCase

    /**
     * The anonymous factory ignores key, modelClass and the SavedStateHandle and always returns
     * loginVmFactory.create(). viewModels caches the result in the activity's ViewModelStore, so
     * the factory runs only when no stored instance exists, for example not after a configuration
     * change.
     */
    private val loginVm: AppOnboardingActivityLoginViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(
            this,
            intent.extras
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The unchecked cast holds because this delegate only ever asks for
                // AppOnboardingActivityLoginViewModel.
                @Suppress("UNCHECKED_CAST")
                return loginVmFactory.create() as T
            }
        }
    }

    /**
     * Follows the same pattern as loginVm. The only difference is that the created model receives
     * searchBoxTracker.
     */
    private val searchVm: AppOnboardingBpActivitySearchViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(
            this,
            intent.extras
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return searchVmFactory.create(searchBoxTracker) as T
            }
        }
    }

    /**
     * Uses the activity's default view-model factory, because no custom factory is given.
     */
    private val onboardingFlowVm: AppOnboardingBpActivityFlowViewModel by viewModels()
    override val trackingPageName: String
        get() = "onboarding_flow"

    /**
     * Order matters here: the binding must exist before setContentView, the inset listener, the
     * observers and the click listeners, and showAppOnboarding runs last so the flow starts with
     * every observer attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge lets content draw behind the system bars. The inset listener below then
        // pushes the root back inside them.
        enableEdgeToEdge()
        lateinit var lateInitKey: Lazy<Boolean>
        lateInitKey = lazy { intent.getBooleanExtra("is_app_onboarding_app_launch_extra_key", false) }
        // The Hilt base injects the @Inject fields during this call, so nothing that reads them
        // may come before it.
        super.onCreate(savedInstanceState)
        binding = AppOnboardingBpBinding.inflate(layoutInflater)
        supportActionBar?.hide()
        setContentView(binding.root)
        // Only the top and bottom are padded from the system-bar insets; left and right padding
        // stay as they were. For example, a 63px status bar and a 126px navigation bar give the
        // root 63px top padding and 126px bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = insets.top, bottom = insets.bottom)

            // Return CONSUMED so the window insets are not passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        // Needs binding, so it must follow the inflation above.
        observeViewModel()
        setClickListeners()
        onboardingFlowVm.showAppOnboarding()
    }

    /**
     * Releases the Facebook helper before the base class tears down.
     */
    override fun onDestroy() {
        facebookLoginUtil.onCleared()
        super.onDestroy()
    }

    @Suppress("NestedBlockDepth")

    private fun observeViewModel() {
        // A Facebook request is handled entirely by FacebookLoginUtil. A Google request goes
        // through the googleLoginResult launcher, whose callback reports back to
        // loginVm.onGoogleLoginResult, which closes the loop.
        loginVm.socialLoginEvents.observe(this) {
            when (it) {
                SocialLoginEvents.LaunchFacebookLogin -> {
                    facebookLoginUtil.signInWithSocialNetwork()
                }
                SocialLoginEvents.LaunchGoogleLogin -> {
                    val signInIntent = googleLoginUtil.signInIntent
                    googleLoginResult.launch(signInIntent)
                }
            }
        }

        // A LoggedIn event without a saved search does nothing here. With a saved search, the
        // event updates the notification count and the location flag and then navigates.
        loginVm.loginResultEvents.observe(this) { event ->
            when (event) {
                is LoginResultEvents.LoggedIn -> {
                    event.savedSearch?.let {
                        appNotificationsUseCase.decrementLoggedInNotificationCount()
                        // The value is set on the search model right after login; this is the flag
                        // the search model carries through the rest of the flow.
                        searchVm.hasDeniedForegroundLocationPermissions = true
                        // With the search-rewrite flag on, the saved search is stored as the
                        // current query and the search screen opens. Otherwise only a brokerage
                        // SavedSearch opens the home search screen, and a RentalSavedSearch starts
                        // nothing on this path.
                        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                            loadExistingSavedSearch(savedSearch = it)
                        } else {
                            if (it is SavedSearch) {
                                val intent = HomeSearchActivityIntents.intentForSavedSearch(
                                    this,
                                    nextSearchParamsHolder,
                                    it.id,
                                    it.searchParameters,
                                    bouncer
                                )
                                // Asks the home search screen to open its saved-search bottom
                                // sheet. The finish() that follows removes onboarding from the
                                // back stack.
                                intent.putExtra(
                                    "com.garraro.android.activity.HomeSearchActivity.SHOULD_SHOW_SAVED_SEARCH_BOTTOMSHEET",
                                    true
                                )
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }
                // Shows the static invalid email/password dialog; the login model's state is left
                // as it is.
                LoginResultEvents.LoginError -> {
                    showLoginError()
                }
            }
        }

        // The homes-count text follows the search state but stays hidden on the Notifications
        // screen.
        searchVm.searchState.observe(this) { state ->
            if (state is SearchResultState.Result) {
                binding.appOnboardingHomesText.apply {
                    // For example, with numHomes = 120, on SearchSetUp the text is shown with 120
                    // formatted in. On Notifications it is GONE. If progressState is Init or null,
                    // the safe cast yields null, which is not Notifications, so the text shows.
                    val showAppOnboardingHomesText =
                        (onboardingFlowVm.progressState.value as? ProgressState.Screen)?.screen !=
                            AppOnboardingScreen.Notifications
                    visibility = if (showAppOnboardingHomesText) View.VISIBLE else View.GONE
                    text = getString(R.string.app_onboarding_matching_homes, state.numHomes)
                }
            } else if (state == SearchResultState.Init) {
                binding.appOnboardingHomesText.apply {
                    visibility = View.GONE
                }
            }
        }

        // RegionClick needs no work in the activity.
        searchVm.searchEvent.observe(this) { event ->
            when (event) {
                SearchEvent.RegionClick -> {}
                is SearchEvent.RequestLocation -> {
                    // This is only a synchronous check of coarse location; no permission prompt is
                    // shown here. Zero is PackageManager.PERMISSION_GRANTED, and the result is
                    // handed straight to onPermissionGranted.
                    val permissionGranted =
                        (
                            ContextCompat.checkSelfPermission(
                                application,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == 0
                            )
                    searchVm.onPermissionGranted(permissionGranted)
                }
            }
        }

        // Back, Next and Skip need nothing here, because screen changes arrive through
        // progressState. Exit tracks the exit, asks the search model to finish the flow, and then
        // navigates home.
        onboardingFlowVm.event.observe(this) { event ->
            when (event) {
                Event.Back, Event.Next, Event.Skip -> {}
                is Event.Exit -> {
                    // Used for tracking
                    when (event.exitType) {
                        // Only an abandoned exit is tracked as abandoned. Finished and skipped
                        // exits both count as completed.
                        ExitType.ABANDONED -> {
                            appOnboardingTracker.trackOnboardingFlowAbandonedClick()
                        }
                        ExitType.FINISHED, ExitType.SKIPPED -> {
                            appOnboardingTracker.trackOnboardingFlowCompletedClick()
                        }
                    }
                    // processExitFlow receives the login status, the current progress state and
                    // the exit type. An error is only logged, and the user stays on this screen.
                    // The subscription is kept in the base class's compositeDisposable.
                    searchVm
                        .processExitFlow(
                            loginVm.isLoggedIn(),
                            onboardingFlowVm.progressState.value,
                            event.exitType
                        ).subscribeBy(
                            onError = {
                                Logger.exception(
                                    "AppOnboardingBpActivitySearchViewModel",
                                    "Error processing abandon app onboarding",
                                    it
                                )
                            },
                            onComplete = {
                                val intent = navigationHelper.getHomeScreenIntent(this)
                                searchVm.savedSearchId?.let {
                                    // When the search model holds a saved-search id, the id and
                                    // the onboarding-saved-search flag go in together. Without an
                                    // id, neither is added.
                                    intent.putExtra("EXTRA_SAVED_SEARCH_ID", it)
                                    intent.putExtra(
                                        "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SAVED_SEARCH",
                                        true
                                    )
                                }
                                intent.putExtra(
                                    "com.garraro.android.activity.HomeSearchActivity.SHOULD_USE_NEXT_SEARCH_PARAMS",
                                    true
                                )
                                intent.putExtra(
                                    "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_SHOW_CONFIRMATION_SNACKBAR",
                                    true
                                )
                                intent.putExtra(
                                    "com.garraro.android.activity.HomeSearchActivity.APP_ONBOARDING_LOCATION_SET",
                                    searchVm.isLocationSet
                                )
                                // setSavedSearchIdExtras runs inside a coroutine, and
                                // startActivity runs there after it, so the saved-search extras
                                // are on the intent when it is sent.
                                lifecycleScope.launch {
                                    // Query extras are added only when the rewrite flag is on and
                                    // the event carries a queryId. Otherwise the intent goes out
                                    // with the home-screen extras alone. lifecycleScope runs on
                                    // the main dispatcher, and its block is cancelled if the
                                    // activity is destroyed first.
                                    if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                                        event.queryId?.let { queryId ->
                                            setSavedSearchIdExtras(
                                                intent = intent,
                                                queryId = queryId
                                            )
                                        }
                                    }
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        ).addTo(compositeDisposable)
                }
                is Event.EnableNextButton -> {
                    enableNextButton(event.isEnabled)
                }
            }
        }

        // Each screen sets the visibility only of the views it lists. Unlisted views keep whatever
        // the previous screen left, so the final layout depends on the order in which screens were
        // visited.
        onboardingFlowVm.progressState.observe(this) { state ->
            when (state) {
                ProgressState.Init -> {}
                is ProgressState.Screen -> {
                    when (val screen = state.screen) {
                        // setProgressButtonText resets the skip label to "skip" before
                        // setOrResetSkipButtonText applies the welcome-screen variant. Swapping
                        // the two calls would wipe the variant text.
                        AppOnboardingScreen.Login -> {
                            updateBackgroundColor(R.color.white)
                            updateFooterBackgroundColor(R.color.white)
                            listOf(
                                binding.appOnboardingHeaderBp,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingHeaderText
                            ).isVisible(false)
                            listOf(
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            setProgressButtonText(notificationScreen = false)
                            setOrResetSkipButtonText(isWelcomeScreen = true)
                        }

                        is AppOnboardingScreen.Intent -> {
                            updateBackgroundColor(R.color.color_background_subtle)
                            updateFooterBackgroundColor(R.color.color_background_subtle)
                            listOf(
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                            listOf(
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            enableNextButton(true)
                            setProgressButtonText(notificationScreen = false)
                            setOrResetSkipButtonText()
                        }

                        // Changes no colors or labels. The backgrounds and the homes text stay as
                        // the previous screen set them.
                        AppOnboardingScreen.LocationList -> {
                            listOf(
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                        }

                        // The back button appears in both lists; the second call runs last, so
                        // back ends up visible.
                        AppOnboardingScreen.SocialLoginNudge -> {
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                            listOf(
                                binding.appOnboardingBackButton
                            ).isVisible(isVisible = true)
                            setProgressButtonText(notificationScreen = false)
                        }

                        // Shows all seven listed views, the homes text included, even before any
                        // search Result has arrived. The footer color is left as it was.
                        AppOnboardingScreen.SearchSetUp -> {
                            updateBackgroundColor(R.color.color_background_subtle)
                            binding.appOnboardingHeaderText.setText(R.string.set_up_search_title)
                            listOf(
                                binding.appOnboardingHeaderBp,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = true)
                            setProgressButtonText(notificationScreen = false)
                            setOrResetSkipButtonText()
                        }

                        // The next button reads "done" here. Hiding the homes text matches the
                        // Notifications check in the searchState observer.
                        AppOnboardingScreen.Notifications -> {
                            listOf(
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingHomesText,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                            listOf(
                                binding.appOnboardingBackButton,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            setProgressButtonText(notificationScreen = true)
                            setOrResetSkipButtonText()
                        }

                        // Uses the same chrome as ResetPassword: only back stays visible among the
                        // listed views.
                        AppOnboardingScreen.OtpSignIn -> {
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                            listOf(
                                binding.appOnboardingBackButton
                            ).isVisible(isVisible = true)
                            setProgressButtonText(notificationScreen = false)
                        }
                        is AppOnboardingScreen.ResetPassword -> {
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingNextButton,
                                binding.appOnboardingCloseButton,
                                binding.appOnboardingSkip,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                            listOf(
                                binding.appOnboardingBackButton
                            ).isVisible(isVisible = true)
                            setProgressButtonText(notificationScreen = false)
                        }

                        // The next label depends on the ANDROID_POST_REG_PUSH_PROMPT variant.
                        // setProgressButtonText is not called, so that label survives.
                        AppOnboardingScreen.PushNotificationOptIn -> {
                            updateBackgroundColor(R.color.color_background_subtle)
                            updateFooterBackgroundColor(R.color.color_surface_primary)
                            listOf(
                                binding.appOnboardingHomesText,
                                binding.appOnboardingBackButton,
                                binding.appOnboardingHeaderText
                            ).isVisible(isVisible = false)
                            listOf(
                                binding.appOnboardingNextButton,
                                binding.appOnboardingSkip
                            ).isVisible(true)
                            enableNextButton(true)
                            if (
                                bouncer.isOnAndOfVariant(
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
                            // This sets the skip text to "skip", and the assignment just below
                            // replaces it with the opt-out label. The last write wins.
                            setOrResetSkipButtonText()
                            binding.appOnboardingSkip.text = getString(
                                R.string.app_onboarding_push_notification_opt_out_button
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Outside the welcome screen, this always resets the label to "skip". On the welcome screen
     * the variants are tried in order and the first match wins. Variant_1 hides skip, Variant_2
     * shows "not now" and Variant_3 shows "maybe later". If no variant matches, the label is left
     * as set before.
     */
    private fun setOrResetSkipButtonText(
        isWelcomeScreen: Boolean = false
    ) {
        if (isWelcomeScreen) {
            when {
                bouncer.isOnAndOfVariant(
                    feature = Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN,
                    experimentVariant = "Variant_1"
                ) -> {
                    listOf(binding.appOnboardingSkip).isVisible(isVisible = false)
                }

                bouncer.isOnAndOfVariant(
                    feature = Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN,
                    experimentVariant = "Variant_2"
                ) -> {
                    binding.appOnboardingSkip.setText(R.string.app_onboarding_not_now)
                }

                bouncer.isOnAndOfVariant(
                    feature = Feature.ANDROID_SKIP_OPTION_ON_FIRST_APP_OPEN,
                    experimentVariant = "Variant_3"
                ) -> {
                    binding.appOnboardingSkip.setText(R.string.app_onboarding_maybe_later)
                }
            }
        } else {
            binding.appOnboardingSkip.setText(R.string.skip)
        }
    }

    /**
     * When notificationScreen is true, only the next label changes, to "done", and the skip label
     * is left alone. When it is false, both labels are reset.
     */
    private fun setProgressButtonText(notificationScreen: Boolean) {
        if (notificationScreen) {
            binding.appOnboardingNextButton.setText(R.string.done)
        } else {
            binding.appOnboardingNextButton.setText(R.string.next)
            binding.appOnboardingSkip.setText(R.string.skip)
        }
    }

    /**
     * A null positive-button listener makes OK simply dismiss the dialog.
     */
    private fun showLoginError() {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(R.string.error)
            .setMessage(R.string.invalid_email_password)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Registered as a property initializer, so the launcher exists during construction, before the
     * activity starts, as the Activity Result API needs. A cancelled or failed result reports
     * false. RESULT_OK with null data reports nothing.
     */
    private val googleLoginResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let {
                    val loggedIn = googleLoginUtil.handleGoogleLoginActivityResult(
                        it,
                        getString(
                            R.string.google_response_failure
                        ),
                        null
                    )
                    loginVm.onGoogleLoginResult(loggedIn)
                }
            }
            else -> {
                loginVm.onGoogleLoginResult(false)
            }
        }
    }
    /**
     * Each tap is tracked only when the flow model has a current section, and it is forwarded to
     * the flow model either way.
     */
    private fun setClickListeners() {
        binding.appOnboardingSkip.setOnClickListener {
            onboardingFlowVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackSkipClick(section)
            }
            onboardingFlowVm.onSkipClick()
        }
        binding.appOnboardingNextButton.setOnClickListener {
            onboardingFlowVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackNextClick(section)
            }
            onboardingFlowVm.onNextClick()
        }
        binding.appOnboardingBackButton.setOnClickListener {
            onboardingFlowVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackBackClick(section)
            }
            onboardingFlowVm.onBackClick()
        }
        binding.appOnboardingCloseButton.setOnClickListener {
            onboardingFlowVm.currentStateSection?.let { section ->
                appOnboardingTracker.trackCloseClick(section)
            }
            // Close skips the usual step handling and requests an exit marked ABANDONED.
            onboardingFlowVm.exit(ExitType.ABANDONED)
        }
    }

    /**
     * Turns the color resource id into a color int for the footer.
     */
    private fun updateFooterBackgroundColor(colorId: Int) {
        binding.appOnboardingFooter.setBackgroundColor(
            ContextCompat.getColor(
                this,
                colorId
            )
        )
    }

    /**
     * Same conversion as the footer helper, applied to the outer container.
     */
    private fun updateBackgroundColor(colorId: Int) {
        binding.appOnboardingContainerBp.setBackgroundColor(
            ContextCompat.getColor(
                this,
                colorId
            )
        )
    }

    /**
     * Both alpha and isEnabled are set together, so the button's look and its behavior stay in
     * step. A disabled button is drawn at 40% opacity.
     */
    private fun enableNextButton(isEnabled: Boolean) {
        binding.appOnboardingNextButton.alpha = if (isEnabled) 1.0f else 0.4f
        binding.appOnboardingNextButton.isEnabled = isEnabled
    }

    /**
     * Builds an explicit intent for this activity with the app-launch boolean extra set to true.
     */
    object Factory {
        fun newLaunchIntent(context: Context): Intent =
            Intent(context, AppOnboardingBpActivity::class.java).apply {
                putExtra("is_app_onboarding_app_launch_extra_key", true)
            }
    }

    /** Stores the saved search as the current query and opens the search screen with it. */
    private fun loadExistingSavedSearch(savedSearch: EitherSavedSearch) {
        // At most one id is non-null: a SavedSearch gives a Long id and a RentalSavedSearch gives
        // a String id. Any other subtype leaves both null.
        val brokerageSearchId = (savedSearch as? SavedSearch)?.id
        val rentalSearchId = (savedSearch as? RentalSavedSearch)?.id
        lifecycleScope.launch {
            // If the insert fails, getOrNull yields null, no navigation happens, and the user
            // stays in onboarding.
            insertCurrentQueryUseCase(
                params = savedSearch.searchParameters as SearchParameters,
                brokerageSearchId = brokerageSearchId,
                rentalSearchId = rentalSearchId
            ).getOrNull()?.let { queryId ->
                startSearchActivity(queryId, brokerageSearchId, rentalSearchId)
            }
        }
    }

    /**
     * Takes only the first emission of the current query and returns without extras when there is
     * none. A rental id is copied as a string. A brokerage id must parse as a Long: for example,
     * "12345" adds 12345L plus queryId, while "abc" adds nothing, not even queryId.
     */
    internal suspend fun setSavedSearchIdExtras(intent: Intent, queryId: Long) {
        val currentQuery = getCurrentQuery().firstOrNull() ?: return
        currentQuery.savedSearchId?.let { id ->
            if (currentQuery.type == SearchType.Rental) {
                intent.putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", id)
                intent.putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
            } else {
                id.toLongOrNull()?.let { brokerageSavedSearchId ->
                    intent.putExtra("EXTRA_BROKERAGE_SAVED_SEARCH_ID", brokerageSavedSearchId)
                    intent.putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
                }
            }
        }
    }

    /* Function to start the [SearchActivity] directly */
    @Suppress("SwallowedException") // Catch exception and show what class name was not found
    @SuppressLint("MissingSuperCall")
    fun startSearchActivity(
        queryId: Long,
        brokerageSearchId: Long? = null,
        rentalSearchId: String? = null
    ) {
        // The search activity is looked up by name at runtime. If that class is missing, the
        // exception is logged and this activity stays open without navigating.
        try {
            val intent =
                Intent(
                    this,
                    Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity")
                )
            // Starts the search screen in a new task, marks it as a welcome-back entry, and
            // attaches whichever saved-search id is non-null.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("EXTRA_SAVED_SEARCH_QUERY_ID", queryId)
            intent.putExtra("EXTRA_IS_WELCOME_BACK", true)
            brokerageSearchId?.let {
                intent.putExtra("EXTRA_BROKERAGE_SAVED_SEARCH_ID", it)
            }
            rentalSearchId?.let {
                intent.putExtra("EXTRA_RENTAL_SAVED_SEARCH_ID", it)
            }
            startActivity(intent)
            // Finishes only after startActivity succeeded. The catch path never reaches this line.
            finish()
        } catch (e: ClassNotFoundException) {
            Logger.exception(
                "AppOnboardingBpActivity",
                "Error with Activity Name: com.garraro.android.feature.search.ui.activity.SearchActivity",
                e
            )
        }
    }

    /**
     * Creates a single SimpleIdlingResource on first read and returns that same instance on every
     * later read.
     */
    val locationIdlingResource: SimpleIdlingResource
        get() = idlingResource ?: SimpleIdlingResource().also { idlingResource = it }
}
