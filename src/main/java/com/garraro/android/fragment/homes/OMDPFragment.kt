/*
 * Shows the below-the-fold part of a home details screen and switches between listing
 * merchandising and a partner seller consultation section, based on the agent type in the
 * ask-an-agent result and on flags read through the injected Bouncer. Once the below-the-fold
 * layout is bound, each of three widget renderers registers an observer on askAnAgentResult and
 * builds or binds its display controller when a result arrives. A lazily created
 * OmdpSellerConsultationFlowPartnerViewModel drives the partner section, and its events can launch
 * the partner flow activity, whose completed result refreshes that view model. Relay events and
 * ClaimHomeEvent posts later update or refetch the claim-home widget for the current home.
 */
package com.garraro.android.fragment.homes

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.R
import com.garraro.android.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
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
import com.garraro.android.util.ldpViewDisplayControllers.RedfinNowMerchandisingViewDisplayController
import com.garraro.android.viewmodel.ListingMerchandisingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt fills the injected fields below before they are used; reading a lateinit one before
 * injection throws.
 */
@AndroidEntryPoint
class OMDPFragment: Hilt_OMDPFragment() {

    @Inject
    @JvmField
    var appState: AppState? = null
    @Inject
    @JvmField
    var factory: ListingMerchandisingViewModel.Factory? = null
    @Inject
    @JvmField
    var bouncer: Bouncer? = null
    lateinit var loginManager: LoginManager
        @Inject set
    lateinit var getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase
        @Inject set
    lateinit var sellerConsultDataEventRelay: SellerConsultDataEventRelay
        @Inject set
    lateinit var getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase
        @Inject set
    lateinit var myHomeUseCase: MyHomeUseCase
        @Inject set
    lateinit var checkPropertyUseCase: CheckPropertyUseCase
        @Inject set

    /**
     * Created on first request by getOmdpSellerConsultationFlowPartnerViewModel and reused for the
     * life of the fragment, so the home it holds is the one passed on that first call.
     */
    private lateinit var _omdpSellerConsultationFlowPartnerViewModel: OmdpSellerConsultationFlowPartnerViewModel

    private var isSellerIngressFlowEnabled = false

    /**
     * Kept so that onClaimHomeEvent can re-render the seller consultation widget later; it stays
     * null until the below-the-fold views are bound.
     */
    private var belowTheFoldView: View? = null

    private var claimHomeViewDisplayController: ClaimHomeViewDisplayController? = null

    private var listingMerchandisingViewDisplayController: ListingMerchandisingViewDisplayController? = null

    private var redfinNowMerchandisingViewDisplayController: RedfinNowMerchandisingViewDisplayController? = null

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. A completed flow reloads the partner view model's data,
     * creating that view model if needed; a cancelled flow, or no current home, changes nothing.
     */
    private val launchPartnerSellerConsultationFlow = registerForActivityResult(
        PartnerSellerConsultationFlowActivityContract()
    ) { flowCompleted ->
        if (flowCompleted) {
            currHome?.let {
                getOmdpSellerConsultationFlowPartnerViewModel(it).refreshData()
            }
        }
    }

    override fun inflateBelowTheFoldLayout(listingDetailsSubLayout: LinearLayout) {
        context?.let {
            // The layout is inflated off the main thread, and the result goes to this fragment as
            // the listener; the cast needs the fragment to implement OnInflateFinishedListener.
            // With no context attached, nothing is inflated.
            AsyncLayoutInflater(it).inflate(
                R.layout.listing_details_below_the_fold_omdp,
                listingDetailsSubLayout,
                this as AsyncLayoutInflater.OnInflateFinishedListener
            )
        }
    }

    override fun initializeDpSpecificControllers() {
        isSellerIngressFlowEnabled = PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer)

        // Each emitted result may replace the listing merchandising controller with a new one.
        getAskAQuestionViewModel().askAnAgentResult.observe(this) { askAnAgentResult ->
            val sellerConsultationFlowEnabled =
                PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)

            // A null result or agent also counts as not REDFIN here, so with the flag on this
            // observer returns and leaves the controller as it was.
            if (sellerConsultationFlowEnabled && askAnAgentResult?.agent?.agentType != AgentType.REDFIN) {
                // If seller consultation Fragment/Flow is enabled, only show listing merchandising if we're using
                // a redfin agent
                return@observe
            }

