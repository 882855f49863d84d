/*
 * Runs the purchase mortgage flow natively in Compose, or hands off to a web fallback when the
 * native flow can't run. onCreate records a start trace, reads the property state, fallback URI
 * and property value from intent extras, and then makes a choice. It either renders a
 * duplicate-lead gate around the flow's nav host and starts collecting events, or it opens the
 * fallback URI and finishes. While the activity is started, events from the shared EventEmitter
 * become activity-level actions: web pages, a PDF, sign-in, the dialer, the milestone screen or
 * exit. Sign-in results are sent back through the same emitter.
 */
package com.garraro.feature.mortgageflow.purchaseflow

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.UserHasBrokerageAgentUseCase
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.modules.mortgageflowUi.trace.purchase.PurchaseFlowTraceEntryPoint
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.EventEmitter.Event.LaunchScreen.LaunchType
import com.garraro.feature.mortgageflow.compose.DuplicateLeadGate
import com.garraro.feature.mortgageflow.data.domain.useCases.CheckDuplicateMortgageLeadUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.ShouldLaunchPurchaseFlowWebFlowUseCase
import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowInitData
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.milestone.PurchaseMilestoneActivity
import com.garraro.feature.mortgageflow.purchaseflow.navigation.RmaNavHost
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import com.garraro.feature.mortgageflow.trace.purchase.PurchaseFlowStartTrace
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below during super.onCreate, so no injected field may be read before
 * that call returns.
 */
@AndroidEntryPoint
class PurchaseFlowActivity : Hilt_PurchaseFlowActivity() {
    @Suppress("ComposeViewModelInjection")
    @Inject
    lateinit var stateHolder: PurchaseFlowStateHolder

    @Inject
    lateinit var eventEmitter: EventEmitter

    @Inject
    lateinit var shouldLaunchRmaWebFlow: ShouldLaunchPurchaseFlowWebFlowUseCase

    @Inject
    lateinit var userHasBrokerageAgent: UserHasBrokerageAgentUseCase

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var navHolder: PurchaseFlowNavigationHolder

    @Inject
    lateinit var webviewHelper: WebviewHelper

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var checkDuplicateMortgageLeadUseCase: CheckDuplicateMortgageLeadUseCase

    @Inject
    lateinit var trackingControllerFactory: TrackingController.Factory

    @Inject
    lateinit var ddTracer: DDTracer

    /**
     * Read from the intent on first access, which is traceFlowStart in onCreate; the same value is
     * later forwarded by name to the milestone screen.
     */
    private val entryPoint: PurchaseFlowTraceEntryPoint by lazy {
        val entryPointName = intent.getStringExtra("PurchaseFlowIntentProvider.KEY_ENTRY_POINT")
        PurchaseFlowTraceEntryPoint.fromName(entryPointName)
    }

    /**
     * Set once in onCreate; while null, navigateToLegacyWebView does nothing.
     */
    private var fallbackUri: Uri? = null

    /**
     * Set from the intent in onCreate and passed to the web-flow use case to choose between the
     * native and web paths.
     */
    private var propertyState: String? = null

    override val trackingPageName: String = "RmaActivity"

