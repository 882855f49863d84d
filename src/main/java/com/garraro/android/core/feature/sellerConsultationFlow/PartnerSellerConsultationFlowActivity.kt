/*
 * Hosts a seller consultation flow for one home as two Compose screens, a contact form and a
 * confirmation, held in a navigation host. The home and an entrypoint value come from intent
 * extras written by createIntent; without a home the activity records an error on its trace and
 * finishes at once. Each screen's view model is built lazily by this activity and stored in a
 * field, and the activity collects its event flow to navigate, start login or close. A successful
 * submission replaces the form with the confirmation screen, and a login result resubmits the
 * form. Every exit goes through onCloseTapped, which ends the shared trace and reports RESULT_OK
 * only from the confirmation screen.
 */
package com.garraro.android.core.feature.sellerConsultationFlow

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.R
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.domain.InlineSellerConsultationUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.SubmitPartnerSellerConsultationRequestUseCase
import com.garraro.android.core.feature.sellerConsultationFlow.compose.PartnerSellerConsultationFlowConfirmationScreen
import com.garraro.android.core.feature.sellerConsultationFlow.compose.PartnerSellerConsultationFlowFormScreen
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.PartnerSellerConsultationSharedViewModel
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfNavListener
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationEvent
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowFormEvent
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowFormViewModel
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.core.util.getSafeSerializable
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartnerSellerConsultationFlowActivity : Hilt_PartnerSellerConsultationFlowActivity() {

    /**
     * Chooses what "open owner dashboard" does on the confirmation screen: OWNER_DASHBOARD just
     * closes the flow, OTHER opens the dashboard in a web view.
     */
    enum class PartnerScfFlowEntrypoint {
        OWNER_DASHBOARD,
        OTHER
    }

    companion object {
        /**
         * Route names for the NavHost; onCloseTapped also compares the current route against
         * NAVIGATION_CONFIRMATION_KEY to decide the result code.
         */
        const val NAVIGATION_FORM_KEY = "form"
        const val NAVIGATION_CONFIRMATION_KEY = "confirmation"
        const val PARTNER_SCF_ENTRYPOINT_KEY = "partner_scf_entrypoint"

        /**
         * RIFT_PAGE_SCF_PARTNER_CONTACT_INFO is the page name passed to the login intent when the
         * form asks for sign-in; all of these are public constants, so other classes can read the
         * same strings.
         */
        const val RIFT_PAGE_SCF_PARTNER_CONTACT_INFO = "scf_partner_contact_info"
        const val RIFT_PAGE_SCF_PARTNER_CONFIRMATION = "scf_partner_confirmation"
        const val RIFT_SECTION_CONTACT_FORM = "contact_form"
        const val RIFT_SECTION_FAQ = "faq"
        const val RIFT_SECTION_CONFIRMATION_SCREEN_NO_AGENT = "confirmation_screen_no_agent"
        const val RIFT_TARGET_WHAT_BENEFITS_WORKING_WITH_REDFIN_PARTNER_AGENT = "what_benefits_working_with_redfin_partner_agent"
        const val RIFT_TARGET_WHAT_IS_A_REDFIN_PARTNER_AGENT = "what_is_a_redfin_partner_agent"
        const val RIFT_TARGET_CAN_I_GET_1_5_PERCENT_LISTING_FEE_QUESTION = "can_i_get_1_5_percent_listing_fee_question"
        const val RIFT_TARGET_VIEW_OWNER_DASHBOARD_CTA = "view_owner_dashboard_cta"
        const val RIFT_TARGET_NEXT_CLICK = "next_click"
        const val RIFT_TARGET_HAVE_WE_MET_MODAL = "have_we_met_modal"
        const val RIFT_TARGET_HAVE_WE_MET_MODAL_SIGN_IN_CTA = "have_we_met_modal_sign_in_cta"
        const val RIFT_TARGET_HAVE_WE_MET_MODAL_CANCEL = "have_we_met_modal_cancel"
        const val RIFT_TARGET_FIRST_NAME_FIELD = "first_name_field"
        const val RIFT_TARGET_LAST_NAME_FIELD = "last_name_field"
        const val RIFT_TARGET_EMAIL_FIELD = "email_field"
        const val RIFT_TARGET_PHONE_FIELD = "number_field"
        const val RIFT_TARGET_NOTES_FIELD = "notes_field"

        /**
         * Sent with the login request and matched in onActivityResult; any other request code
         * there is ignored.
         */
        const val LOGIN_REQUEST_CODE = 12

        /**
         * The home goes under the same string key that getCurrentHome reads, and the entrypoint
         * enum goes in as a Serializable extra, so both keys must stay in step with the readers
         * below.
         */
        fun createIntent(
            context: Context,
            home: IHome?,
            entrypoint: PartnerScfFlowEntrypoint = PartnerScfFlowEntrypoint.OTHER
        ): Intent {
            val intent = Intent(context, PartnerSellerConsultationFlowActivity::class.java)
            intent.putExtra("com.garraro.android.savedHomeKey", home)
            intent.putExtra(PARTNER_SCF_ENTRYPOINT_KEY, entrypoint)
            return intent
        }
    }

    override val trackingPageName = "PartnerSellerConsultationFlowActivity"
    /**
     * Returns false on every launch; screen changes are reported instead through ScfNavListener
     * into the shared view model.
     */
    override fun shouldTrackPageViewOnLoad(): Boolean {
        return false
    }

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var myHomeUseCase: MyHomeUseCase

    @Inject
    lateinit var photosCalculator: PhotosCalculator

    @Inject
    lateinit var submitPartnerSellerConsultationRequestUseCase: SubmitPartnerSellerConsultationRequestUseCase

    @Inject
    lateinit var inlineSellerConsultationUseCase: InlineSellerConsultationUseCase

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    lateinit var visibilityHelper: VisibilityHelper

    @Inject
    lateinit var webviewHelper: WebviewHelper

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var ddTracer: DDTracer

    /** Used to determine whether the flow is being run from owner dashboard or from another Redfin entrypoint */
    internal val entrypoint: PartnerScfFlowEntrypoint by lazy {
        // Computed on first use; a missing or unreadable extra falls back to OTHER, so the
        // confirmation screen then opens the dashboard web view instead of closing.
        intent?.extras?.getSafeSerializable(
            PARTNER_SCF_ENTRYPOINT_KEY,
            PartnerScfFlowEntrypoint::class.java
        ) ?: PartnerScfFlowEntrypoint.OTHER
    }

    /**
     * Set in onCreate only when the intent carries a home; both view model getters return null
     * while it stays null.
     */
    var home: IHome? = null

    /**
     * Obtained through viewModels(), so unlike the two view models below it outlives a
     * configuration change of this activity.
     */
    internal val scfSharedViewModel: PartnerSellerConsultationSharedViewModel by viewModels()
    /**
     * Plain fields that live only as long as this activity instance; a recreated activity builds
     * and subscribes to fresh instances.
     */
    private var formViewModel: PartnerSellerConsultationFlowFormViewModel? = null
    private var confirmationViewModel: PartnerSellerConsultationFlowConfirmationViewModel? = null

    /**
     * Assigned during the first composition, so code that reads it, such as onCloseTapped, depends
     * on setContent having composed.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars;
        // safeDrawingPadding on the NavHost then keeps content clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        val tracer = ddTracer.sharedTracer()
        // A child span under the seller consultation trace, closed with success after content is
        // set or with an error when no home is found.
        val child = AvailabilityTrace.WithChild(
            AvailabilityTrace.SellerConsultFlow,
            SellerConsultFlowSpan.OPEN_PARTNER_SELLER_CONSULT_FLOW_ACTIVITY
        )

        // Below API 35 the navigation bar icons are set by hand: light icons are requested only
        // when the app is not in dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                val themeManager = ThemeManager(this@PartnerSellerConsultationFlowActivity)
                isAppearanceLightNavigationBars = !themeManager.isAppDarkThemeForNonComposable()
            }
        }

        val home = getCurrentHome(intent)
        if (home != null) {
            this.home = home
            // The shared view model gets the home before any screen is composed, so screen-change
            // reports can refer to it.
            scfSharedViewModel.onHomeAcquired(home)
            setContent {
                BPRedfinTheme {
                    navController = rememberNavController()
                    // Forwards each destination change of the nav controller to the shared view
                    // model.
                    ScfNavListener(navController) { scfSharedViewModel.onScreenChange(it) }
                    NavHost(
                        navController = navController,
                        startDestination = NAVIGATION_FORM_KEY,
                        modifier = Modifier
                            .background(colorTheme.colorBackgroundPrimary)
                            .safeDrawingPadding()
                    ) {
                        composable(route = NAVIGATION_FORM_KEY) {
                            // A null view model, which happens only without a home, leaves the
                            // destination empty instead of failing.
                            getFormViewModel()?.let {
                                PartnerSellerConsultationFlowFormScreen(viewModel = it)
                            }
                        }
                        composable(route = NAVIGATION_CONFIRMATION_KEY) {
                            getConfirmationViewModel()?.let {
                                PartnerSellerConsultationFlowConfirmationScreen(viewModel = it)
                            }
                        }
                    }
                }
            }
            // Closes only the child span; the shared trace stays open until onCloseTapped finishes
            // it.
            tracer.finishChild(child)
        } else {
            tracer.addChildError(
                Throwable("Couldn't fetch current home from intent extras"),
                child
            )
            // With no home the flow cannot run, so the whole shared trace is ended along with the
            // activity.
            tracer.finish()
            finish()
        }
    }

    /** Used to receive the login activity result. */
    @Deprecated(
        "This method has been deprecated in favor of using the Activity Result API\n" +
            "      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n" +
            "      contracts for common intents available in\n" +
            "      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n" +
            "      testing, and allow receiving results in separate, testable classes independent from your\n" +
            "      activity. Use\n" +
            "      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n" +
            "      with the appropriate {@link ActivityResultContract} and handling the result in the\n" +
            "      {@link ActivityResultCallback#onActivityResult(Object) callback}.",
    )
    /**
     * Only a successful login for LOGIN_REQUEST_CODE acts: the form view model submits again,
     * completing the submission that needed sign-in; cancelled logins and other requests are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOGIN_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> getFormViewModel()?.submitForm()
                    else -> { /* Do nothing */ }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never pops between the two screens; it always closes the whole flow the same way as
        // the close button.
        onCloseTapped()
    }

    // region Private Helpers

    private fun getCurrentHome(startingIntent: Intent?): IHome? {
        // Reads the key written by createIntent; returns null when there are no extras or no
        // matching parcelable.
        return startingIntent?.extras?.getSafeParcelable("com.garraro.android.savedHomeKey", IHome::class.java)
    }

    internal fun onCloseTapped() {
        // RESULT_OK tells the caller the user reached the confirmation screen; closing from the
        // form leaves the default result.
        if (navController.currentDestination?.route == NAVIGATION_CONFIRMATION_KEY) {
            setResult(RESULT_OK)
        }
        // Ends the shared trace before finishing, for every exit path that goes through here.
        ddTracer.sharedTracer().finish()
        finish()
    }

    /**
     * Builds the view model on first call and subscribes to its events once. When home is null the
     * field stays null, so a later call tries again and launches another collector that returns
     * immediately.
     */
    internal fun getFormViewModel(): PartnerSellerConsultationFlowFormViewModel? {
        if (formViewModel == null) {
            formViewModel = if (home != null) {
                PartnerSellerConsultationFlowFormViewModel(
                    home = home!!,
                    loginManager = loginManager,
                    visibilityHelper = visibilityHelper,
                    photosCalculator = photosCalculator,
                    mobileConfigUseCase = mobileConfigUseCase,
                    submitPartnerSellerConsultationRequestUseCase = submitPartnerSellerConsultationRequestUseCase,
                    bouncer = bouncer,
                    ddTracer = ddTracer
                )
            } else {
                null
            }
            registerForFormEvents(formViewModel)
        }

        return formViewModel
    }

    /**
     * Collection runs in lifecycleScope until the activity is destroyed; a null view model ends
     * the coroutine at once.
     */
    private fun registerForFormEvents(viewModel: PartnerSellerConsultationFlowFormViewModel?) {
        lifecycleScope.launch {
            val eventFlow = viewModel?.event ?: return@launch
            eventFlow.collect { event ->
                when (event) {
                    is PartnerSellerConsultationFlowFormEvent.SubmitFormSuccess -> {
                        // Popping the form first leaves the confirmation as the only back stack
                        // entry, so navigating up cannot return to a submitted form.
                        navController.popBackStack()
                        navController.navigate(NAVIGATION_CONFIRMATION_KEY)
                    }

                    PartnerSellerConsultationFlowFormEvent.CloseFlow -> {
                        onCloseTapped()
                    }

                    PartnerSellerConsultationFlowFormEvent.SignIn -> {
                        // The login result comes back through onActivityResult under
                        // LOGIN_REQUEST_CODE, where RESULT_OK triggers submitForm.
                        startActivityForResult(
                            LoginActivity.IntentBuilder.forLogin(
                                this@PartnerSellerConsultationFlowActivity,
                                SignInReason.DIRECT_ACCESS,
                                RegistrationReason.DIRECT_ACCESS,
                                RIFT_PAGE_SCF_PARTNER_CONTACT_INFO,
                                "checking_status",
                                "",
                                "impression"
                            ),
                            LOGIN_REQUEST_CODE
                        )
                    }
                }
            }
        }
    }

    /**
     * Same lazy pattern as getFormViewModel: created once when home is set, subscribed right after
     * creation, otherwise null and retried on the next call.
     */
    internal fun getConfirmationViewModel(): PartnerSellerConsultationFlowConfirmationViewModel? {
        if (confirmationViewModel == null) {
            confirmationViewModel = if (home != null) {
                PartnerSellerConsultationFlowConfirmationViewModel(
                    home = home!!,
                    loginManager = loginManager,
                    myHomeUseCase = myHomeUseCase,
                    bouncer = bouncer
                )
            } else {
                null
            }
            registerForConfirmationEvents(confirmationViewModel)
        }

        return confirmationViewModel
    }

    private fun registerForConfirmationEvents(viewModel: PartnerSellerConsultationFlowConfirmationViewModel?) {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled when the
            // activity is destroyed; a null view model leaves the block at once.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val eventFlow = viewModel?.event ?: return@repeatOnLifecycle
                eventFlow.collect { event ->
                    when (event) {
                        is PartnerSellerConsultationFlowConfirmationEvent.OpenOwnerDashboard -> {
                            // Reading entrypoint here is what first evaluates the lazy value from
                            // the intent.
                            if (entrypoint == PartnerScfFlowEntrypoint.OWNER_DASHBOARD) {
                                // User is already on owner dashboard, returning to activity that launched Seller Consult Flow
                                onCloseTapped()
                            } else {
                                // The path string resource is formatted with the claimed home id
                                // from the event; the current home is passed along to the web view
                                // helper.
                                webviewHelper.openOwnerDashboardUrlInWebView(
                                    this@PartnerSellerConsultationFlowActivity,
                                    getString(R.string.owner_dashboard_path, event.claimedHomeId),
                                    getString(R.string.owner_dashboard),
                                    home,
                                    null,
                                )
                            }
                        }
                        PartnerSellerConsultationFlowConfirmationEvent.CloseFlow -> {
                            onCloseTapped()
                        }
                        // The event type is nullable here, and a null event is ignored.
                        null -> Unit
                    }
                }
            }
        }
    }

    // endregion
}
