/*
 * Turns tour-insight data from a shared home-details view model into Compose state for the listing
 * page's tour insights section, and turns user actions in that section into analytics calls and
 * one-shot events. At creation it observes the parent's tour insights and main house info and
 * follows login events; onCleared removes both observers. Insight data flows through
 * onReceiveData, then initializeTourInsights, then emitLoadedState, which updates the loadedState
 * flow and uiState together. The login sets the agent-assigned flag, main house info sets the
 * service-type label that most tracking calls send, and the tour button visibility feeds the
 * tour-home CTA.
 */
package com.garraro.android.feature.ldp.tour.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.ldp.rifttracker.TourInsightsRiftTracker
import com.garraro.android.feature.ldp.tour.TourInsightsContract
import com.garraro.android.feature.ldp.viewmodels.HiddenContentUiHandler
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.agent.AgentInfoDisplay
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MainHouseInfo
import com.garraro.android.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.rxjava.CollectDisposableImpl
import com.garraro.android.util.Bouncer
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import com.garraro.android.viewmodel.UiState
import com.garraro.android.viewmodel.home.HomeDetails
import com.garraro.android.viewmodel.home.HomeDetailsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Built through the assisted Factory: the caller supplies the parent home details view model and
 * the display util, and injection supplies the login manager, tracker and bouncer.
 */
