/*
 * Turns the shared listing-details state into the UI state of the listing remarks section, and
 * handles that section's tracking and click events. The init block collects the state holder's
 * flow and passes each emission that has above-the-fold info to onReceiveData. onReceiveData picks
 * Hidden, HiddenContent or Loaded and writes the result to the Compose-backed item. One kind of
 * emission is skipped: a Centauri listing whose loaded item already has listing agents while the
 * new data has none. UI callbacks call the tracker or emit events through the event manager, and
 * every censor click ends in the same sign-in-or-accept-TOS event.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ldp.ActivityDataResult
import com.garraro.android.core.domain.ldp.GetActivityDataDisplayUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.AboutThisHomePresentedByAgentViewModel
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase
import com.garraro.android.core.model.AdditionalBrokerageInfo
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.DataSource
import com.garraro.android.core.model.HomeViewFactsDTO
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.RegistrationReason
import kotlinx.coroutines.launch
import javax.inject.Inject

class ListingRemarksItemViewModel @Inject constructor(
    override val home: IHome,
    private val ldpStateHolder: LDPStateHolder,
    aboutThisHomePresentedByAgentViewModelFactory: AboutThisHomePresentedByAgentViewModel.Factory,
    private val loginManager: LoginManager,
    private val tracker: ListingDetailsTracker,
    private val eventManager: ListingDetailsEventManager,
    private val visibilityHelper: VisibilityHelper,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,

    private val isEarlyAccessRedfinListingUseCase: IsEarlyAccessRedfinListingUseCase,
    private val getActivityDataDisplayUseCase: GetActivityDataDisplayUseCase,
) : ViewModel(),
    ListingDetailsItemViewModel<ListingRemarksItem>,
    ListingRemarksUiHandler {

    /**
     * Starts as Loading and is changed only by onReceiveData. Because it is backed by Compose
     * state, composables that read it recompose after each assignment.
     */
    override var item: ListingRemarksItem by mutableStateOf(ListingRemarksItem.Loading)

    /**
     * Lazy, so the factory runs at most once, when the first Loaded item is built. Every later
     * Loaded item gets that same instance.
     */
    private val aboutThisHomePresentedByAgentViewModel: AboutThisHomePresentedByAgentViewModel by lazy {
        aboutThisHomePresentedByAgentViewModelFactory.create(
            home.propertyId,
            home.listingId,
            home.listing?.searchStatus
        )
    }

    init {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled. An emission without above-the-fold info
            // is dropped, and the current item stays as it is.
            ldpStateHolder.state.collect { state ->
                val aboveTheFoldInfo = state.aboveTheFoldInfo ?: return@collect

                // A missing main house info gives an empty list, which the check below treats as
                // "no agents".
                val listingAgents = aboveTheFoldInfo.mainHouseInfo?.listingAgents ?: emptyList()
                val isCentauriListing = isCentauriListingUseCase(home)

                // Example: on a Centauri listing, if the Loaded item shows two listing agents and
                // the new emission has zero, this is true and the emission is ignored. If the
                // listing is not Centauri, or the item is not Loaded yet, the emission is applied
                // even with no agents.
                val isCentauriListingWithSanitizedListingAgents =
                    isCentauriListing &&
                            item is ListingRemarksItem.Loaded &&
                            (item as ListingRemarksItem.Loaded)
                                .mainHouseInfo
                                .listingAgents
                                .isNotEmpty() &&
                            listingAgents.isEmpty()

                if (!isCentauriListingWithSanitizedListingAgents) {
                    onReceiveData(
                        aboveTheFoldInfo.mainHouseInfo,
                        state.listedBy,
                        aboveTheFoldInfo.additionalBrokerageInfo,
                        aboveTheFoldInfo.homeViewFactsDTO
                    )
                }
            }
        }
    }

    internal fun onReceiveData(
        remarks: MainHouseInfo?,
        listedByState: ListedBy?,
        additionalBrokerageInfo: AdditionalBrokerageInfo?,
        homeViewFactsDTO: HomeViewFactsDTO?
    ) {
        // Cases are checked in order. A null MainHouseInfo gives Hidden. A non-visible display
        // level gives HiddenContent if that level can become visible, otherwise Hidden. Only
        // visible remarks reach the full computation below.
        item = when {
            remarks == null -> ListingRemarksItem.Hidden

            !remarks.remarksDisplayLevel.isVisible -> {
                if (remarks.remarksDisplayLevel.canBecomeVisible()) {
                    ListingRemarksItem.HiddenContent(displayLevel = remarks.remarksDisplayLevel)
                } else {
                    ListingRemarksItem.Hidden
                }
            }
            else -> {
                val dataSourceId = visibilityHelper.getDataSourceIdForIHome(home)
                // A null data source id yields false without calling DataSource.
                val isPrimeEligible = dataSourceId != null && DataSource.isPrimeMls(dataSourceId)
                val mlsId = home.listing?.mlsId
                val mlsName = home.listing?.mlsName
                // Counts only marketing remarks whose own display level is visible, so an empty
                // list or all-hidden remarks give false.
                val isRemarksAvailable = remarks.marketingRemarks.any { it.displayLevel.isVisible }
                val isListingAgentDataAvailable = remarks.buyingAgents.isNotEmpty()

                val isCentauriListing = isCentauriListingUseCase(home)
                val isEarlyAccessListing = isEarlyAccessRedfinListingUseCase(home)

                // Listing agent info is shown only for Centauri or early-access listings that
                // carry at least one listing agent.
                val shouldShowListingAgentInfo =
                    (isCentauriListing || isEarlyAccessListing) &&
                            remarks.listingAgents.isNotEmpty()

                // Null when the home has no listing. Otherwise it is the visibility helper's
                // legacy time value.
                val legacyActivityData = home.listing?.let { listing ->
                    visibilityHelper.getTimeOnRedfin(home, true)
                }

                // The use case decides from the legacy value, favorite count, total views and
                // isActivish whether activity data appears. Hide becomes null and Show supplies
                // its data.
                val activityData =
                    when (
                        val result = getActivityDataDisplayUseCase(
                            legacyActivityData,
                            homeViewFactsDTO?.favoriteCount,
                            homeViewFactsDTO?.totalViews,
                            home.isActivish()
                        )
                    ) {
                        is ActivityDataResult.Hide -> null
                        is ActivityDataResult.Show -> result.activityData
                    }

                when {
                    // The section is hidden only when there are no visible remarks and no agent
                    // info to show. For example, a Centauri listing with no visible remarks but
                    // one listing agent still loads. hasListingRemarks is true when there are
                    // visible remarks or any buying agents.
                    !isRemarksAvailable && !shouldShowListingAgentInfo -> ListingRemarksItem.Hidden
                    else ->
                        ListingRemarksItem.Loaded(
                            mainHouseInfo = remarks,
                            accessLevel = loginManager.getCurrentAccessLevel(),
                            listedByState = listedByState,
                            isLoggedIn = loginManager.isLoggedIn(),
                            hasListingRemarks = isRemarksAvailable || isListingAgentDataAvailable,
                            expandRemarksTextRes = R.string.listing_remarks_expand,
                            collapseRemarksTextRes = R.string.listing_remarks_collapse,
                            aboutThisHomePresentedByAgentViewModel = aboutThisHomePresentedByAgentViewModel,
                            isCentauriListing = isCentauriListing,
                            isRedfinEarlyAccessListing = isEarlyAccessListing,
                            additionalBrokerageInfo = additionalBrokerageInfo,
                            isPrimeMls = isPrimeEligible,
                            mlsId = mlsId,
                            mlsName = mlsName,
                            activityData = activityData
                        )
                }
            }
        }
    }

    /**
     * Passes null as the first argument, together with the property id.
     */
    override fun trackMarketingRemarksImpression() {
        tracker.trackMarketingRemarksImpression(null, home.propertyId)
    }

    override fun trackActivityDataImpression() {
        tracker.trackActivityDataImpression(
            listingId = home.listingId,
            propertyId = home.propertyId
        )
    }

    override fun onExpandRemarks() {
        tracker.onExpandRemarksClicked()
    }

    override fun onCollapseRemarks() {
        tracker.onCollapseRemarksClicked()
    }

    /**
     * Records the click first, then asks the event manager to open add-comment with the home, the
     * page-type analytics description for the current access level, and the fixed value 12.
     */
    override fun onAddCommentClicked() {
        tracker.onAddCommentClicked()
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAddComment(
                home,
                AnalyticsDetailsPageType
                    .getPageTypeForHome(home, loginManager.getCurrentAccessLevel())
                    .analyticsDescription,
                12
            )
        )
    }

    /**
     * The censor impression callbacks here do nothing. Only the clicks produce events.
     */
    override fun onCensorNoticeImpression() {}

    /**
     * The notice, join, sign-in and vow clicks all emit the same event with target
     * "prop_details_sign_in". Only accept-TOS uses a different target.
     */
    override fun onCensorNoticeClicked() {
        onSignInOrJoinClicked()
    }

    override fun onCensorJoinLinkImpression() {}

    override fun onCensorJoinLinkClicked() {
        onSignInOrJoinClicked()
    }

    override fun onCensorSignInLinkImpression() {}

    override fun onCensorSignInLinkClicked() {
        onSignInOrJoinClicked()
    }

    override fun onCensorVowLinkImpression() {}

    override fun onCensorVowLinkClicked() {
        onSignInOrJoinClicked()
    }

    override fun onAcceptTosClicked() {
        emitSignInOrAcceptTOS(faEventTarget = "censored_photo_accept_tos_link")
    }

    private fun onSignInOrJoinClicked() {
        emitSignInOrAcceptTOS(faEventTarget = "prop_details_sign_in")
    }

    /**
     * Every event carries the UNLOCK_LISTING_CONTENT reason and "basic_info". The data source id
     * comes from the listing's own id, then from the helper's id, and falls back to 0L when both
     * are null.
     */
    private fun emitSignInOrAcceptTOS(faEventTarget: String) {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.SignInOrAcceptTOS(
                RegistrationReason.UNLOCK_LISTING_CONTENT,
                "basic_info",
                faEventTarget,
                home.listing?.datasourceId ?: visibilityHelper.getDataSourceIdForIHome(home) ?: 0L
            )
        )
    }
}
