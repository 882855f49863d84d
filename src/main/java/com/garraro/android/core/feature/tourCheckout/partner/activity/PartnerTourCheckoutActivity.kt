/*
 * Runs the partner tour checkout flow in Compose. It reads a TcInfoPartner from the launch intent
 * and uses its home, video-tour flag and agent id to build the view model. It then draws an app
 * bar over a nav host that starts at the date picker. View model state drives what is drawn. Its
 * one-time effects are collected while the activity is started and turned into navigation,
 * sign-in, other activities or finishing with a result. The nav controller is assigned during
 * composition and read by the navigate effects, so those effects rely on content having been set.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.activity.LearnMoreAboutPartnerAgentsActivity
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.feature.tourCheckout.partner.PtcNavHost
import com.garraro.android.core.feature.tourCheckout.partner.compose.PtcAppBar
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.modules.mortgageflowUi.PurchaseFlowIntentProvider
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Partner Tour Checkout Flow (PTC)
 * The Activity hosts the Compose UI and the NavHost; the screen state comes from [PtcActivityViewModel],
 * and one-time side effects emitted by the ViewModel are executed here.
 */
@AndroidEntryPoint
class PartnerTourCheckoutActivity : Hilt_PartnerTourCheckoutActivity() {

    companion object {
        /**
         * Shared by IntentBuilder.build, which writes the extra, and the tcInfo property, which
         * reads it back.
         */
        private const val KEY_TC_INFO = "KEY_TC_INFO"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, tcInfo: TcInfoPartner): Intent {
            // The TcInfoPartner goes in as a Parcelable extra, which is how tcInfo reads it back.
            val intent = Intent(context, PartnerTourCheckoutActivity::class.java)
            intent.putExtra(KEY_TC_INFO, tcInfo)
            return intent
        }
    }

    @Inject
    lateinit var viewModelFactory: PtcActivityViewModel.Factory

    @Inject
    lateinit var webViewHelper: WebviewHelper

    @Inject
    lateinit var purchaseFlowIntentProvider: PurchaseFlowIntentProvider

    override val trackingPageName: String = "PartnerTourCheckoutActivity"

    /**
     * Assigned inside setContent; rememberNavController keeps the same instance across
     * recompositions, so effects and the nav host share one back stack.
     */
    private lateinit var navController: NavHostController

    /**
     * Evaluated once, on first access. On API 33 and above the typed getter is used; below that,
     * the untyped value is cast with as?, so a missing or differently typed extra gives null
     * instead of an exception.
     */
    private val tcInfo: TcInfoPartner? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_TC_INFO, TcInfoPartner::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_TC_INFO) as? TcInfoPartner
        }
    }
    /**
     * The factory lambda runs only when the view model is first created. Later accesses, including
     * after a configuration change, reuse the stored instance. A missing tcInfo, home or agentId
     * throws IllegalStateException, while a missing video flag falls back to false.
     */
    private val viewModel: PtcActivityViewModel by viewModels {
        PtcActivityViewModel.provideFactory(
            factory = viewModelFactory,
            home = tcInfo?.home ?: error("home shouldn't be null"),
            isVideoTour = tcInfo?.isVideoTour ?: false,
            agentId = tcInfo?.agentId ?: error("agentId shouldn't be null"),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdgeForComposeActivity()
        // Effect collection is registered before content is set; it only starts once the lifecycle
        // reaches STARTED.
        listenFlowEvents()
        setContent {
            navController = rememberNavController()
            // Gives a State whose value reads in the scaffold recompose the app bar when the view
            // model emits a new state.
            val pageState = viewModel.state.collectAsState()
            BPRedfinTheme {
                PartnerTourCheckoutContent(
                    activity = this,
                    state = pageState,
                )
            }
        }
    }

    /**
     * Listen to side effects emitted by [viewModel]
     * Effects are collected only while the activity is at least STARTED.
     */
    private fun listenFlowEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // returns, so no navigation or activity launch runs while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is PtcActivityModel.Effect.AttemptSignIn -> {
                            attemptSignIn(effect.email)
                        }
                        PtcActivityModel.Effect.NavigateBack -> {
                            navigateBack()
                        }
                        is PtcActivityModel.Effect.FinishTourCheckoutFlow -> {
                            // The caller receives RESULT_OK with the effect's refreshLdp value
                            // under the key refresh_ldp, then this activity closes.
                            val intent = Intent()
                            intent.putExtra("refresh_ldp", effect.refreshLdp)
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                        is PtcActivityModel.Effect.NavigateTo -> {
                            // The route string comes from the effect's screen and must match a
                            // destination registered in PtcNavHost.
                            navController.navigate(effect.screen.route)
                        }
                        PtcActivityModel.Effect.NavigateToPrivacyPolicy -> {
                            startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }
                        PtcActivityModel.Effect.NavigateToTermsOfUse -> {
                            startActivity(TermsActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }
                        PtcActivityModel.Effect.NavigateToLearnMoreAboutPartnerAgents -> {
                            startActivity(LearnMoreAboutPartnerAgentsActivity.IntentBuilder.buildIntent(this@PartnerTourCheckoutActivity))
                        }
                        is PtcActivityModel.Effect.OpenCallDialer -> {
                            launchCallIntent(effect.phoneNumber)
                        }
                        is PtcActivityModel.Effect.NavigateToWebView -> {
                            // Opens the effect's uri in an in-app web view, passing null for the
                            // helper's third argument.
                            webViewHelper.openRedfinUrlInWebView(
                                this@PartnerTourCheckoutActivity,
                                effect.uri,
                                null,
                            )
                        }
                        is PtcActivityModel.Effect.NavigateToExternalBrowser -> {
                            webViewHelper.openRedfinUrlInExternalBrowser(
                                this@PartnerTourCheckoutActivity,
                                effect.uri,
                            )
                        }
                        is PtcActivityModel.Effect.NavigateToRmaFlow -> {
                            // Launches the purchase flow with the effect's property and listing
                            // data. The analytic context id is the fixed LDP sticky-footer id, and
                            // the entry point marks this flow as the source.
                            startActivity(
                                purchaseFlowIntentProvider.getLaunchIntent(
                                    context = this@PartnerTourCheckoutActivity,
                                    analyticContextId = MortgageCalculatorInfo.AnalyticContext.LC_LDP_ADD_MORTGAGE_STICKY_FOOTER_ANDROID.id,
                                    propertyId = effect.propertyId,
                                    propertyValue = effect.propertyValue,
                                    listingId = effect.listingId,
                                    propertyState = effect.propertyState,
                                    fallbackUri = effect.fallbackUri,
                                    entryPoint = PurchaseFlowTraceEntryPoint.PARTNER_TOUR_CHECKOUT,
                                )
                            )
                        }
                    }

                }
            }
        }
    }

    private fun attemptSignIn(prefilledEmail: String?) {
        val callback = object : LoginCallback() {
            override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
            }
        }
        // Uses fixed sign-in and registration reasons with the have_we_met_dialog and sign_in
        // labels. The prefilled email may be null.
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            callback,
            prefilledEmail,
        )
    }

    private fun navigateBack() {
        // popBackStack returns false when there is nothing to pop. For example, with only PickDate
        // on the stack, back returns false and the activity finishes instead of going to an
        // earlier screen.
        val shouldExitTourCheckout = !navController.popBackStack()
        if (shouldExitTourCheckout) {
            finish()
        }
    }

    /**
     * The flow's screens under its app bar: the nav host starts at the date picker, and the view
     * model is both the screens' UI handler and their flow handler.
     */
    @Composable
    private fun PartnerTourCheckoutContent(
        activity: PartnerTourCheckoutActivity,
        state: State<PtcActivityModel.State>,
    ) {
        // Every app bar input comes from the current state. The left action click goes back to the
        // view model, which decides what to emit, such as NavigateBack.
        Scaffold(
            topBar = {
                PtcAppBar(
                    type = state.value.appBarLeftActionIconType,
                    onClick = { activity.viewModel.onAppBarLeftActionClick() },
                    progress = state.value.appBarProgress,
                    showProgress = state.value.showAppBarProgress,
                )
            },
        ) { paddingValues ->
            PtcNavHost(
                paddingValues = paddingValues,
                navController = activity.navController,
                startDestination = PtcRouteScreen.PickDate,
                uiHandler = activity.viewModel,
                flowHandler = activity.viewModel,
                currentHome = activity.tcInfo?.home,
                selectedDate = activity.tcInfo?.tourDay,
            )
        }
    }

    /**
     * Hands the number to ContactIntentBuilder and starts the resulting call intent.
     */
    private fun launchCallIntent(phoneNumber: String) {
        startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
    }
}
