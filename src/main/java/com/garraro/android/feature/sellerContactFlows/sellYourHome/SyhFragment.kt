/*
 * Runs the sell-your-home flow as a Compose screen hosted by a fragment. onCreateView first
 * bundles lazily created, fragment-scoped view models into a store. It then composes a navigation
 * host whose first screen depends on whether a home argument was supplied, and finally builds the
 * UI coordinator from the store and the remembered nav controller. The coordinator calls back
 * through the handler methods to open pages, launch the partner flow, check an email, sign in or
 * submit an email. Asynchronous results return to it as SyhEvent values through handleSyhEvent, so
 * those callbacks need the coordinator to exist first.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.garraro.android.R
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.SimpleWebViewActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.analytics.SignInReason
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.ResponseError
import com.garraro.android.feature.searchAddress.SearchAddressViewModel
import com.garraro.android.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract
import com.garraro.android.feature.sellerContactFlows.sellYourHome.navigation.SyhNavHost
import com.garraro.android.feature.sellerContactFlows.sellYourHome.navigation.SyhScreen
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.SendFeedbackTask
import com.garraro.android.task.core.Callback
import com.garraro.android.task.tours.CheckForUniqueEmailTask
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point for the sell your home flow. Launches a compose view with a navigation host that
 * will hold separate screen composables.
 */
@AndroidEntryPoint
class SyhFragment : Hilt_SyhFragment(), SyhUiCoordinatorHandler {

