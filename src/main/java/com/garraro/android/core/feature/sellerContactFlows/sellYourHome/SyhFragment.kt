/*
 * Hosts a multi-step Compose flow for a seller contact request and connects its screens to Android
 * actions. The fragment reads an agent id, an inquiry source and an optional home from its
 * arguments, then creates one view model per screen lazily, scoped to the fragment, and groups
 * them in SyhViewModelStoreImpl. onCreateView must build that store before composition reads it.
 * The composition then sets navController, the snackbar state and a scope, after which
 * SyhUiCoordinator is created. Screens call back through the SyhUiCoordinatorHandler methods, and
 * every asynchronous result (email check, sign-in, email submission) is wrapped in an SyhEvent and
 * passed to uiCoordinator.handleSyhEvent.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.R
import com.garraro.android.core.activity.SimpleWebViewActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowTags
import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.searchAddress.SearchAddressViewModel
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfNavListener
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.ScfScreenChange
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.navigation.SyhNavHost
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.navigation.SyhScreen
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself.SyhAboutYourselfViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address.SyhAddressViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge.SyhConciergeViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation.SyhConfirmationViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.howSoon.SyhHowSoonViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService.SyhOutOfServiceViewModel
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSharedViewModel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.SendFeedbackTask
import com.garraro.android.core.task.core.Callback
import com.garraro.android.core.task.tours.CheckForUniqueEmailTask
import com.garraro.android.core.util.getSafeSerializable
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements SyhUiCoordinatorHandler, so the coordinator can start activities, web pages, network
 * tasks and sign-in through this fragment while the flow logic stays out of it.
 */
@AndroidEntryPoint
class SyhFragment : Hilt_SyhFragment(), SyhUiCoordinatorHandler {

    /**
     * Injected factories, each passed to the matching provideFactory call below together with the
     * argument values read from the bundle.
     */
    @Inject
    lateinit var sharedViewModelFactory: SyhSharedViewModel.Factory

    @Inject
    lateinit var addressViewModelFactory: SyhAddressViewModel.Factory

    @Inject
    lateinit var outOfServiceViewModelFactory: SyhOutOfServiceViewModel.Factory

    @Inject
    lateinit var howSoonViewModelFactory: SyhHowSoonViewModel.Factory

    @Inject
    lateinit var conciergeViewModelFactory: SyhConciergeViewModel.Factory

    @Inject
    lateinit var aboutYourselfViewModelFactory: SyhAboutYourselfViewModel.Factory

    @Inject
    lateinit var confirmationViewModelFactory: SyhConfirmationViewModel.Factory

    @Inject
    lateinit var ddTracer: DDTracer

    /**
     * Read lazily so the bundle set by newInstance is consulted at first use; the value is null
     * when there are no arguments or the key holds null.
     */
    private val agentId by lazy { arguments?.getString(AGENT_ID) }

    /**
     * Decoded through getSafeSerializable with the expected class, so callers never cast the
     * stored value themselves.
     */
    private val inquirySource by lazy {
        arguments.getSafeSerializable(
            INQUIRY_SOURCE,
            InquirySource::class.java
        )
    }

