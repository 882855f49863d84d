/*
 * Builds the state for a listing page's tour-insights and agents-who-toured section from three
 * LiveData streams owned by a HomeDetailsViewModel, plus login changes. Each stream's handler does
 * its work only after main house info has loaded, and the arrival of main house info replays the
 * other two streams, so the order in which data arrives does not matter. Results go to a StateFlow
 * of the contract State, which is mirrored into the Compose uiState on every emit, and to a
 * separate Compose flag for section visibility. View callbacks send tracking calls to the rift
 * tracker, and some of them also post one-off navigation events. Mutable flags are set by the
 * handlers and read by later calculations, so the order in which they are updated matters.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.rifttracker.TourInsightsRiftTracker
import com.garraro.android.core.feature.ldp.tour.AgentsWhoTouredContract
import com.garraro.android.core.feature.ldp.tour.TourInsightsContract
import com.garraro.android.core.feature.ldp.viewmodels.HiddenContentUiHandler
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.agent.AgentInfoDisplay
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.agent.AgentsWhoToured
import com.garraro.android.core.model.agent.AgentsWhoTouredInfo
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.tourInsights.TourInsightDisplay
import com.garraro.android.core.model.homes.tourInsights.TourInsightsInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The HomeDetailsViewModel and SearchResultDisplayHelperUtil are passed in when Factory.create is
 * called, and the other dependencies come from Dagger. CollectDisposable is delegated to
 * CollectDisposableImpl.
 */
