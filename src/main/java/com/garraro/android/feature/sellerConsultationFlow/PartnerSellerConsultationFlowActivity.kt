/*
 * Runs a two-step Compose flow for one home: a contact form, then a confirmation screen, inside a
 * NavHost that starts on the form route. The home comes from the launching intent, and without it
 * the activity finishes before any content is set. Each screen's view model is built by its getter
 * the first time its route composes. That same call starts a coroutine that collects the view
 * model's events and turns them into navigation, sign-in, web view or close actions. A successful
 * sign-in resubmits the form, and closing from the confirmation route reports RESULT_OK to the
 * caller.
 */
package com.garraro.android.feature.sellerConsultationFlow

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garraro.android.R
import com.garraro.android.activity.LoginActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.InlineSellerConsultationUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.domain.SubmitPartnerSellerConsultationRequestUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.sellerConsultationFlow.compose.PartnerSellerConsultationFlowConfirmationScreen
import com.garraro.android.feature.sellerConsultationFlow.compose.PartnerSellerConsultationFlowFormScreen
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationEvent
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowConfirmationViewModel
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowFormEvent
import com.garraro.android.feature.sellerConsultationFlow.viewmodel.PartnerSellerConsultationFlowFormViewModel
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.util.PhotosCalculator
import com.garraro.android.util.VisibilityHelper
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.getSafeParcelable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PartnerSellerConsultationFlowActivity : Hilt_PartnerSellerConsultationFlowActivity() {
    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var photosCalculator: PhotosCalculator

    @Inject
    lateinit var mobileConfigUseCase: MobileConfigUseCase

    @Inject
    lateinit var inlineSellerConsultationUseCase: InlineSellerConsultationUseCase

    @Inject
    lateinit var submitPartnerSellerConsultationRequestUseCase: SubmitPartnerSellerConsultationRequestUseCase

    @Inject
    lateinit var myHomeUseCase: MyHomeUseCase

    @Inject lateinit var visibilityHelper: VisibilityHelper
    @Inject lateinit var webviewHelper: WebviewHelper

    /**
     * Assigned during composition from rememberNavController. It is read by onCloseTapped and by
     * the form event handler, so those paths expect setContent to have composed at least once.
     */
    lateinit var navController: NavHostController
    /**
     * Set once in onCreate from the intent extras. While it is null, both view model getters
     * return null and neither screen draws.
     */
    var home: IHome? = null

    /**
     * Cached so the form route reuses one instance across recompositions and registers for its
     * events only once. The login result handler also reaches this instance.
     */
    private var formViewModel: PartnerSellerConsultationFlowFormViewModel? = null
    private var confirmationViewModel: PartnerSellerConsultationFlowConfirmationViewModel? = null

    companion object {
        /**
         * Route names used both to build the NavHost and by onCloseTapped to tell which screen is
         * showing.
         */
        internal const val NAVIGATION_FORM_KEY = "form"
        internal const val NAVIGATION_CONFIRMATION_KEY = "confirmation"

        /**
         * Analytics section, target and page names shared within the package. In this class only
         * the contact info page name is used, as the page passed to the login intent.
         */
        internal const val RIFT_SECTION_CONTACT_FORM = "contact_form"
        internal const val RIFT_SECTION_CONFIRMATION_SCREEN_NO_AGENT = "confirmation_screen_no_agent"
        internal const val RIFT_SECTION_FAQ = "faq"

        internal const val RIFT_TARGET_CAN_I_GET_1_5_PERCENT_LISTING_FEE_QUESTION = "can_i_get_1_5_percent_listing_fee_question"
        internal const val RIFT_TARGET_WHAT_IS_A_REDFIN_PARTNER_AGENT = "what_is_a_redfin_partner_agent"
        internal const val RIFT_TARGET_WHAT_BENEFITS_WORKING_WITH_REDFIN_PARTNER_AGENT = "what_benefits_working_with_redfin_partner_agent"
        internal const val RIFT_TARGET_HAVE_WE_MET_MODAL = "have_we_met_modal"
        internal const val RIFT_TARGET_HAVE_WE_MET_MODAL_CANCEL = "have_we_met_modal_cancel"
        internal const val RIFT_TARGET_HAVE_WE_MET_MODAL_SIGN_IN_CTA = "have_we_met_modal_sign_in_cta"
        internal const val RIFT_TARGET_FIRST_NAME_FIELD = "first_name_field"
        internal const val RIFT_TARGET_LAST_NAME_FIELD = "last_name_field"
        internal const val RIFT_TARGET_EMAIL_FIELD = "email_field"
        internal const val RIFT_TARGET_PHONE_FIELD = "number_field"
        internal const val RIFT_TARGET_NOTES_FIELD = "notes_field"
        internal const val RIFT_TARGET_NEXT_CLICK = "next_click"

        internal const val RIFT_PAGE_SCF_PARTNER_CONTACT_INFO = "scf_partner_contact_info"
        internal const val RIFT_PAGE_SCF_PARTNER_CONFIRMATION = "scf_partner_confirmation"

        internal const val RIFT_TARGET_VIEW_OWNER_DASHBOARD_CTA = "view_owner_dashboard_cta"
        /**
         * Ties the sign-in launch in the form event handler to the check in onActivityResult.
         */
        const val LOGIN_REQUEST_CODE: Int = 12
    }

    /**
     * Back goes through the same close path as the close button. Backing out of the confirmation
     * screen therefore also reports RESULT_OK.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onCloseTapped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or missing extra gives null here, and the early return skips setContent
        // entirely.
        home = getCurrentHome(intent)
        if (home == null) {
            finish()
            return
        }
        setContent {
            RedfinTheme {
                // rememberNavController keeps the same controller across recompositions, so
                // reassigning the field on each composition leaves it pointing at one instance.
                navController = rememberNavController()
                NavHost(
                    navController = navController,
                    startDestination = NAVIGATION_FORM_KEY
                ) {
                    composable(NAVIGATION_FORM_KEY) {
                        // The view model is created on first use, which also registers for its events
                        val currentFormViewModel = getFormViewModel()
                        // A null view model, which only happens when home is null, leaves the
                        // route blank instead of failing.
                        if (currentFormViewModel != null) {
                            PartnerSellerConsultationFlowFormScreen(currentFormViewModel)
                        }
                    }
                    composable(NAVIGATION_CONFIRMATION_KEY) {
                        // The view model is created on first use, which also registers for its events
                        val currentConfirmationViewModel = getConfirmationViewModel()
                        if (currentConfirmationViewModel != null) {
                            PartnerSellerConsultationFlowConfirmationScreen(currentConfirmationViewModel)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK login result resubmits. A cancelled login leaves the form as the user left
        // it. The getter builds the view model if it does not exist yet.
        if (requestCode == LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            getFormViewModel()?.submitForm()
        }
    }

    /**
     * Returns null when the intent, its extras or the parcelable under this key is missing.
     */
    private fun getCurrentHome(intent: Intent?) = intent?.extras?.getSafeParcelable(
        "com.garraro.android.savedHomeKey",
        IHome::class.java
    )

    internal fun onCloseTapped() {
        val destination = navController.currentDestination
        // Only the confirmation route sets RESULT_OK. Closing from the form finishes without
        // setting a result, so the caller gets the default cancelled result.
        if (destination?.route == NAVIGATION_CONFIRMATION_KEY) {
            setResult(RESULT_OK)
        }
        finish()
    }

    internal fun getFormViewModel(): PartnerSellerConsultationFlowFormViewModel? {
        if (formViewModel == null) {
            formViewModel = home?.let {
                PartnerSellerConsultationFlowFormViewModel(
                    home = it,
                    loginManager = loginManager,
                    visibilityHelper = visibilityHelper,
                    photosCalculator = photosCalculator,
                    mobileConfigUseCase = mobileConfigUseCase,
                    submitPartnerSellerConsultationRequestUseCase = submitPartnerSellerConsultationRequestUseCase
                )
            }

            // Called inside the null check, so a created view model gets exactly one collector.
            registerForFormEvents(formViewModel)
        }

        return formViewModel
    }

    private fun registerForFormEvents(
        viewModel: PartnerSellerConsultationFlowFormViewModel?
    ) {
        // Collects for the life of lifecycleScope, which ends when the activity is destroyed.
        lifecycleScope.launch {
            viewModel?.event?.collect { event ->
                when (event) {
                    is PartnerSellerConsultationFlowFormEvent.SubmitFormSuccess -> {
                        // Popping the form before navigating leaves only the confirmation screen
                        // on the back stack. A later back or close then cannot return to the form.
                        navController.popBackStack()
                        navController.navigate(NAVIGATION_CONFIRMATION_KEY)
                    }

                    PartnerSellerConsultationFlowFormEvent.SignIn -> {
                        // Started for a result under LOGIN_REQUEST_CODE, so a successful sign-in
                        // comes back through onActivityResult and resubmits the form.
                        startActivityForResult(
                            LoginActivity.IntentBuilder
                                .forLogin(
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

                    // Goes through the same route check as back, so closing from here finishes
                    // without RESULT_OK while the form is showing.
                    PartnerSellerConsultationFlowFormEvent.CloseFlow -> onCloseTapped()

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    internal fun getConfirmationViewModel(): PartnerSellerConsultationFlowConfirmationViewModel? {
        if (confirmationViewModel == null) {
            confirmationViewModel = home?.let {
                PartnerSellerConsultationFlowConfirmationViewModel(
                    it,
                    loginManager,
                    myHomeUseCase
                )
            }

            // As with the form, the collector starts only when the view model is first created.
            registerForConfirmationEvents(confirmationViewModel)
        }
        return confirmationViewModel
    }

    private fun registerForConfirmationEvents(
        viewModel: PartnerSellerConsultationFlowConfirmationViewModel?
    ) {
        lifecycleScope.launch {
            // CREATED holds from creation until destruction, so this collector runs for nearly the
            // whole activity lifetime. It is cancelled once the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel?.event?.collect { event ->
                    when (event) {
                        is PartnerSellerConsultationFlowConfirmationEvent.OpenOwnerDashboard -> {
                            // The owner dashboard path is formatted from a string resource with
                            // the claimed home id carried by the event. The second string is
                            // passed alongside it to the web view helper.
                            webviewHelper.openOwnerDashboardUrlInWebView(
                                this@PartnerSellerConsultationFlowActivity,
                                getString(R.string.owner_dashboard_path, event.claimedHomeId),
                                getString(R.string.owner_dashboard)
                            )
                        }

                        // Closing here always happens on the confirmation route, so the caller
                        // receives RESULT_OK.
                        PartnerSellerConsultationFlowConfirmationEvent.CloseFlow -> {
                            onCloseTapped()
                        }

                        else -> {
                            // no-op
                        }
                    }
                }
            }
        }
    }
}