            // The controller is built only when both factory and bouncer are non-null; otherwise
            // the field becomes null.
            listingMerchandisingViewDisplayController = factory?.let { factory ->
                bouncer?.let { bouncer ->
                    ListingMerchandisingViewDisplayController(
                        this,
                        homeDetailsViewModel,
                        askAQuestionViewModel,
                        factory,
                        displayUtil,
                        PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer),
                        false,
                        askAnAgentResult?.agent?.agentType == AgentType.CONNECT,
                    )
                }
            }
        }

        // Built once here, unlike the claim-home and listing merchandising controllers, which are
        // rebuilt from ask-an-agent results.
        redfinNowMerchandisingViewDisplayController = RedfinNowMerchandisingViewDisplayController(
            this,
            homeDetailsViewModel,
            askAQuestionViewModel,
            getRedfinNowMerchandisingViewModel(true)
        )
    }

    /**
     * The view is stored first so later ClaimHomeEvent posts can re-render; the seller
     * consultation widget is the one that may bind the listing merchandising controller.
     */
    override fun bindDpSpecificBelowTheFoldViews(view: View) {
        belowTheFoldView = view
        renderSellerConsultationWidget(view)

        redfinNowMerchandisingViewDisplayController?.bindView(view)

        renderClaimHomeWidget(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            if (activity == null) {
                return@launch
            }

            // Collection runs while the view lifecycle is at least CREATED, restarts if it returns
            // there, and is cancelled when the view is destroyed. The activity check happens only
            // once, before collecting starts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sellerConsultDataEventRelay.event.collect { event ->
                    when (event) {
                        is SellerConsultDataEventRelay.Event.ConsultationScheduled -> {
                            // Events for other properties are ignored; both event kinds switch the
                            // claim-home widget to the owner dashboard state.
                            if (event.propertyId == currHome?.propertyId) {
                                claimHomeViewDisplayController?.updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow()
                            }
                        }

                        is SellerConsultDataEventRelay.Event.HvaRequested -> {
                            if (event.propertyId == currHome?.propertyId) {
                                claimHomeViewDisplayController?.updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun isOmdpOrRsdp(): Boolean {
        return true
    }

    /**
     * Delivered through EventBus. The base handling runs first, then the seller consultation
     * widget is re-rendered when its flag is on, or claim-home info is refetched when it is off.
     */
    @Subscribe
    override fun onClaimHomeEvent(event: ClaimHomeEvent) {
        super.onClaimHomeEvent(event)

        lifecycleScope.launch {
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)) {
                // Before the below-the-fold views are bound there is nothing to re-render, so the
                // event is dropped in this branch.
                val view = belowTheFoldView ?: return@launch

                renderSellerConsultationWidget(view)
            } else {
                claimHomeViewDisplayController?.fetchClaimHomeInfo()
            }
        }
    }

    private fun renderSellerConsultationWidget(view: View) {
        val listingMerch = view.findViewById<LinearLayout>(R.id.ldp_listing_merchandising)
        val sellerConsultationFlow = view.findViewById<ComposeView>(R.id.ldp_seller_consultation_flow_section)

        // Defaults to listing merchandising. Shows the partner seller consultation flow when it is
        // enabled and the agent isn't a Redfin agent
        lifecycleScope.launch {
            getAskAQuestionViewModel().askAnAgentResult.observe(this@OMDPFragment) { result ->
                val isRedfinAgent = result?.agent?.agentType == AgentType.REDFIN
                val isCoop = result?.agent?.agentType == AgentType.CONNECT
                val partnerSellerConsultationFlowEnabled =
                    PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer) && !isRedfinAgent

                // The two sections are toggled as a pair. For example, with the flag on and agent
                // type CONNECT, merchandising is GONE and the partner section VISIBLE; with agent
                // type REDFIN it is the other way round.
                listingMerch?.visibility = if (partnerSellerConsultationFlowEnabled) View.GONE else View.VISIBLE
                sellerConsultationFlow?.visibility = if (partnerSellerConsultationFlowEnabled) View.VISIBLE else View.GONE

                // With the ingress flag on, the footer is set up for every result using the agent
                // type, and the CONNECT branch below sets it up again with false.
                if (PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer)) {
                    setupSellerConsultationFooter(isRedfinAgent)
                }

                // The partner section gets content only for a CONNECT agent; any other agent, or a
                // disabled flag, ends in the else branch.
                if (partnerSellerConsultationFlowEnabled && isCoop) {
                    setupSellerConsultationFooter(false)

                    // With no current home the branch stops here, after the footer setup and
                    // before any view model or content is created.
                    val model = currHome ?: return@observe

                    val sellerConsultationFlowPartnerViewModel = getOmdpSellerConsultationFlowPartnerViewModel(model)

                    // Runs in the fragment's lifecycle scope, so it keeps collecting until the
                    // fragment is destroyed. Only an Error state changes the view, by hiding the
                    // partner section.
                    lifecycleScope.launch {
                        sellerConsultationFlowPartnerViewModel.uiState.collect { state ->
                            when (state) {
                                is OmdpSellerConsultationFlowPartnerViewModel.UiState.Error ->
                                    sellerConsultationFlow?.visibility = View.GONE
                                else -> {}
                            }
                        }
                    }

                    OmdpSellerConsultationFlowPartnerCompose.setContent(
                        sellerConsultationFlow,
                        sellerConsultationFlowPartnerViewModel
                    )

                    PartnerSellerConsultationFlowLdpDelegate.locateSellerConsultationFlowOnList(
                        view,
                        sellerConsultationFlow,
                        loginManager
                    )
                } else {
                    sellerConsultationFlow.visibility = View.GONE
                    listingMerchandisingViewDisplayController?.bindView(view)
                }
            }
        }
    }

    private fun getOmdpSellerConsultationFlowPartnerViewModel(home: IHome): OmdpSellerConsultationFlowPartnerViewModel {
        // The event observation is attached inside this guard, so it starts once per view model
        // and never twice.
        if (!::_omdpSellerConsultationFlowPartnerViewModel.isInitialized) {
            val askAQuestionViewModel = getAskAQuestionViewModel()
            _omdpSellerConsultationFlowPartnerViewModel = OmdpSellerConsultationFlowPartnerViewModel(
                askAQuestionViewModel,
                getFormattedPriceRangeFromAskAnAgentResultUseCase,
                home,
                getSellerConsultationStatusForUserUseCase,
                loginManager
            )

            observePartnerSellerConsulFlowEvents(_omdpSellerConsultationFlowPartnerViewModel)
        }
        return _omdpSellerConsultationFlowPartnerViewModel
    }

    private fun renderClaimHomeWidget(view: View) {
        lifecycleScope.launch {
            // Every emitted result builds a fresh claim-home controller that binds and fetches at
            // once. Until the first result arrives, the field is null and the fetch and refresh
            // calls elsewhere do nothing.
            getAskAQuestionViewModel().askAnAgentResult.observe(this@OMDPFragment) { result ->
                claimHomeViewDisplayController = ClaimHomeViewDisplayController(
                    this@OMDPFragment,
                    homeDetailsViewModel,
                    askAQuestionViewModel,
                    getRedfinNowMerchandisingViewModel(false),
                    displayUtil,
                    myHomeUseCase,
                    PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer),
                    PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer),
                    result?.agent?.agentType == AgentType.CONNECT
                ).apply {
                    bindView(view)
                    fetchClaimHomeInfo()
                }
            }
        }
    }

    private fun observePartnerSellerConsulFlowEvents(viewModel: OmdpSellerConsultationFlowPartnerViewModel) {
        lifecycleScope.launch {
            // Tied to the fragment's own lifecycle, not the view's, so the delegate's handling
            // restarts whenever the fragment re-enters CREATED. If the fragment has no activity at
            // that point, this pass skips it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val activity = activity ?: return@repeatOnLifecycle

                PartnerSellerConsultationFlowLdpDelegate.onPartnerSellerConsultationEvent(
                    activity,
                    viewModel,
                    {
                        // The click is tracked before the flow is opened, under the
                        // listings_merchandising section with a partner service parameter.
                        trackingController.trackClick {
                            setTarget("request_consultation_cta")
                            setSection("listings_merchandising")
                            setParams(
                                mapOf(
                                    "service" to "partner"
                                )
                            )
                        }

                        openSellerConsultationFlow()
                    },
                    webviewHelper,
                    this@OMDPFragment
                )
            }
        }
    }

    private fun openSellerConsultationFlow() {
        // The current home is handed to the activity contract as its input; the result arrives in
        // the callback registered on the launcher field.
        launchPartnerSellerConsultationFlow.launch(currHome)
    }

    private fun setupSellerConsultationFooter(isRedfinAgent: Boolean) {
        lifecycleScope.launch {
            // The delegate receives a callback that opens the partner flow and a reference to the
            // fragment's sticky footer display method, and it chooses what to show from
            // isRedfinAgent.
            PartnerSellerConsultationFlowLdpDelegate.setupSellerConsultationFooter(
                {
                    openSellerConsultationFlow()
                },
                this@OMDPFragment::displayStickyFooterForSellerConsultation,
                trackingController,
                isRedfinAgent
            )
        }
    }

    override fun fetchDpSpecificData() {
        // Has no effect until a claim-home controller has been built from an ask-an-agent result.
        claimHomeViewDisplayController?.fetchClaimHomeInfo()
    }

    override fun refreshDpSpecificListingData() {
        claimHomeViewDisplayController?.fetchClaimHomeInfo()
        // Claim-home info and merchandising info are both reloaded, using the same view model flag
        // that was passed when the merchandising controller was built.
        getRedfinNowMerchandisingViewModel(true).refreshRedfinNowMerchInfo(true)
    }
}