class TourInsightsViewModel @AssistedInject constructor(
    @Assisted private val homeDetailsViewModel: HomeDetailsViewModel,
    @Assisted private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val loginManager: LoginManager,
    private val riftTracker: TourInsightsRiftTracker,
    private val bouncer: Bouncer,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(), TourInsightsContract.ViewContract, HiddenContentUiHandler {
    /**
     * These are the strings sent to the rift tracker as the tour property type and the agent type.
     * determineRiftHomeServiceType and getRiftAgentType choose among them.
     */
    companion object {
        const val RIFT_PARAM_VALUE_PARTNER = "partner"
        const val RIFT_PARAM_VALUE_REDFIN = "redfin"
        const val RIFT_PARAM_VALUE_UNSERVICED = "unserviced"
        const val RIFT_PARAM_VALUE_PREMIER = "premier"
        const val RIFT_PARAM_VALUE_ASSOCIATE = "associate"
        const val RIFT_PARAM_VALUE_LEAD = "lead"

        /**
         * Caps the carousel list. With six lead agents only the first four are kept, and with two
         * agents both are kept.
         */
        const val MAX_AGENTS_WHO_TOURED = 4
    }

    /**
     * Set from main house info. While true, it blocks the tour-home CTA, the talk-to-agent CTA and
     * the agents-who-toured carousel. It stays false until main house info arrives.
     */
    private var isKeyOrDirectSaleListing = false

    /**
     * Set by initializeAgentsWhoToured. The impression and click handlers read it, and when it is
     * true the lead path takes precedence over the associate path.
     */
    private var hasLeadAgentsWhoToured: Boolean = false

    private var hasAssociateAgentsWhoToured: Boolean = false

    /**
     * Records whether the current login has a buyside agent. onLoginUpdate compares against it so
     * that recomputation runs only when the value changes.
     */
    private var alreadyHasAgentAssigned = false

    /**
     * Stays Loading until the first emitLoadedState call. After that it always holds DataLoaded
     * wrapping the latest loadedState value.
     */
    var uiState: UiState<TourInsightsContract.State> by mutableStateOf(UiState.Loading())
        private set

    private val currentLoadedState: TourInsightsContract.State
        get() = loadedState.value

    /**
     * Built on first access by createInitialState, so showLikeCtas reflects the feature flag as it
     * is at that moment.
     */
    private val _loadedState: MutableStateFlow<TourInsightsContract.State> by lazy {
        MutableStateFlow(createInitialState())
    }

    val loadedState: StateFlow<TourInsightsContract.State> by lazy {
        _loadedState.asStateFlow()
    }

    /**
     * Applies the update to the current state, stores the result in the flow and then wraps it in
     * uiState. The two must change together, because setLdpTourButtonVisibility reacts to uiState
     * while the calculations read loadedState.
     */
    private fun emitLoadedState(
        update: TourInsightsContract.State.() -> TourInsightsContract.State
    ) {
        _loadedState.value = update(currentLoadedState)
        uiState = UiState.DataLoaded(_loadedState.value)
    }

    /**
     * Kept separate from uiState. The handlers set it even on paths that emit no state, such as
     * error results.
     */
    var showTourInsightsSection: Boolean by mutableStateOf(false)
        private set

    /**
     * Starts as true and changes only through setLdpTourButtonVisibility. It feeds
     * calculateCanShowTourHomeCta.
     */
    private var ldpTourButtonShown: Boolean = true
    /**
     * Set when main house info arrives. Tracking calls made before that send its initial value.
     */
    private var riftHomeServiceType: String = ""

    /**
     * Starts at Event.None. Clicks post one-off navigation events through postValue.
     */
    private val _event = LiveStateProcessor<TourInsightsContract.Event>(TourInsightsContract.Event.None)
    val event: LiveState<TourInsightsContract.Event> = _event.asLiveState()

    // Observers
    private val mainHouseInfoObserver = Observer<HomeDetails<MainHouseInfo>> { mainHouseInfo ->
        onReceiveMainHouseInfoData(mainHouseInfo)
    }

    private val tourInsightsObserver = Observer<HomeDetails<TourInsightsInfo>> { tourInsights ->
        onReceiveTourInsightsData(tourInsights)
    }

    /**
     * Drops data unless at least one of the two agents-who-toured experiment flags is on. The
     * replay from onReceiveMainHouseInfoData also goes through this observer.
     */
    private val agentsWhoTouredObserver = Observer<HomeDetails<AgentsWhoTouredInfo>> { agentsWhoToured ->
        if (bouncer.isOn(Feature.ANDROID_LDP_LEAD_AGENTS_WHO_TOURED_TEST_MAY_2024) ||
            bouncer.isOn(Feature.ANDROID_LDP_ASSOCIATE_AGENTS_WHO_TOURED_TEST_MAY_2024)
        ) {
            onReceiveAgentsWhoTouredData(agentsWhoToured)
        }
    }

    /**
     * observeForever is used because a ViewModel is not a LifecycleOwner, and each registration is
     * undone in onCleared. If a LiveData already holds a value, observeForever delivers it at
     * once. The login check comes after the observers, so a login with a buyside agent flips
     * alreadyHasAgentAssigned and replays main house info that is already loaded.
     */
    init {
        // Set Rift Tracker Page Name
        riftTracker.setPageNameProvider { "ldp" }

        // Get tour insights data from Home Details ViewModel
        homeDetailsViewModel.tourInsightsInfo.observeForever(tourInsightsObserver)

        // Get main house info data from Home Details ViewModel
        homeDetailsViewModel.mainHouseInfo.observeForever(mainHouseInfoObserver)

        // Get agents who toured data from Home Details ViewModel
        homeDetailsViewModel.agentsWhoTouredInfo.observeForever(agentsWhoTouredObserver)

        // Check for existing login
        loginManager.currentLogin?.let { login ->
            onLoginUpdate(login)
        }

        // Observe login event
        loginManager.getLoginEventProcessor().subscribeScoped(onNext = { loginEvent ->
            when (loginEvent) {
                is LoginEvent.NewLogin -> onLoginUpdate(loginEvent.login)
                is LoginEvent.LoginUpdate -> onLoginUpdate(loginEvent.login)
                else -> Unit
            }
        })
    }

    /**
     * Without these removals, the parent view model's LiveData would keep calling into this
     * cleared instance.
     */
    override fun onCleared() {
        super.onCleared()
        homeDetailsViewModel.tourInsightsInfo.removeObserver(tourInsightsObserver)
        homeDetailsViewModel.mainHouseInfo.removeObserver(mainHouseInfoObserver)
        homeDetailsViewModel.agentsWhoTouredInfo.removeObserver(agentsWhoTouredObserver)
    }

    /**
     * Empty insight lists and DisplayLevel.UNKNOWN make hasTourInsights false, so eligibility
     * checks that read the loaded state treat the insights as not yet loaded.
     */
    fun createInitialState() = TourInsightsContract.State(
        tourInsightsInfo = TourInsightsInfo().apply {
            tourInsights = emptyList()
            previousTourInsights = emptyList()
            displayLevel = DisplayLevel.UNKNOWN
        },
        agentsWhoTouredState = AgentsWhoTouredContract.State(),
        shouldShowLogin = true,
        showTourHomeCta = false,
        showTalkToAgentCta = false,
        showLikeCtas = bouncer.isOn(Feature.ANDROID_TOUR_INSIGHTS_LIFETIME_DEALS_AND_LIKE),
        talkToAgentCtaText = R.string.ldp_tour_insights_talk_to_agent,
    )

    /**
     * An Error hides the section. For Some, it refreshes the service type and the key/direct-sale
     * flag, then replays the other streams, whose handlers skipped their work if they arrived
     * before main info.
     */
    fun onReceiveMainHouseInfoData(mainHouseInfo: HomeDetails<MainHouseInfo>) {
        when (mainHouseInfo) {
            is HomeDetails.Error -> {
                showTourInsightsSection = false
            }
            is HomeDetails.Some -> {
                val mainHouseInfoValue = mainHouseInfo.value
                riftHomeServiceType = determineRiftHomeServiceType(
                    homeDetailsViewModel.home,
                    mainHouseInfoValue.propertyIsPremier,
                )
                // takeIf turns false into null, so the elvis chain falls through. If
                // showKeyListing is true, the result is true. If showKeyListing is false or null
                // and isRedfinDirectSaleEligible is true, the result is true. If both are null or
                // false, the result is false.
                isKeyOrDirectSaleListing =
                    mainHouseInfoValue.showKeyListing?.takeIf { it } ?: mainHouseInfoValue.isRedfinDirectSaleEligible?.takeIf { it } ?: false

                // Replayed because onReceiveTourInsightsData ignores Some until main info is
                // loaded. It runs before the agents replay, so the insights are already in the
                // loaded state when the agents-who-toured eligibility calls hasTourInsights on it.
                if (homeDetailsViewModel.tourInsightsInfo.value is HomeDetails.Some) {
                    onReceiveTourInsightsData(homeDetailsViewModel.tourInsightsInfo.value as HomeDetails<TourInsightsInfo>)
                }

                // Replays agents who toured for the same reason. It goes through
                // agentsWhoTouredObserver, so the feature-flag check applies here too.
                if (homeDetailsViewModel.agentsWhoTouredInfo.value is HomeDetails.Some) {
                    agentsWhoTouredObserver.onChanged(homeDetailsViewModel.agentsWhoTouredInfo.value as HomeDetails<AgentsWhoTouredInfo>)
                }
            }
            else -> Unit
        }
    }

    /**
     * An error in insights can still leave the section visible, through the agents-who-toured
     * carousel. A Some value is processed only once main info is present; otherwise
     * onReceiveMainHouseInfoData replays it later.
     */
    fun onReceiveTourInsightsData(tourInsights: HomeDetails<TourInsightsInfo>) {
        when (tourInsights) {
            is HomeDetails.Error -> {
                if (homeDetailsViewModel.mainHouseInfo.value is HomeDetails.Some &&
                    homeDetailsViewModel.agentsWhoTouredInfo.value is HomeDetails.Some
                ) {
                    // Uses the flag-variant overload, so the section shows only if the active
                    // experiment variant qualifies the agents.
                    showTourInsightsSection = calculateCanShowAgentsWhoToured(
                        (homeDetailsViewModel.agentsWhoTouredInfo.value as HomeDetails.Some<AgentsWhoTouredInfo>).value,
                    )
                } else {
                    showTourInsightsSection = false
                }
            }
            is HomeDetails.Some -> {
                if (homeDetailsViewModel.mainHouseInfo.value is HomeDetails.Some) {
                    initializeTourInsights(tourInsights.value)
                }
            }
            else -> Unit
        }
    }

    /**
     * An error falls back to tour-insights visibility and then runs the agents path with empty
     * info, so the lead and associate flags end up false.
     */
    fun onReceiveAgentsWhoTouredData(agentsWhoToured: HomeDetails<AgentsWhoTouredInfo>) {
        when (agentsWhoToured) {
            is HomeDetails.Error -> {
                if (
                    homeDetailsViewModel.mainHouseInfo.value is HomeDetails.Some &&
                    homeDetailsViewModel.tourInsightsInfo.value is HomeDetails.Some
                ) {
                    showTourInsightsSection = calculateCanShowTourInsights(
                        (homeDetailsViewModel.tourInsightsInfo.value as HomeDetails.Some<TourInsightsInfo>).value,
                    )
                } else {
                    showTourInsightsSection = false
                }

                // Runs the agents path with an info built from nulls. Because
                // initializeAgentsWhoToured always ends by setting showTourInsightsSection from
                // the loaded state's insights, that is the final value, not the one set just
                // above.
                initializeAgentsWhoToured(
                    AgentsWhoTouredInfo(null, null),
                )
            }
            is HomeDetails.Some -> {
                if (
                    homeDetailsViewModel.mainHouseInfo.value is HomeDetails.Some
                ) {
                    // Skipped until main info is loaded; the replay in onReceiveMainHouseInfoData
                    // covers that case.
                    initializeAgentsWhoToured(agentsWhoToured.value)
                }
            }
            else -> Unit
        }
    }

    /**
     * Acts only when the visibility actually changes. The launched snapshotFlow emits the current
     * uiState and then later changes, and it recomputes showTourHomeCta once uiState is
     * DataLoaded. The lambda reads the ldpTourButtonShown field when it runs, not the parameter.
     */
    fun setLdpTourButtonVisibility(visible: Boolean) {
        if (ldpTourButtonShown != visible) {
            ldpTourButtonShown = visible
            snapshotFlow { uiState }
                .onEach { uiState ->
                    if (uiState is UiState.DataLoaded) {
                        emitLoadedState {
                            copy(
                                showTourHomeCta = calculateCanShowTourHomeCta(
                                    home = homeDetailsViewModel.home,
                                    isLdpTourButtonShown = ldpTourButtonShown,
                                    tourInsightsData = uiState.data.tourInsightsInfo,
                                ),
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * When the flag changes, visibility and loaded state are recomputed from the data already
     * loaded. A null login counts as no agent assigned.
     */
    private fun onLoginUpdate(login: Login?) {
        val hasAgentAssigned = login?.buysideAgent != null
        if (hasAgentAssigned != alreadyHasAgentAssigned) {
            alreadyHasAgentAssigned = hasAgentAssigned
            // When main info is not loaded yet, the new flag is simply used once it arrives.
            if (homeDetailsViewModel.mainHouseInfo.value is HomeDetails.Some) {
                onReceiveMainHouseInfoData(homeDetailsViewModel.mainHouseInfo.value as HomeDetails<MainHouseInfo>)
            }
        }
    }

    /**
     * A null list counts as empty. The result is true if either the current or the previous
     * insight list has an entry.
     */
    private fun hasTourInsights(tourInsightsInfo: TourInsightsInfo): Boolean =
        (tourInsightsInfo.tourInsights?.size ?: 0) > 0 || (tourInsightsInfo.previousTourInsights?.size ?: 0) > 0

    /**
     * When the insights can be shown, it computes the login, tour-home and talk-to-agent flags and
     * emits them together with the info. Otherwise it emits nothing and falls back to the loaded
     * carousel list, through the list overload, which does not check the experiment variants.
     */
    private fun initializeTourInsights(tourInsightsInfo: TourInsightsInfo) {
        if (calculateCanShowTourInsights(tourInsightsInfo)) {
            showTourInsightsSection = true
            val showLogin = calculateShouldShowLogin(tourInsightsInfo)
            val showTourHomeCta = calculateCanShowTourHomeCta(
                home = homeDetailsViewModel.home,
                isLdpTourButtonShown = ldpTourButtonShown,
                tourInsightsData = tourInsightsInfo,
            )
            val showTalkToAgentCta = determineShowTalkToAgentCta(tourInsightsInfo)

            emitLoadedState {
                copy(
                    tourInsightsInfo = tourInsightsInfo,
                    shouldShowLogin = showLogin,
                    showTourHomeCta = showTourHomeCta,
                    showTalkToAgentCta = showTalkToAgentCta,
                )
            }
        } else {
            showTourInsightsSection =
                calculateCanShowAgentsWhoToured(currentLoadedState.agentsWhoTouredState.agentInfoList)
        }
    }

    private fun initializeAgentsWhoToured(agentsWhoTouredInfo: AgentsWhoTouredInfo) {
        hasLeadAgentsWhoToured = agentsWhoTouredInfo.leadAgents?.isNotEmpty() == true
        hasAssociateAgentsWhoToured = agentsWhoTouredInfo.associateAgents?.isNotEmpty() == true

        // `&&` binds tighter than `||`, so this reads lead || (associate && tour insights). For
        // example, with no lead agents, some associate agents and no insight loaded yet, the
        // home is not eligible. The insights checked are the ones in the loaded state, which stay
        // empty until initializeTourInsights emits.
        val isEligibleForAgentsWhoToured = !alreadyHasAgentAssigned &&
            !isKeyOrDirectSaleListing &&
            (hasLeadAgentsWhoToured || hasAssociateAgentsWhoToured && hasTourInsights(currentLoadedState.tourInsightsInfo))

        // Start events fire for each kind of agent present whenever the home is eligible, before
        // any variant check. A home with both kinds of agent tracks both starts.
        if (isEligibleForAgentsWhoToured) {
            // Track experiment start
            if (hasLeadAgentsWhoToured) {
                riftTracker.trackLeadAgentExperimentStart()
            }

            if (hasAssociateAgentsWhoToured) {
                riftTracker.trackAssociateAgentExperimentStart()
            }
        }

        // The carousel needs both general eligibility and the variant-specific check in
        // calculateCanShowAgentsWhoToured.
        val showAgentsWhoTouredCarousel = isEligibleForAgentsWhoToured &&
            calculateCanShowAgentsWhoToured(agentsWhoTouredInfo)

        // Lead agents are preferred. If the chosen list is null, an empty list is used.
        val slicedAgentInfoList = if (showAgentsWhoTouredCarousel) {
            if (hasLeadAgentsWhoToured) {
                agentsWhoTouredInfo.leadAgents
            } else {
                agentsWhoTouredInfo.associateAgents
            } ?: emptyList()
        } else {
            emptyList()
        }

        if (showAgentsWhoTouredCarousel) {
            emitLoadedState {
                copy(
                    agentsWhoTouredState = AgentsWhoTouredContract.State(
                        agentInfoList = slicedAgentInfoList.subList(0, slicedAgentInfoList.size.coerceAtMost(MAX_AGENTS_WHO_TOURED)),
                        titleRes = if (hasLeadAgentsWhoToured) {
                            R.string.tour_insights_talk_to_a_redfin_agent_who_toured
                        } else {
                            R.string.tour_insights_tour_with_redfin_agent
                        },
                        descriptionTextRes = if (hasLeadAgentsWhoToured) {
                            R.string.tour_insights_get_the_inside_scoop
                        } else {
                            R.string.tour_insights_see_it_on_your_schedule
                        },
                        ctaHeaderTextRes = if (hasLeadAgentsWhoToured) {
                            R.string.tour_insights_redfin_agents_recently_toured
                        } else {
                            R.string.tour_insights_redfin_aa_agents_recently_toured
                        },
                        talkToAgentCtaTextRes = if (hasLeadAgentsWhoToured) {
                            R.string.tour_insights_ask_a_question
                        } else {
                            R.string.tour_insights_request_showing
                        },
                    ),
                )
            }
        }

        // Always runs, even when nothing was emitted, so the visibility reflects the latest agents
        // data together with the loaded insights.
        showTourInsightsSection =
            showAgentsWhoTouredCarousel || calculateCanShowTourInsights(currentLoadedState.tourInsightsInfo)
    }

    /**
     * Requires a display level of SIGN_IN or VOW_UP that canBecomeVisible reports can still become
     * visible.
     */
    private fun calculateShouldShowLogin(data: TourInsightsInfo) =
        (data.displayLevel == DisplayLevel.SIGN_IN || data.displayLevel == DisplayLevel.VOW_UP) &&
            data.displayLevel.canBecomeVisible()

    /**
     * A null argument gives false. Otherwise there must be at least one insight, and either a
     * login prompt applies or the display level is already visible.
     */
    private fun calculateCanShowTourInsights(data: TourInsightsInfo?): Boolean =
        data?.let { (hasTourInsights(it) && (calculateShouldShowLogin(it) || it.displayLevel.isVisible())) } ?: false

    /**
     * All five conditions must hold. Because all() is true on an empty list, null or empty
     * insights pass the associate-only check. One insight from a non-associate agent fails it.
     */
    internal fun calculateCanShowTourHomeCta(
        home: IHome,
        isLdpTourButtonShown: Boolean,
        tourInsightsData: TourInsightsInfo,
    ): Boolean = searchResultDisplayHelperUtil.isHomeTourable(home) &&
        isLdpTourButtonShown &&
        isKeyOrDirectSaleListing.not() &&
        tourInsightsData.isBlockedFromTouring.not() &&
        areAllAssociateAgents(tourInsightsData.tourInsights ?: emptyList())

    private fun areAllAssociateAgents(insights: List<TourInsightDisplay>) =
        insights.all { it.agentInfo.isAssociateAgent }

    /**
     * Elvis binds tighter than &&, so null data yields false before the key/direct-sale check
     * runs.
     */
    private fun determineShowTalkToAgentCta(data: TourInsightsInfo?) =
        alreadyHasAgentAssigned.not() &&
            data?.isBlockedFromTouring?.not() ?: false &&
            isKeyOrDirectSaleListing.not()

    /**
     * Determines whether the "Agents who toured" section can be shown for the given agents.
     */
    private fun calculateCanShowAgentsWhoToured(agents: List<AgentsWhoToured>): Boolean =
        alreadyHasAgentAssigned.not() &&
            agents.isNotEmpty() &&
            isKeyOrDirectSaleListing.not()

    /**
     * This is complicated, if the lead variant is on, we just show it if is qualified to show.
     * If the associate variant is on, we only show if there are tour insights and it is qualified.
     * If both variants are off or not on we do not show it.
     *
     * @return `true` if should show the "Agents who toured", `false` otherwise
     */
    private fun calculateCanShowAgentsWhoToured(agentsWhoTouredInfo: AgentsWhoTouredInfo): Boolean =
        when {
            // The lead flag is checked first. When both flags are on, the lead rule applies and
            // the associate insights requirement is skipped.
            bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_LEAD_AGENTS_WHO_TOURED_TEST_MAY_2024) ->
                calculateCanShowAgentsWhoToured(agentsWhoTouredInfo.leadAgents ?: emptyList())
            // The associate variant also requires insights already present in the loaded state,
            // not the ones in the argument.
            bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_ASSOCIATE_AGENTS_WHO_TOURED_TEST_MAY_2024) ->
                calculateCanShowAgentsWhoToured(agentsWhoTouredInfo.associateAgents ?: emptyList()) &&
                    hasTourInsights(currentLoadedState.tourInsightsInfo)
            else -> false
        }

    /**
     * A section with zero insights but some agents counts as an agents-who-toured impression. Any
     * other case, including zero insights with no agents, is tracked as a tour-insights impression
     * with the count.
     */
    override fun onSectionImpression(numInsights: Int) {
        if (numInsights == 0 && (hasLeadAgentsWhoToured || hasAssociateAgentsWhoToured)) {
            riftTracker.trackAgentsWhoTouredSectionImpression()
        } else {
            riftTracker.trackTourInsightsSectionImpression(riftHomeServiceType, numInsights)
        }
    }

    /**
     * A null agentId is sent to the tracker as 0, here and in the other CTA callbacks.
     */
    override fun onInsightCardImpression(tourInsightsInfo: TourInsightDisplay, isTalkToAgentCtaShown: Boolean) {
        riftTracker.trackInsightCardImpression(
            tourPropertyType = riftHomeServiceType,
            agentId = tourInsightsInfo.agentInfo.agentId ?: 0,
            noteId = tourInsightsInfo.noteId,
            isTalkToAgentButtonVariant = isTalkToAgentCtaShown,
            agentType = getRiftAgentType(tourInsightsInfo.agentInfo),
        )
    }

    override fun onTalkToAgentCtaImpression(
        agentInfo: AgentInfoDisplay,
        noteId: Long,
    ) {
        riftTracker.trackInsightCardCtaImpression(
            tourPropertyType = riftHomeServiceType,
            agentId = agentInfo.agentId ?: 0,
            noteId = noteId,
            agentType = getRiftAgentType(agentInfo),
        )
    }

    override fun onTourHomeCtaImpression(noteId: Long) {
        riftTracker.trackTourHomeImpression(
            tourPropertyType = riftHomeServiceType,
            noteId = noteId,
        )
    }

    /**
     * Always posts the fixed LDP_TOUR_INSIGHT_ASSOCIATE inquiry source, whatever agent wrote the
     * note.
     */
    override fun onTourHomeCtaClicked(noteId: Long) {
        riftTracker.trackTourHomeClick(
            tourPropertyType = riftHomeServiceType,
            noteId = noteId,
        )
        _event.postValue(TourInsightsContract.Event.OnTourHomeClicked(InquirySource.LDP_TOUR_INSIGHT_ASSOCIATE))
    }

    /**
     * Tracks the click and then posts an event carrying the agent, its mapped inquiry source and
     * the note id.
     */
    override fun onTalkToAgentCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long) {
        riftTracker.trackInsightCardCtaClick(
            tourPropertyType = riftHomeServiceType,
            agentId = agentInfo.agentId ?: 0,
            noteId = noteId,
            agentType = getRiftAgentType(agentInfo),
        )
        _event.postValue(
            TourInsightsContract.Event.OnTalkToAgentClicked(
                agentInfo,
                getInquirySource(agentInfo),
                noteId,
            ),
        )
    }

    /**
     * Only tracks the click. No event is posted.
     */
    override fun onLikeCtaClicked(agentInfo: AgentInfoDisplay, noteId: Long, isLiked: Boolean) {
        riftTracker.trackInsightCardLikeCtaClick(
            isLiked = isLiked,
            agentId = agentInfo.agentId ?: 0,
            noteId = noteId,
            agentType = getRiftAgentType(agentInfo),
        )
    }

    /**
     * Clicks on associate agents are ignored completely, with neither tracking nor an event.
     * onAgentNameClicked follows the same rule.
     */
    override fun onAgentPhotoClicked(agentInfo: AgentInfoDisplay) {
        if (!agentInfo.isAssociateAgent) {
            riftTracker.trackAgentPhotoClick()
            _event.postValue(TourInsightsContract.Event.OnAgentClicked(agentInfo, getInquirySource(agentInfo)))
        }
    }

    override fun onAgentNameClicked(agentInfo: AgentInfoDisplay) {
        if (!agentInfo.isAssociateAgent) {
            riftTracker.trackAgentNameClick()
            _event.postValue(TourInsightsContract.Event.OnAgentClicked(agentInfo, getInquirySource(agentInfo)))
        }
    }

    /**
     * A null inquirySource is mapped as 0 through InquirySource.getEnum.
     */
    private fun getInquirySource(agentInfo: AgentInfoDisplay): InquirySource {
        val inquirySrcValue = agentInfo.inquirySource ?: 0
        return InquirySource.getEnum(inquirySrcValue)
    }

    /**
     * The carousel, show-more and censor callbacks below only forward to their matching tracker
     * calls.
     */
    override fun onNavigateRight() {
        riftTracker.trackCarouselRightClick()
    }

    override fun onNavigateLeft() {
        riftTracker.trackCarouselLeftClick()
    }

    override fun onShowMoreClicked() {
        riftTracker.trackShowMoreClick()
    }

    /**
     * The lead path takes precedence. It posts the ids of the displayed agents, which hold at most
     * four entries, and mapNotNull drops null ids. The associate path posts a tour-home event
     * instead. With neither kind of agent present, nothing happens.
     */
    override fun onAgentsWhoTouredClicked() {
        when {
            hasLeadAgentsWhoToured -> {
                riftTracker.trackAgentsWhoTouredClicked(
                    hasTourInsights = hasTourInsights(currentLoadedState.tourInsightsInfo),
                    isLeadAgent = true,
                    totalNumberTouredAgents = currentLoadedState.agentsWhoTouredState.agentInfoList.size,
                    homeId = homeDetailsViewModel.home.propertyId,
                )

                _event.postValue(
                    TourInsightsContract.Event.OnTalkToAgentsWhoTouredClicked(
                        agentIdList = currentLoadedState.agentsWhoTouredState.agentInfoList.mapNotNull { it.agentId },
                        inquirySource = InquirySource.LDP_LEAD_AGENTS_WHO_TOURED,
                    ),
                )
            }
            hasAssociateAgentsWhoToured -> {
                riftTracker.trackAgentsWhoTouredClicked(
                    hasTourInsights = hasTourInsights(currentLoadedState.tourInsightsInfo),
                    isLeadAgent = false,
                    totalNumberTouredAgents = currentLoadedState.agentsWhoTouredState.agentInfoList.size,
                    homeId = homeDetailsViewModel.home.propertyId,
                )
                _event.postValue(
                    TourInsightsContract.Event.OnTourHomeClicked(
                        source = InquirySource.LDP_ASSOCIATE_AGENTS_WHO_TOURED,
                    ),
                )
            }
        }
    }

    /**
     * totalAgents is the size of the displayed list after the cap, not the number of agents
     * received.
     */
    override fun onAgentsWhoTouredImpression() {
        riftTracker.trackAgentsWhoTouredImpression(
            hasTourInsights = hasTourInsights(currentLoadedState.tourInsightsInfo),
            hasLeadAgent = hasLeadAgentsWhoToured,
            totalAgents = currentLoadedState.agentsWhoTouredState.agentInfoList.size,
            homeId = homeDetailsViewModel.home.propertyId,
        )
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
     * A premier property wins over the service policy. A null service policy or any other agent
     * type maps to unserviced.
     */
    private fun determineRiftHomeServiceType(home: IHome, propertyIsPremier: Boolean) =
        if (propertyIsPremier) {
            RIFT_PARAM_VALUE_PREMIER
        } else {
            when (home.servicePolicy?.tourWithAgentType) {
                AgentType.REDFIN -> RIFT_PARAM_VALUE_REDFIN
                AgentType.CONNECT -> RIFT_PARAM_VALUE_PARTNER
                else -> RIFT_PARAM_VALUE_UNSERVICED
            }
        }

    /**
     * The first match wins. An agent flagged as both premier and partner is reported as premier,
     * and an agent with none of the three flags is reported as lead.
     */
    private fun getRiftAgentType(agentInfo: AgentInfoDisplay) =
        when {
            agentInfo.isPremierAgent -> RIFT_PARAM_VALUE_PREMIER
            agentInfo.isPartnerAgent -> RIFT_PARAM_VALUE_PARTNER
            agentInfo.isAssociateAgent -> RIFT_PARAM_VALUE_ASSOCIATE
            else -> RIFT_PARAM_VALUE_LEAD
        }

    @AssistedFactory
    interface Factory {
        fun create(
            homeDetailsViewModel: HomeDetailsViewModel,
            searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
        ): TourInsightsViewModel
    }
}
