/*
 * Hosts a multi-screen seller questionnaire for one home passed in the launch intent, and routes
 * each screen's events to the next screen and a shared view model. Each screen view model is
 * created lazily on first access through the HvaViewModelStore properties, and that first access
 * also starts a coroutine that feeds the model's events into handleEvent. handleEvent holds the
 * order of the flow: how soon, why sell, working with someone, also buy, about yourself, then
 * confirmation once the request succeeds. Email checks and sign-in run here and their results go
 * back to the about-yourself view model as completion events.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.garraro.android.R
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.navigation.HvaScreen
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself.HvaAboutYourselfViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation.HvaConfirmationViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon.HvaHowSoonViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.tours.CheckForUniqueEmailTask
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.getSafeParcelable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The activity for the full HVA form. Contains navigation for each of the individual screens.
 */
@AndroidEntryPoint
class HomeValuationAnalysisActivity : Hilt_HomeValuationAnalysisActivity(), HvaViewModelStore {

    /**
     * CURRENT_HOME is the intent extra key read in onCreate, and PAGE_NAME is what
     * getTrackingPageName reports.
     */
    companion object {
        const val TAG = "HomeValuationAnalysisActivity"
        const val CURRENT_HOME = "currentHome"
        const val PAGE_NAME = "home_valuation_analysis"
    }

    /**
     * Hilt fills these during super.onCreate, so the lazy view models that use them must not be
     * read before that call.
     */
    @Inject lateinit var factory: HvaSharedViewModel.Factory
    @Inject lateinit var webviewHelper: WebviewHelper
    @Inject lateinit var confirmationViewModelFactory: HvaConfirmationViewModel.Factory

    /**
     * Must be assigned before any navigation event reaches handleEvent; otherwise reading this
     * lateinit property throws.
     */
    lateinit var navController: NavHostController
    internal lateinit var snackbarHostState: SnackbarHostState

    // Created lazily, once currentHome and the injected factories are available
    private val _sharedViewModel: Lazy<HvaSharedViewModel> = lazy {
        // Reading currentHome here throws if onCreate has not yet set it, so the shared view model
        // is only usable after the intent extra was read.
        val viewModelFactory = HvaSharedViewModel.provideFactory(factory, currentHome)
        ViewModelProvider(this, viewModelFactory)[HvaSharedViewModel::class.java]
    }
    private val _workingWithSomeoneViewModel = lazy { ViewModelProvider(this)[HvaWorkingWithSomeoneViewModel::class.java] }
    private val _howSoonViewModel = lazy { ViewModelProvider(this)[HvaHowSoonViewModel::class.java] }
    private val _whySellViewModel = lazy { ViewModelProvider(this)[HvaWhySellViewModel::class.java] }
    private val _alsoBuyViewModel = lazy { ViewModelProvider(this)[HvaAlsoBuyViewModel::class.java] }
    private val _aboutYourselfViewModel = lazy { ViewModelProvider(this)[HvaAboutYourselfViewModel::class.java] }
    /**
     * Reading sharedViewModel.inquiryId here also creates the shared view model and starts its
     * event collector if neither has happened yet; the inquiry id is captured once, when this view
     * model is first created.
     */
    private val _confirmationViewModel = lazy {
        val viewModelFactory =
            HvaConfirmationViewModel.provideFactory(
                confirmationViewModelFactory, currentHome.listingId.toString(),
                sharedViewModel.inquiryId
            )
        ViewModelProvider(this, viewModelFactory)[HvaConfirmationViewModel::class.java]
    }

    /**
     * Set only from the intent extra in onCreate; if the extra is missing it stays unset and the
     * activity finishes.
     */
    private lateinit var currentHome: IHome

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getSafeParcelable returns null when the extra is absent, which takes the run branch
        // below.
        intent?.extras?.getSafeParcelable<IHome>(CURRENT_HOME)?.let {
            currentHome = it
        } ?: run {
            // finish only schedules the activity to close; onCreate still continues past this
            // point.
            Logger.exception(TAG, "Couldn't fetch current home from intent extras. Finishing Activity.")
            finish()
        }

        setContentView(ComposeView(this).apply {
            setContent { BPRedfinTheme { HomeValuationAnalysisContent(activity = this@HomeValuationAnalysisActivity) } }
        })