    /**
     * The order matters: super.onCreate performs injection before traceFlowStart uses ddTracer,
     * and the extras are read before the branch that depends on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        traceFlowStart()

        propertyState = intent.getStringExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_STATE")

        fallbackUri =
            intent.extras.getSafeParcelable("PurchaseFlowIntentProvider.KEY_FALLBACK_URI", Uri::class.java)

        // The native path needs both a false result from the use case and a real property value.
        // Example: use case false and a property value of 350000.0 gives native; a missing value
        // or -1.0 gives the legacy web view.
        if (!shouldLaunchRmaWebFlow.invoke(propertyState) && !isUnableToLaunchNativeFlow()) {
            // Window insets are configured before any content is set, so the first composed frame
            // already draws edge to edge.
            setEdgeToEdge()
            setContent {
                BPRedfinTheme {
                    // The -1 default marks a missing extra and becomes null; an extra of 42
                    // becomes "42".
                    val duplicateLeadContextId = intent.getIntExtra(
                        "PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID",
                        -1
                    ).takeIf { it != -1 }?.toString()

                    // onDismiss finishes the whole activity. onStartExperiment records the native
                    // duplicate-leads experiment, and the trailing lambda holds the purchase flow
                    // itself.
                    DuplicateLeadGate(
                        loanPurpose = LoanPurpose.PURCHASE,
                        page = "redfin_native_rma_purchase_timeline",
                        contextId = duplicateLeadContextId,
                        checkDuplicateMortgageLeadUseCase = checkDuplicateMortgageLeadUseCase,
                        loginManager = loginManager,
                        bouncer = bouncer,
                        trackingControllerFactory = trackingControllerFactory,
                        onStartExperiment = {
                            experimentTracker.startRiftExperiment(Experiment.NativeDuplicateLeads)
                        },
                        onDismiss = {
                            finish()
                        }
                    ) {
                        // getFlowData and getStartRoute are re-evaluated whenever this lambda
                        // recomposes; both only read the intent, so the results are the same each
                        // time.
                        RmaNavHost(
                            purchaseFlowInitData = getFlowData(),
                            navHolder = navHolder,
                            exitFlow = { finish() },
                            startRoute = getStartRoute(),
                        )
                    }
                }
            }

            // Events are collected only on the native path; the legacy path finishes, so nothing
            // listens there.
            collectEvents()
        } else {
            navigateToLegacyWebView()
        }
    }

    /**
     * With decor fitting turned off, the app draws behind the system bars and must handle insets
     * itself.
     */
    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val isAndroid15 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        // Below API 35 the navigation bar icon colour is set by hand: a dark app theme gives light
        // icons, and a light theme gives dark icons.
        if (!isAndroid15) {
            val isDarkTheme = ThemeManager(this).isAppDarkThemeForNonComposable()
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightNavigationBars = !isDarkTheme
            }
        }
    }

    /**
     * The span is opened and closed back to back, tagged with the entry point, so it marks the
     * moment the flow starts rather than timing any work.
     */
    private fun traceFlowStart() {
        val tracer = ddTracer.sharedTracer()
        tracer.start(PurchaseFlowStartTrace, PurchaseFlowStartTrace.getTags(entryPoint))
        tracer.finish()
    }

    /**
     * Every launch starts at WhenToBuy; nothing in the intent selects another route.
     */
    private fun getStartRoute(): PurchaseFlowScreenRoute = PurchaseFlowScreenRoute.WhenToBuy

    private fun isUnableToLaunchNativeFlow(): Boolean {
        // A missing extra falls back to INVALID_PROPERTY_VALUE (-1.0). So an absent property value
        // and an explicit -1.0 both count as unable to launch. The exact double comparison holds
        // because both sides are the same constant.
        return intent.getDoubleExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_VALUE", INVALID_PROPERTY_VALUE) == INVALID_PROPERTY_VALUE
    }

    /**
     * Missing extras fall back to sentinels: -1 for the context id and both ids, and
     * INVALID_PROPERTY_VALUE for the value. On the native path the value is never the sentinel,
     * because onCreate already required it.
     */
    private fun getFlowData(): PurchaseFlowInitData {
        val analyticContextId =
            intent.getIntExtra("PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID", -1)
        val propertyValue =
            intent.getDoubleExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_VALUE", INVALID_PROPERTY_VALUE)
        val propertyId =
            intent.getLongExtra("PurchaseFlowIntentProvider.KEY_PROPERTY_ID", -1)
        val listingId =
            intent.getLongExtra("PurchaseFlowIntentProvider.KEY_LISTING_ID", -1)

        return PurchaseFlowInitData(
            analyticsContextId = analyticContextId,
            propertyValue = propertyValue,
            propertyId = propertyId,
            listingId = listingId
        )
    }

    /**
     * repeatOnLifecycle runs the collection only while the activity is at least STARTED. It
     * cancels the collection on stop and starts a fresh one on each later start.
     */
    private fun collectEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventEmitter.event.collect { event ->
                    when (event) {
                        is EventEmitter.Event.LaunchScreen -> {
                            launchScreen(event.type)
                        }

                        is EventEmitter.Event.SignUserIn -> {
                            signUserIn(event.email)
                        }

                        is EventEmitter.Event.NavigateToExternalBrowser -> {
                            navigateToExternalBrowser(event.url, event.isRedfinUrl)
                        }

                        is EventEmitter.Event.DialPhoneNumber -> {
                            dialPhoneNumber(event.phoneNumber)
                        }

                        is EventEmitter.Event.ExitFlow -> {
                            finish()
                        }

                        is EventEmitter.Event.LaunchPurchaseMilestoneActivity -> {
                            launchPurchaseMilestoneActivity(event.sierraChatUrl)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Most launch types open a fixed URL in the in-app web view titled from a string resource.
     * AFFILIATED_BUSINESS goes to an external viewer through openPdf. The Redfin policy pages use
     * their own activities, and LEGACY_WEB_VIEW reuses the fallback URI.
     */
    private fun launchScreen(launchType: LaunchType) {
        when (launchType) {
            LaunchType.LICENSED_IN_50_STATES -> {
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@PurchaseFlowActivity,
                    "https://www.rocketmortgage.com/legal/disclosures-licenses",
                    getString(com.garraro.android.core.R.string.licensed_in_50_states_title)
                )
            }

            LaunchType.AFFILIATED_BUSINESS -> {
                openPdf("https://www.garraro.com/afba")
            }

            LaunchType.REDFIN_PRIVACY_POLICY -> {
                val intent = PrivacyPolicyActivity.IntentBuilder.buildIntent(this)
                startActivity(intent)
            }

            LaunchType.REDFIN_TERMS_OF_USE -> {
                val intent = TermsActivity.IntentBuilder.buildIntent(this)
                startActivity(intent)
            }

            LaunchType.ROCKET_PRIVACY_POLICY -> {
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@PurchaseFlowActivity,
                    "https://www.rocketaccount.com/#/privacy-policy",
                    getString(com.garraro.android.core.R.string.rocket_privacy_policy_title)
                )
            }

            LaunchType.ROCKET_TERMS_OF_USE -> {
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@PurchaseFlowActivity,
                    "https://www.rocketaccount.com/#/terms-of-use",
                    getString(com.garraro.android.core.R.string.rocket_terms_disclaimers_title)
                )
            }

            LaunchType.CONSUMER_ACCESS -> {
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@PurchaseFlowActivity,
                    "https://www.nmlsconsumeraccess.org/",
                    getString(com.garraro.android.core.R.string.nmls_consumer_access_title)
                )
            }

            LaunchType.ROCKET_MORTGAGE -> {
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@PurchaseFlowActivity,
                    "https://www.rocketmortgage.com/",
                    getString(com.garraro.android.core.R.string.rocket_mortgage_title)
                )
            }

            LaunchType.LEGACY_WEB_VIEW -> {
                navigateToLegacyWebView()
            }

            else -> {}
        }
    }

    /**
     * A blank URL skips the launch but still finishes, so the flow always closes here.
     */
    private fun launchPurchaseMilestoneActivity(sierraChatUrl: String) {
        if (sierraChatUrl.isNotBlank()) {
            val intent = PurchaseMilestoneActivity.createIntent(
                this,
                sierraChatUrl,
                entryPoint.name
            )
            // Zero enter and exit animations, paired with the zeroed close transition below, swap
            // the screens without any visible animation.
            startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(
                    this,
                    0,
                    0
                ).toBundle()
            )
        }
        finish()
        // API 34 and above use overrideActivityTransition for the close; older versions fall back
        // to the deprecated overridePendingTransition, called right after finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                0,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Used both when the native flow can't launch and for LEGACY_WEB_VIEW events; when no fallback
     * URI was supplied, the activity neither opens anything nor finishes.
     */
    private fun navigateToLegacyWebView() {
        fallbackUri?.let { uri ->
            webviewHelper.openRedfinUrl(
                this@PurchaseFlowActivity,
                uri,
                "",
                true
            )
            // Finishing after the handoff takes this activity off the back stack, so returning
            // from the web page doesn't land on it.
            finish()
        }
    }

    /**
     * Any app that handles ACTION_VIEW for the URL may open it. When no handler exists,
     * startActivity throws ActivityNotFoundException and a toast is shown instead.
     */
    private fun openPdf(url: String) {
        try {
            val launchPdfIntent = Intent(Intent.ACTION_VIEW)
            launchPdfIntent.data = url.toUri()
            launchPdfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(launchPdfIntent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(com.garraro.feature.mortgageflow.ui.R.string.error_no_pdf_viewer_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The login outcome is not returned directly. It is re-emitted as SignInUserComplete through
     * the shared emitter, so the flow's screens receive it the same way they receive other events.
     */
    private fun signUserIn(email: String?) {
        val loginCallback = object : LoginCallback() {
            override fun onLoginResult(
                isNewLogin: Boolean,
                login: Login
            ) {
                // emit runs in lifecycleScope, so a result that arrives after the activity is
                // destroyed is dropped.
                lifecycleScope.launch {
                    eventEmitter.emit(
                        EventEmitter.Event.SignInUserComplete(
                            login,
                            isNewLogin
                        )
                    )
                }
            }
        }

        // email may be null and is passed through unchanged.
        attemptLogin(
            SignInReason.RMA_HAVE_WE_MET,
            RegistrationReason.RMA_FLOW,
            "have_we_met_dialog",
            "sign_in",
            loginCallback,
            email
        )
    }

    /**
     * The event handler always passes isRedfinUrl explicitly, so the default only applies to other
     * callers.
     */
    private fun navigateToExternalBrowser(url: String, isRedfinUrl: Boolean = true) {
        if (isRedfinUrl) {
            webviewHelper.openRedfinUrlInExternalBrowser(this, url)
        } else {
            webviewHelper.openUrl(this, url)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but doesn't place the call. The
     * number is put into the tel: URI as given.
     */
    private fun dialPhoneNumber(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = "tel:$phone".toUri()
            }
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(this, "Unable to open phone dialer", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Used both as the getDoubleExtra default and in the comparison, which is why a missing
         * value and an explicit -1.0 are treated the same.
         */
        private const val INVALID_PROPERTY_VALUE = -1.0
    }
}
