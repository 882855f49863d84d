/*
 * Drives the lower part of a listing details screen by choosing between a partner
 * seller-consultation Compose widget, a listing merchandising Compose section and a claim-home
 * widget. The below-the-fold layout is inflated off the main thread and, once bound, is kept in
 * belowTheFoldView so that claim-home events can re-render on it later. Each rendering choice is
 * made inside an observer of askAQuestionViewModel.askAnAgentResult, gated by the agent type and
 * by the bouncer flags for the consultation and seller-ingress flows. The merchandising section
 * shows nothing until initializeDpSpecificControllers has created the wrapper model. The partner
 * model is built once and cached, and the relay, partner and merchandising events are collected in
 * repeatOnLifecycle blocks.
 */
package com.garraro.android.core.fragment.homes

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.R
import com.garraro.android.core.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.util.Bouncer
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
import com.garraro.android.core.util.DialogUtil
import com.garraro.android.core.util.SellerConsultMultiStepDisplayUtil
import com.garraro.android.core.util.ldpViewDisplayControllers.ClaimHomeViewDisplayController
import com.garraro.android.core.viewmodel.ListingMerchandisingViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HomeValuationAnalysisActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt fills the lateinit fields below when it injects the fragment, so reading one before
 * injection throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class RSDPFragment : Hilt_RSDPFragment() {
    @Inject
    lateinit var factory: ListingMerchandisingViewModel.Factory

    @Inject lateinit var checkPropertyUseCase: CheckPropertyUseCase

    @Inject lateinit var myHomeUseCase: MyHomeUseCase

    @Inject lateinit var bouncer: Bouncer

    @Inject lateinit var loginManager: LoginManager

    @Inject lateinit var getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase

    @Inject lateinit var getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase
    @Inject lateinit var sellerConsultDataEventRelay: SellerConsultDataEventRelay

    @Inject lateinit var shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase

    @Inject lateinit var appState: AppState
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity. It stays null until a qualifying agent result arrives.
     */
    private var _listingMerchandisingWrapperViewModel: ListingMerchandisingWrapperViewModel? = null
    /**
     * Set once by getOmdpSellerConsultationFlowPartnerViewModel and reused by every later render
     * and by the flow result callback.
     */
    private var _omdpSellerConsultationFlowPartnerViewModel: OmdpSellerConsultationFlowPartnerViewModel? = null
    /**
     * For example, after the first bind (1) and a claim-home event (2), emissions that reach the
     * first observer see 1 != 2 and stop.
     */
    private var sellerConsultationRenderId = 0
    /**
     * Holds the uiState collector of the latest partner render, which is cancelled before a new
     * one starts so only one collector can hide the widget on error.
     */
    private var sellerConsultationUiStateJob: Job? = null

    /**
     * Replaced by a new controller on each agent result emission, and null until the first one
     * arrives.
     */
    internal var claimHomeViewDisplayController: ClaimHomeViewDisplayController? = null

    /**
     * Set in bindDpSpecificBelowTheFoldViews, so onClaimHomeEvent does nothing while the async
     * inflation is still pending.
     */
    private var belowTheFoldView: View? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. The contract delivers a Boolean result.
     */
    private val launchPartnerSellerConsultationFlow = registerForActivityResult(
        PartnerSellerConsultationFlowActivityContract()
    ) { isPropertyClaimed ->
        // Refresh the partner widget once the flow reports success
        if (isPropertyClaimed) {
            // Nothing is refreshed when no home is loaded; the cached model is reused, so the
            // refresh reaches the same model the widget was given.
            currHome?.let {
                getOmdpSellerConsultationFlowPartnerViewModel(it).refreshData()
            }
        }
    }

    override fun inflateBelowTheFoldLayout(listingDetailsSubLayout: LinearLayout) {
        // Returns without inflating when the fragment has no context; AsyncLayoutInflater inflates
        // on a background thread and calls onInflateFinished on the main thread.
        AsyncLayoutInflater(context ?: return).inflate(
            R.layout.listing_details_below_the_fold_rsdp,
            listingDetailsSubLayout,
            this::onInflateFinished
        )
    }

    override fun initializeDpSpecificControllers() {
        // This observer is bound to the fragment lifecycle, not the view. With the consultation
        // flow on, only a Redfin agent creates the wrapper model, and a null result returns early;
        // with the flow off, any result, including null, creates it.
        askAQuestionViewModel.askAnAgentResult.observe(this) { result ->
            if (redfinActivity == null) return@observe
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)) {
                if (result?.agent?.agentType != AgentType.REDFIN) {
                    return@observe
                }
            }

            // ViewModelProvider returns the same instance for the same activity and class, so
            // repeated emissions only reassign it.
            initializeListingMerchandisingWrapperViewModel()
        }
    }

    override fun bindDpSpecificBelowTheFoldViews(view: View) {
        // Stored before rendering so onClaimHomeEvent can re-render the consultation widget on
        // this same view.
        this.belowTheFoldView = view
        renderSellerConsultationWidget(view)
        renderClaimHomeWidget(view)
    }

    private fun initializeListingMerchandisingWrapperViewModel() {
        _listingMerchandisingWrapperViewModel = ViewModelProvider(requireActivity()).get(
            ListingMerchandisingWrapperViewModel::class.java
        )
    }

    private fun renderClaimHomeWidget(view: View) {
        // Returns without rendering when no view lifecycle owner is available, such as after the
        // view is destroyed.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        lifecycleScope.launch {
            // Each emission builds a fresh controller and fetches claim-home info again; LiveData
            // removes this observer when the view lifecycle is destroyed.
            askAQuestionViewModel.askAnAgentResult.observe(owner) { result ->

                val isPartnerSellerConsultationFlowEnabled = PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)
                val isSellerIngressFlowEnabled = PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer)

                // A null result or a missing agent counts as not a Connect agent.
                val isConnectAgent = result?.agent?.agentType == AgentType.CONNECT

                // CLAIM HOME
                claimHomeViewDisplayController = ClaimHomeViewDisplayController(
                    this@RSDPFragment,
                    homeDetailsViewModel,
                    askAQuestionViewModel,
                    getRedfinNowMerchandisingViewModel(false),
                    displayUtil,
                    myHomeUseCase,
                    isPartnerSellerConsultationFlowEnabled,
                    isSellerIngressFlowEnabled,
                    isConnectAgent,
                ).apply {
                    bindView(view)
                    fetchClaimHomeInfo()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity check runs once at launch; collection then runs while the view lifecycle is
        // at least CREATED and restarts if it reaches that state again.
        lifecycleScope.launch {
            if (activity == null) return@launch
            // Switch the claim-home widget to the owner dashboard once this home gets an HVA or consultation
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sellerConsultDataEventRelay.event.collect { event ->
                    when (event) {
                        is SellerConsultDataEventRelay.Event.HvaRequested -> {
                            // The explicit null check stops an event from matching when no home is
                            // loaded, and events for other properties are ignored.
                            if (currHome != null && event.propertyId == currHome?.propertyId) {
                                claimHomeViewDisplayController?.updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow()
                            }
                        }
                        is SellerConsultDataEventRelay.Event.ConsultationScheduled -> {
                            // Handled the same way as HvaRequested, with the same owner-dashboard
                            // update.
                            if (currHome != null && event.propertyId == currHome?.propertyId) {
                                claimHomeViewDisplayController?.updateClaimHomeToViewOwnerDashboardOnHvaOrScfFlow()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun isOmdpOrRsdp(): Boolean = true

    override fun fetchDpSpecificData() {
        // Does nothing until the first agent result has created the controller.
        claimHomeViewDisplayController?.fetchClaimHomeInfo()
    }

    override fun refreshDpSpecificListingData() {
        // Does nothing until the controller exists, as in fetchDpSpecificData.
        claimHomeViewDisplayController?.fetchClaimHomeInfo()
    }

    @Subscribe
    override fun onClaimHomeEvent(event: ClaimHomeEvent) {
        // The base handling runs first. With the consultation flow on, the whole widget is
        // re-rendered, which bumps sellerConsultationRenderId so observers from earlier renders
        // stop; otherwise only the claim-home info is fetched again.
        super.onClaimHomeEvent(event)

        lifecycleScope.launch {
            if (PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer)) {
                // Skipped while the below-the-fold view has not been bound yet.
                renderSellerConsultationWidget(belowTheFoldView ?: return@launch)
            } else {
                claimHomeViewDisplayController?.fetchClaimHomeInfo()
            }
        }
    }

    private fun renderSellerConsultationWidget(view: View) {
        val partnerSellerConsultationFlowComposeView = view.findViewById<ComposeView>(R.id.ldp_seller_consultation_flow_section)
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // Only the observer of the latest render acts; earlier ones on the same view return.
        val renderId = ++sellerConsultationRenderId
        lifecycleScope.launch {
            askAQuestionViewModel.askAnAgentResult.observe(owner) { result ->
                if (renderId != sellerConsultationRenderId) return@observe
                // When the result or its agent is null, neither flag is true, so the widget shows
                // whenever the flow is enabled.
                val isRedfinAgent = result?.agent?.agentType == AgentType.REDFIN
                val isConnectAgent = result?.agent?.agentType == AgentType.CONNECT

                // With the flow enabled and a Connect agent, the widget shows and the partner
                // branch runs. With the flow enabled and a Redfin agent, it is hidden and
                // merchandising shows instead. With the flow disabled, it is hidden for every
                // agent type.
                val showSellerConsultationWidget = PartnerSellerConsultationFlowLdpDelegate.isSellerConsultationFlowEnabled(bouncer) && !isRedfinAgent

                partnerSellerConsultationFlowComposeView?.isVisible = showSellerConsultationWidget

                // With ingress on, the footer is set up for the actual agent type; the partner
                // branch below then sets it up again with false.
                if (PartnerSellerConsultationFlowLdpDelegate.isSellerIngressFlowEnabled(bouncer)) {
                    setupSellerConsultationFooter(isRedfinAgent)
                }

                // if show partner seller consultation
                if (showSellerConsultationWidget && isConnectAgent) {
                    // Runs whether or not the ingress flag is on, and false matches the agent
                    // here, which is Connect.
                    setupSellerConsultationFooter(false)

                    // Stops handling this emission when no home is loaded; the visibility set
                    // above stays as it is.
                    val viewModel = getOmdpSellerConsultationFlowPartnerViewModel(currHome ?: return@observe)
                    // The new collector runs in the view owner's scope, so it also ends when the
                    // view is destroyed.
                    sellerConsultationUiStateJob?.cancel()
                    sellerConsultationUiStateJob = owner.lifecycleScope.launch {
                        viewModel.uiState.collect{ uiState ->
                            if (uiState is OmdpSellerConsultationFlowPartnerViewModel.UiState.Error) {
                                // Only Error hides the widget; other states leave the visibility
                                // that the render set.
                                partnerSellerConsultationFlowComposeView?.isVisible = false
                            }
                        }
                    }

                    // Each render passes the same cached model, so the Compose content keeps that
                    // model's state.
                    OmdpSellerConsultationFlowPartnerCompose.setContent(
                        partnerSellerConsultationFlowComposeView!!,
                        viewModel = viewModel
                    )

                    PartnerSellerConsultationFlowLdpDelegate.locateSellerConsultationFlowOnList(
                        view = view,
                        composeView = partnerSellerConsultationFlowComposeView,
                        loginManager = loginManager
                    )
                } else { // Otherwise show listing merchandising
                    // Hidden here because the visibility above can be true when the agent is
                    // neither Redfin nor Connect, for example a null agent with the flow enabled.
                    partnerSellerConsultationFlowComposeView?.isVisible = false
                    // Has no effect until initializeDpSpecificControllers has created the wrapper
                    // model.
                    showComposeListingMerchandisingSection(view)
                }
            }
        }
    }

    internal fun showComposeListingMerchandisingSection(view: View) {
        // Returns when the fragment has been explicitly detached.
        if (isDetached) return

        _listingMerchandisingWrapperViewModel?.let {
            // Event observation starts before the Compose content is set on the merchandising
            // view.
            observeListingMerchandisingEvents(it)
            val composeView = view.findViewById<ComposeView>(R.id.compose_listing_merchandising)
            JavaListingMerchandisingUIHelper.showCompose(composeView, _listingMerchandisingWrapperViewModel!!)
        }
    }

    /**
     * Returns the cached model once one exists; the model takes its home from the page's state
     * holder, not from the home argument. Event observation is wired only when the model is first
     * built, so it runs once per fragment.
     */
    internal fun getOmdpSellerConsultationFlowPartnerViewModel(home: IHome) = _omdpSellerConsultationFlowPartnerViewModel ?: OmdpSellerConsultationFlowPartnerViewModel(
        // The current model reads the home and the agent result from the page's state holder.
        ldpStateHolder = ldpStateHolder,
        getFormattedPriceRangeFromAskAnAgentResultUseCase = getFormattedPriceRangeFromAskAnAgentResultUseCase,
        getSellerConsultationStatusForUserUseCase = getSellerConsultationStatusForUserUseCase,
        loginManager = loginManager,
        bouncer = bouncer,
        resources = resources,
        tracker = listingDetailsTracker,
        shouldShowRoundedButtonsOnLdpUseCase = shouldShowRoundedButtonsOnLdpUseCase
    ).also {
        _omdpSellerConsultationFlowPartnerViewModel = it
        observePartnerSellerConsulFlowEvents(it)
    }

    internal fun setupSellerConsultationFooter(isRedfinAgent: Boolean) {
        // Runs in the fragment's lifecycleScope, so setup is cancelled if the fragment is
        // destroyed first. Opening from the footer goes straight to the flow, while the
        // partner-event path below records a click first.
        lifecycleScope.launch {
            PartnerSellerConsultationFlowLdpDelegate.setupSellerConsultationFooter(
                openSellerConsultationFlow = {
                    openSellerConsultationFlow()
                },
                displayStickyFooterForSellerConsultation = ::displayStickyFooterForSellerConsultation,
                trackingController = trackingController,
                isRedfinAgent = isRedfinAgent
            )
        }
    }

    private fun observePartnerSellerConsulFlowEvents(viewModel: OmdpSellerConsultationFlowPartnerViewModel) {
        lifecycleScope.launch {
            // Uses the fragment lifecycle, not the view lifecycle, and checks the activity on each
            // restart, so nothing is wired while it is null.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                activity?.let {
                    PartnerSellerConsultationFlowLdpDelegate.onPartnerSellerConsultationEvent(
                        activity = it,
                        viewModel = viewModel,
                        openSellerConsultationFlow = {
                            trackingController.trackClick {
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
    }

    internal fun openSellerConsultationFlow() {
        // Passes currHome, which may be null, to the contract; the callback registered in the
        // field above handles the result.
        launchPartnerSellerConsultationFlow.launch(currHome)
    }

    private fun observeListingMerchandisingEvents(viewModel: ListingMerchandisingWrapperViewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                activity?.let {
                    // The observer is bound to viewLifecycleOwner, so LiveData drops it when the
                    // view is destroyed.
                    viewModel.event.observe(viewLifecycleOwner) { event ->
                        if (event == ListingMerchandisingWrapperViewModel.Event.LaunchHomeValueAnalysis) {
                            val intent = Intent(it, HomeValuationAnalysisActivity::class.java)
                            // The cast picks the Parcelable overload of putExtra, and a missing
                            // home is sent as a null extra.
                            intent.putExtra("currentHome", currHome as Parcelable?)
                            it.startActivity(intent)
                        } else if (event == ListingMerchandisingWrapperViewModel.Event.LaunchSellerConsult) {
                            // Tagged with the OMDP_RSDP_LISTINGS_MERCH inquiry source and given
                            // the current home, which may be null.
                            SellerConsultMultiStepDisplayUtil.displaySellerConsult(
                                redfinActivity,
                                InquirySource.OMDP_RSDP_LISTINGS_MERCH,
                                displayUtil,
                                currHome,
                                bouncer
                            )
                        } else if (event is ListingMerchandisingWrapperViewModel.Event.ShowAlertDialog) {
                            // Uses the event's title and message resources with an OK button; any
                            // other event type is ignored.
                            DialogUtil(it).showAlertDialog(
                                event.titleId,
                                event.messageId,
                                R.string.ok
                            )
                        }
                    }
                }
            }
        }
    }
}
