/*
 * Runs a multi-screen Compose flow that gathers a seller's answers about one home and hands them
 * to a shared view model. Each screen's view model is created lazily through a getter. On first
 * access, the getter starts collecting that view model's hvaEvent stream, so every screen request
 * reaches handleEvent. handleEvent stores the answer in the shared view model and navigates to the
 * next route. The home must be read from the intent in onCreate before any view model that depends
 * on it is requested. Email checks and sign-in run asynchronously, and their results come back as
 * events passed to the about-yourself view model.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.garraro.android.core.R
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.HomeValueAnalysisSpan
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.modules.homeValueAnalysis.HomeValueAnalysisActivityIntents
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.tours.CheckForUniqueEmailTask
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.core.util.getSafeSerializable
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.navigation.HvaScreen
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself.HvaAboutYourselfViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation.HvaConfirmationViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon.HvaHowSoonViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell.HvaWhySellViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaBaseViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeValuationAnalysisActivity : Hilt_HomeValuationAnalysisActivity(), HvaViewModelStore {
    @Inject
    lateinit var ddTracer: DDTracer

    @Inject
    lateinit var webviewHelper: WebviewHelper

    internal lateinit var snackbarHostState: SnackbarHostState
    lateinit var navController: NavHostController
    private lateinit var currentHome: IHome
    /**
     * Read only when the confirmation view model is built, so the extras are not touched until
     * then. A missing intent, missing extras, or a missing "hva_entrypoint" value all fall back to
     * OTHER.
     */
    private val entrypoint by lazy {
        intent?.extras?.getSafeSerializable(
            "hva_entrypoint",
            HomeValueAnalysisActivityIntents.HVAFlowEntrypoint::class.java,
        ) ?: HomeValueAnalysisActivityIntents.HVAFlowEntrypoint.OTHER
    }

    @Inject
    lateinit var factory: HvaSharedViewModel.Factory
    /**
     * The factory receives currentHome, so the first access must come after onCreate assigns it.
     * Otherwise the lateinit read throws UninitializedPropertyAccessException.
     */
    private val _sharedViewModel = lazy {
        ViewModelProvider(
            this,
            HvaSharedViewModel.provideFactory(factory, currentHome),
        )[HvaSharedViewModel::class.java]
    }
    /**
     * Going through provideViewModel means the first read also starts event collection for this
     * view model. The same applies to the other screen getters below.
     */
    override val sharedViewModel: HvaSharedViewModel
        get() = provideViewModel(_sharedViewModel)

    private val _workingWithSomeoneViewModel = lazy {
        ViewModelProvider(this)[HvaWorkingWithSomeoneViewModel::class.java]
    }
    override val workingWithSomeoneViewModel: HvaWorkingWithSomeoneViewModel
        get() = provideViewModel(_workingWithSomeoneViewModel)

    private val _howSoonViewModel = lazy {
        ViewModelProvider(this)[HvaHowSoonViewModel::class.java]
    }
    override val howSoonViewModel: HvaHowSoonViewModel
        get() = provideViewModel(_howSoonViewModel)

    private val _whySellViewModel = lazy {
        ViewModelProvider(this)[HvaWhySellViewModel::class.java]
    }
    override val whySellViewModel: HvaWhySellViewModel
        get() = provideViewModel(_whySellViewModel)

    private val _alsoBuyViewModel = lazy {
        ViewModelProvider(this)[HvaAlsoBuyViewModel::class.java]
    }
    override val alsoBuyViewModel: HvaAlsoBuyViewModel
        get() = provideViewModel(_alsoBuyViewModel)

    /**
     * This holder is not passed through provideViewModel because this view model needs two
     * collectors, one for hvaEvent and one for scfEvent.
     */
    internal val _aboutYourselfViewModel = lazy {
        ViewModelProvider(this)[HvaAboutYourselfViewModel::class.java]
    }
    override val aboutYourselfViewModel: HvaAboutYourselfViewModel
        get() {
            // The check runs before the value is read at the end of the getter, so both collectors
            // are launched once per activity instance. After recreation the Lazy is new, so
            // collection restarts on the new lifecycleScope while ViewModelProvider returns the
            // retained view model.
            if (!_aboutYourselfViewModel.isInitialized()) {
                lifecycleScope.launch {
                    // CREATED keeps collection running while the activity is in the background.
                    // Collection is cancelled only when the lifecycle is destroyed.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        _aboutYourselfViewModel.value.hvaEvent.collect { event ->
                            handleEvent(event)
                        }
                    }
                }
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        _aboutYourselfViewModel.value.scfEvent.collect { event ->
                            handleScfEvent(event)
                        }
                    }
                }
            }
            return _aboutYourselfViewModel.value
        }

    @Inject
    lateinit var confirmationViewModelFactory: HvaConfirmationViewModel.Factory
    /**
     * Building this reads currentHome.listingId and sharedViewModel.inquiryId. Reading
     * sharedViewModel creates the shared view model and its collector if they do not exist yet.
     * The inquiryId value is captured once, when the confirmation view model is first requested.
     */
    private val _confirmationViewModel = lazy {
        val factory = HvaConfirmationViewModel.provideFactory(
            confirmationViewModelFactory,
            currentHome.listingId.toString(),
            sharedViewModel.inquiryId,
            entrypoint,
        )
        ViewModelProvider(this, factory)[HvaConfirmationViewModel::class.java]
    }
    override val confirmationViewModel: HvaConfirmationViewModel
        get() = provideViewModel(_confirmationViewModel)

    // Starts collecting the view model's events the first time it is requested.
    private fun <T : HvaBaseViewModel> provideViewModel(viewModel: Lazy<T>): T {
        // Because isInitialized is checked before the value is read, repeated calls never stack
        // collectors. For example, a second read of howSoonViewModel skips the launch and returns
        // the same instance.
        if (!viewModel.isInitialized()) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.value.hvaEvent.collect { event ->
                        handleEvent(event)
                    }
                }
            }
        }
        return viewModel.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdgeForComposeActivity()
        // A child span covers opening the activity. If the home is missing, the span is recorded
        // as an error and the whole trace is finished. Otherwise only the child closes, and the
        // trace stays open until handleEvent finishes it on back from Confirmation or HowSoon.
        val ti = ddTracer.sharedTracer()
        val child = AvailabilityTrace.WithChild(
            AvailabilityTrace.HomeValueAnalysis,
            HomeValueAnalysisSpan.OPEN_HOME_VALUE_ANALYSIS_ACTIVITY,
        )
        val currentHome = intent?.extras?.getSafeParcelable("currentHome", IHome::class.java)
        if (currentHome == null) {
            Logger.exception(
                TAG,
                "Couldn't fetch current home from intent extras. Finishing Activity.",
            )
            ti.addChildError(
                Throwable("Couldn't fetch current home from intent extras"),
                child,
            )
            ti.finish()
            finish()
        } else {
            this.currentHome = currentHome
            ti.finishChild(child)
        }
        // The composable receives the activity itself, so it can reach the view models and other
        // members through it. navController is lateinit and is never assigned in this class, so it
        // must be set before handleEvent runs.
        val hvaContentView = ComposeView(this).apply {
            setContent {
                BPRedfinTheme {
                    HomeValuationAnalysisContent(this@HomeValuationAnalysisActivity)
                }
            }
        }

        setContentView(hvaContentView)
        // The callback is created enabled, so it intercepts every system back press. The press is
        // turned into NavigateBack instead of the default behaviour.
        handleBackPressed()
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleEvent(HvaEvent.NavigateBack)
                }
            },
        )
    }

    internal fun handleEvent(event: HvaEvent) {
        when (event) {
            is HvaEvent.NavigateBack -> {
                // A null route, when there is no current entry, falls through to popBackStack.
                when (navController.currentBackStackEntry?.destination?.route) {
                    // On Confirmation or HowSoon, back closes the activity and ends the shared
                    // trace. On any other screen, back pops one entry.
                    HvaScreen.Confirmation.route, HvaScreen.HowSoon.route -> {
                        ddTracer.sharedTracer().finish()
                        finish()
                    }

                    else -> navController.popBackStack()
                }
            }

            is HvaEvent.NavigateFromWorkingWithSomeone -> {
                // Each Navigate* branch stores the answer in the shared view model first, so the
                // answer is already there when the next screen composes. The routes chain HowSoon
                // → WhySell → WorkingWithSomeone → AlsoBuy → AboutYourself.
                sharedViewModel.handleInput(
                    HvaSharedViewModel.Input.WorkingWithSomeoneDetails(
                        event.selection,
                    ),
                )
                navController.navigate(HvaScreen.AlsoBuy.route)
            }

            is HvaEvent.NavigateFromHowSoon -> {
                sharedViewModel.handleInput(
                    HvaSharedViewModel.Input.HowSoonDetails(
                        event.selection,
                    ),
                )
                navController.navigate(HvaScreen.WhySell.route)
            }

            is HvaEvent.NavigateFromWhySell -> {
                sharedViewModel.handleInput(
                    HvaSharedViewModel.Input.WhySellDetails(
                        event.selections,
                        event.sellingReasonOtherText,
                    ),
                )
                navController.navigate(HvaScreen.WorkingWithSomeone.route)
            }

            is HvaEvent.NavigateFromAlsoBuy -> {
                sharedViewModel.handleInput(
                    HvaSharedViewModel.Input.AlsoBuyDetails(
                        event.selection,
                    ),
                )
                navController.navigate(HvaScreen.AboutYourself.route)
            }

            is HvaEvent.CheckEmailIsAvailable -> {
                checkEmailIsAvailable(event.email)
            }

            is HvaEvent.SignUserIn -> {
                signUserIn()
            }

            is HvaEvent.NavigateFromAboutYourself -> {
                // This branch stores the contact data but does not navigate. Confirmation is
                // reached only through HVARequestCompletedSuccessfully.
                sharedViewModel.handleInput(
                    HvaSharedViewModel.Input.SetAboutYourselfData(
                        event.firstName,
                        event.lastName,
                        event.email,
                        event.phone,
                    ),
                )
            }

            is HvaEvent.CheckEmailIsAvailableComplete -> {
                // This event and SignUserInComplete are produced inside this activity, by
                // checkEmailIsAvailable and signUserIn, and are forwarded to the about-yourself
                // view model. Reading the getter creates that view model and its collectors if
                // needed.
                aboutYourselfViewModel.handleInput(
                    ScfAboutYourselfBaseViewModel.Input.OnEmailCheckComplete(
                        event.emailIsAvailable,
                        event.error,
                    ),
                )
            }

            is HvaEvent.SignUserInComplete -> {
                aboutYourselfViewModel.handleInput(
                    ScfAboutYourselfBaseViewModel.Input.OnSignInComplete(
                        event.login,
                        event.isNewLogin,
                    ),
                )
            }

            is HvaEvent.HVARequestCompletedSuccessfully -> {
                navController.navigate(HvaScreen.Confirmation.route)
            }

            is HvaEvent.ViewOwnerDashboard -> {
                // The dashboard path is formatted from R.string.owner_dashboard_path with
                // claimedHomeId, and the page title comes from R.string.owner_dashboard.
                webviewHelper.openOwnerDashboardUrlInWebView(
                    this@HomeValuationAnalysisActivity,
                    getString(
                        R.string.owner_dashboard_path,
                        event.claimedHomeId,
                    ),
                    getString(R.string.owner_dashboard),
                    currentHome,
                    null,
                )
            }

            is HvaEvent.HVARequestFailed -> {
                aboutYourselfViewModel.onHvaRequestFailed()
            }
        }
    }

    /**
     * The outcome depends on the response. If the response has a resultCode and there is no
     * exception, NO_ERROR means available, and an EMAIL_IN_USE id means unavailable (for example,
     * the in-use code gives CheckEmailIsAvailableComplete(false)). Any other code gives a generic
     * "Unknown error" ResponseError. A null response, a null code, or any exception gives a
     * ResponseError that wraps the exception, which can be null.
     */
    private fun checkEmailIsAvailable(email: String) {
        val checkUniqueEmailTask = CheckForUniqueEmailTask(
            this@HomeValuationAnalysisActivity,
            { response, exception ->
                val result = if (response?.resultCode != null && exception == null) {
                    // The first test compares the code itself, while the second compares only its
                    // id.
                    if (ApiResponse.Code.NO_ERROR == response.resultCode) {
                        HvaEvent.CheckEmailIsAvailableComplete(
                            true,
                        )
                    } else if (ApiResponse.Code.EMAIL_IN_USE.id == response.resultCode?.id) {
                        HvaEvent.CheckEmailIsAvailableComplete(
                            false,
                        )
                    } else {
                        HvaEvent.CheckEmailIsAvailableComplete(
                            error = ResponseError(
                                null,
                                Throwable("Unknown error verifying email."),
                            ),
                        )
                    }
                } else {
                    HvaEvent.CheckEmailIsAvailableComplete(
                        error = ResponseError(
                            null,
                            exception,
                        ),
                    )
                }
                // The result goes through handleEvent, so it reaches the about-yourself view model
                // in the same way as events raised by screens.
                handleEvent(result)
            },
            email,
        )
        checkUniqueEmailTask.execute()
    }

    private fun signUserIn() {
        // Both reasons are SCHEDULE_LISTING_CONSULT. The login result arrives in the callback and
        // is wrapped as SignUserInComplete with a login that may be null and the isNewLogin flag.
        attemptLogin(
            SignInReason.SCHEDULE_LISTING_CONSULT,
            RegistrationReason.SCHEDULE_LISTING_CONSULT,
            "sell_your_home_section",
            "sell_your_home_target",
            object : LoginCallback() {
                override fun onLoginResult(
                    isNewLogin: Boolean,
                    login: Login?,
                ) {
                    handleEvent(
                        HvaEvent.SignUserInComplete(
                            login,
                            isNewLogin,
                        ),
                    )
                }
            },
            null,
        )
    }

    /**
     * Only the about-yourself scfEvent collector calls this method. Each case opens a separate
     * activity whose intent is built from baseContext.
     */
    internal fun handleScfEvent(event: ScfEvent) {
        when (event) {
            ScfEvent.LaunchTermsOfUse -> launchTermsOfUse()
            ScfEvent.LaunchPrivacyPolicy -> launchPrivacyPolicy()
        }
    }

    private fun launchTermsOfUse() {
        startActivity(TermsActivity.IntentBuilder.buildIntent(baseContext))
    }

    private fun launchPrivacyPolicy() {
        startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(baseContext))
    }

    companion object {
        /**
         * Used as the log tag when the home extra is missing.
         */
        const val TAG = "HomeValuationAnalysisActivity"
        /**
         * Returned as trackingPageName.
         */
        const val PAGE_NAME = "home_valuation_analysis"
    }

    override val trackingPageName: String
        get() = PAGE_NAME
}
