/*
 * Drives the agent info card on a listing details page. It watches the home's main house info,
 * loads agent data through GetKeyListingAgentInfoUseCase, and publishes the result as the Compose
 * state item, which starts Hidden. Login events can force the card back to Hidden. Each click
 * handler acts only while item is KeyListingAgentInfoState. It either emits a
 * ListingDetailsEventManager event when the compose-first flag is on, or posts a one-shot Event on
 * its own stream. The flag is read once at construction.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.keyListings.analytics.KeyListingLdpAgentInfoCardTracker
import com.garraro.android.core.feature.ldp.keyListings.domain.GetKeyListingAgentInfoUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.viewmodel.KeyListingLdpAgentInfoCardContract
import com.garraro.android.core.listingdetails.viewmodel.ListingDetailsItemViewModel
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
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The constructor receives home and the factory used to build the HomeDetailsViewModel that
 * supplies main house info. The login manager is used only inside init, so it is not kept as a
 * field.
 */
class KeyListingLdpAgentInfoCardViewModel @Inject constructor(
    override val home: IHome,
    factory: HomeDetailsViewModel.Factory,
    private val getKeyListingAgentInfoUseCase: GetKeyListingAgentInfoUseCase,
    private val keyListingLdpAgentInfoCardTracker: KeyListingLdpAgentInfoCardTracker,
    loginManager: LoginManager,
    private val bouncer: Bouncer,
    private val eventManager: ListingDetailsEventManager
) : ViewModel(),
    KeyListingLdpAgentInfoCardUiHandler,
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<KeyListingLdpAgentInfoCardContract.State> {

    /**
     * Backed by Compose mutableStateOf, so composables reading item recompose when it changes. The
     * private setter leaves the observer and disableUiIfCustomerHasAssignedAgent as the only
     * writers.
     */
    override var item: KeyListingLdpAgentInfoCardContract.State by mutableStateOf<KeyListingLdpAgentInfoCardContract.State>(
        KeyListingLdpAgentInfoCardContract.State.Hidden
    )
        private set
    /**
     * Carries events only on the non-compose path. The private processor posts them and outsiders
     * get the read-only LiveEvent view below.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    /**
     * This is lazy, so factory.create runs on first access, which happens in init when the
     * observer is registered.
     */
    private val homeDetailsViewModel by lazy {
        factory.create(home)
    }

    /**
     * These values are captured from home once, at construction. A null listingId keeps the card
     * Hidden for the life of this instance.
     */
    private val listingId: Long? = home.listingId
    private val propertyId: Long = home.propertyId
    private val searchStatus = home.listing?.searchStatus

    /**
     * When the containerization variant is on, the result is true without checking the
     * compose-first flag. Otherwise the compose-first flag alone decides.
     */
    private val isInComposeFirstDP = when {
        bouncer.isOnAndOfVariant(Feature.ANDROID_XDP_CONTAINERIZATION) -> true
        else -> bouncer.isOn(Feature.ANDROID_XDP_COMPOSE_FIRST)
    }

    /**
     * Only HomeDetails.Some is handled. Any other HomeDetails value is ignored and item keeps its
     * current value.
     */
    private val mainHouseInfoObserver = Observer<HomeDetails<MainHouseInfo>> { mainHouseInfoData ->
        (mainHouseInfoData as? HomeDetails.Some<MainHouseInfo>)?.let {
            val showKeyListing = it.value.showKeyListing
            val redfinDirectSaleEligible = it.value.isRedfinDirectSaleEligible

            // Each emission launches its own coroutine in viewModelScope, and no launch cancels an
            // earlier one. Whichever load finishes last sets item.
            viewModelScope.launch {
                // If any input the use case needs is missing, the card is hidden without calling
                // the use case.
                if (showKeyListing == null ||
                    redfinDirectSaleEligible == null ||
                    listingId == null
                ) item = KeyListingLdpAgentInfoCardContract.State.Hidden
                else {
                    // Only a KeyListingAgentInfoState result is shown. Standard and every other
                    // state become Hidden.
                    item = when (
                        val result = getKeyListingAgentInfoUseCase(
                            propertyId = propertyId,
                            listingId = listingId,
                            isRedfinDirectSaleEligible = redfinDirectSaleEligible,
                            shouldShowKeyListing = showKeyListing,
                            searchStatus = searchStatus
                        )
                    ) {
                        is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState -> result
                        KeyListingLdpAgentInfoCardContract.State.Standard ->
                            KeyListingLdpAgentInfoCardContract.State.Hidden
                        else -> KeyListingLdpAgentInfoCardContract.State.Hidden
                    }
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below mainHouseInfoObserver and the other fields it reads, or it would register an
     * uninitialized observer.
     */
    init {
        // Load the key listing agent info once the main house info is available
        homeDetailsViewModel.mainHouseInfo.observeForever(mainHouseInfoObserver)

        // Hide the card when the logged-in customer already has an assigned buy side agent
        loginManager.loginEventProcessor.subscribeScoped(
            onNext = { event ->
                when (event) {
                    is LoginEvent.LoginUpdate -> {
                        // A login update and a new login are handled the same way. Any other login
                        // event leaves the card unchanged.
                        disableUiIfCustomerHasAssignedAgent(event.login)
                    }
                    is LoginEvent.NewLogin -> {
                        disableUiIfCustomerHasAssignedAgent(event.login)
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * There are four routes. A direct-sale listing on compose-first goes to onAskAnAgent, and one
     * on the legacy screen posts RDSLAskAQuestionClicked. Any other listing launches the question
     * builder on compose-first, or posts AskAQuestionClicked on the legacy screen.
     */
    override fun onAAQClick() {
        item.let { currentState ->
            if (currentState is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState) {
                if (currentState.isRedfinDirectSaleListing) {
                    if (isInComposeFirstDP) {
                        onAskAnAgent(currentState.askAnAgentResult)
                    } else {
                        _events.postEvent(
                            Event.RDSLAskAQuestionClicked(
                                currentState.askAnAgentResult
                            )
                        )
                    }
                } else {
                    if (isInComposeFirstDP) {
                        // item only becomes KeyListingAgentInfoState in the observer branch where
                        // listingId is non-null. So whenever this code is reached, the let runs.
                        listingId?.let {
                            eventManager.emitEvent(
                                ListingDetailsEventManager.Event.LaunchAskAQuestionBuilder(
                                    listingId = it,
                                    inquirySource = InquirySource.LDP_EMBEDDED_FORM
                                )
                            )
                        }
                    } else {
                        _events.postEvent(Event.AskAQuestionClicked)
                    }
                }
            }
        }
    }

    override fun onPhoneNumberClick() {
        item.let { currentState ->
            if (currentState is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState) {
                // On compose-first, the event manager shows the phone dialog. Otherwise the number
                // goes to the screen through events.
                if (isInComposeFirstDP) {
                    eventManager.emitEvent(
                        ListingDetailsEventManager.Event.DisplayAgentPhoneDialog(
                            phoneNumber = currentState.phoneNumber
                        )
                    )
                } else {
                    _events.postEvent(
                        Event.PhoneNumberClicked(
                            currentState.phoneNumber
                        )
                    )
                }
            }
        }
    }

    /**
     * This does nothing for listings that are not direct-sale. On compose-first it also does
     * nothing when askAnAgentResult has no agent.
     */
    override fun onRDSLAgentNameClick() {
        item.let { currentState ->
            if (currentState is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState) {
                if (currentState.isRedfinDirectSaleListing) {
                    if (isInComposeFirstDP) {
                        currentState.askAnAgentResult.agent?.let { agentInfo ->
                            val isActive = home.isActivish()
                            val isAgentRedfin =
                                agentInfo.agentType != null && agentInfo.agentType == AgentType.REDFIN
                            val buySellorHybridValue = currentState.askAnAgentResult.buySellOrHybrid
                            // Example: with the flag on, an agent of the tested type,
                            // buySellOrHybrid "Sell" and a home that is not activish, the result
                            // is true. The same case with "Buy", an active home or the flag off
                            // gives false.
                            val showScheduleConsult = if (bouncer.isOn(Feature.SCHEDULE_CONSULT_AGENT_PROFILE_ANDROID)) {
                                isAgentRedfin &&
                                    (buySellorHybridValue != null &&
                                        (buySellorHybridValue == "Hybrid" || buySellorHybridValue == "Sell")) &&
                                    !isActive
                            } else {
                                false
                            }

                            eventManager.emitEvent(
                                ListingDetailsEventManager.Event.DisplayAgentDetails(
                                    home = home,
                                    agentId = agentInfo.id.toLong(),
                                    agentFirstName = agentInfo.firstName,
                                    agentUrl = agentInfo.agentUrl,
                                    isRedfin = isAgentRedfin,
                                    contactPhoneNumber = agentInfo.contactPhoneNumber,
                                    agentCity = currentState.askAnAgentResult.city,
                                    eligibleForSellerConsultExperiment = showScheduleConsult
                                )
                            )
                        }
                    } else {
                        _events.postEvent(
                            Event.RDSLAgentNameClicked(currentState.askAnAgentResult)
                        )
                    }
                }
            }
        }
    }

    override fun onShowMoreDropDownClick() {
        item.let { currentState ->
            if (currentState is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState) {
                keyListingLdpAgentInfoCardTracker.trackShowMoreDropdownClicked(
                    propertyId,
                    !currentState.isRedfinDirectSaleListing
                )
            }
        }
    }

    /**
     * Active homes use the buy side ask a question flow, all others the sell side seller consult flow.
     */
    private fun onAskAnAgent(agentInfo: AskAnAgentResult) {
        // isActivish is read at click time, not at construction.
        val isBuySide = home.isActivish()
        if (isBuySide) {
            buySideAskAQuestion(agentInfo)
        } else sellSideAskAQuestion(agentInfo)
    }

    /**
     * Uses the AAQ fast form for non-Redfin agents when ANDROID_AAQ_FORM is on, otherwise the legacy form.
     */
    private fun buySideAskAQuestion(agentInfo: AskAnAgentResult) {
        agentInfo.agent?.let {
            val isRedfinAgent = it.agentType == AgentType.REDFIN
            // With ANDROID_AAQ_FORM off, or for agents of the tested type, the legacy form is
            // used. A null agent means nothing happens at all.
            if (bouncer.isOn(Feature.ANDROID_AAQ_FORM) && !isRedfinAgent) {
                handleBuySideAAQFastForm(agentInfo)
            } else {
                handleBuySideAAQLegacy(agentInfo)
            }
        }
    }

    /**
     * When agentInfo.agent is null, no event is emitted.
     */
    private fun handleBuySideAAQLegacy(agentInfo: AskAnAgentResult) {
        agentInfo.agent?.let {
            val isRedfinAgent = it.agentType == AgentType.REDFIN
            eventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                    home = home,
                    agentId = it.id,
                    agentResponseTime = agentInfo.avgResponseMinutes?.coerceAtLeast(2),
                    isRedfin = isRedfinAgent,
                    isVideoTour = false,
                    isPartnerTour = false,
                    tourDay = null,
                    inquirySource = InquirySource.LDP_EMBEDDED_FORM
                )
            )
        }
    }

    /**
     * The current listing page has one buy-side question flow (LaunchBuySideAAQLegacy): the fast
     * form goes to it.
     */
    private fun handleBuySideAAQFastForm(agentInfo: AskAnAgentResult) {
        handleBuySideAAQLegacy(agentInfo)
    }

    /**
     * Opens the seller consult, telling it whether the agent is a Redfin agent.
     */
    private fun sellSideAskAQuestion(agentInfo: AskAnAgentResult) {
        // A SOLD listing maps to SDP_EMBEDDED_FORM. Any other status, or a home with no listing,
        // maps to PDP_EMBEDDED_FORM.
        val inquirySource = if (home.listing != null) {
            if (home.listing?.searchStatus == SearchStatus.SOLD) {
                InquirySource.SDP_EMBEDDED_FORM
            } else {
                InquirySource.PDP_EMBEDDED_FORM
            }
        } else {
            InquirySource.PDP_EMBEDDED_FORM
        }

        val agent = agentInfo.agent
        val avgResponseMinutes = agentInfo.avgResponseMinutes
        // The arguments are positional. A null agent sends false for the agent type check. The
        // response time is clamped to at least 2 and sent as text, so 1 becomes "2" and null
        // becomes an empty string.
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchSellerConsultWithIntent(
                home,
                inquirySource,
                agent?.agentType == AgentType.REDFIN,
                avgResponseMinutes?.coerceAtLeast(2)?.toString().orEmpty()
            )
        )
    }

    /**
     * The card hides only when a login is present and its buy side status is neither null nor
     * NOT_A_CUSTOMER. This method never shows the card again, but a later main house info emission
     * can still set item to loaded agent info.
     */
    private fun disableUiIfCustomerHasAssignedAgent(login: Login?) {
        if (login != null && (
            login.customerAgentsAndStatuses?.buysideAgentStatus !=
                null && login.customerAgentsAndStatuses?.buysideAgentStatus !=
                CustomerAgentStatus.NOT_A_CUSTOMER
            )
        ) {
            item = KeyListingLdpAgentInfoCardContract.State.Hidden
        }
    }

    /**
     * These events reach the non-compose screen through events, each carrying what that screen
     * needs to open its own flow.
     */
    sealed class Event {
        object AskAQuestionClicked : Event()
        data class PhoneNumberClicked(val phoneNumber: String) : Event()
        data class RDSLAskAQuestionClicked(val askAnAgentResult: AskAnAgentResult) : Event()
        data class RDSLAgentNameClicked(val askAnAgentResult: AskAnAgentResult) : Event()
    }
}
