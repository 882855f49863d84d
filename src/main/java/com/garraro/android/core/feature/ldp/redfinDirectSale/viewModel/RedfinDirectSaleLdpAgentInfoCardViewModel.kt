/*
 * Shows a Redfin Direct Sale agent card on the listing details page and turns taps on it into
 * listing-details events. One collector on the shared LDP state caches the current home, its ids
 * and its search status, and sets the tracker's page name. A second collector waits for
 * above-the-fold main house info and asks the agent-info use case what the card should hold. The
 * result goes into Compose state. Login events can hide the card. Each click handler reads the
 * current item and acts only while it is the agent-info state.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.redfinDirectSale.analytics.RedfinDirectSaleLdpAgentInfoCardTracker
import com.garraro.android.core.feature.ldp.redfinDirectSale.domain.GetRedfinDirectSaleAgentInfoUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.viewmodel.ListingDetailsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RedfinDirectSaleLdpAgentInfoCardContract.State
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEventProcessor

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class RedfinDirectSaleLdpAgentInfoCardViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val getRedfinDirectSaleAgentInfoUseCase: GetRedfinDirectSaleAgentInfoUseCase,
    private val redfinDirectSaleLdpAgentInfoCardTracker: RedfinDirectSaleLdpAgentInfoCardTracker,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val eventManager: ListingDetailsEventManager,
) : ViewModel(),
    RedfinDirectSaleLdpAgentInfoCardUiHandler,
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<State> {

    /**
     * Set by the first collector in init; click handlers and the ask-a-question paths read it, so
     * they must not run before a home has arrived, because reading an unset lateinit throws.
     */
    override lateinit var home: IHome

    /**
     * A null value here makes onReceiveMainHouseInfo hide the card, so main house info that
     * arrives before any home leaves the card Hidden.
     */
    private var listingId: Long? = null
    /**
     * Stays 0 until the first home is collected; it is passed to the use case and to the show-more
     * tracking call.
     */
    private var propertyId: Long = 0
    private var searchStatus: SearchStatus? = null

    /**
     * Compose state, so reads of item during composition recompose when setItem changes it; the
     * card starts Hidden.
     */
    private val itemState = mutableStateOf<State>(State.Hidden)

    sealed class Event {
        data class RDSLAskAQuestionClicked(val askAnAgentResult: AskAnAgentResult) : Event()
        data class RDSLAgentNameClicked(val askAnAgentResult: AskAnAgentResult) : Event()
        data class PhoneNumberClicked(val phoneNumber: String) : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    override val item: State
        get() = itemState.value

    private fun setItem(state: State) {
        itemState.value = state
    }

    init {
        // observe for new results
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home ->
                    this@RedfinDirectSaleLdpAgentInfoCardViewModel.home = home
                    listingId = home.listingId
                    propertyId = home.propertyId
                    searchStatus = home.listing?.searchStatus
                    // The page name is derived from the home with the active-listing description
                    // as the base page, and the tracker uses it for the events it sends.
                    redfinDirectSaleLdpAgentInfoCardTracker.pageName = getDetailPageRiftNameUseCase.invoke(
                            home = home,
                            basePage = AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription
                        )
                }
        }

        // distinctUntilChanged compares whole states here, so a change to any other part of the
        // state re-emits the same main house info and runs the use case again. collectLatest does
        // not cancel that work, because onReceiveMainHouseInfo launches its own coroutine in
        // viewModelScope.
        viewModelScope.launch {
            ldpStateHolder.state
                .filter { it.aboveTheFoldInfo != null }
                .distinctUntilChanged()
                .collectLatest { state ->
                    state.aboveTheFoldInfo?.let { data ->
                        data.mainHouseInfo?.let { onReceiveMainHouseInfo(it) }
                    }
                }
        }

        // Both LoginUpdate and NewLogin run the assigned-agent check; all other login events are
        // ignored.
        loginManager.loginEventProcessor.subscribeScoped(onNext = { loginEvent ->
            when (loginEvent) {
                is LoginEvent.LoginUpdate -> disableUiIfCustomerHasAssignedAgent(loginEvent.login)
                is LoginEvent.NewLogin -> disableUiIfCustomerHasAssignedAgent(loginEvent.login)
                else -> Unit
            }
        })
    }

    override fun onAAQClick() {
        (item as? State.RedfinDirectSaleAgentInfoState)
            ?.let { onAskAnAgent(it.askAnAgentResult) }
    }

    override fun onPhoneNumberClick() {
        (item as? State.RedfinDirectSaleAgentInfoState)
            ?.let { eventManager.emitEvent(ListingDetailsEventManager.Event.DisplayAgentPhoneDialog(it.phoneNumber)) }
    }
    /**
     * Does nothing unless the card shows agent info with a non-null agent; the DisplayAgentDetails
     * event carries the agent's id converted to Long.
     */
    override fun onRDSLAgentNameClick() {
        val item = (item as? State.RedfinDirectSaleAgentInfoState)
        item?.askAnAgentResult?.agent?.let { agent ->
            val couldSellConsultProfile = home.isActivish
            val isRedfinAgent = agent.agentType == AgentType.REDFIN
            val buySellOrHybrid = item.askAnAgentResult.buySellOrHybrid
            // Only the buySellOrHybrid values "Hybrid" and "Sell" qualify.
            val isEligibleForSellerConsultProfile: Boolean =
                buySellOrHybrid == "Hybrid" || buySellOrHybrid == "Sell"
            // The flag is true only when the feature is on, the agent is a Redfin agent, the value
            // qualifies, and the home is not activish. Example: a Redfin agent with "Sell" on an
            // inactive home gives true; the same agent on an active home gives false.
            val couldUseSellConsultProfile =
                bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID) &&
                        isRedfinAgent && isEligibleForSellerConsultProfile && !couldSellConsultProfile
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.DisplayAgentDetails(
                    home = home,
                    agentId = agent.id.toLong(),
                    agentFirstName = agent.firstName,
                    agentUrl = agent.agentUrl,
                    isRedfin = isRedfinAgent,
                    contactPhoneNumber = agent.contactPhoneNumber,
                    agentCity = item.askAnAgentResult.city,
                    eligibleForSellerConsultExperiment = couldUseSellConsultProfile
                )
            )
        }
    }

    /**
     * Tracking fires only while the card shows agent info, so taps on a hidden card send no
     * analytics.
     */
    override fun onShowMoreDropDownClick() {
        if (item is State.RedfinDirectSaleAgentInfoState) {
            redfinDirectSaleLdpAgentInfoCardTracker.trackShowMoreDropdownClicked(propertyId)
        }
    }

    /**
     * Activish homes take the buy-side flow; all other homes take the sell-side seller-consult
     * flow.
     */
    private fun onAskAnAgent(agent: AskAnAgentResult) {
        if (home.isActivish) buySideAskAQuestion(agent)
        else sellSideAskAQuestion(agent)
    }

    /**
     * If the result has no agent, no event is emitted.
     */
    private fun buySideAskAQuestion(agent: AskAnAgentResult) {
        agent.agent?.let {
            handleBuySideAAQLegacy(agent)
        }
    }

    private fun handleBuySideAAQLegacy(agent: AskAnAgentResult) {
        agent.agent?.let {
            val isRedfinAgent = it.agentType == AgentType.REDFIN
            // The response time is floored at MIN_RESPONSE_MINUTES_TO_DISPLAY: 1 becomes 2, 15
            // stays 15, and null stays null.
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                    home = home,
                    agentId = it.id,
                    agentResponseTime = agent.avgResponseMinutes?.coerceAtLeast(MIN_RESPONSE_MINUTES_TO_DISPLAY),
                    isRedfin = isRedfinAgent,
                    isVideoTour = false,
                    isPartnerTour = false,
                    tourDay = null,
                    inquirySource = InquirySource.LDP_EMBEDDED_FORM,
                )
            )
        }
    }

    private fun sellSideAskAQuestion(agent: AskAnAgentResult) {
        // Only a listing whose status is SOLD maps to the SDP source; any other status, or a home
        // with no listing, maps to PDP.
        val inquirySource =
            if (home.listing != null) {
                if (home.listing?.searchStatus == SearchStatus.SOLD) {
                    InquirySource.SDP_EMBEDDED_FORM
                } else {
                    InquirySource.PDP_EMBEDDED_FORM
                }
            } else {
                InquirySource.PDP_EMBEDDED_FORM
            }
        val agentPlatinumAgent = agent.agent
        val avgResponseMinutes = agent.avgResponseMinutes

        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSellerConsultWithIntent(
                home = home,
                inquirySource = inquirySource,
                isRedfin = agentPlatinumAgent?.agentType == AgentType.REDFIN,
                agentResponseTime = avgResponseMinutes?.coerceAtLeast(MIN_RESPONSE_MINUTES_TO_DISPLAY)?.toString().orEmpty(),
            )
        )
    }

    /**
     * The card is hidden when eligibility or listingId is null. Otherwise the use case runs even
     * when eligibility is false, and any result other than the agent-info state also hides the
     * card. Each call launches a separate coroutine, so when calls overlap, whichever finishes
     * last sets the item.
     */
    internal fun onReceiveMainHouseInfo(data: MainHouseInfo) {
        val rdsEligible = data.isRedfinDirectSaleEligible
        viewModelScope.launch {
            if (rdsEligible == null || listingId == null) {
                setItem(State.Hidden)
            } else {
                val result = getRedfinDirectSaleAgentInfoUseCase.invoke(
                    propertyId = propertyId,
                    listingId = listingId!!,
                    isRedfinDirectSaleEligible = rdsEligible,
                    searchStatus = searchStatus,
                )
                setItem(if (result is State.RedfinDirectSaleAgentInfoState) result else State.Hidden)
            }
        }
    }

    // Hides the card for customers who already have an assigned buy-side agent.
    private fun disableUiIfCustomerHasAssignedAgent(login: Login?) {
        // A null login or missing buy-side status leaves the card unchanged; any status other than
        // NOT_A_CUSTOMER hides it.
        login?.customerAgentsAndStatuses?.buysideAgentStatus?.let { customerBuyerStatus ->
            if (customerBuyerStatus != CustomerAgentStatus.NOT_A_CUSTOMER) setItem(State.Hidden)
        }
    }

    companion object {
        /**
         * The lower bound that both ask-a-question paths apply to the average response minutes
         * before passing them on.
         */
        private const val MIN_RESPONSE_MINUTES_TO_DISPLAY = 2
    }
}