    private val home by lazy {
        // API 33 and above use the typed getParcelable overload, and older versions fall back to
        // the deprecated untyped one. A null result sends the flow to the address screen first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                HOME,
                IHome::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<IHome>(HOME)
        }
    }

    /**
     * Kept as Lazy objects rather than delegated properties so the holders themselves can go into
     * the store, which delays each view model's creation until a screen asks for it. Because this
     * fragment is the owner, ViewModelProvider returns an existing instance if one is already
     * stored and ignores the factory, so screens share one view model per class.
     */
    private val lazySharedViewModel = lazy {
        ViewModelProvider(
            this,
            SyhSharedViewModel.provideFactory(
                sharedViewModelFactory,
                agentId,
                inquirySource,
                home
            )
        )[SyhSharedViewModel::class.java]
    }

    private val lazyAddressViewModel = lazy {
        ViewModelProvider(
            this,
            SyhAddressViewModel.provideFactory(
                addressViewModelFactory,
                inquirySource
            )
        )[SyhAddressViewModel::class.java]
    }

    /**
     * No factory is supplied here, so ViewModelProvider uses the fragment's default factory; this
     * view model receives no bundle values.
     */
    private val lazySearchAddressViewModel = lazy {
        ViewModelProvider(
            this
        )[SearchAddressViewModel::class.java]
    }

    private val lazyOutOfServiceViewModel = lazy {
        ViewModelProvider(
            this,
            SyhOutOfServiceViewModel.provideFactory(
                outOfServiceViewModelFactory,
                inquirySource
            )
        )[SyhOutOfServiceViewModel::class.java]
    }

    private val lazyHowSoonViewModel = lazy {
        ViewModelProvider(
            this,
            SyhHowSoonViewModel.provideFactory(
                howSoonViewModelFactory,
                inquirySource
            )
        )[SyhHowSoonViewModel::class.java]
    }

    private val lazyConciergeViewModel = lazy {
        ViewModelProvider(
            this,
            SyhConciergeViewModel.provideFactory(
                conciergeViewModelFactory,
                inquirySource
            )
        )[SyhConciergeViewModel::class.java]
    }

    private val lazyAboutYourselfViewModel = lazy {
        ViewModelProvider(
            this,
            SyhAboutYourselfViewModel.provideFactory(
                aboutYourselfViewModelFactory,
                inquirySource
            )
        )[SyhAboutYourselfViewModel::class.java]
    }

    private val lazyConfirmationViewModel = lazy {
        ViewModelProvider(
            this,
            SyhConfirmationViewModel.provideFactory(
                confirmationViewModelFactory,
                inquirySource
            )
        )[SyhConfirmationViewModel::class.java]
    }

    /**
     * The setters are visible to tests so fakes can be injected. The nav controller, snackbar
     * state and scope below are assigned only during composition, so showSnackbar before the first
     * composition would throw UninitializedPropertyAccessException.
     */
    @set:VisibleForTesting
    @VisibleForTesting
    lateinit var syhViewModelStore: SyhViewModelStoreImpl

    @set:VisibleForTesting
    @VisibleForTesting
    lateinit var navController: NavHostController

    @set:VisibleForTesting
    @VisibleForTesting
    lateinit var snackbarHostState: SnackbarHostState

    @set:VisibleForTesting
    @VisibleForTesting
    lateinit var scope: CoroutineScope

    /**
     * Called from onCreateView, where viewLifecycleOwner is already available, and before
     * setContent so that composables reading syhViewModelStore find it initialised.
     */
    private fun beforeInitialLayout() {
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

    private lateinit var uiCoordinator: SyhUiCoordinator

    /**
     * The coordinator is given the navController stored during composition, so this must run only
     * after that assignment.
     */
    private fun onInitialLayout() {
        uiCoordinator = SyhUiCoordinator(
            viewModelStore = syhViewModelStore,
            navController = navController,
            coroutineScope = lifecycleScope,
            lifecycleOwner = viewLifecycleOwner,
            handler = this
        )
    }

    /**
     * Returns a ComposeView whose content is the flow's scaffold and nav host.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        beforeInitialLayout()

        // Closes the child span marking that the flow's screen opened, under the seller consult
        // flow trace held by the shared tracer.
        ddTracer.sharedTracer().finishChild(
            AvailabilityTrace.WithChild(
                AvailabilityTrace.SellerConsultFlow,
                SellerConsultFlowSpan.OPEN_SELLER_CONSULT_FLOW_ACTIVITY
            )
        )

        setContent {
            BPRedfinTheme {
                // The field is reassigned on each composition, but remember keeps returning the
                // same controller and snackbar state instances.
                navController = rememberNavController()
                snackbarHostState = remember { SnackbarHostState() }
                scope = rememberCoroutineScope()

                // Forwards every screen change seen by ScfNavListener to the shared view model.
                val onScfScreenChanged: (ScfScreenChange) -> Unit = { change ->
                    syhViewModelStore.sharedViewModel.onScfScreenChange(change)
                }
                ScfNavListener(navController, onScfScreenChanged)

                Scaffold(
                    modifier = Modifier.safeDrawingPadding(),
                    snackbarHost = { SnackbarHost(snackbarHostState) }
                ) { _ ->
                    // Skip the address step when a home was passed in
                    val startDestination = if (home == null) {
                        // For example, newInstance(agentId, source, null) starts at Address, while
                        // passing a home skips straight to HowSoon.
                        SyhScreen.Address.route
                    } else {
                        SyhScreen.HowSoon.route
                    }

                    SyhNavHost(
                        viewModelStore = syhViewModelStore,
                        navController = navController,
                        route = startDestination
                    )
                }
            }
            // Runs inside the content lambda after the scaffold has been emitted and the
            // navController field has been set.
            onInitialLayout()
        }
    }

    /**
     * Registered in a field initializer, which satisfies the rule that activity result launchers
     * be registered before the fragment is started. A true result from the partner flow closes
     * this whole activity.
     */
    private val launchPartnerSellerConsultationFlow =
        registerForActivityResult(PartnerSellerConsultationFlowActivityContract()) { flowCompleted ->
            if (flowCompleted) close()
        }

    override fun launchTermsOfUse() {
        // Does nothing when the fragment is not attached, rather than throwing.
        val activity = activity ?: return
        startActivity(TermsActivity.IntentBuilder.buildIntent(activity))
    }

    override fun launchPrivacyPolicy() {
        val activity = activity ?: return
        startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(activity))
    }

    /**
     * requireActivity throws if the fragment is detached. The dashboard path is built by
     * formatting claimedHomeId into a string resource, and the flow's own home, possibly null, is
     * passed along.
     */
    override fun launchOwnerDashboard(claimedHomeId: String) {
        webviewHelper.openOwnerDashboardUrlInWebView(
            requireActivity(),
            getString(R.string.owner_dashboard_path, claimedHomeId),
            getString(R.string.owner_dashboard),
            home,
            null
        )
    }

    /**
     * Opens a fixed page in SimpleWebViewActivity with a localized title; the two methods after
     * this follow the same pattern with other pages.
     */
    override fun launchConcierge() {
        SimpleWebViewActivity.UrlOpener.openUrl(
            context = requireContext(),
            url = LAUNCH_CONCIERGE_LINK,
            title = getString(R.string.syh_confirmation_concierge_redfin_can_help_link_title),
        )
    }

    override fun launchDisclaimer() {
        SimpleWebViewActivity.UrlOpener.openUrl(
            context = requireContext(),
            url = LAUNCH_DISCLAIMER_LINK,
            title = getString(R.string.syh_confirmation_concierge_disclaimer_link_title),
        )
    }

    override fun launchSellYourHomeStudy() {
        SimpleWebViewActivity.UrlOpener.openUrl(
            context = requireContext(),
            url = LAUNCH_SELL_YOUR_HOME_LINK,
            title = getString(R.string.syh_confirmation_faq_2_body_link_title),
        )
    }

    /**
     * Starts the root trace, then attaches a tagged child span before launching, so the partner
     * activity's timing is recorded under this property and login. With no current login the
     * LOGIN_ID tag is the literal string "null". The result comes back through
     * launchPartnerSellerConsultationFlow.
     */
    override fun launchPartnerFlow(home: IHome) {
        val propertyId = home.propertyId
        val tracer = ddTracer.sharedTracer()
        val child = AvailabilityTrace.WithChild(
            AvailabilityTrace.SellerConsultFlow,
            SellerConsultFlowSpan.OPEN_PARTNER_SELLER_CONSULT_FLOW_ACTIVITY
        )
        val tags = mapOf(
            SellerConsultFlowTags.PROPERTY_ID.tagName to propertyId.toString(),
            SellerConsultFlowTags.LOGIN_ID.tagName to (loginManager.currentLogin?.loginId?.toString() ?: "null")
        )
        tracer.start(AvailabilityTrace.SellerConsultFlow)
        tracer.addChildSpan(child, tags)
        launchPartnerSellerConsultationFlow.launch(home)
    }

    /**
     * Asks the server whether the email is free and turns the reply into one
     * CheckEmailIsAvailableComplete event. With a non-null result code and no throwable: NO_ERROR
     * gives true, a code whose id matches EMAIL_IN_USE gives false, and any other code gives a
     * generic error. A null response, a null code or any throwable gives an error carrying that
     * throwable, which is null when nothing was thrown.
     */
    override fun checkEmailIsAvailable(email: String) {
        val activity = activity ?: return
        CheckForUniqueEmailTask(
            activity,
            { apiResponse, throwable ->
                val event = if (apiResponse?.resultCode != null && throwable == null) {
                    when {
                        apiResponse.resultCode == ApiResponse.Code.NO_ERROR -> SyhEvent.CheckEmailIsAvailableComplete(
                            emailIsAvailable = true
                        )

                        apiResponse.resultCode.id == ApiResponse.Code.EMAIL_IN_USE.id -> SyhEvent.CheckEmailIsAvailableComplete(
                            emailIsAvailable = false
                        )

                        else -> SyhEvent.CheckEmailIsAvailableComplete(
                            error = ResponseError(
                                throwable = Throwable("Unknown error verifying email.")
                            )
                        )
                    }
                } else {
                    SyhEvent.CheckEmailIsAvailableComplete(
                        error = ResponseError(throwable = throwable)
                    )
                }
                uiCoordinator.handleSyhEvent(event = event)
            },
            email
        ).execute()
    }

    /**
     * Delegates to attemptLogin with schedule-consult reasons and two string labels. Whatever
     * login results, including null, is forwarded along with isNewLogin as one SignUserInComplete
     * event.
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
                        event = SyhEvent.SignUserInComplete(
                            login = login,
                            isNewLogin = isNewLogin
                        )
                    )
                }
            }
        )
    }

    override fun close() {
        // Finishes the host activity only when it exists and is not already finishing, so repeated
        // close calls are harmless.
        activity?.takeIf { activity?.isFinishing != true }?.finish()
    }

    /**
     * The message stays until the user dismisses it, because the duration is Indefinite with a
     * dismiss action. It is launched in the composition scope since showSnackbar suspends until
     * dismissal.
     */
    override fun showSnackbar(message: String) {
        scope.launch {
            snackbarHostState.showSnackbar(
                message = message,
                duration = SnackbarDuration.Indefinite,
                withDismissAction = true
            )
        }
    }

    override fun submitEmailForLater(email: String, zipCode: String?) {
        // Any throwable becomes an error. Otherwise NO_ERROR gives a success event with no error,
        // and every other outcome, including a null response, gives a generic error.
        val callback = Callback<ApiResponse<String>> { apiResponse, throwable ->
            val event = if (throwable != null) {
                SyhEvent.SubmitEmailForLaterComplete(
                    error = ResponseError(throwable = throwable)
                )
            } else {
                if (apiResponse?.resultCode == ApiResponse.Code.NO_ERROR) {
                    SyhEvent.SubmitEmailForLaterComplete()
                } else {
                    SyhEvent.SubmitEmailForLaterComplete(
                        error = ResponseError(
                            throwable = Throwable("There was a problem processing the request.")
                        )
                    )
                }
            }
            uiCoordinator.handleSyhEvent(event)
        }
        // Checked after the callback is built; when the fragment is detached the method returns
        // without starting the task, so no completion event reaches the coordinator.
        val activity = activity ?: return
        // Only the email and zip code are sent; the remaining five feedback fields are passed as
        // null.
        SendFeedbackTask(
            activity,
            callback,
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
     * Argument keys carry the class name as a prefix, so they stay distinct from other keys in the
     * bundle.
     */
    companion object {
        const val TAG = "SyhFragment"
        private const val INQUIRY_SOURCE = "SyhFragment.INQUIRY_SOURCE"
        private const val AGENT_ID = "SyhFragment.AGENT_ID"
        private const val HOME = "SyhFragment.HOME"
        private const val LAUNCH_CONCIERGE_LINK = "https://www.realty.example/concierge"
        private const val LAUNCH_DISCLAIMER_LINK = "https://www.realty.example/disclaimer"
        private const val LAUNCH_SELL_YOUR_HOME_LINK = "https://www.realty.example/blog/sell-your-home-for-more-money/"

        /**
         * Every argument may be null, and bundleOf stores the nulls, so the lazy readers above get
         * null back. A null home makes the flow start at the address screen.
         */
        @JvmStatic
        fun newInstance(agentId: String?, inquirySource: InquirySource?, home: IHome?) =
            SyhFragment().apply {
                arguments = bundleOf(
                    AGENT_ID to agentId,
                    INQUIRY_SOURCE to inquirySource,
                    HOME to home
                )
            }
    }
}
