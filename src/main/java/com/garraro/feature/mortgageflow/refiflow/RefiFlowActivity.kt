/*
 * Hosts the refinance flow: creation clears the repository's last submitted response, starts an
 * experiment and records a start trace, then reads property state, country code and a fallback URI
 * from the launching intent. If the web-flow use case approves, the fallback URI goes to the web
 * view helper and the activity finishes. Otherwise it draws a Compose screen in which a
 * duplicate-lead gate wraps the navigation host built from getFlowData. While started, it collects
 * events from the shared emitter and turns each into an Android action such as opening a page,
 * signing in, following a link, dialing or exiting. Sign-in results go back out through the same
 * emitter.
 */
package com.garraro.feature.mortgageflow.refiflow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R as CoreR
import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.modules.mortgageflowUi.trace.refi.RefiFlowTraceEntryPoint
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
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.ShouldLaunchRefiFlowWebFlowUseCase
import com.garraro.feature.mortgageflow.data.model.LoanPurpose
import com.garraro.feature.mortgageflow.data.model.RefiFlowInitData
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiNavHost
import com.garraro.feature.mortgageflow.trace.refi.RefiFlowStartTrace
import com.garraro.feature.mortgageflow.ui.R as MortgageFlowUiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RefiFlowActivity : Hilt_RefiFlowActivity() {

    @Inject lateinit var experimentTracker: ExperimentTracker
    @Inject lateinit var bouncer: Bouncer
    @Inject lateinit var checkDuplicateMortgageLeadUseCase: CheckDuplicateMortgageLeadUseCase
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var refiFlowRepository: RefiFlowRepository
    @Inject lateinit var trackingControllerFactory: TrackingController.Factory
    @Inject lateinit var shouldLaunchRefiWebFlow: ShouldLaunchRefiFlowWebFlowUseCase
    @Inject lateinit var ddTracer: DDTracer
    @Inject lateinit var navHolder: RefiFlowNavigationHolder
    @Inject lateinit var eventEmitter: EventEmitter
    @Inject lateinit var stateHolder: RefiFlowStateHolder
    @Inject lateinit var webviewHelper: WebviewHelper

    private var propertyState: String? = null
    /**
     * Kept as a field because navigateToLegacyWebView reads it both during onCreate and later,
     * when a LEGACY_WEB_VIEW event arrives; while it is null that navigation does nothing and the
     * activity stays open.
     */
    private var fallbackUri: Uri? = null
    override val trackingPageName: String = "RefiFlowActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three steps run before the web-or-native choice, so they happen on both paths, and
        // again on every recreation of the activity, since onCreate runs each time.
        refiFlowRepository.clearLastSubmittedResponse()
        experimentTracker.startRiftExperiment(Experiment.NativeRmaRefi)
        // The trace is started and finished at once, so it marks only the moment of launch and
        // measures no duration.
        traceFlowStart()

        propertyState = intent.getStringExtra("RefiFlowIntentProvider.KEY_PROPERTY_STATE")
        val countryCodeId = intent.getStringExtra("RefiFlowIntentProvider.KEY_PROPERTY_COUNTRY_CODE")
        val countryCode = CountryCode.fromId(countryCodeId)
        fallbackUri =
            intent.extras.getSafeParcelable(
                "RefiFlowIntentProvider.KEY_FALLBACK_URI",
                Uri::class.java
            )

        // On this branch no content is set and collectEvents is never started, so no emitter
        // events are handled.
        if (shouldLaunchRefiWebFlow(propertyState, countryCode)) {
            navigateToLegacyWebView()
        } else {
            // Called before setContent so the window already draws behind the system bars when the
            // first frame is composed.
            setEdgeToEdge()
            setContent {
                BPRedfinTheme {
                    // -1 is the "absent" default; takeIf turns it into null, so an extra of 42
                    // reaches the gate as "42", while a missing extra reaches it as null rather
                    // than "-1".
                    val analyticsContextValue = intent.getIntExtra(
                        "RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID",
                        -1
                    )
                    val analyticsContext = analyticsContextValue.takeIf { it != -1 }
                    // The trailing lambda is the content the gate wraps; dismissing the gate
                    // finishes the activity, and so does the nav host's own exit callback.
                    DuplicateLeadGate(
                        loanPurpose = LoanPurpose.REFINANCE,
                        page = "redfin_native_refi_goal",
                        contextId = analyticsContext?.toString(),
                        checkDuplicateMortgageLeadUseCase = checkDuplicateMortgageLeadUseCase,
                        loginManager = loginManager,
                        bouncer = bouncer,
                        trackingControllerFactory = trackingControllerFactory,
                        onStartExperiment = {
                            experimentTracker.startRiftExperiment(Experiment.NativeDuplicateLeads)
                        },
                        onDismiss = { finish() }
                    ) {
                        RefiNavHost(getFlowData(), navHolder) { finish() }
                    }
                }
            }
            // Started after setContent and only on the native path, so events are handled only
            // while the Compose flow is on screen.
            collectEvents()
        }
    }

    private fun setEdgeToEdge() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Below API 35 the navigation bar icon colour is set by hand from the app theme: a light
        // background gets dark icons, so they stay visible against it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val isLightBackground = !ThemeManager(this).isAppDarkThemeForNonComposable()
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightNavigationBars = isLightBackground
            }
        }
    }

    private fun traceFlowStart() {
        // Uses the shared tracer and tags it with the entry point parsed from the intent, so
        // launches can be split by where they came from.
        val availabilityTrace: TracerInterface = ddTracer.sharedTracer()
        val entryPoint =
            RefiFlowTraceEntryPoint.fromName(
                intent.getStringExtra("RefiFlowIntentProvider.KEY_ENTRY_POINT"))
        availabilityTrace.start(
            RefiFlowStartTrace,
            RefiFlowStartTrace.getTags(entryPoint)
        )
        availabilityTrace.finish()
    }

    /**
     * Extracts the necessary information for Refi flow from the intent data that launched this
     * [Activity]
     *
     * @return The data relevant to the Refi flow
     */
    @VisibleForTesting
    fun getFlowData(): RefiFlowInitData {
        // Each extra falls back to -1 when missing, and the raw -1 is passed on here, unlike the
        // gate, which maps it to null. The intent is read again each time this runs, including on
        // recomposition of the nav host lambda.
        val analyticContextId = intent.getIntExtra(
            "RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID",
            -1
        )
        val propertyId = intent.getLongExtra(
            "RefiFlowIntentProvider.KEY_PROPERTY_ID",
            -1L
        )
        // The value read from the property-type key is held in mlsId and passed on as
        // propertyType.
        val mlsId = intent.getLongExtra(
            "RefiFlowIntentProvider.KEY_PROPERTY_TYPE",
            -1L
        )
        val price = intent.getLongExtra(
            "RefiFlowIntentProvider.KEY_PROPERTY_VALUE",
            -1L
        )

        return RefiFlowInitData(
            analyticsContextId = analyticContextId,
            propertyId = propertyId,
            propertyType = mlsId,
            propertyValue = price
        )
    }

    private fun collectEvents() {
        // repeatOnLifecycle cancels collection when the activity drops below STARTED and
        // relaunches it on each return, so the handlers below start activities or show toasts only
        // while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventEmitter.event.collect { event ->
                    when (event) {
                        is EventEmitter.Event.LaunchScreen -> launchScreen(event.type)
                        is EventEmitter.Event.SignUserIn -> signUserIn(event.email)
                        is EventEmitter.Event.NavigateToExternalBrowser -> navigateToExternalBrowser(event.url, event.isRedfinUrl)
                        is EventEmitter.Event.DialPhoneNumber -> dialPhoneNumber(event.phoneNumber)
                        is EventEmitter.Event.ExitFlow -> finish()
                        else -> {}
                    }
                }
            }
        }
    }

    @VisibleForTesting
    fun launchScreen(launchType: LaunchType) {
        // Legal and partner pages open in the in-app web view with a titled bar, the privacy and
        // terms pages use their own activities, and the affiliated-business document goes to an
        // outside PDF viewer. Any launch type not listed falls to the empty else branch.
        when (launchType) {
            LaunchType.ROCKET_PRIVACY_POLICY ->
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@RefiFlowActivity,
                    "https://www.rocketaccount.com/#/privacy-policy",
                    getString(CoreR.string.rocket_privacy_policy_title),
                )

            LaunchType.ROCKET_TERMS_OF_USE ->
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@RefiFlowActivity,
                    "https://www.rocketaccount.com/#/terms-of-use",
                    getString(CoreR.string.rocket_terms_disclaimers_title),
                )

            LaunchType.REDFIN_PRIVACY_POLICY ->
                startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(this))

            LaunchType.REDFIN_TERMS_OF_USE ->
                startActivity(TermsActivity.IntentBuilder.buildIntent(this))

            LaunchType.AFFILIATED_BUSINESS ->
                openPdf("https://www.homesite.example/afba")

            LaunchType.CONSUMER_ACCESS ->
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@RefiFlowActivity,
                    "https://www.nmlsconsumeraccess.org/",
                    getString(CoreR.string.nmls_consumer_access_title),
                )

            LaunchType.LICENSED_IN_50_STATES ->
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@RefiFlowActivity,
                    "https://www.rocketmortgage.com/legal/disclosures-licenses",
                    getString(CoreR.string.licensed_in_50_states_title),
                )

            LaunchType.ROCKET_MORTGAGE ->
                SimpleWebViewActivity.UrlOpener.openUrl(
                    this@RefiFlowActivity,
                    "https://www.rocketmortgage.com/",
                    getString(CoreR.string.rocket_mortgage_title),
                )

            // Leaves the native flow for the fallback web page; this only happens when a fallback
            // URI was supplied in the intent.
            LaunchType.LEGACY_WEB_VIEW -> navigateToLegacyWebView()

            else -> { }
        }
    }

    private fun navigateToLegacyWebView() {
        fallbackUri?.let { fallbackUri ->
            webviewHelper.openRedfinUrl(
                this,
                fallbackUri,
                "",
                true,
            )
            // Finishing after the hand-off removes this activity from the back stack, so Back does
            // not return to the native flow.
            finish()
        }
    }

    private fun openPdf(url: String) {
        try {
            // Hands the document URL to whatever app handles ACTION_VIEW for it instead of
            // rendering the PDF in-app.
            Intent(Intent.ACTION_VIEW)
                .apply {
                    data = url.toUri()
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                .also { startActivity(it) }
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the view intent, a short toast is shown in place of the
            // ActivityNotFoundException, and the user stays on the current screen.
            Toast.makeText(this, getString(MortgageFlowUiR.string.error_no_pdf_viewer_found), Toast.LENGTH_SHORT)
                .show()
        }
    }

    @VisibleForTesting
    fun signUserIn(email: String?) {
        // The email, which may be null, is passed through to the login attempt together with the
        // sign-in and registration reasons and two tracking labels.
        attemptLogin(
            SignInReason.RMA_HAVE_WE_MET,
            RegistrationReason.RMA_FLOW,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewUser: Boolean, registration: Login?) {
                    // The callback is not a coroutine, so the emit runs in lifecycleScope; the
                    // result comes back to the flow as SignInUserComplete, carrying the login
                    // (possibly null) and whether the user is new.
                    lifecycleScope.launch {
                        eventEmitter.emit(
                            EventEmitter.Event.SignInUserComplete(
                                login = registration,
                                isNewLogin = isNewUser
                            )
                        )
                    }
                }
            },
            email
        )
    }

    @VisibleForTesting
    fun navigateToExternalBrowser(uri: String, isRedfinUrl: Boolean = true) {
        // When the flag is true, which is the default, the helper's external-browser method is
        // used for the app's own site; any other URL goes through the helper's generic openUrl.
        if (isRedfinUrl) {
            webviewHelper.openRedfinUrlInExternalBrowser(this, uri)
        } else {
            webviewHelper.openUrl(this, uri)
        }
    }

    @VisibleForTesting
    fun dialPhoneNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only opens the dialer with the number filled in, such as 5550100
                // becoming tel:5550100, and places no call, so no call permission is required.
                data = "tel:$phoneNumber".toUri()
            }
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no dialer app installed, startActivity throws, and the user gets a short toast
            // in place of a crash.
            Toast.makeText(this, "Unable to open phone dialer", Toast.LENGTH_SHORT).show()
        }
    }
}
