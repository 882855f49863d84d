/*
 * Drives the "ask a question" row on the listing details page by turning shared page state and an
 * inner AskAQuestionViewModel into one AskAQuestionItem held in Compose state. observeHome creates
 * the inner model from the first non-null home, and observeBlockData attaches stateObserver on a
 * later page-state emission, once that model exists. From then on the model's LiveData states are
 * mapped to row variants. Three writers set item: the state observer, login events and block-data
 * collection, and the last writer wins. Click handlers emit ListingDetailsEventManager events,
 * picking buy-side or sell-side flows by whether the home is active.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoPartner
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.AgentDisplayUtil
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Item view model for the "Ask a question" row on the listing details page,
 * exposed as an [AskAQuestionItem].
 */
class AskAQuestionItemViewModel @Inject constructor(
    private val askAQuestionViewModelFactory: AskAQuestionViewModel.Factory,
    val userHasPartnerAgentUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val eventManager: ListingDetailsEventManager,
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
    private val tracker: ListingDetailsTracker,
    private val agentDisplayUtil: AgentDisplayUtil,
    private val loginManager: LoginManager,
    private val appState: AppState,
    private val ldpStateHolder: LDPStateHolder,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase,
    bouncer: Bouncer,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<AskAQuestionItem>,
    AskAQuestionItemUiHandler {

    /**
     * Starts Hidden and stays Hidden until the observer attaches and maps a visible state; each
     * assignment recomposes readers.
     */
    override var item by mutableStateOf<AskAQuestionItem>(AskAQuestionItem.Hidden)

    /**
     * Assigned only by observeHome; the block-data check, the state mapping and every click
     * handler read it, and lateinit throws if it is read before the first home arrives.
     */
    override lateinit var home: IHome

    /**
     * Read once at construction, so a flag change later in this model's life is not picked up; it
     * is passed only to the AskAgent and DirectListing variants.
     */
    private val isAndroidListingFeeUpdateQ12026BouncerOn: Boolean =
        bouncer.isOn(Feature.ANDROID_LISTING_FEE_UPDATE_Q1_2026)

    /**
     * Inner ViewModel that produces the [AskAQuestionViewModel.State] driving the row's presentation.
     * Non-null once [initializeWithHome] runs after a home is observed.
     */
    private var askAQuestionViewModel: AskAQuestionViewModel? = null
    /**
     * Set together with observeForever so repeated block-state emissions register the observer
     * only once.
     */
    private var askAQuestionObserverAttached: Boolean = false

    /**
     * Only AskAnAgent, AskTheBuilder and the direct-sale state can produce a visible row; every
     * other state maps to Hidden.
     */
    private val stateObserver = Observer<AskAQuestionViewModel.State> { state ->
        item = when (state) {
            AskAQuestionViewModel.State.Hidden,
            AskAQuestionViewModel.State.Loading,
            is AskAQuestionViewModel.State.Error,
            is AskAQuestionViewModel.State.AskRedfin,
            AskAQuestionViewModel.State.KeyListing,
            -> AskAQuestionItem.Hidden

            is AskAQuestionViewModel.State.AskAnAgent ->
                if (shouldHideAskAgent(state.askAnAgentResult) || userHasPartnerAgentUseCase()) {
                    // Besides the per-result checks in shouldHideAskAgent, the no-argument
                    // partner-agent check also hides this variant, which the direct-sale branch
                    // does not apply.
                    AskAQuestionItem.Hidden
                } else {
                    // The agent is non-null here because shouldHideAskAgent hides the row when it
                    // is null, so the sell-to-buy lookup compares a real business market id.
                    AskAQuestionItem.AskAgent(
                        askAnAgentResult = state.askAnAgentResult,
                        home = home,
                        loginManager = loginManager,
                        agentDisplayUtil = agentDisplayUtil,
                        resources = resources,
                        notes = getAskQuestionNotes(),
                        isSellToBuyIncentive = appState
                            .sellToBuyCustomerIncentiveBusinessMarkets
                            .contains(state.askAnAgentResult.agent?.businessMarketId),
                        showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home),
                        isAndroidListingFeeUpdateQ12026BouncerOn = isAndroidListingFeeUpdateQ12026BouncerOn,
                    )
                }

            is AskAQuestionViewModel.State.AskTheBuilder ->
                AskAQuestionItem.AskBuilder(
                    builderInfo = state.builderInfo,
                    notes = getAskQuestionNotes(),
                    showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home),
                )

            is AskAQuestionViewModel.State.RedfinDirectSaleListing ->
                if (shouldHideAskAgent(state.askAnAgentResult)) {
                    // Uses the same per-result checks as AskAnAgent, for example a missing agent
                    // or an inactive home.
                    AskAQuestionItem.Hidden
                } else {
                    AskAQuestionItem.DirectListing(
                        askAnAgentResult = state.askAnAgentResult,
                        home = home,
                        loginManager = loginManager,
                        agentDisplayUtil = agentDisplayUtil,
                        resources = resources,
                        notes = getAskQuestionNotes(),
                        isSellToBuyIncentive = appState
                            .sellToBuyCustomerIncentiveBusinessMarkets
                            .contains(state.askAnAgentResult.agent?.businessMarketId),
                        showRoundedButtons = shouldShowRoundedButtonsOnLdpUseCase(home),
                        isAndroidListingFeeUpdateQ12026BouncerOn = isAndroidListingFeeUpdateQ12026BouncerOn,
                    )
                }
        }
    }

    /**
     * Keeps the inner model bound to the first home; later distinct homes update home but never
     * rebuild the inner model or refetch its status.
     */
    private var isInitialized = false

    /**
     * All three collectors start at construction; stateObserver is attached later from
     * observeBlockData, not here.
     */
    init {
        observeHome()
        observeLoginChanges()
        observeBlockData()
    }

    /**
     * Builds the inner [AskAQuestionViewModel] for the given [home] and fetches its status.
     * [observeHome] calls this only once, guarded by [isInitialized].
     */
    private fun initializeWithHome(home: IHome) {
        askAQuestionViewModel = askAQuestionViewModelFactory.create(home)
        askAQuestionViewModel?.fetchAskAQuestionStatus(false)
    }

    /**
     * filterNotNull keeps null homes out of the lateinit field, and distinctUntilChanged stops an
     * unchanged home from being reassigned on every page-state emission.
     */
    private fun observeHome() = viewModelScope.launch {
        ldpStateHolder.state
            .map { it.home }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { newHome ->
                home = newHome
                if (!isInitialized) {
                    initializeWithHome(newHome)
                    isInitialized = true
                }
            }
    }

    private fun observeLoginChanges() {
        // Can only hide the row; after a login that gives the user a partner agent it stays Hidden
        // until the observer or block data writes another value.
        loginManager.loginEventProcessor.subscribeScoped(
            onNext = {
                if (userHasPartnerAgentUseCase()) {
                    item = AskAQuestionItem.Hidden
                }
            },
        )
    }

    /**
     * Hides the row when contact is blocked and the home is active or out of area, or when
     * the user already has a partner agent; otherwise attaches the state observer once.
     */
    private fun observeBlockData() = viewModelScope.launch {
        // Reacts to every page-state emission, not only block-data changes, so the partner-agent
        // check below reruns each time.
        ldpStateHolder.state.collect { state ->
            val blockedType = state.belowTheFoldInfo?.blockedContactBoxData?.blockedType
            // OUT_OF_AREA hides the row for any home, while any other blocked type hides it only
            // when the home is active; with no blocked type the row is not hidden here.
            if (blockedType != null && (home.isActivish || blockedType == BlockedContactBoxType.OUT_OF_AREA)) {
                item = AskAQuestionItem.Hidden
                // Skips attaching the observer while contact is blocked; a later unblocked
                // emission attaches it.
                return@collect
            }

            if (!askAQuestionObserverAttached) {
                // Attaches at most once, and only once the inner model exists, so repeated
                // block-state emissions do not register the observer again. observeForever needs
                // no lifecycle owner; onCleared removes the observer.
                askAQuestionViewModel?.state?.let {
                    it.observeForever(stateObserver)
                    askAQuestionObserverAttached = true
                }
            }

            // Runs after attaching, so it overrides any item the observer just set when this
            // emission's result shows a partner agent.
            if (userHasPartnerAgentUseCase(state.askAnAgentResult)) {
                item = AskAQuestionItem.Hidden
            }
        }
    }

    /**
     * Example: an active home whose result has an agent and no partner shows the row, while the
     * same result on an inactive home hides it.
     */
    private fun shouldHideAskAgent(askAnAgentResult: AskAnAgentResult): Boolean =
        userHasPartnerAgentUseCase(askAnAgentResult) ||
            askAnAgentResult.agent == null ||
            !home.isActivish

    /**
     * With a listing, the inner model picks a notes string id from the listing type and street and
     * falls back to the no-address id when the model is null; getString ignores the unused street
     * argument for that id.
     */
    private fun getAskQuestionNotes(): String {
        val street = visibilityHelper.getStreetAddressForDisplay(home)
        return if (home.listing != null) {
            val defaultStringId = askAQuestionViewModel?.getDefaultNotesStringId(
                home.listing?.listingType,
                street,
            ) ?: R.string.aaq_default_notes_no_address
            resources.getString(defaultStringId, street)
        } else {
            resources.getString(R.string.aaq_default_notes_no_address)
        }
    }

    /**
     * Active homes start a buy-side inquiry and all other homes start a seller consult.
     */
    override fun onAskAnAgent(agentInfo: AskAnAgentResult) {
        if (home.isActivish) {
            buySideAskAQuestion(agentInfo)
        } else {
            sellSideAskAQuestion(agentInfo)
        }
    }

    override fun onRedfinDirectListing(agentInfo: AskAnAgentResult) = onAskAnAgent(agentInfo)

    /**
     * A null listing id is sent as 0.
     */
    override fun onOpenAskABuilder(builderName: String) {
        tracker.trackAskAQuestionCta()
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAskAQuestionBuilder(
                home.listingId ?: 0L,
                InquirySource.LDP_EMBEDDED_FORM,
            ),
        )
    }

    /**
     * Tracking happens before the null check, so a click is tracked even when no event follows for
     * a missing agent.
     */
    override fun onDisplayAgentDetails(agentInfo: AskAnAgentResult, wasPhotoClicked: Boolean) {
        tracker.trackAskAnAgent(wasPhotoClicked)
        val agent = agentInfo.agent ?: return

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.DisplayAgentDetails(
                home,
                agent.id,
                agent.firstName,
                agent.agentUrl,
                agent.agentType == AgentType.REDFIN,
                agentInfo.phoneNumber,
                agentInfo.city,
                agentInfo.avgResponseMinutes?.coerceAtLeast(2),
            ),
        )
    }

    private fun sellSideAskAQuestion(agentInfo: AskAnAgentResult) {
        val inquirySource = when {
            // Only a listing with SOLD status uses the SDP source; a missing listing or any other
            // status uses PDP.
            home.listing != null && home.listing?.searchStatus == SearchStatus.SOLD -> {
                InquirySource.SDP_EMBEDDED_FORM
            }
            else -> {
                InquirySource.PDP_EMBEDDED_FORM
            }
        }
        val agentInfoForm = agentInfo.agent
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSellerConsultWithIntent(
                home,
                inquirySource,
                isRedfin = agentInfoForm?.agentType == AgentType.REDFIN,
                agentResponseTime = agentInfo.avgResponseMinutes?.coerceAtLeast(2)?.toString().orEmpty(),
            ),
        )
    }

    override fun onImpression() {
        tracker.trackAskAQuestionImpression()
    }

    override fun onCleared() {
        // Works whether or not the observer was attached, because LiveData does nothing when
        // removing an observer it does not hold.
        askAQuestionViewModel?.state?.removeObserver(stateObserver)
        super.onCleared()
    }

    override fun onAgentPhoneNumberClicked(agentInfo: AskAnAgentResult) {
        tracker.trackAgentPhoneNumber()
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.DisplayAgentPhoneDialog(agentInfo.phoneNumber.orEmpty()),
        )
    }

    private fun buySideAskAQuestion(agentInfo: AskAnAgentResult) {
        // Without an agent no event is emitted; isCreateTour chooses tour checkout over the legacy
        // form.
        if (agentInfo.agent == null) return
        if (!agentInfo.isCreateTour) {
            handleBuySideAAQLegacy(agentInfo)
        } else {
            handlePartnerTourCheckout(agentInfo)
        }
    }

    private fun handleBuySideAAQLegacy(agentInfo: AskAnAgentResult) {
        val agent = agentInfo.agent ?: return
        val isRedfinAgent = agent.agentType == AgentType.REDFIN
        // The two false flags and null are fixed for this embedded-form entry point; the agent
        // type check sets isRedfinAgent.
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                home,
                agent.id,
                agentInfo.avgResponseMinutes?.coerceAtLeast(2),
                isRedfinAgent,
                false,
                false,
                null,
                InquirySource.LDP_EMBEDDED_FORM,
            ),
        )
    }

    private fun handlePartnerTourCheckout(agentInfo: AskAnAgentResult) {
        // Reached only from buySideAskAQuestion after its agent check, so agentId comes from a
        // non-null agent.
        val tcInfo = TcInfoPartner(
            home = home,
            agentId = agentInfo.agent?.id,
        )
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchPartnerTourCheckout(tcInfo))
    }
}
