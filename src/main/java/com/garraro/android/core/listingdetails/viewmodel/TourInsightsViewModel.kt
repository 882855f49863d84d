/*
 * Drives the tour-insights section of a listing details page and exposes it to Compose as `item`,
 * which is Loading, Loaded or Hidden. The current home arrives from `ldpStateHolder`, and
 * `initWithHome` then observes the main-house-info and tour-insights LiveData of a
 * `HomeDetailsViewModel` for that home. Both streams must hold values before
 * `initializeTourInsights` decides visibility and CTA flags, because main house info supplies the
 * analytics service type and the direct-sale flag. Login events update whether the user already
 * has an agent. The UI callbacks from both contracts send analytics through `riftTracker`, and
 * some of them also emit navigation events through `listingDetailsEventManager`.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.rifttracker.TourInsightsRiftTracker
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract.Event
import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract.TourInsightsState as State
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentInfoDisplay
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Serves as the card callbacks (`ViewContract`), the carousel and censor-notice analytics handler
 * (`HiddenContentUiHandler`) and the list item provider. The delegated `CollectDisposable`
 * supplies `subscribeScoped`, which `init` uses for login events.
 */
class TourInsightsViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val factory: HomeDetailsViewModel.Factory,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val loginManager: LoginManager,
    private val riftTracker: TourInsightsRiftTracker,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase
) : ViewModel(), CollectDisposable by CollectDisposableImpl(),
    TourInsightsContract.ViewContract, HiddenContentUiHandler,
    ListingDetailsItemViewModel<State> {
    /**
     * Set by the home collector in `init` before `initWithHome` runs, so any code that reads it
     * must run only after the first non-null home has been collected.
     */
    override lateinit var home: IHome
    /**
     * Replaced on each new home in `initWithHome`; both data handlers read its LiveData values to
     * check whether the other stream has arrived yet.
     */
    private lateinit var homeDetailsViewModel: HomeDetailsViewModel
    private var legacyViewModel: HomeDetailsViewModel? = null
    /**
     * Refreshed on every login change, but it is only read when `initializeTourInsights` computes
     * the talk-to-agent CTA, so a login change does not update an already emitted state.
     */
    private var alreadyHasAgentAssigned = false
    /**
     * A null eligibility value from main house info counts as false; this flag hides both CTAs
     * when true.
     */
    private var isDirectSaleListing = false

    /**
     * Keeps the last Loaded content apart from `item`, so each reducer starts from the previous
     * Loaded value even after the section was shown as Hidden in between.
     */
    private val _loadedState: MutableStateFlow<State.Loaded> by lazy {
        MutableStateFlow(createInitialState())
    }

    private val loadedState: StateFlow<State.Loaded> by lazy {
        _loadedState.asStateFlow()
    }

    /**
     * Default content until real insights arrive: empty lists, UNKNOWN display level, sign-in
     * prompt on and both CTAs off.
     */
    fun createInitialState(): State.Loaded = State.Loaded(
        tourInsightsInfo = TourInsightsInfo().apply {
            this.tourInsights = emptyList()
            this.previousTourInsights = emptyList()
            this.displayLevel = DisplayLevel.UNKNOWN
        },
        showSignInNeeded = true,
        showTourHomeCta = false,
        showTalkToAgentCta = false,
        showLifetimeDealsOrTours = true,
        talkToAgentCtaStringId = R.string.ldp_tour_insights_talk_to_agent
    )

    /**
     * Reduces the stored Loaded state, then publishes it to `item` only when
     * `showTourInsightsSection` is true. Callers must therefore set that flag before calling, as
     * `initializeTourInsights` does, or the new state is stored but `item` becomes Hidden.
     */
    private fun emitLoadedState(reduce: (State.Loaded) -> State.Loaded) {
        _loadedState.value = reduce(loadedState.value)
        item = if (showTourInsightsSection) {
            loadedState.value
        } else {
            State.Hidden
        }
    }
    /**
     * Compose state, so composables that read it recompose on each change; it starts as Loading
     * until a handler decides between Loaded and Hidden.
     */
    override var item: State by mutableStateOf(State.Loading)
        private set

    private var showTourInsightsSection by mutableStateOf(false)

    private var ldpTourButtonShown = true
    /**
     * Assigned from main house info; impression and click events that fire before that data
     * arrives send the initial value.
     */
    private var riftHomeServiceType: String = ""

    private val _event: LiveStateProcessor<Event> = LiveStateProcessor(Event.None)
    val event: LiveState<Event> = _event.asLiveState()

    /**
     * Kept as fields so the exact same observer instances can be passed to `removeObserver` later;
     * a lambda created inline at the call site could not be removed.
     */
    private val mainHouseInfoObserver = Observer<HomeDetails<MainHouseInfo>> {
        onReceiveMainHouseInfoData(it)
    }

    private val tourInsightsObserver = Observer<HomeDetails<TourInsightsInfo>> {
        onReceiveTourInsightsData(it)
    }

    init {
        // Seeds the agent flag from the current login before any data or login event, so the
        // talk-to-agent CTA is correct on first build.
        loginManager.currentLogin?.let {
            onLoginUpdate(it)
        }
        // Null homes are dropped and repeated equal homes are skipped, so observers are rebuilt
        // only when the home actually changes.
        viewModelScope.launch {
            ldpStateHolder.state.map {
                it.home
            }.filterNotNull()
                .distinctUntilChanged()
                .collect {
                    home = it
                    initWithHome()
                }
        }

        // New logins and login updates both refresh the agent flag; every other event type is
        // ignored.
        loginManager.loginEventProcessor.subscribeScoped {
            when (it) {
                is LoginEvent.NewLogin -> onLoginUpdate(it.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(it.login)
                else -> Unit // noop
            }
        }
    }

    /**
     * An Error hides the section, and any other non-Some value, such as a loading state, is
     * ignored.
     */
    fun onReceiveMainHouseInfoData(data: HomeDetails<MainHouseInfo>) {
        if (data is HomeDetails.Error) {
            showTourInsightsSection = false
            item = State.Hidden
            return
        }
        if (data !is HomeDetails.Some) return

        val info = data.value
        riftHomeServiceType = determineRiftHomeServiceType(home, info.propertyIsPremier)
        isDirectSaleListing = info.isRedfinDirectSaleEligible == true

        // Tour insights that arrived before main house info were dropped, so they are replayed
        // here. For example, if insights come first they wait; when main info then arrives, this
        // branch feeds the stored insights back in and the section initializes.
        when (val tourInsightsInfoWrapper = homeDetailsViewModel.tourInsightsInfo.value) {
            is HomeDetails.Some -> {
                onReceiveTourInsightsData(tourInsightsInfoWrapper as HomeDetails<TourInsightsInfo>)
            }
            else -> Unit // noop
        }
    }
    /**
     * Whichever of the two streams arrives second triggers initialization; an Error from either
     * one hides the section.
     */
    fun onReceiveTourInsightsData(data: HomeDetails<TourInsightsInfo>) {
        when (data) {
            is HomeDetails.Error -> {
                showTourInsightsSection = false
                item = State.Hidden
                return
            }
            is HomeDetails.Some -> {
                val tourInsightsInfo = data.value

                when (homeDetailsViewModel.mainHouseInfo.value) {
                    is HomeDetails.Some -> {
                        // only execute after receiving mainHouseInfo analytics data
                        initializeTourInsights(tourInsightsInfo)
                    }
                    else -> { /* noop */ }
                }
            }
            else -> { /* noop */ }
        }
    }

    /**
     * The page-name provider is a lambda, so it reads the current home and login each time the
     * tracker calls it, not the values at setup.
     */
    internal fun initWithHome() {
        riftTracker.pageNameProvider = {
            getDetailPageRiftNameUseCase(
                home = home,
                basePage = AnalyticsDetailsPageType.getPageTypeForHome(
                    home,
                    Login.getAccessLevel(loginManager.currentLogin)
                ).analyticsDescription
            )
        }
        // Detaches from the previous home's LiveData first, so stale data for an old home cannot
        // call the handlers after the switch.
        removeHomeDetailsObservers()
        homeDetailsViewModel = legacyViewModel ?: factory.create(home)

        // `observeForever` has no lifecycle owner, so these observers stay active until they are
        // removed in `removeHomeDetailsObservers`. If the LiveData already hold values, they fire
        // during registration; the main-info handler replays insights, so registering in this
        // order loses nothing.
        homeDetailsViewModel.tourInsightsInfo.observeForever(tourInsightsObserver)

        homeDetailsViewModel.mainHouseInfo.observeForever(mainHouseInfoObserver)
    }

    /**
     * Required because the `observeForever` registrations are not tied to any lifecycle.
     */
    override fun onCleared() {
        removeHomeDetailsObservers()
        super.onCleared()
    }

    private fun removeHomeDetailsObservers() {
        // Guards the case where the view model is cleared before any home was collected.
        if (::homeDetailsViewModel.isInitialized) {
            homeDetailsViewModel.tourInsightsInfo.removeObserver(tourInsightsObserver)
            homeDetailsViewModel.mainHouseInfo.removeObserver(mainHouseInfoObserver)
        }
    }

    private fun onLoginUpdate(login: Login?) {
        // A null login, or a login with no buy-side agent, leaves the talk-to-agent CTA eligible.
        alreadyHasAgentAssigned = (login?.buysideAgent != null)
    }

    /**
     * True when either the current or the previous list has at least one entry; a null list counts
     * as empty.
     */
    private fun hasTourInsights(tourInsightsInfo: TourInsightsInfo): Boolean =
        (tourInsightsInfo.tourInsights?.isNotEmpty() == true) ||
                (tourInsightsInfo.previousTourInsights?.isNotEmpty() == true)

    private fun initializeTourInsights(tourInsightsInfo: TourInsightsInfo) {
        // Centauri and early-access listings hide the section whatever the insight content.
        if (isCentauriListingUseCase(home) || isEarlyAccessListingUseCase(home)) {
            showTourInsightsSection = false
            item = State.Hidden
            return
        }

        if (calculateCanShowTourInsights(tourInsightsInfo)) {
            // Set before `emitLoadedState`, so that method publishes Loaded rather than Hidden.
            showTourInsightsSection = true
            emitLoadedState {
                it.copy(
                    tourInsightsInfo = tourInsightsInfo,
                    showSignInNeeded = calculateShouldShowLogin(tourInsightsInfo),
                    showTourHomeCta = calculateCanShowTourHomeCta(
                        home,
                        ldpTourButtonShown,
                        tourInsightsInfo
                    ),
                    showTalkToAgentCta = calculateCanShowTalkToAgentCta(tourInsightsInfo)
                )
            }
        } else {
            showTourInsightsSection = false
            item = State.Hidden
        }
    }

    /**
     * Shows the sign-in prompt only for SIGN_IN or VOW_UP levels that `canBecomeVisible` allows to
     * unlock; any other level never shows it.
     */
    private fun calculateShouldShowLogin(tourInsightsInfo: TourInsightsInfo): Boolean =
        (
            tourInsightsInfo.displayLevel == DisplayLevel.SIGN_IN ||
                tourInsightsInfo.displayLevel == DisplayLevel.VOW_UP
            ) &&
            tourInsightsInfo.displayLevel.canBecomeVisible()

    /**
     * Requires insights plus either an unlockable gate or an already visible level. For example,
     * insights at SIGN_IN that can become visible are shown with the prompt, while insights at a
     * level that is neither visible nor unlockable keep the section hidden.
     */
    private fun calculateCanShowTourInsights(tourInsightsInfo: TourInsightsInfo): Boolean =
        hasTourInsights(tourInsightsInfo) &&
            (
                calculateShouldShowLogin(tourInsightsInfo) ||
                    tourInsightsInfo.displayLevel.isVisible
                )

    /**
     * Every condition must hold. `all` on an empty list is true, so missing current insights do
     * not block this CTA by themselves.
     */
    private fun calculateCanShowTourHomeCta(
        home: IHome,
        ldpTourButtonShown: Boolean,
        tourInsightsInfo: TourInsightsInfo
    ): Boolean =
        searchResultDisplayHelperUtil.isHomeTourable(home) &&
            ldpTourButtonShown &&
            !isDirectSaleListing &&
            !tourInsightsInfo.isBlockedFromTouring &&
            areAllAssociateAgents(tourInsightsInfo.tourInsights ?: emptyList())

    private fun areAllAssociateAgents(tourInsights: List<TourInsightDisplay>): Boolean =
        tourInsights.all { it.agentInfo.isAssociateAgent }

    /**
     * Hidden when the user already has an agent, when the listing is blocked from touring, or for
     * direct-sale listings.
     */
    private fun calculateCanShowTalkToAgentCta(tourInsightsInfo: TourInsightsInfo): Boolean =
        !alreadyHasAgentAssigned && !tourInsightsInfo.isBlockedFromTouring && !isDirectSaleListing

    /*
        ViewContract
     */

    override fun onSectionImpression(numInsights: Int) {
        riftTracker.trackTourInsightsSectionImpression(riftHomeServiceType, numInsights)
    }

    override fun onInsightCardImpression(tourInsightsInfo: TourInsightDisplay, isTalkToAgentCtaShown: Boolean) {
        // A missing agent id is sent as 0, and the Int note id is widened to Long for the tracker.
        riftTracker.trackInsightCardImpression(
            riftHomeServiceType,
            tourInsightsInfo.agentInfo.agentId ?: 0L,
            tourInsightsInfo.noteId.toLong(),
            isTalkToAgentCtaShown,
            getRiftAgentType(tourInsightsInfo.agentInfo)
        )
    }

    override fun onTalkToAgentCtaImpression(agentInfo: AgentInfoDisplay, noteId: Long) {
        riftTracker.trackInsightCardCtaImpression(
            riftHomeServiceType,
            agentInfo.agentId ?: 0L,
            noteId,
            getRiftAgentType(agentInfo)
        )
    }

    override fun onTourHomeCtaImpression(noteId: Long) {
        riftTracker.trackTourHomeImpression(riftHomeServiceType, noteId)
    }

    override fun onTourHomeCtaClicked(noteId: Long) {
        riftTracker.trackTourHomeClick(riftHomeServiceType, noteId)
        // Only CONNECT agent types and a service policy id of 9 give true; a null service policy
        // gives false. The result is sent as `tourPlanOnly`.
        val tourable = when (home.servicePolicy?.tourWithAgentType) {
            AgentType.CONNECT -> true
            else -> home.servicePolicy?.id == 9L
        }
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchTourHome(
                tourPlanOnly = tourable,
                home = home,
                inquirySource = InquirySource.LDP_TOUR_INSIGHT_ASSOCIATE
            )
        )
    }

    override fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long) {
        riftTracker.trackInsightCardCtaClick(
            riftHomeServiceType,
            agentInfo.agentId ?: 0L,
            noteId,
            getRiftAgentType(agentInfo)
        )
        // Defaults keep the event non-null: a missing id becomes 0, and a missing first name
        // becomes an empty string.
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchTalkToAgent(
                agentId = agentInfo.agentId ?: 0L,
                agentFirstName = agentInfo.agentFirstName ?: "",
                inquirySource = getInquirySource(agentInfo),
                noteId = noteId,
                currHome = home
            )
        )
    }

    override fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean) {
        riftTracker.trackInsightCardLikeCtaClick(
            isLiked,
            agentInfo.agentId ?: 0L,
            noteId,
            getRiftAgentType(agentInfo)
        )
    }

    override fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay) {
        // Associate agents have no details page here: the click is neither tracked nor turned into
        // an event.
        if (agentInfo.isAssociateAgent) return
        riftTracker.trackAgentPhotoClick()
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.DisplayAgentDetails(
                home,
                agentInfo.agentId,
                agentInfo.agentFirstName,
                agentInfo.agentUrl,
                agentInfo.isRedfinAgent,
                null,
                home.address?.city ?: ""
            )
        )
    }

    override fun onAgentNameClicked(agentInfo: AgentInfoDisplay) {
        // Follows the same associate-agent rule and event as the photo click; only the tracked
        // action differs.
        if (agentInfo.isAssociateAgent) return
        riftTracker.trackAgentNameClick()
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.DisplayAgentDetails(
                home,
                agentInfo.agentId,
                agentInfo.agentFirstName,
                agentInfo.agentUrl,
                agentInfo.isRedfinAgent,
                null,
                home.address?.city ?: ""
            )
        )
    }

    private fun getInquirySource(agentInfo: AgentInfoDisplay): InquirySource {
        // A null inquiry source is passed to `getEnum` as 0.
        return InquirySource.getEnum(agentInfo.inquirySource ?: 0)
    }

    /*
        HiddenContentUiHandler
     */

    override fun onNavigateRight() {
        // These hidden-content callbacks only forward to `riftTracker` and change no state.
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

    /*
        UI Helpers
     */
    private fun determineRiftHomeServiceType(home: IHome, propertyIsPremier: Boolean): String {
        // The premier flag takes priority over the agent type. For example, a premier property
        // with a CONNECT type still reports `RIFT_PARAM_VALUE_PREMIER`, and a null service policy
        // with no premier flag reports `RIFT_PARAM_VALUE_UNSERVICED`.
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
     * Checks the flags in a fixed order: premier, then partner, then associate, with lead as the
     * fallback. An agent flagged as both partner and associate is therefore reported as partner.
     */
    private fun getRiftAgentType(agentInfo: AgentInfoDisplay): String =
        if (agentInfo.isPremierAgent) {
            RIFT_PARAM_VALUE_PREMIER
        } else if (agentInfo.isPartnerAgent) {
            RIFT_PARAM_VALUE_PARTNER
        } else if (agentInfo.isAssociateAgent) {
            RIFT_PARAM_VALUE_ASSOCIATE
        } else {
            RIFT_PARAM_VALUE_LEAD
        }

    /**
     * String values sent to the tracker; the home service type and the agent type both draw on
     * this one set.
     */
    companion object {
        const val RIFT_PARAM_VALUE_REDFIN = "redfin"
        const val RIFT_PARAM_VALUE_PARTNER = "partner"
        const val RIFT_PARAM_VALUE_ASSOCIATE = "associate"
        const val RIFT_PARAM_VALUE_PREMIER = "premier"
        const val RIFT_PARAM_VALUE_UNSERVICED = "unserviced"
        const val RIFT_PARAM_VALUE_LEAD = "lead"
    }
}