class TourInsightsViewModel @AssistedInject constructor(
    @Assisted internal val homeDetailsViewModel: HomeDetailsViewModel,
    @Assisted private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val loginManager: LoginManager,
    private val riftTracker: TourInsightsRiftTracker,
    private val bouncer: Bouncer
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), TourInsightsContract.ViewContract, HiddenContentUiHandler {

    /**
     * One-shot navigation events for the screen, starting at Event.None and posted from the click
     * handlers.
     */
    private val _event = LiveStateProcessor<TourInsightsContract.Event>(TourInsightsContract.Event.None)
    val event: LiveState<TourInsightsContract.Event> = _event.asLiveState()

    /**
     * True when the current login has a buyside agent; it hides the talk-to-agent button in the
     * next emitted state.
     */
    internal var alreadyHasAgentAssigned = false

    /**
     * Holds the last value given to setLdpTourButtonVisibility and starts true, so the tour-home
     * CTA can show before any call.
     */
    internal var ldpTourButtonShown = true

    /**
     * Service-type label sent with the section, card and CTA tracking calls; only the main house
     * info observer changes it.
     */
    private var riftHomeServiceType = ""

    /**
     * Kept in a field so that onCleared can remove the same instance it registered.
     */
    private val tourInsightsObserver = Observer<HomeDetails<TourInsightsInfo>> { data ->
        onReceiveData(data)
    }

    /**
     * Loading and Error values are ignored, so the last computed label stays in place.
     */
    private val mainHouseInfoObserver = Observer<HomeDetails<MainHouseInfo>> {
        if (it is HomeDetails.Some) {
            riftHomeServiceType = determineRiftHomeServiceType(homeDetailsViewModel.home, it.value.propertyIsPremier)
        }
    }

    /**
     * Loading until the first emitLoadedState, then DataLoaded with the latest loaded state; a
     * data error does not change it and only clears showTourInsights.
     */
    var uiState by mutableStateOf<UiState<TourInsightsContract.State>>(UiState.Loading())
        private set

    /**
     * Whether the section is drawn at all; false until data with visible insights arrives.
     */
    var showTourInsights by mutableStateOf(false)
        private set

    /**
     * Lazy, so the bouncer flags in the initial state are read when the flow is first used, not
     * when the object is built.
     */
    private val _loadedState by lazy { MutableStateFlow(createInitialState()) }
    val loadedState: StateFlow<TourInsightsContract.State> by lazy { _loadedState.asStateFlow() }

    /**
     * The base that each reducer in emitLoadedState starts from.
     */
    private val currentLoadedState: TourInsightsContract.State
        get() = loadedState.value

    /**
     * Label values passed to the tracker for the home service type and the agent type.
     */
    companion object {
        const val RIFT_PARAM_VALUE_PREMIER = "premier"
        const val RIFT_PARAM_VALUE_PARTNER = "partner"
        const val RIFT_PARAM_VALUE_ASSOCIATE = "associate"
        const val RIFT_PARAM_VALUE_REDFIN = "redfin"
        const val RIFT_PARAM_VALUE_LEAD = "lead"
        const val RIFT_PARAM_VALUE_UNSERVICED = "unserviced"
    }

    /**
     * The page name is set before any tracking can run. observeForever is used because a ViewModel
     * is not a lifecycle owner, and onCleared balances it.
     */
    init {
        riftTracker.setPageNameProvider { "ldp" }
        // Applies the login already present, then follows later login events, so the agent flag is
        // correct before the first data and the first event arrive.
        loginManager.currentLogin?.let { onLoginUpdate(it) }
        homeDetailsViewModel.tourInsightsInfo.observeForever(tourInsightsObserver)
        homeDetailsViewModel.mainHouseInfo.observeForever(mainHouseInfoObserver)
        // New logins and login updates both recompute the agent flag.
        loginManager.loginEventProcessor.subscribeScoped {
            when (it) {
                is LoginEvent.NewLogin -> onLoginUpdate(it.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(it.login)
            }
        }
    }

    /**
     * Without these removals, the parent's LiveData would keep this instance and its observers
     * reachable after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        homeDetailsViewModel.tourInsightsInfo.removeObserver(tourInsightsObserver)
        homeDetailsViewModel.mainHouseInfo.removeObserver(mainHouseInfoObserver)
    }

    /**
     * Writes the flow first and then wraps the stored value in DataLoaded, so Compose readers and
     * loadedState collectors see the same state.
     */
    private fun emitLoadedState(reduce: TourInsightsContract.State.() -> TourInsightsContract.State) {
        _loadedState.value = reduce(currentLoadedState)
        uiState = UiState.DataLoaded(_loadedState.value)
    }

    /**
     * Both feature-flag positions read the same bouncer flag, so they start equal; the three flags
     * after the empty info start as true, false, false.
     */
    fun createInitialState(): TourInsightsContract.State {
        return TourInsightsContract.State(
            TourInsightsInfo(),
            true,
            false,
            false,
            bouncer.isOn(Feature.ANDROID_TOUR_INSIGHTS_LIFETIME_DEALS_AND_LIKE),
            bouncer.isOn(Feature.ANDROID_TOUR_INSIGHTS_LIFETIME_DEALS_AND_LIKE),
            R.string.ldp_tour_insights_talk_to_agent
        )
    }

    /**
     * Loading resets uiState, Error only hides the section and keeps the last uiState, and Some is
     * checked and applied by initializeTourInsights; other HomeDetails variants do nothing.
     */
    fun onReceiveData(data: HomeDetails<TourInsightsInfo>) {
        when (data) {
            is HomeDetails.Loading -> {
                uiState = UiState.Loading()
            }

            is HomeDetails.Error -> {
                showTourInsights = false
            }

            is HomeDetails.Some -> {
                initializeTourInsights(data.value)
            }

            else -> {}
        }
    }

    /**
     * Acts only when the value changes. Each change starts a new collector in viewModelScope that
     * watches uiState and, on each DataLoaded, recomputes showTourHomeCta from the field as it is
     * at that moment, not from the argument. That collector runs until viewModelScope is
     * cancelled.
     */
    fun setLdpTourButtonVisibility(visible: Boolean) {
        if (ldpTourButtonShown != visible) {
            ldpTourButtonShown = visible
            snapshotFlow { uiState }
                .onEach { state ->
                    if (state is UiState.DataLoaded) {
                        // Only the tour CTA flag is replaced; the insight info comes from the
                        // DataLoaded state seen by the collector.
                        emitLoadedState {
                            copy(
                                showTourHomeCta = calculateCanShowTourHomeCta(
                                    homeDetailsViewModel.home,
                                    ldpTourButtonShown,
                                    state.data.tourInsightsInfo
                                )
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * A null login, or a login without a buyside agent, gives false.
     */
    private fun onLoginUpdate(login: Login?) {
        alreadyHasAgentAssigned = login?.buysideAgent != null
    }

    /**
     * Either list is enough: an empty tourInsights with two previous insights counts as having
     * insights, and two null lists count as zero.
     */
    private fun initializeTourInsights(tourInsightsInfo: TourInsightsInfo) {
        val hasInsights = (tourInsightsInfo.tourInsights?.size ?: 0) > 0 ||
            (tourInsightsInfo.previousTourInsights?.size ?: 0) > 0
        if (!hasInsights) {
            showTourInsights = false
            return
        }

        showTourInsights = true

        // The join-and-like CTA is offered only at the SIGN_IN or VOW_UP level, and only when that
        // level can become visible.
        val showJoinAndLikeCta = tourInsightsInfo.displayLevel.let {
            (it == DisplayLevel.SIGN_IN || it == DisplayLevel.VOW_UP) && it.canBecomeVisible()
        }

        // A SIGN_IN level that is not visible yet but can become visible passes here and shows the
        // CTA. When the section is hidden, uiState and loadedState keep their previous values.
        if (!tourInsightsInfo.displayLevel.isVisible() && !showJoinAndLikeCta) {
            showTourInsights = false
            return
        }

        val showTourHomeCta = calculateCanShowTourHomeCta(
            home = homeDetailsViewModel.home,
            isLdpTourButtonShown = ldpTourButtonShown,
            tourInsightsInfo = tourInsightsInfo
        )

        emitLoadedState {
            // Reads alreadyHasAgentAssigned when the state is emitted, so a later login change
            // shows up only on the next emission.
            val showTalkToAgentButtonInUserCardRedesign =
                !alreadyHasAgentAssigned && !tourInsightsInfo.isBlockedFromTouring
            // Positional copy: it replaces the first four State fields in declaration order and
            // keeps the remaining flags and the string resource from the current state.
            copy(
                tourInsightsInfo,
                showJoinAndLikeCta,
                showTourHomeCta,
                showTalkToAgentButtonInUserCardRedesign
            )
        }
    }

    /**
     * All four conditions must hold. For example, a tourable home with the button shown and
     * touring not blocked still gives false if one insight comes from an agent who is not an
     * associate.
     */
    internal fun calculateCanShowTourHomeCta(
        home: IHome,
        isLdpTourButtonShown: Boolean,
        tourInsightsInfo: TourInsightsInfo
    ): Boolean {
        // A null insight list is treated as empty, so that check passes.
        return searchResultDisplayHelperUtil.isHomeTourable(home) &&
            isLdpTourButtonShown &&
            !tourInsightsInfo.isBlockedFromTouring &&
            areAllAssociateAgents(tourInsightsInfo.tourInsights ?: listOf())
    }

    /**
     * all returns true for an empty list.
     */
    private fun areAllAssociateAgents(tourInsights: List<TourInsightDisplay>) =
        tourInsights.all { it.agentInfo.isAssociateAgent() }

    override fun onSectionImpression(numInsights: Int) {
        riftTracker.trackSectionImpression(riftHomeServiceType, numInsights)
    }

    /**
     * A missing agent id is reported as 0.
     */
    override fun onInsightCardImpression(tourInsightsInfo: TourInsightDisplay, isTalkToAgentCtaShown: Boolean) {
        riftTracker.trackInsightCardImpression(
            riftHomeServiceType,
            tourInsightsInfo.agentInfo.agentId ?: 0,
            tourInsightsInfo.noteId,
            isTalkToAgentCtaShown,
            getRiftAgentType(tourInsightsInfo.agentInfo)
        )
    }

    override fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long) {
        riftTracker.trackInsightCardCtaImpression(
            riftHomeServiceType,
            agentInfo.agentId ?: 0,
            noteId,
            getRiftAgentType(agentInfo)
        )
    }

    override fun onTourHomeCtaImpression(noteId: Long) {
        riftTracker.trackTourHomeImpression(riftHomeServiceType, noteId)
    }

    /**
     * Tour-home clicks always use the associate inquiry source, which matches the CTA being shown
     * only when every insight comes from an associate agent.
     */
    override fun onTourHomeCtaClicked(noteId: Long) {
        riftTracker.trackTourHomeClick(riftHomeServiceType, noteId)
        _event.postValue(
            TourInsightsContract.Event.OnTourHomeClicked(InquirySource.LDP_TOUR_INSIGHT_ASSOCIATE)
        )
    }

    override fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long) {
        riftTracker.trackInsightCardCtaClick(
            riftHomeServiceType,
            agentInfo.agentId ?: 0,
            noteId,
            getRiftAgentType(agentInfo)
        )
        // The inquiry source comes from the agent's own code, unlike the fixed source used for
        // tour-home clicks.
        _event.postValue(
            TourInsightsContract.Event.OnTalkToAgentClicked(
                agentInfo,
                getInquirySource(agentInfo),
                noteId
            )
        )
    }

    /**
     * Unlike the other card events, this one sends the liked state instead of the service-type
     * label.
     */
    override fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean) {
        riftTracker.trackInsightCardLikeCtaClick(
            isLiked,
            agentInfo.agentId ?: 0,
            noteId,
            getRiftAgentType(agentInfo)
        )
    }

    /**
     * Clicks on an associate agent's photo are neither tracked nor turned into an event; the same
     * rule holds for name clicks below.
     */
    override fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay) {
        if (!agentInfo.isAssociateAgent()) {
            riftTracker.trackAgentPhotoClick()
            _event.postValue(
                TourInsightsContract.Event.OnAgentClicked(
                    agentInfo = agentInfo,
                    inquirySource = getInquirySource(agentInfo)
                )
            )
        }
    }

    override fun onAgentNameClicked(agentInfo: AgentInfoDisplay) {
        if (!agentInfo.isAssociateAgent()) {
            riftTracker.trackAgentNameClick()
            _event.postValue(
                TourInsightsContract.Event.OnAgentClicked(
                    agentInfo = agentInfo,
                    inquirySource = getInquirySource(agentInfo)
                )
            )
        }
    }

    /**
     * A missing code is passed to getEnum as 0.
     */
    private fun getInquirySource(agentInfo: AgentInfoDisplay): InquirySource =
        InquirySource.getEnum(agentInfo.inquirySource ?: 0)

    override fun onNavigateRight() {
        riftTracker.trackCarouselRightClick()
    }

    override fun onNavigateLeft() {
        riftTracker.trackCarouselLeftClick()
    }

    override fun onShowMoreClicked() {
        riftTracker.trackShowMoreClick()
    }

    override fun onCensorNoticeImpression() {
        riftTracker.trackCensorNoticeImpression()
    }

    override fun onCensorNoticeClicked() {
        riftTracker.trackCensorNoticeClicked()
    }

    override fun onCensorJoinLinkImpression() {
        riftTracker.trackCensorJoinLinkImpression()
    }

    override fun onCensorJoinLinkClicked() {
        riftTracker.trackCensorJoinLinkClick()
    }

    override fun onCensorSignInLinkImpression() {
        riftTracker.trackCensorSignInLinkImpression()
    }

    override fun onCensorSignInLinkClicked() {
        riftTracker.trackCensorSignInLinkImpressionClick()
    }

    override fun onCensorVowLinkImpression() {
        riftTracker.trackCensorVowLinkImpression()
    }

    override fun onCensorVowLinkClicked() {
        riftTracker.trackCensorVowLinkClick()
    }

    /**
     * Premier wins over the policy: a premier property is "premier" whatever its tour agent type.
     * Otherwise REDFIN gives "redfin", CONNECT gives "partner", and a null policy or any other
     * type gives "unserviced".
     */
    private fun determineRiftHomeServiceType(home: IHome, propertyIsPremier: Boolean): String {
        if (propertyIsPremier) {
            return RIFT_PARAM_VALUE_PREMIER
        }
        return when (home.servicePolicy?.tourWithAgentType) {
            AgentType.REDFIN -> RIFT_PARAM_VALUE_REDFIN
            AgentType.CONNECT -> RIFT_PARAM_VALUE_PARTNER
            else -> RIFT_PARAM_VALUE_UNSERVICED
        }
    }

    /**
     * The order of the checks matters: an agent who passes both the premier and the partner check
     * is reported as premier, and an agent who passes none is reported as "lead".
     */
    private fun getRiftAgentType(agentInfo: AgentInfoDisplay) = when {
        agentInfo.isPremierAgent() -> RIFT_PARAM_VALUE_PREMIER
        agentInfo.isPartnerAgent() -> RIFT_PARAM_VALUE_PARTNER
        agentInfo.isAssociateAgent() -> RIFT_PARAM_VALUE_ASSOCIATE
        else -> RIFT_PARAM_VALUE_LEAD
    }

    @AssistedFactory
    interface Factory {
        fun create(
            homeDetailsViewModel: HomeDetailsViewModel,
            searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil
        ): TourInsightsViewModel
    }
}
