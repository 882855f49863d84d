/*
 * Runs a multi-step Compose flow for requesting a home valuation, for the home passed in the
 * intent extras. Each screen's view model is created lazily and scoped to this activity. The first
 * time a getter hands one out, the activity starts collecting that model's events into
 * handleEvent. handleEvent stores each screen's answers in the shared view model, then navigates
 * on through HowSoon, WhySell, WorkingWithSomeone, AlsoBuy, AboutYourself and Confirmation.
 * Email-check and sign-in results come back as events that are passed into the about-yourself view
 * model. The shared and confirmation models read currentHome, so they must not be created before
 * onCreate assigns it.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.garraro.android.core.activity.PrivacyPolicyActivity
import com.garraro.android.core.activity.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.base.ScfEvent
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.navigation.HvaScreen
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself.HvaAboutYourselfViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation.HvaConfirmationViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.howSoon.HvaHowSoonViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell.HvaWhySellViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaBaseViewModel
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.tours.CheckForUniqueEmailTask
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeValuationAnalysisActivity :
    Hilt_HomeValuationAnalysisActivity(),
    HvaViewModelStore {

    companion object {
        const val TAG = "HomeValuationAnalysisActivity"
        /**
         * Key of the intent extra that onCreate reads the home from.
         */
        const val CURRENT_HOME = "currentHome"

        /**
         * Returned as trackingPageName.
         */
        const val PAGE_NAME = "home_valuation_analysis"
    }

    @Inject
    lateinit var webviewHelper: WebviewHelper

    @Inject
    lateinit var factory: HvaSharedViewModel.Factory
    /**
     * Assigned only when the extra is present. Reading it before then, or after the extra was
     * missing, throws.
     */
    private lateinit var currentHome: IHome
    /**
     * The provider is keyed on this activity, so every screen gets the same shared instance, bound
     * to currentHome when first created.
     */
    private val _sharedViewModel = lazy {
        ViewModelProvider(
            this,
            HvaSharedViewModel.provideFactory(
                factory,
                currentHome
            )
        )[HvaSharedViewModel::class.java]
    }

    /**
     * Screen view models use the activity's default factory and live as long as the activity's
     * view model store.
     */
    private val _workingWithSomeoneViewModel = lazy {
        ViewModelProvider(this)[HvaWorkingWithSomeoneViewModel::class.java]
    }
    private val _howSoonViewModel = lazy {
        ViewModelProvider(this)[HvaHowSoonViewModel::class.java]
    }
    private val _whySellViewModel = lazy {
        ViewModelProvider(this)[HvaWhySellViewModel::class.java]
    }
    private val _alsoBuyViewModel = lazy {
        ViewModelProvider(this)[HvaAlsoBuyViewModel::class.java]
    }
    private val _aboutYourselfViewModel = lazy {
        ViewModelProvider(this)[HvaAboutYourselfViewModel::class.java]
    }

    @Inject
    lateinit var confirmationViewModelFactory: HvaConfirmationViewModel.Factory
    /**
     * The listing id and the shared inquiryId are read only once, when this lazy first runs; later
     * changes to inquiryId are not passed in. Creating it also creates the shared view model if it
     * does not yet exist.
     */
    private val _confirmationViewModel = lazy {
        ViewModelProvider(
            this,
            HvaConfirmationViewModel.provideFactory(
                confirmationViewModelFactory,
                currentHome.listingId.toString(),
                getSharedViewModel().inquiryId
            )
        )[HvaConfirmationViewModel::class.java]
    }

    /**
     * Not assigned in this class.
     */
    lateinit var snackbarHostState: SnackbarHostState
    /**
     * Must be assigned before any navigation event is handled, because handleEvent dereferences it
     * directly.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // A missing or unreadable extra is treated as null.
        val currentHomeObj: IHome? = intent?.extras?.getSafeParcelable(CURRENT_HOME, IHome::class.java)
        // finish() only schedules closing. The rest of onCreate still runs with currentHome
        // unassigned.
        if (currentHomeObj == null) {
            Logger.exception(
                TAG,
                "Couldn't fetch current home from intent extras. Finishing Activity."
            )
            finish()
        } else {
            currentHome = currentHomeObj
        }

        val composeView = ComposeView(this)
        composeView.setContent {
            BPRedfinTheme {
                HvaContent(this@HomeValuationAnalysisActivity)
            }
        }

        // The Compose tree receives this activity, which serves as the view model store and event
        // sink for the screens.
        contentView = composeView

        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        handleBackPressed()
    }

    /**
     * Always returns PAGE_NAME.
     */
    override val trackingPageName get() = PAGE_NAME

    override fun getSharedViewModel(): HvaSharedViewModel {
        return provideViewModel(_sharedViewModel)
    }

    override fun getWorkingWithSomeoneViewModel(): HvaWorkingWithSomeoneViewModel {
        return provideViewModel(_workingWithSomeoneViewModel)
    }

    override fun getHowSoonViewModel(): HvaHowSoonViewModel {
        return provideViewModel(_howSoonViewModel)
    }

    override fun getWhySellViewModel(): HvaWhySellViewModel {
        return provideViewModel(_whySellViewModel)
    }

    override fun getAlsoBuyViewModel(): HvaAlsoBuyViewModel {
        return provideViewModel(_alsoBuyViewModel)
    }

    override fun getAboutYourselfViewModel(): HvaAboutYourselfViewModel {
        // On first access, start collecting both the flow and the shared contact flow events
        if (!_aboutYourselfViewModel.isInitialized()) {
            // repeatOnLifecycle(CREATED) keeps collecting until the activity is destroyed. The
            // isInitialized check above keeps repeated calls from adding more collectors.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    _aboutYourselfViewModel.value.events.collect { event ->
                        handleEvent(event)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    _aboutYourselfViewModel.value.scfEvents.collect { event ->
                        handleScfEvent(event)
                    }
                }
            }
        }
        return _aboutYourselfViewModel.value
    }

    override fun getConfirmationViewModel(): HvaConfirmationViewModel {
        return provideViewModel(_confirmationViewModel)
    }

    // On first access, start collecting the view model's events before handing it out
    private fun <T : HvaBaseViewModel> provideViewModel(viewModel: Lazy<T>): T {
        // Checking before touching value means only the first call launches a collector. The
        // return below then creates the model synchronously, whether or not the coroutine has run
        // yet.
        if (!viewModel.isInitialized()) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.value.events.collect { event ->
                        handleEvent(event)
                    }
                }
            }
        }
        return viewModel.value
    }

    /**
     * The callback is always enabled, so system back goes through the same NavigateBack handling
     * as in-flow back actions.
     */
    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleEvent(HvaEvent.NavigateBack)
                }
            }
        )
    }

    internal fun handleEvent(event: HvaEvent) {
        when (event) {
            is HvaEvent.NavigateBack -> {
                // A null route, for example when the back stack is empty, falls through to
                // popBackStack.
                val route = navController.currentBackStackEntry?.destination?.route
                when (route) {
                    // HowSoon is never a navigation target in handleEvent, so it is the starting
                    // step. Backing out of it, or out of the finished Confirmation, closes the
                    // activity instead of popping.
                    HvaScreen.Confirmation.route,
                    HvaScreen.HowSoon.route -> finish()
                    else -> {
                        navController.popBackStack()
                    }
                }
            }

            is HvaEvent.NavigateFromWorkingWithSomeone -> {
                // Answers are written to the shared view model before navigating, so they are
                // already stored when the next screen opens.
                getSharedViewModel().handleInput(
                    HvaSharedViewModel.Input.WorkingWithSomeoneDetails(
                        selection = event.selection
                    )
                )
                navController.navigate(HvaScreen.AlsoBuy.route)
            }
            is HvaEvent.NavigateFromHowSoon -> {
                getSharedViewModel().handleInput(
                    HvaSharedViewModel.Input.HowSoonDetails(
                        selection = event.selection
                    )
                )
                navController.navigate(HvaScreen.WhySell.route)
            }
            is HvaEvent.NavigateFromWhySell -> {
                getSharedViewModel().handleInput(
                    HvaSharedViewModel.Input.WhySellDetails(
                        selections = event.selections,
                        sellingReasonOtherText = event.sellingReasonOtherText
                    )
                )
                navController.navigate(HvaScreen.WorkingWithSomeone.route)
            }
            is HvaEvent.NavigateFromAlsoBuy -> {
                getSharedViewModel().handleInput(
                    HvaSharedViewModel.Input.AlsoBuyDetails(
                        selection = event.selection
                    )
                )
                navController.navigate(HvaScreen.AboutYourself.route)
            }
            is HvaEvent.CheckEmailIsAvailable -> {
                // Asynchronous. The result comes back later as CheckEmailIsAvailableComplete.
                checkEmailIsAvailable(event.email)
            }
            is HvaEvent.SignUserIn -> {
                signUserIn()
            }
            is HvaEvent.NavigateFromAboutYourself -> {
                // This only stores the contact data and does not navigate. Confirmation is reached
                // through HVARequestCompletedSuccessfully.
                getSharedViewModel().handleInput(
                    HvaSharedViewModel.Input.SetAboutYourselfData(
                        contactFirstName = event.firstName,
                        contactLastName = event.lastName,
                        contactEmail = event.email,
                        contactPhone = event.phone
                    )
                )
            }
            is HvaEvent.CheckEmailIsAvailableComplete -> {
                // Routed through the getter, so the about-yourself collectors are started if they
                // are not running yet.
                getAboutYourselfViewModel().handleInput(
                    ScfAboutYourselfBaseViewModel.Input.OnEmailCheckComplete(
                        emailIsAvailable = event.emailIsAvailable,
                        error = event.error
                    )
                )
            }
            is HvaEvent.SignUserInComplete -> {
                getAboutYourselfViewModel().handleInput(
                    ScfAboutYourselfBaseViewModel.Input.OnSignInComplete(
                        event.login,
                        event.isNewLogin
                    )
                )
            }
            is HvaEvent.ViewOwnerDashboard -> {
                // The dashboard path string is formatted with the claimed home id.
                webviewHelper.openOwnerDashboardUrlInWebView(
                    this,
                    getString(com.garraro.android.core.R.string.owner_dashboard_path, event.claimedHomeId),
                    getString(com.garraro.android.core.R.string.owner_dashboard)
                )
            }
            is HvaEvent.HVARequestCompletedSuccessfully -> {
                navController.navigate(HvaScreen.Confirmation.route)
            }
            is HvaEvent.HVARequestFailed -> {
                // Failure is handed to the about-yourself screen, and the current destination
                // stays unchanged.
                getAboutYourselfViewModel().onHvaRequestFailed()
            }
        }
    }

    /**
     * Maps the task result to one event. NO_ERROR with no error gives emailIsAvailable = true.
     * EMAIL_IN_USE gives false. Any other code gives a generic error. A null response, a null
     * result code or a non-null responseError gives an error wrapping responseError.
     */
    private fun checkEmailIsAvailable(email: String) {
        val checkForUniqueEmailTask =
            CheckForUniqueEmailTask(
                this,
                { response, responseError ->
                    val input: HvaEvent =
                        if (response?.resultCode != null && responseError == null) {
                            // This branch compares the code values directly, while the
                            // EMAIL_IN_USE branch compares their ids.
                            if (ApiResponse.Code.NO_ERROR == response.resultCode) {
                                HvaEvent.CheckEmailIsAvailableComplete(
                                    emailIsAvailable = true
                                )
                            } else if (ApiResponse.Code.EMAIL_IN_USE.id == response.resultCode.id) {
                                HvaEvent.CheckEmailIsAvailableComplete(
                                    emailIsAvailable = false
                                )
                            } else {
                                HvaEvent.CheckEmailIsAvailableComplete(
                                    error = ResponseError(
                                        null,
                                        Throwable("Unknown error verifying email.")
                                    )
                                )
                            }
                        } else {
                            HvaEvent.CheckEmailIsAvailableComplete(
                                error = ResponseError(null, responseError)
                            )
                        }
                    // Sent back through handleEvent so it reaches the about-yourself view model
                    // like any other event.
                    handleEvent(input)
                },
                email
            )
        // The task is created fresh on every check and started here.
        checkForUniqueEmailTask.execute()
    }

    /**
     * The callback wraps the login result and whether it is new in SignUserInComplete, which
     * handleEvent passes to the about-yourself view model.
     */
    private fun signUserIn() {
        attemptLogin(
            SignInReason.SCHEDULE_LISTING_CONSULT,
            RegistrationReason.SCHEDULE_LISTING_CONSULT,
            "sell_your_home_section",
            "sell_your_home_target",
            object : LoginCallback() {
                override fun onLoginResult(isNewLoginResult: Boolean, loginResult: Login) {
                    handleEvent(
                        HvaEvent.SignUserInComplete(
                            loginResult,
                            isNewLoginResult
                        )
                    )
                }
            },
            null
        )
    }

    /**
     * Only the terms and privacy events open a screen. Every other ScfEvent is ignored here.
     */
    internal fun handleScfEvent(event: ScfEvent) {
        when (event) {
            ScfEvent.LaunchTermsOfUse -> launchTermsOfUse()
            ScfEvent.LaunchPrivacyPolicy -> launchPrivacyPolicy()
            else -> {}
        }
    }

    private fun launchTermsOfUse() {
        // Built from baseContext and started from this activity.
        val intent =
            TermsActivity.IntentBuilder.buildIntent(baseContext)
        startActivity(intent)
    }

    private fun launchPrivacyPolicy() {
        // Started the same way as the terms screen, on top of the flow, so returning leaves the
        // current step in place.
        val intent =
            PrivacyPolicyActivity.IntentBuilder.buildIntent(baseContext)
        startActivity(intent)
    }
}
