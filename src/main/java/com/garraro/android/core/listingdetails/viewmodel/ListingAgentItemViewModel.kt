/*
 * Drives the listing-agent section of a listing details page by watching shared page state and
 * deciding whether the section is hidden or shown with agent data. Each page-state emission that
 * has above-the-fold info runs through a chain of checks in init. For some listing kinds those
 * checks fetch recommended-agent data, and they end in setItem, which writes the Compose state
 * that item exposes. The recommended agent id saved during a fetch is read later by
 * onContactAgentClick, which emits a one-shot effect telling the UI to start the contact flow.
 * Tracker calls report clicks and impressions under a fixed page name.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.UserHasPartnerAgentOrPendingAgentRequestUseCase
import com.garraro.android.core.domain.centauri.FetchCentauriAgentFormSetupDataUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.rifttracker.CentauriContactFormRiftTracker
import com.garraro.android.core.listingdetails.model.centauri.CentauriListingAgentUIState
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

private const val PAGE_NAME = "ldp"

class ListingAgentItemViewModel @Inject constructor(
    override val home: IHome,
    private val ldpStateHolder: LDPStateHolder,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessRedfinListingUseCase: IsEarlyAccessRedfinListingUseCase,
    private val fetchCentauriAgentFormSetupData: FetchCentauriAgentFormSetupDataUseCase,
    private val loginManager: LoginManager,
    private val userHasPartnerAgentOrPendingAgentRequestUseCase: UserHasPartnerAgentOrPendingAgentRequestUseCase,
    private val centauriTracker: CentauriContactFormRiftTracker
) : ViewModel(), ListingDetailsItemViewModel<ListingAgentState> {

    /**
     * Written only after a fetch succeeds, so a click before any fetch sends a null agent id.
     */
    private var recommendedAgentId: Long? = null

    /**
     * Compose state, so composition that reads item recomposes when setItem replaces the value; it
     * starts Hidden.
     */
    private val itemState = mutableStateOf<ListingAgentState>(ListingAgentState.Hidden)
    override val item: ListingAgentState get() = itemState.value

    /**
     * With the default zero replay and zero buffer, an effect emitted while nothing collects is
     * dropped, and emit suspends until every active collector has taken it.
     */
    private val _effects = MutableSharedFlow<ListingAgentEffect>()
    val effects: SharedFlow<ListingAgentEffect> = _effects.asSharedFlow()

    init {
        // Installed first in init, so the page name provider is in place before either tracking
        // method of this class can run.
        centauriTracker.pageNameProvider = { PAGE_NAME }

        // Collection lives in viewModelScope and stops when the ViewModel is cleared; emissions
        // are handled one at a time, so a slow fetch delays the handling of later states.
        viewModelScope.launch {
            ldpStateHolder.state
                .filter { it.aboveTheFoldInfo != null }
                .collect { state ->
                    val aboveTheFoldInfo = state.aboveTheFoldInfo ?: return@collect

                    val isEaRedfinListing = isEarlyAccessRedfinListingUseCase(home)
                    val isCentauriListing = isCentauriListingUseCase(home)

                    // Early-access listings hide the section if the user already has a partner
                    // agent or a pending request, or has submitted the inline form. This runs
                    // before the Loaded short-circuit below, so it can also hide a section that is
                    // already loaded.
                    if (isEaRedfinListing && (userHasPartnerAgentOrPendingAgentRequestUseCase(state.askAnAgentResult) || state.inlineEaFormSubmitted)) {
                        setItem(ListingAgentState.Hidden)
                        return@collect
                    }

                    val listingAgents = aboveTheFoldInfo.mainHouseInfo.listingAgents
                    val brokerageInfo = aboveTheFoldInfo.additionalBrokerageInfo

                    // Outside the Centauri-with-agents case, a Loaded item is kept as is, so the
                    // early-access fetch runs only until it first produces Loaded. For a Centauri
                    // listing with agents, every emission fetches again.
                    if (
                        !(isCentauriListing && listingAgents.isNotEmpty()) &&
                        item is ListingAgentState.Loaded
                    ) {
                        return@collect
                    }

                    // Centauri logic
                    if (isCentauriListing && listingAgents.isNotEmpty()) {
                        // If the fetch fails, the section still shows the listing agents, paired
                        // with a default Centauri agent state.
                        val agentData = try {
                            fetchCentauriAgentFormSetupData()
                        } catch (_: Exception) {
                            setItem(
                                ListingAgentState.Loaded(
                                    listingAgents = listingAgents,
                                    additionalBrokerageInfo = brokerageInfo,
                                    centauriAgentState = CentauriListingAgentUIState()
                                )
                            )
                            return@collect
                        }
                        // A failure while building state from the fetched data falls back to the
                        // same default state as a failed fetch.
                        try {
                            recommendedAgentId = agentData.recommendedAgentId
                            setItem(
                                ListingAgentState.Loaded(
                                    listingAgents = listingAgents,
                                    additionalBrokerageInfo = brokerageInfo,
                                    centauriAgentState = CentauriListingAgentUIState(
                                        agentName = agentData.agentName.orEmpty(),
                                        agentAgency = if (agentData.isRedfin) "" else agentData.brokerage.orEmpty(),
                                        agentPhotoUrl = agentData.agentPhotoUrl,
                                        listingAddress = home.address?.street.orEmpty(),
                                        isRedfin = agentData.isRedfin
                                    )
                                )
                            )
                        } catch (_: Exception) {
                            setItem(
                                ListingAgentState.Loaded(
                                    listingAgents = listingAgents,
                                    additionalBrokerageInfo = brokerageInfo,
                                    centauriAgentState = CentauriListingAgentUIState()
                                )
                            )
                        }
                        return@collect
                    }

                    // Return early if we are not in centauri or ea redfin block
                    // This section only applies to Redfin ea
                    if (!isEaRedfinListing) {
                        setItem(ListingAgentState.Hidden)
                        return@collect
                    }

                    // Unlike the Centauri path, a failed fetch for an early-access listing hides
                    // the section.
                    val agentData = try {
                        fetchCentauriAgentFormSetupData()
                    } catch (_: Exception) {
                        setItem(ListingAgentState.Hidden)
                        return@collect
                    }
                    try {
                        recommendedAgentId = agentData.recommendedAgentId
                        // For example, if the fetch returns a null agentName, the section is
                        // Hidden, although the recommended agent id from the line above is still
                        // kept for a later click.
                        if (agentData.agentName != null) {
                            setItem(
                                ListingAgentState.Loaded(
                                    listingAgents = listingAgents,
                                    additionalBrokerageInfo = brokerageInfo,
                                    centauriAgentState = CentauriListingAgentUIState(
                                        agentName = agentData.agentName.orEmpty(),
                                        agentAgency = if (agentData.isRedfin) "" else agentData.brokerage.orEmpty(),
                                        agentPhotoUrl = agentData.agentPhotoUrl,
                                        listingAddress = home.address?.street.orEmpty(),
                                        isRedfin = agentData.isRedfin
                                    )
                                )
                            )
                        } else {
                            setItem(ListingAgentState.Hidden)
                        }
                    } catch (_: Exception) {
                        setItem(ListingAgentState.Hidden)
                    }
                }
        }
    }

    /**
     * Every state change in this class goes through this one write.
     */
    private fun setItem(state: ListingAgentState) {
        itemState.value = state
    }

    fun onContactAgentClick() {
        // Tracked before the coroutine starts, so the click is recorded even when listingId is
        // null and no effect is emitted.
        centauriTracker.trackInlineContactButtonClick()
        viewModelScope.launch {
            val agentListingId = home.listingId ?: return@launch
            // Early-access listings get the Redfin coming-soon source, and every other listing
            // gets the Centauri one; the non-null assertion makes the chosen id a non-null value.
            val inquirySource = (if (isEarlyAccessRedfinListingUseCase(home))
                InquirySource.REDFIN_COMING_SOON_ABOUT_AGENT_SECTION.id
            else
                InquirySource.CENTAURI_COMING_SOON_ABOUT_AGENT_SECTION.id)!!
            // recommendedAgentId is read when the effect is built, so it reflects the latest
            // fetch, and the early-access check runs again for isEarlyAccess.
            _effects.emit(
                ListingAgentEffect.LaunchContactFlow(
                    listingId = agentListingId,
                    inquirySource = inquirySource,
                    agentId = recommendedAgentId,
                    propertyId = home.propertyId,
                    isEarlyAccess = isEarlyAccessRedfinListingUseCase(home)
                )
            )
        }
    }

    fun onAboutListingAgentImpression() {
        // Only reports the impression; the item state is unchanged.
        centauriTracker.trackAboutListingAgentImpression()
    }
}
