/*
 * Shows the owner-facing listing detail page and fills its lazily inflated below-the-fold layout
 * with a seller consultation Compose section, a listing merchandising Compose section, a
 * merchandising controller and a claim-home controller. initializeDpSpecificControllers builds the
 * merchandising controller and, depending on the ask-an-agent result, an activity-scoped wrapper
 * view model. bindDpSpecificBelowTheFoldViews stores the inflated view and starts the widget
 * renders, each of which re-runs on every ask-an-agent result. Consultation relay events,
 * claim-home bus events and refresh calls then update the claim-home controller or re-render the
 * consultation section. The cached view models, the stored view and a render counter are the state
 * these paths share.
 */
package com.garraro.android.core.fragment.homes

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.core.feature.ldp.compose.OmdpSellerConsultationFlowPartnerCompose
import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract
import com.garraro.android.core.feature.sellerConsultationFlow.PartnerSellerConsultationFlowLdpDelegate
import com.garraro.android.core.listingdetails.compose.JavaListingMerchandisingUIHelper
import com.garraro.android.core.listingdetails.viewmodel.ListingMerchandisingWrapperViewModel
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.events.ClaimHomeEvent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.sellerConsult.SellerConsultDataEventRelay
import com.garraro.android.core.task.CheckPropertyUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.DialogUtil
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.ldpViewDisplayControllers.ClaimHomeViewDisplayController
import com.garraro.android.core.util.ldpViewDisplayControllers.RedfinNowMerchandisingViewDisplayController
import com.garraro.android.core.viewmodel.ListingMerchandisingViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HomeValuationAnalysisActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt fills the lateinit fields below on attach; reading any of them earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class OMDPFragment : Hilt_OMDPFragment() {
    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var checkPropertyUseCase: CheckPropertyUseCase

    @Inject
    lateinit var factory: ListingMerchandisingViewModel.Factory

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var myHomeUseCase: MyHomeUseCase

    @Inject
    lateinit var getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase

    @Inject
    lateinit var getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase

    @Inject
    lateinit var sellerConsultDataEventRelay: SellerConsultDataEventRelay

    @Inject
    lateinit var shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * fragment reaches CREATED. A completed flow reports true, which reloads the partner view
     * model's data; that call builds the model if it does not exist yet.
     */
    private val launchPartnerSellerConsultationFlow: ActivityResultLauncher<IHome> =
        registerForActivityResult(PartnerSellerConsultationFlowActivityContract()) { isFlowCompleted ->
            if (isFlowCompleted) {
                // With no current home the result is ignored.
                currHome?.let { getOmdpSellerConsultationFlowPartnerViewModel(it).refreshData() }
            }
        }

    /**
     * Stays null until an ask-an-agent result lets initializeDpSpecificControllers create it;
     * while null, showComposeListingMerchandisingSection does nothing.
     */
    private var _listingMerchandisingWrapperViewModel: ListingMerchandisingWrapperViewModel? = null

    private var _omdpSellerConsultationFlowPartnerViewModel: OmdpSellerConsultationFlowPartnerViewModel? =
        null

    /**
     * Replaced by a new controller on every ask-an-agent emission in renderClaimHomeWidget, so
     * callers always reach the latest one or nothing before the first emission.
     */
    internal var claimHomeViewDisplayController: ClaimHomeViewDisplayController? = null

    /**
     * Kept so onClaimHomeEvent can re-render the consultation section after binding; null until
     * bindDpSpecificBelowTheFoldViews runs.
     */
    private var belowTheFoldView: View? = null
    private var sellerConsultationRenderId = 0
    /**
     * At most one uiState collection runs at a time; each new render cancels the previous one
     * before starting its own.
     */
    private var sellerConsultationUiStateJob: Job? = null
    private var isSellerIngressFlowEnabled = false
    private var redfinNowMerchandisingViewDisplayController: RedfinNowMerchandisingViewDisplayController? =
        null

    override fun isOmdpOrRsdp(): Boolean {
        return true
    }

    /**
     * With no context (fragment not attached) nothing is inflated. AsyncLayoutInflater builds the
     * layout off the main thread and hands it to onInflateFinished on the main thread without
     * attaching it to the parent.
     */
    override fun inflateBelowTheFoldLayout(listingDetailsSubLayout: LinearLayout) {
        context?.let {
            AsyncLayoutInflater(it).inflate(
                R.layout.listing_details_below_the_fold_omdp,
                listingDetailsSubLayout,
                this::onInflateFinished
            )
        }
    }

    override fun initializeDpSpecificControllers() {
        isSellerIngressFlowEnabled =
            PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer)
        // Observed with the fragment as owner, not the view lifecycle. When the consultation flow
        // is enabled, only a REDFIN agent type creates the wrapper model: a CONNECT agent or a
        // null result returns early. With the flow disabled every emission creates it.
        askAQuestionViewModel.askAnAgentResult.observe(this) {
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)
                && it?.agent?.agentType != AgentType.REDFIN
            ) {
                return@observe
            }

            initializeListingMerchandisingWrapperViewModel()
        }
        redfinNowMerchandisingViewDisplayController = RedfinNowMerchandisingViewDisplayController(
            listingDetailsFragment = this,
            homeDetailsViewModel = homeDetailsViewModel,
            askAQuestionViewModel = askAQuestionViewModel,
            viewModel = getRedfinNowMerchandisingViewModel(true)
        )
    }

    private fun initializeListingMerchandisingWrapperViewModel() {
        // Scoped to the activity, so every fragment in that activity gets the same instance and it
        // outlives configuration changes; requireActivity throws if the fragment is not attached.
        _listingMerchandisingWrapperViewModel =
            ViewModelProvider(requireActivity()).get(ListingMerchandisingWrapperViewModel::class.java)
    }

    override fun bindDpSpecificBelowTheFoldViews(view: View) {
        // Must be stored before the renders start so a later claim-home event can re-render on it.
        belowTheFoldView = view

        renderSellerConsultationWidget(view)
        redfinNowMerchandisingViewDisplayController?.bindView(view)
        renderClaimHomeWidget(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The outer coroutine lives in the fragment scope, but collection follows the view
        // lifecycle: it starts when the view is CREATED, is cancelled when the view is destroyed,
        // and restarts for a new view. A null activity skips collection.
        lifecycleScope.launch {
            if (activity == null) return@launch
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Both handled event kinds do the same thing and act only when their propertyId
                // equals the current home's; every other event kind is ignored.
                sellerConsultDataEventRelay.event.collect { event ->
                    if (event is SellerConsultDataEventRelay.Event.ConsultationScheduled) {
                        currHome?.let {
                            if (event.propertyId == it.propertyId) {
                                claimHomeViewDisplayController?.run { updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow() }
                            }
                        }
                    } else if (event is SellerConsultDataEventRelay.Event.HvaRequested) {
                        currHome?.let {
                            if (event.propertyId == it.propertyId) {
                                claimHomeViewDisplayController?.run { updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the base handling first. With the consultation flow enabled the section is re-rendered
     * on the stored view, and nothing happens if the view is not bound yet; otherwise only the
     * claim-home info is fetched again.
     */
    @Subscribe
    override fun onClaimHomeEvent(event: ClaimHomeEvent) {
        super.onClaimHomeEvent(event)
        lifecycleScope.launch {
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)) {
                belowTheFoldView?.run { renderSellerConsultationWidget(this) }
                    ?: return@launch
            } else {
                claimHomeViewDisplayController?.run { fetchClaimHomeInfo() }
            }
        }
    }

    private fun renderSellerConsultationWidget(view: View) {
        // May be null when the layout lacks this section; the null is only rejected later, by
        // checkNotNull.
        val composeView =
            view.findViewById<ComposeView>(R.id.ldp_seller_consultation_flow_section)
        // Returns before touching the counter when there is no view lifecycle owner, so no
        // observer is added and earlier ones stay current.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // Only the observer of the latest render acts; earlier ones on the same view return.
        val renderId = ++sellerConsultationRenderId
        lifecycleScope.launch {
            // Each render adds a new observer that lives until the view is destroyed and runs for
            // the latest result at once if one is already set.
            askAQuestionViewModel.askAnAgentResult.observe(owner) { askAnAgentResult ->
                if (renderId != sellerConsultationRenderId) return@observe
                // Example: flow enabled, CONNECT agent, city and postal code present gives
                // showSellerConsultationFlow true and isConnecter true, so the partner section is
                // shown. Flow enabled with a null result gives showSellerConsultationFlow true but
                // isConnecter false, so the else branch hides the section again and shows
                // merchandising instead.
                val isRedfinisher = askAnAgentResult?.agent?.agentType == AgentType.REDFIN
                val isConnecter = askAnAgentResult?.agent?.agentType == AgentType.CONNECT
                val showSellerConsultationFlow =
                    PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(
                        bouncer
                    ) && !isRedfinisher
                // Either a missing city or a missing postal code counts as an incomplete address,
                // which blocks both footer setups.
                val isAddressMissing =
                    currHome?.address?.city == null || currHome?.address?.postalCode == null

                composeView?.visibility =
                    if (showSellerConsultationFlow) View.VISIBLE else View.GONE
                // Independent of showSellerConsultationFlow: the ingress footer depends only on
                // its own flag and the address.
                if (PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer) && !isAddressMissing) {
                    setupSellerConsultationFooter(isRedfinisher)
                }
                if (showSellerConsultationFlow && isConnecter && !isAddressMissing) {
                    // A CONNECT agent always gets the footer with false, even if the ingress
                    // branch above already set it up.
                    setupSellerConsultationFooter(false)
                    val partnerSellerConsulFlowPartnerViewModel =
                        getOmdpSellerConsultationFlowPartnerViewModel(
                            currHome ?: return@observe
                        )
                    sellerConsultationUiStateJob?.cancel()
                    // Launched in the view owner's scope, so collection also stops when the view
                    // is destroyed.
                    sellerConsultationUiStateJob = owner.lifecycleScope.launch {
                        partnerSellerConsulFlowPartnerViewModel.uiState.collect { uiState ->
                            when (uiState) {
                                is OmdpSellerConsultationFlowPartnerViewModel.UiState.Error -> {
                                    // Only an Error state changes visibility; other states leave
                                    // the section as set above.
                                    composeView?.visibility = View.GONE
                                }

                                else -> {}
                            }
                        }
                    }
                    // checkNotNull throws IllegalStateException when the layout has no section
                    // with this id.
                    OmdpSellerConsultationFlowPartnerCompose.setContent(
                        checkNotNull(composeView),
                        partnerSellerConsulFlowPartnerViewModel
                    )
                    // Receives both the below-the-fold view and the section, plus the login
                    // manager.
                    PartnerSellerConsultationFlowLdpDelegate.locateSellerConsultationFlowOnList(
                        view = view,
                        composeView = composeView,
                        loginManager
                    )
                } else {
                    // Also throws when the section is missing, so every below-the-fold layout used
                    // here needs it.
                    checkNotNull(composeView).visibility = View.GONE
                    showComposeListingMerchandisingSection(view)
                }
            }
        }
    }

    /**
     * isDetached is true only after the fragment was explicitly detached from its UI. Without a
     * wrapper model nothing is observed or shown.
     */
    internal fun showComposeListingMerchandisingSection(belowTheFoldView: View) {
        if (isDetached) return

        _listingMerchandisingWrapperViewModel?.let {
            // Event observation starts before the Compose content is set.
            observeListingMerchandisingEvents(it)

            JavaListingMerchandisingUIHelper.showCompose(
                belowTheFoldView.findViewById(R.id.compose_listing_merchandising),
                checkNotNull(_listingMerchandisingWrapperViewModel)
            )
        }
    }

    internal fun getOmdpSellerConsultationFlowPartnerViewModel(home: IHome): OmdpSellerConsultationFlowPartnerViewModel {
        // Built once per fragment instance; the model takes its home from the page's state holder,
        // not from the home argument. Event observation is attached only here, so it runs once per
        // model.
        if (_omdpSellerConsultationFlowPartnerViewModel == null) {
            // The current model reads the home and the agent result from the page's state holder.
            _omdpSellerConsultationFlowPartnerViewModel = OmdpSellerConsultationFlowPartnerViewModel(
                ldpStateHolder,
                getFormattedPriceRangeFromAskAnAgentResultUseCase,
                getSellerConsultationStatusForUserUseCase,
                loginManager,
                bouncer,
                resources,
                listingDetailsTracker,
                shouldShowRoundedButtonsOnLdpUseCase
            )
            observePartnerSellerConsulFlowEvents(_omdpSellerConsultationFlowPartnerViewModel!!)
        }

        return checkNotNull(_omdpSellerConsultationFlowPartnerViewModel)
    }

    /**
     * Each emission rebuilds the controller with flags read at that moment, then binds it before
     * fetching, because fetching writes into the bound view.
     */
    private fun renderClaimHomeWidget(belowTheFoldView: View) {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        lifecycleScope.launch {
            askAQuestionViewModel.askAnAgentResult.observe(owner) {
                claimHomeViewDisplayController = ClaimHomeViewDisplayController(
                    this@OMDPFragment,
                    homeDetailsViewModel,
                    askAQuestionViewModel,
                    getRedfinNowMerchandisingViewModel(false),
                    displayUtil,
                    myHomeUseCase,
                    PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(
                        bouncer
                    ),
                    PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(
                        bouncer
                    ),
                    it?.agent?.agentType == AgentType.CONNECT
                ).also { claimHomeViewDisplayController ->
                    claimHomeViewDisplayController.bindView(belowTheFoldView)
                    claimHomeViewDisplayController.fetchClaimHomeInfo()
                }
            }
        }
    }

    /**
     * Collection restarts whenever the fragment returns to CREATED; a missing activity ends that
     * round without handling events.
     */
    private fun observePartnerSellerConsulFlowEvents(
        partnerSellerConsulFlowPartnerViewModel: OmdpSellerConsultationFlowPartnerViewModel
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val activity = activity ?: return@repeatOnLifecycle

                // The delegate routes the model's events; the consultation callback records the
                // click before launching the flow.
                PartnerSellerConsultationFlowLdpDelegate.onPartnerSellerConsultationEvent(
                    activity,
                    partnerSellerConsulFlowPartnerViewModel,
                    openSellerConsultationFlow = {
                        trackingController.trackClick {
                            // Fixed tracking values: the target, the merchandising section and the
                            // partner service.
                            target("request_consultation_cta")
                            section("listings_merchandising")
                            params(mapOf("service" to "partner"))
                        }
                        openSellerConsultationFlow()
                    },
                    webViewHelper = webviewHelper
                )
            }
        }
    }

    internal fun openSellerConsultationFlow() {
        // The result comes back to the launcher callback at the top of the class.
        launchPartnerSellerConsultationFlow.launch(currHome)
    }

    internal fun setupSellerConsultationFooter(isRedfinisher: Boolean) {
        lifecycleScope.launch {
            // The delegate gets callbacks for opening the flow and for showing the sticky footer,
            // and the isRedfinisher flag passed to this method.
            PartnerSellerConsultationFlowLdpDelegate.setupSellerConsultationFooter(
                openSellerConsultationFlow = { openSellerConsultationFlow() },
                displayStickyFooterForSellerConsultation = this@OMDPFragment::displayStickyFooterForSellerConsultation,
                trackingController = trackingController,
                isRedfinisher
            )
        }
    }

    /**
     * The outer coroutine follows the fragment lifecycle, while the LiveData observer is tied to
     * the view lifecycle owner read at that moment.
     */
    private fun observeListingMerchandisingEvents(
        partnerListingMerchandisingWrapperViewModel: ListingMerchandisingWrapperViewModel
    ) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val activity = activity ?: return@repeatOnLifecycle
                // Events other than the three handled below are ignored.
                partnerListingMerchandisingWrapperViewModel.event.observe(
                    viewLifecycleOwner
                ) { event ->
                    when (event) {
                        ListingMerchandisingWrapperViewModel.Event.LaunchHomeValueAnalysis -> {
                            val hvaIntent =
                                Intent(activity, HomeValuationAnalysisActivity::class.java)
                            // The cast requires the home implementation to be Parcelable,
                            // otherwise it throws ClassCastException; a null home passes as a null
                            // extra.
                            hvaIntent.putExtra("currentHome", currHome as Parcelable?)
                            activity.startActivity(hvaIntent)
                        }

                        ListingMerchandisingWrapperViewModel.Event.LaunchSellerConsult -> {
                            // Tagged with the listings-merchandising inquiry source so the
                            // consultation flow knows where it was opened.
                            SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                                redfinActivity,
                                InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                                displayUtil,
                                currHome,
                                bouncer
                            )
                        }

                        is ListingMerchandisingWrapperViewModel.Event.ShowAlertDialog -> {
                            // Title and message come as resource ids from the event; the only
                            // button is OK.
                            DialogUtil(activity)
                                .showAlertDialog(
                                    event.titleId,
                                    event.messageId,
                                    R.string.ok
                                )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the first ask-an-agent result after binding has created the claim-home
     * controller.
     */
    override fun fetchDpSpecificData() {
        claimHomeViewDisplayController?.run {
            fetchClaimHomeInfo()
        }
    }

    override fun refreshDpSpecificListingData() {
        claimHomeViewDisplayController?.run {
            fetchClaimHomeInfo()
        }

        // Reloads merchandising info through the same true-argument view model used when the
        // merchandising controller was built.
        getRedfinNowMerchandisingViewModel(true).refreshRedfinNowMerchInfo(true)
    }
}