        // Registered last, after the content is set, so the back callback is attached for the rest
        // of the activity's life.
        handleBackPressed()
    }

    override val sharedViewModel: HvaSharedViewModel
        get() = provideViewModel(_sharedViewModel)
    override val workingWithSomeoneViewModel: HvaWorkingWithSomeoneViewModel
        get() = provideViewModel(_workingWithSomeoneViewModel)
    override val howSoonViewModel: HvaHowSoonViewModel
        get() = provideViewModel(_howSoonViewModel)
    override val whySellViewModel: HvaWhySellViewModel
        get() = provideViewModel(_whySellViewModel)
    override val alsoBuyViewModel: HvaAlsoBuyViewModel
        get() = provideViewModel(_alsoBuyViewModel)
    override val aboutYourselfViewModel: HvaAboutYourselfViewModel
        get() {
            // One coroutine per stream is needed because each collect suspends for as long as the lifecycle
            // stays at least CREATED, so collecting several streams in one coroutine would leave all
            // but the first unread. The isInitialized check keeps this to one collector per stream.
            if (!_aboutYourselfViewModel.isInitialized()) {
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        collect(_aboutYourselfViewModel.value.takeEvents()) { event -> handleEvent(event) }
                    }
                }
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        collect(_aboutYourselfViewModel.value.takeEmailCheckEvents()) { event -> handleEvent(event) }
                    }
                }
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        collect(_aboutYourselfViewModel.value.takeSignInEvents()) { event -> handleEvent(event) }
                    }
                }
            }
            // Reading value here performs the lazy creation, so the isInitialized check above is
            // false on every later access and no further collectors are launched.
            return _aboutYourselfViewModel.value
        }
    override val confirmationViewModel: HvaConfirmationViewModel
        get() = provideViewModel(_confirmationViewModel)

    /**
     * Helper method to get the relevant view model and launch a coroutine to watch for relevant events emitted from
     * the view model.
     * @param viewModel The lazy init to grab.
     */
    private fun <T : HvaBaseViewModel> provideViewModel(viewModel: Lazy<T>): T {
        // Must be checked before value is read below, because the read at the end of this method
        // is what initializes the lazy and flips the check.
        if (!viewModel.isInitialized()) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // repeatOnLifecycle with CREATED keeps collecting until the activity is
                    // destroyed, at which point the coroutine is cancelled with lifecycleScope.
                    collect(viewModel.value.takeEvents()) { event -> handleEvent(event) }
                }
            }
        }
        return viewModel.value
    }

    override fun getTrackingPageName(): String {
        return PAGE_NAME
    }

    private fun handleBackPressed() {
        // The callback is created enabled and tied to this activity's lifecycle, so every system
        // back press goes through handleEvent instead of the default behavior.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = handleEvent(HvaEvent.NavigateBack)
            }
        )
    }

    internal fun handleEvent(event: HvaEvent) {
        when (event) {
            is HvaEvent.NavigateBack -> {
                // Back on the confirmation or how-soon screen leaves the flow; elsewhere it goes back one screen
                if (navController.currentBackStackEntry?.destination?.route in arrayOf(
                        HvaScreen.Confirmation.route,
                        HvaScreen.HowSoon.route
                    )) {
                    finish()
                } else {
                    navController.popBackStack()
                }
            }

            is HvaEvent.NavigateFromWorkingWithSomeone -> {
                // Each Navigate event first stores the screen's answer in the shared view model,
                // then moves to the next route, so the answer is recorded even if navigation later
                // pops back.
                sharedViewModel.handleInput(HvaSharedViewModel.Input.WorkingWithSomeoneDetails(event.selection))
                navController.navigate(HvaScreen.AlsoBuy.route)
            }

            is HvaEvent.NavigateFromHowSoon -> {
                sharedViewModel.handleInput(HvaSharedViewModel.Input.HowSoonDetails(event.selection))
                navController.navigate(HvaScreen.WhySell.route)
            }

            is HvaEvent.NavigateFromWhySell -> {
                sharedViewModel.handleInput(HvaSharedViewModel.Input.WhySellDetails(event.selections, event.sellingReasonOtherText))
                navController.navigate(HvaScreen.WorkingWithSomeone.route)
            }

            is HvaEvent.NavigateFromAlsoBuy -> {
                sharedViewModel.handleInput(HvaSharedViewModel.Input.AlsoBuyDetails(event.selection))
                navController.navigate(HvaScreen.AboutYourself.route)
            }

            is HvaEvent.CheckEmailIsAvailable -> { checkEmailIsAvailable(event.email) }

            is HvaEvent.SignUserIn -> { signUserIn() }

            is HvaEvent.NavigateFromAboutYourself -> {
                // Only records the contact data; moving on to the confirmation screen waits for
                // HVARequestCompletedSuccessfully.
                sharedViewModel.handleInput(HvaSharedViewModel.Input.SetAboutYourselfData(event.firstName,
                    event.lastName, event.email, event.phone))
            }

            is HvaEvent.CheckEmailIsAvailableComplete -> {
                // Reading aboutYourselfViewModel here creates it and starts its three collectors
                // if it does not exist yet.
                aboutYourselfViewModel.handleInput(ScfAboutYourselfBaseViewModel.Input.OnEmailCheckComplete(event.emailIsAvailable,
                    event.error))
            }

            is HvaEvent.SignUserInComplete -> {
                aboutYourselfViewModel.handleInput(ScfAboutYourselfBaseViewModel.Input.OnSignInComplete(event.login, event.isNewLogin))
            }

            is HvaEvent.ViewOwnerDashboard -> {
                // The dashboard path is built by formatting the owner_dashboard_path string with
                // the claimed home id from the event.
                webviewHelper.openOwnerDashboardUrlInWebView(
                    this, getString(R.string.owner_dashboard_path, event.claimedHomeId),
                    getString(R.string.owner_dashboard)
                )
            }

            is HvaEvent.HVARequestCompletedSuccessfully -> {
                navController.navigate(HvaScreen.Confirmation.route)
            }

            is HvaEvent.HVARequestFailed -> {
                aboutYourselfViewModel.onHvaRequestFailed()
            }
        }
    }

    private fun checkEmailIsAvailable(email: String) {
        CheckForUniqueEmailTask(this,
            { response, e ->
                handleEvent(if (response?.resultCode != null && e == null) {
                    // For example, a NO_ERROR code gives available true, an EMAIL_IN_USE code
                    // gives false, and any other code gives a null availability with a generic
                    // unknown-error ResponseError.
                    if (ApiResponse.Code.NO_ERROR == response.resultCode) HvaEvent.CheckEmailIsAvailableComplete(
                        true
                    ) else if (ApiResponse.Code.EMAIL_IN_USE.id == response.resultCode.id) {
                        HvaEvent.CheckEmailIsAvailableComplete(false)
                    } else {
                        HvaEvent.CheckEmailIsAvailableComplete(
                            null,
                            ResponseError(null, Throwable("Unknown error verifying email."))
                        )
                    }
                } else {
                    // A null response, a null result code or a thrown exception all land here,
                    // with the exception, possibly null, wrapped in the ResponseError.
                    HvaEvent.CheckEmailIsAvailableComplete(null, ResponseError(null, e))
                })
            },
            email
        ).execute()
    }

    private fun signUserIn() {
        // The inherited attemptLogin runs the sign-in with these reasons and section and target
        // strings; the callback sends the outcome back through handleEvent as SignUserInComplete.
        attemptLogin(
            SignInReason.SCHEDULE_LISTING_CONSULT,
            RegistrationReason.SCHEDULE_LISTING_CONSULT, "sell_your_home_section",
            "sell_your_home_target", object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    // login may be null, and it is passed on unchanged with isNewLogin for the
                    // about-yourself view model to handle.
                    handleEvent(HvaEvent.SignUserInComplete(login, isNewLogin))
                }
            }
        )
    }

    internal fun handleScfEvent(event: ScfEvent) {
        // Only these two ScfEvent values are handled; any other value passed here does nothing.
        if (event == ScfEvent.LaunchTermsOfUse) {
            launchTermsOfUse()
        } else if (event == ScfEvent.LaunchPrivacyPolicy) {
            launchPrivacyPolicy()
        }
    }

    private fun launchTermsOfUse() {
        // Both launchers build the intent from baseContext and start a separate activity, leaving
        // this flow on the back stack.
        startActivity(TermsActivity.IntentBuilder.buildIntent(baseContext))
    }

    private fun launchPrivacyPolicy() {
        startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(baseContext))
    }
}