    /**
     * Assigned only from inside the composition, so any handler callback that reads it before the
     * first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var uiCoordinator: SyhUiCoordinator

    /**
     * [ViewModels]
     */
    @Inject lateinit var sharedViewModelFactory: SyhSharedViewModel.Factory
    /**
     * Kept lazy so the injected factory field is read only when the store first asks for this view
     * model, after injection has filled it. The factory also reads agentId, inquirySource and home
     * from the arguments. ViewModelProvider(this) scopes the instance to the fragment, so the same
     * object comes back across configuration changes.
     */
    private val lazySharedViewModel: Lazy<SyhSharedViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhSharedViewModel.provideFactory(sharedViewModelFactory, agentId, inquirySource, home)
        )[SyhSharedViewModel::class.java]
    }

    /**
     * Each screen view model below follows the same pattern: an injected factory, a lazy
     * fragment-scoped instance and the inquiry source passed through.
     */
    @Inject lateinit var addressViewModelFactory: SyhAddressViewModel.Factory
    private val lazyAddressViewModel: Lazy<SyhAddressViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhAddressViewModel.provideFactory(addressViewModelFactory, inquirySource)
        )[SyhAddressViewModel::class.java]
    }

    /**
     * No custom factory is passed, so the fragment's default view model factory creates this one.
     */
    private val lazySearchAddressViewModel: Lazy<SearchAddressViewModel> = lazy {
        ViewModelProvider(this)[SearchAddressViewModel::class.java]
    }

    @Inject lateinit var outOfServiceViewModelFactory: SyhOutOfServiceViewModel.Factory
    private val lazyOutOfServiceViewModel: Lazy<SyhOutOfServiceViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhOutOfServiceViewModel.provideFactory(outOfServiceViewModelFactory, inquirySource)
        )[SyhOutOfServiceViewModel::class.java]
    }

    @Inject lateinit var howSoonViewModelFactory: SyhHowSoonViewModel.Factory
    private val lazyHowSoonViewModel: Lazy<SyhHowSoonViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhHowSoonViewModel.provideFactory(howSoonViewModelFactory, inquirySource)
        )[SyhHowSoonViewModel::class.java]
    }

    @Inject lateinit var conciergeViewModelFactory: SyhConciergeViewModel.Factory
    private val lazyConciergeViewModel: Lazy<SyhConciergeViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhConciergeViewModel.provideFactory(conciergeViewModelFactory, inquirySource)
        )[SyhConciergeViewModel::class.java]
    }

    @Inject lateinit var aboutYourselfViewModelFactory: SyhAboutYourselfViewModel.Factory
    private val lazyAboutYourselfViewModel: Lazy<SyhAboutYourselfViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhAboutYourselfViewModel.provideFactory(aboutYourselfViewModelFactory, inquirySource)
        )[SyhAboutYourselfViewModel::class.java]
    }

    @Inject lateinit var confirmationViewModelFactory: SyhConfirmationViewModel.Factory
    private val lazyConfirmationViewModel: Lazy<SyhConfirmationViewModel> = lazy {
        ViewModelProvider(
            this,
            SyhConfirmationViewModel.provideFactory(confirmationViewModelFactory, inquirySource)
        )[SyhConfirmationViewModel::class.java]
    }

    /**
     * [Arguments]
     */
    private val agentId: String? by lazy { arguments?.getString(AGENT_ID) }

    /**
     * On API 33 and above the class-typed getParcelable is used; older releases fall back to the
     * deprecated untyped overload. Either path yields null when there are no arguments or the key
     * is missing.
     */
    private val inquirySource: InquirySource? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(
                INQUIRY_SOURCE,
                InquirySource::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(INQUIRY_SOURCE)
        }
    }

    /**
     * Besides feeding the shared view model, whether this is null decides the first screen of the
     * navigation host.
     */
    private val home: IHome? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(
                HOME,
                IHome::class.java
            )
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable<IHome?>(HOME)
        }
    }

    /**
     * [Compose]
     */
    private lateinit var syhViewModelStore: SyhViewModelStoreImpl

    /**
     * These three are assigned during composition rather than here, so showSnackbar and the
     * coordinator work only after the content has composed once.
     */
    private lateinit var navController: NavHostController
    private lateinit var snackbarHostState: SnackbarHostState
    private lateinit var scope: CoroutineScope

    /**
     * [Activity Contracts]
     */
    private val launchPartnerSellerConsultationFlow: ActivityResultLauncher<IHome> =
        registerForActivityResult(PartnerSellerConsultationFlowActivityContract()) { flowCompleted ->
            if (flowCompleted) {
                close()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {

        // Only wraps the lazy holders, so no view model is created yet; each is built on first
        // access through the store.
        fun beforeInitialLayout() {
            syhViewModelStore = SyhViewModelStoreImpl(
                lazySharedViewModel,
                lazyAddressViewModel,
                lazySearchAddressViewModel,
                lazyOutOfServiceViewModel,
                lazyHowSoonViewModel,
                lazyConciergeViewModel,
                lazyAboutYourselfViewModel,
                lazyConfirmationViewModel,
                lifecycleScope,
                viewLifecycleOwner
            )
        }

        // Runs inside the composable content, so it runs again on every recomposition of that
        // content and replaces uiCoordinator with a new instance each time.
        fun onInitialLayout() {
            uiCoordinator =
                SyhUiCoordinator(
                    syhViewModelStore,
                    navController,
                    lifecycleScope,
                    viewLifecycleOwner,
                    this@SyhFragment
                )
        }

        // Must run before setContent because the composition reads syhViewModelStore when it
        // builds the nav host.
        beforeInitialLayout()
        setContent {
            BPRedfinTheme {
                // rememberNavController returns the same controller across recompositions, so
                // reassigning the field keeps it pointing at one instance.
                navController = rememberNavController()
                snackbarHostState = remember { SnackbarHostState() }
                scope = rememberCoroutineScope()

                Scaffold(
                    snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
                    content = {
                        SyhNavHost(
                            syhViewModelStore,
                            navController,
                            if (home == null) {
                                // No home means the user must first enter an address; with a home
                                // already known, the flow skips ahead to the how-soon screen.
                                SyhScreen.Address.route
                            } else {
                                SyhScreen.HowSoon.route
                            }
                        )
                    }
                )
            }

            // Called after the Scaffold so that navController, which the coordinator needs, has
            // already been assigned in this pass.
            onInitialLayout()
        }
    }

    /**
     * [SyhUiCoordinatorHandler]
     */
    override fun launchTermsOfUse() {
        // Returns without doing anything when the fragment is not attached to an activity.
        val activity = activity ?: return
        val intent = TermsActivity.IntentBuilder.buildIntent(activity)
        startActivity(intent)
    }

    override fun launchPrivacyPolicy() {
        val activity = activity ?: return
        val intent = PrivacyPolicyActivity.IntentBuilder.buildIntent(activity)
        startActivity(intent)
    }

    /**
     * The dashboard path comes from a string resource formatted with the claimed home id, and a
     * second resource supplies the page title.
     */
    override fun launchOwnerDashboard(claimedHomeId: String) {
        webviewHelper.openOwnerDashboardUrlInWebView(
            requireContext(),
            getString(R.string.owner_dashboard_path, claimedHomeId),
            getString(R.string.owner_dashboard)
        )
    }

    /**
     * This launcher and the next two each open a fixed link constant in the in-app web view,
     * titled from a string resource.
     */
    override fun launchConcierge() {
        SimpleWebViewActivity.UrlOpener.openUrl(
            requireContext(), LAUNCH_CONCIERGE_LINK,
            getString(R.string.syh_confirmation_concierge_redfin_can_help_link_title)
        )
    }

    override fun launchDisclaimer() {
        SimpleWebViewActivity.UrlOpener.openUrl(
            requireContext(), LAUNCH_DISCLAIMER_LINK,
            getString(R.string.syh_confirmation_concierge_disclaimer_link_title)
        )
    }

    override fun launchSellYourHomeStudy() {
        SimpleWebViewActivity.UrlOpener.openUrl(
            requireContext(), LAUNCH_SELL_YOUR_HOME_LINK,
            getString(R.string.syh_confirmation_faq_2_body_link_title)
        )
    }

    override fun launchPartnerFlow(home: IHome) {
        launchPartnerSellerConsultationFlow.launch(home)
    }

    /**
     * The task result is turned into one CheckEmailIsAvailableComplete event. When the response
     * has a result code and there is no error, NO_ERROR means available (true), EMAIL_IN_USE means
     * taken (false), and any other code yields a generic error. In every other case, such as a
     * null response, a null code or a non-null error, the event carries the task error, which may
     * itself be null.
     */
    override fun checkEmailIsAvailable(email: String) {
        val activity = activity ?: return
        CheckForUniqueEmailTask(
            activity,
            { response, error ->
                uiCoordinator.handleSyhEvent(
                    when {
                        response?.resultCode != null && error == null -> {
                            when {
                                ApiResponse.Code.NO_ERROR == response.resultCode -> {
                                    SyhEvent.CheckEmailIsAvailableComplete(true)
                                }

                                // Unlike the NO_ERROR check above, this branch compares the codes
                                // by their ids.
                                ApiResponse.Code.EMAIL_IN_USE.getId() == response.resultCode.getId() -> {
                                    SyhEvent.CheckEmailIsAvailableComplete(false)
                                }

                                else -> SyhEvent.CheckEmailIsAvailableComplete(
                                    error = ResponseError(throwable = Throwable("Unknown error verifying email."))
                                )
                            }
                        }

                        else -> SyhEvent.CheckEmailIsAvailableComplete(
                            error = ResponseError(throwable = error)
                        )
                    }
                )
            },
            email
        ).execute()
    }

    /**
     * The sign-in and registration reasons and the two string labels are passed through unchanged.
     * Whatever the login outcome, including a null login, it is forwarded to the coordinator as a
     * SignUserInComplete event.
     */
    override fun signUserIn() {
        attemptLogin(
            SignInReason.SCHEDULE_LISTING_CONSULT,
            RegistrationReason.SCHEDULE_LISTING_CONSULT,
            "contact_info",
            "submit_button",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
                    uiCoordinator.handleSyhEvent(
                        SyhEvent.SignUserInComplete(login, isNewLogin)
                    )
                }
            }
        )
    }

    /**
     * With no activity, the null-safe comparison is false and nothing happens; an activity already
     * finishing is also left alone.
     */
    override fun close() {
        if (activity?.isFinishing == false) {
            activity?.finish()
        }
    }

    /**
     * Launched in the composition's coroutine scope, because showSnackbar suspends until the
     * snackbar is dismissed. With an indefinite duration and a dismiss action, the message stays
     * until the user closes it. The scope is cancelled when the composition leaves.
     */
    override fun showSnackbar(message: String) {
        scope.launch {
            snackbarHostState.showSnackbar(
                message,
                withDismissAction = true,
                duration = SnackbarDuration.Indefinite
            )
        }
    }

    /**
     * The activity check sits in the first constructor argument, so when the fragment is detached
     * the method returns before the task is created. A non-null error wins even if a response also
     * arrived. Only a NO_ERROR result code counts as success, and any other response becomes a
     * generic error event.
     */
    override fun submitEmailForLater(email: String, zipCode: String?) {
        SendFeedbackTask(
            activity ?: return,
            Callback { response, error ->
                uiCoordinator.handleSyhEvent(
                    when {
                        error != null -> SyhEvent.SubmitEmailForLaterComplete(
                            error = ResponseError(throwable = error)
                        )

                        response?.resultCode == ApiResponse.Code.NO_ERROR -> {
                            SyhEvent.SubmitEmailForLaterComplete()
                        }

                        else -> SyhEvent.SubmitEmailForLaterComplete(
                            error = ResponseError(
                                throwable = Throwable("There was a problem processing the request.")
                            )
                        )
                    }
                )
            },
            email,
            zipCode,
            null,
            null,
            null,
            null,
            null
        ).execute()
    }

    /**
     * Argument keys are prefixed with TAG so they stay distinct from other keys in the same
     * bundle.
     */
    companion object {
        const val TAG = "SyhFragment"

        private const val AGENT_ID = "${TAG}.AGENT_ID"
        private const val INQUIRY_SOURCE = "${TAG}.INQUIRY_SOURCE"
        private const val HOME = "${TAG}.HOME"

        private const val LAUNCH_CONCIERGE_LINK = "https://www.homes.example/concierge"
        private const val LAUNCH_DISCLAIMER_LINK = "https://www.homes.example/disclaimer"
        private const val LAUNCH_SELL_YOUR_HOME_LINK =
            "https://www.homes.example/blog/sell-your-home-for-more-money/"

        /**
         * Every argument may be null. bundleOf stores nulls as-is, and the readers above then
         * return null for them, so a null home starts the flow at the address screen.
         */
        @JvmStatic
        fun newInstance(
            agentId: String?,
            source: InquirySource?,
            home: IHome?
        ) = SyhFragment().apply {
            arguments = bundleOf(
                AGENT_ID to agentId,
                INQUIRY_SOURCE to source,
                HOME to home
            )
        }
    }
}
