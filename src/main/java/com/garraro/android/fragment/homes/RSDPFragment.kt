/*
 * Shows the below-the-fold part of a listing details page: a seller consultation section or a
 * listing merchandising block, a claim-home widget and a mortgage banner. The agent result from
 * askAQuestionViewModel.askAnAgentResult, together with feature checks on bouncer, decides which
 * widgets appear and how the controllers are built. belowTheFoldView is stored when the views are
 * bound, so later claim-home events can render the seller consultation section again.
 * sellerConsultationRenderId lets only the newest render act, and the partner view model is
 * created lazily and cached. Seller consult relay events and activity results then update the
 * claim-home controller or refresh the partner data.
 */
package com.garraro.android.fragment.homes

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.R
import com.garraro.android.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.feature.ldp.compose.MortgageEntryPointRsdpCompose
import com.garraro.android.feature.ldp.compose.OmdpSellerConsultationFlowPartnerCompose
import com.garraro.android.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.feature.sellerConsultationFlow.PartnerSellerConsultationFlowActivityContract
import com.garraro.android.feature.sellerConsultationFlow.PartnerSellerConsultationFlowLdpDelegate
import com.garraro.android.model.AppState
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.events.ClaimHomeEvent
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.sellerConsult.SellerConsultDataEventRelay
import com.garraro.android.task.CheckPropertyUseCase
import com.garraro.android.util.Bouncer
import com.garraro.android.util.ldpViewDisplayControllers.ClaimHomeViewDisplayController
import com.garraro.android.util.ldpViewDisplayControllers.ListingMerchandisingViewDisplayController
import com.garraro.android.viewmodel.ListingMerchandisingViewModel
import com.garraro.android.viewmodel.ldp.rsdp.RsdpMortgageEntryPointViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class RSDPFragment : Hilt_RSDPFragment() {

    @JvmField
    @Inject
    var appState: AppState? = null

    /**
     * Stays null unless injected; when null, listingMerchandisingViewDisplayController is set to
     * null on every agent result.
     */
    @JvmField
    @Inject
    var factory: ListingMerchandisingViewModel.Factory? = null

    @JvmField
    @Inject
    var bouncer: Bouncer? = null

    @Inject
    lateinit var checkPropertyUseCase: CheckPropertyUseCase

    @Inject
    lateinit var myHomeUseCase: MyHomeUseCase

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase

    @Inject
    lateinit var getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase

    @Inject
    lateinit var sellerConsultDataEventRelay: SellerConsultDataEventRelay

    @Inject
    lateinit var rsdpMortgageEntryPointViewModel: RsdpMortgageEntryPointViewModel

    /**
     * Built again on each agent result emission. Until the first emission it is null, so every
     * fetchClaimHomeInfo call before then does nothing.
     */
    var claimHomeViewDisplayController: ClaimHomeViewDisplayController? = null
    /**
     * Kept so onClaimHomeEvent can render the seller consultation section again without being
     * given a view.
     */
    private var belowTheFoldView: View? = null
    /**
     * Backing cache for getOmdpSellerConsultationFlowPartnerViewModel. It is created at most once
     * per fragment instance.
     */
    private var _omdpSellerConsultationFlowPartnerViewModel: OmdpSellerConsultationFlowPartnerViewModel? = null
    /**
     * Example: the first render captures 1. A re-render from onClaimHomeEvent captures 2, and the
     * still-registered first observer then sees 1 != 2 and returns early.
     */
    private var sellerConsultationRenderId = 0
    /**
     * Cancelled before a new collector starts, so at most one uiState collection runs at a time.
     */
    private var sellerConsultationUiStateJob: Job? = null

    var listingMerchandisingViewDisplayController: ListingMerchandisingViewDisplayController? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. A completed flow refreshes the partner view model, which is
     * created here if it does not exist yet.
     */
    private val launchPartnerSellerConsultationFlow = registerForActivityResult(PartnerSellerConsultationFlowActivityContract()) { flowCompleted ->
        if (flowCompleted) {
            currHome?.let { getOmdpSellerConsultationFlowPartnerViewModel(it).refreshData() }
        }
    }

    override fun inflateBelowTheFoldLayout(listingDetailsSubLayout: LinearLayout) {
        // Inflates asynchronously and passes this fragment as the finish callback. With no
        // context, nothing is inflated.
        context?.let { AsyncLayoutInflater(it) }?.inflate(R.layout.listing_details_below_the_fold_rsdp, listingDetailsSubLayout, this)
    }

    /**
     * Observes with the fragment's own lifecycle, not the view's, so this observer outlives view
     * recreation.
     */
    override fun initializeDpSpecificControllers() {
        // init listing merchandising controller
        askAQuestionViewModel.askAnAgentResult.observe(this) { result ->
            if (redfinActivity == null) return@observe
            // With the consultation flow enabled and any agent type other than the excluded one,
            // no merchandising controller is built, and the previous value is kept.
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer) && result?.agent?.agentType != AgentType.REDFIN) return@observe

            // Needs both factory and bouncer to be non-null, otherwise the controller becomes
            // null.
            listingMerchandisingViewDisplayController = factory?.let {
                bouncer?.let { bouncer ->
                    ListingMerchandisingViewDisplayController(
                        this@RSDPFragment,
                        homeDetailsViewModel,
                        askAQuestionViewModel,
                        it,
                        displayUtil,
                        PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer),
                        true,
                        isConnectAgentType = result?.agent?.agentType == AgentType.CONNECT,
                    )
                }
            }
        }
    }

    /**
     * The seller consultation section renders before the claim-home widget, and both return early
     * if the view lifecycle owner is not available yet.
     */
    override fun bindDpSpecificBelowTheFoldViews(view: View) {
        belowTheFoldView = view
        renderSellerConsultationWidget(view)
        renderClaimHomeWidget(view)

        // Mortgage RSDP banner
        val rsdpMortgageEntryPoint = view.findViewById<ComposeView>(R.id.rsdp_mortgage_entry_point)
        // The banner is set up only when the layout has the Compose slot and both the mortgage
        // rates view model and the home exist.
        if (rsdpMortgageEntryPoint != null && mortgageRatesViewModel != null && currHome != null) {
            rsdpMortgageEntryPointViewModel.mortgageRatesViewModel = mortgageRatesViewModel
            // Falls back to an empty city when the address or the city is missing.
            rsdpMortgageEntryPointViewModel.city = currHome?.address?.city ?: ""
            if (rsdpMortgageEntryPointViewModel.shouldShowBanner()) {
                // Recorded as shown only when shouldShowBanner passes, just before the content is
                // set.
                rsdpMortgageEntryPointViewModel.onViewShown()
                MortgageEntryPointRsdpCompose.setContent(rsdpMortgageEntryPoint, rsdpMortgageEntryPointViewModel)
            }
        }
    }

    private fun renderClaimHomeWidget(view: View) {
        // Returns silently if the view lifecycle owner is not yet published.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        lifecycleScope.launch {
            // Every emission replaces the controller with a new one, binds it to the view and
            // fetches claim-home info. The observer stops with the view lifecycle.
            askAQuestionViewModel.askAnAgentResult.observe(owner) {
                claimHomeViewDisplayController = ClaimHomeViewDisplayController(
                    fragment = this@RSDPFragment,
                    homeDetailsViewModel = homeDetailsViewModel,
                    askAQuestionViewModel = askAQuestionViewModel,
                    redfinNowMerchandisingViewModel = getRedfinNowMerchandisingViewModel(false),
                    displayUtil = displayUtil,
                    myHomeUseCase = myHomeUseCase,
                    newRsViaWidgetEnabled = PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer),
                    isScfIngressFlowEnabled = PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer),
                    isConnectAgentType = it?.agent?.agentType == AgentType.CONNECT
                )
                claimHomeViewDisplayController?.bindView(view)
                claimHomeViewDisplayController?.fetchClaimHomeInfo()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe SellerConsultDataEventRelay so we can update the visibility of
        // the Claim Home widget appropriately (if need be) when a Rb-HVA or SellerConsultation is requested
        lifecycleScope.launch {
            activity?.let {
                // Collection restarts each time the view lifecycle reaches CREATED and is
                // cancelled when the view is destroyed. The activity check is made only once, at
                // launch.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    sellerConsultDataEventRelay.event.collect { event ->
                        when (event) {
                            is SellerConsultDataEventRelay.Event.ConsultationScheduled -> {
                                // Events for other properties are ignored. Both event types lead
                                // to the same dashboard update.
                                currHome?.let { home ->
                                    if (event.propertyId == home.propertyId) {
                                        claimHomeViewDisplayController?.updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow()
                                    }
                                }
                            }

                            is SellerConsultDataEventRelay.Event.HvaRequested -> {
                                currHome?.let { home ->
                                    if (event.propertyId == home.propertyId) {
                                        claimHomeViewDisplayController?.updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow()
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun isOmdpOrRsdp(): Boolean? {
        return true
    }

    /**
     * Does nothing until the first agent result has created the claim-home controller.
     */
    override fun fetchDpSpecificData() {
        claimHomeViewDisplayController?.fetchClaimHomeInfo()
    }

    override fun refreshDpSpecificListingData() {
        claimHomeViewDisplayController?.fetchClaimHomeInfo()
    }

    /**
     * EventBus delivers the event here. It runs the base handling first, then either renders the
     * consultation section again or refetches claim-home info, depending on the flag.
     */
    @Subscribe
    override fun onClaimHomeEvent(event: ClaimHomeEvent) {
        super.onClaimHomeEvent(event)
        lifecycleScope.launch {
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)) {
                // If the views are not bound yet there is nothing to render again, so the event is
                // ignored.
                val belowTheFoldView = belowTheFoldView ?: return@launch
                renderSellerConsultationWidget(belowTheFoldView)
            } else {
                claimHomeViewDisplayController?.fetchClaimHomeInfo()
            }
        }
    }

    private fun renderSellerConsultationWidget(view: View) {
        val ldpListingMerchandising = view.findViewById<LinearLayout>(R.id.ldp_listing_merchandising)
        val ldpSellerConsultationFlowSection = view.findViewById<ComposeView>(R.id.ldp_seller_consultation_flow_section)
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // Incrementing here invalidates observers from earlier renders, which still fire but exit
        // at the renderId check.
        val renderId = ++sellerConsultationRenderId
        lifecycleScope.launch {
            askAQuestionViewModel.askAnAgentResult.observe(owner) {
                if (renderId != sellerConsultationRenderId) return@observe
                val isRedfinAgentType = it?.agent?.agentType == AgentType.REDFIN
                val isConnectAgentType = it?.agent?.agentType == AgentType.CONNECT

                // Example: with the flag on and a CONNECT agent, the section is shown and
                // merchandising is hidden. With the flag off, merchandising stays visible whatever
                // the agent type.
                val showSellerConsultationFlow = PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer) && !isRedfinAgentType
                ldpListingMerchandising?.isVisible = !showSellerConsultationFlow
                ldpSellerConsultationFlowSection?.isVisible = showSellerConsultationFlow

                // May run together with the call below, which then sets the footer up again with
                // false for CONNECT agents.
                if (PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer)) {
                    setupSellerConsultationFooter(isRedfinAgentType)
                }

                if (showSellerConsultationFlow && isConnectAgentType) {
                    setupSellerConsultationFooter(false)
                    // If there is no current home, this emission stops here after visibility has
                    // already been set.
                    val viewModel = getOmdpSellerConsultationFlowPartnerViewModel(currHome ?: return@observe)
                    sellerConsultationUiStateJob?.cancel()
                    // Runs in the view owner's scope, so collection ends with the view. An Error
                    // state hides the section.
                    sellerConsultationUiStateJob = owner.lifecycleScope.launch {
                        viewModel.uiState.collect { uiState ->
                            if (uiState is OmdpSellerConsultationFlowPartnerViewModel.UiState.Error) {
                                ldpSellerConsultationFlowSection?.isVisible = false
                            }
                        }
                    }
                    OmdpSellerConsultationFlowPartnerCompose.setContent(ldpSellerConsultationFlowSection, viewModel)
                    // Placement runs after the content is set, using loginManager.
                    PartnerSellerConsultationFlowLdpDelegate.locateSellerConsultationFlowOnList(view, ldpSellerConsultationFlowSection, loginManager)
                } else {
                    ldpSellerConsultationFlowSection.isVisible = false
                    // The merchandising controller may still be null if the fragment-level
                    // observer has not built it yet.
                    listingMerchandisingViewDisplayController?.bindView(view)
                }
            }
        }
    }

    /**
     * Only the first call's currHome is used. Later calls return the cached instance, so the event
     * observation is registered once.
     */
    fun getOmdpSellerConsultationFlowPartnerViewModel(currHome: IHome) = _omdpSellerConsultationFlowPartnerViewModel ?: OmdpSellerConsultationFlowPartnerViewModel(
        askAQuestionViewModel = askAQuestionViewModel,
        getFormattedPriceRangeFromAskAnAgentResultUseCase = getFormattedPriceRangeFromAskAnAgentResultUseCase,
        currHome = currHome,
        getSellerConsultationStatusForUserUseCase = getSellerConsultationStatusForUserUseCase,
        loginManager = loginManager,
    ).also {
        _omdpSellerConsultationFlowPartnerViewModel = it
        observePartnerSellerConsulFlowEvents(it)
    }

    /**
     * The delegate gets a click action that opens the flow and a reference to the sticky footer
     * display.
     */
    fun setupSellerConsultationFooter(isRedfinAgentType: Boolean) {
        lifecycleScope.launch {
            PartnerSellerConsultationFlowLdpDelegate.setupSellerConsultationFooter(
                {
                    openSellerConsultationFlow()
                },
                ::displayStickyFooterForSellerConsultation,
                trackingController,
                isRedfinAgentType,
            )
        }
    }

    /**
     * Repeats while the fragment's lifecycle, not the view's, is at least CREATED. The open action
     * logs a tracked click before launching the flow.
     */
    private fun observePartnerSellerConsulFlowEvents(omdpSellerConsultationFlowViewModel: OmdpSellerConsultationFlowPartnerViewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                activity?.let {
                    PartnerSellerConsultationFlowLdpDelegate.onPartnerSellerConsultationEvent(
                        activity = it,
                        omdpSellerConsultationFlowViewModel = omdpSellerConsultationFlowViewModel,
                        openSellerConsultationFlow = {
                            trackingController.trackClick {
                                target = "request_consultation_cta"
                                section = "listings_merchandising"
                                params = mapOf("service" to "partner")
                            }
                            openSellerConsultationFlow()
                        },
                        trackingHandler = webviewHelper,
                        lifecycleOwner = this@RSDPFragment,
                    )
                }
            }
        }
    }

    fun openSellerConsultationFlow() {
        // Passes currHome as it is, and it may be null at this point.
        launchPartnerSellerConsultationFlow.launch(currHome)
    }
}
