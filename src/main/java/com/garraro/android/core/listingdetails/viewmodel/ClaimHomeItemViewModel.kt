/*
 * Drives the claim-home section of a listing details page and exposes its state as Compose state
 * that starts Hidden. Each emission of the claimed-homes flow triggers a remote lookup. The result
 * selects one of three button types: claim the home, open the owner dashboard, or a fallback used
 * on failure. Clicks are reported as tracker calls and as events on the shared event manager.
 * Claiming goes through a callback carried by the event, then a claim call, then a dashboard
 * lookup that matches fetched claimed homes to this listing by listing id and emits the launch
 * event.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.ClaimHomeUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.MyHomeUseCase
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo
import com.garraro.android.core.util.ClaimHomeHelper
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Format template whose %s receives the claimed home id, so id 123 yields
 * myredfin/owner-dashboard/123.
 */
const val OWNER_DASHBOARD_PATH = "myredfin/owner-dashboard/%s"

class ClaimHomeItemViewModel @Inject constructor(
    override val home: IHome,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val myHomeUseCase: MyHomeUseCase,
    private val homeUseCase: HomeUseCase,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val visibilityHelper: VisibilityHelper,
    private val resources: Resources,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase
) : BaseViewModel(), ListingDetailsItemViewModel<ClaimHomeState>, ClaimHomeUiHandler {

    @Inject lateinit var claimHomeHelper: ClaimHomeHelper

    /**
     * Backed by Compose snapshot state, so readers of item recompose after each setItem; it stays
     * Hidden until the logged-out branch runs or the first fetch resolves.
     */
    private var itemState by mutableStateOf<ClaimHomeState>(ClaimHomeState.Hidden)
    override val item: ClaimHomeState
        get() = itemState

    private fun setItem(value: ClaimHomeState) {
        this.itemState = value
    }

    init {
        // Re-fetches on every emission of claimedHomes, so the button can change when the claimed
        // list changes; collection stops when the view model scope ends.
        viewModelScope.launch {
            myHomeUseCase.claimedHomes.collect {
                fetchClaimHomeInfo()
            }
        }
    }

    internal fun fetchClaimHomeInfo() {
        // Logged-out users get the claim button at once, but the request below still runs and its
        // result replaces this state.
        if (!loginManager.isLoggedIn()) {
            setItem(
                ClaimHomeState.Loaded(
                    ClaimHomeItemType.ClaimHome,
                    getClaimHomeSectionButtonText(),
                    shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                )
            )
        }

        // The subscription is added to the base class's composite container, and results are
        // observed on the main thread before state is set.
        compositeDisposable.add(homeUseCase.getClaimHomeInfo(home.propertyId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { claimHomeInfo, error -> onClaimHomeInfoReceived(claimHomeInfo, error) })
    }

    private fun onClaimHomeInfoReceived(claimHomeInfo: ClaimHomeInfo?, error: Throwable?) {
        // The callback receives either a value or an error; a null info with no error also takes
        // the fallback branch.
        if (claimHomeInfo != null && error == null) {
            if (claimHomeInfo.hasClaim) {
                setItem(
                    ClaimHomeState.Loaded(
                        ClaimHomeItemType.OwnerDashboard,
                        resources.getString(R.string.view_owner_dashboard),
                        shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                    )
                )
            } else {
                setItem(
                    ClaimHomeState.Loaded(
                        ClaimHomeItemType.ClaimHome,
                        getClaimHomeSectionButtonText(),
                        shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                    )
                )
            }
        } else {
            Logger.exception(
                LOG_TAG,
                "Couldn't get claimed home info for property ${home.propertyId} for login ${loginManager.currentLogin}",
                error
            )
            // On any failure the section stays visible, showing the fallback type instead of
            // remaining Hidden.
            setItem(
                ClaimHomeState.Loaded(
                    ClaimHomeItemType.TalkToRedfin,
                    resources.getString(R.string.talk_to_redfin_about_selling),
                    shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                )
            )
        }
    }

    override fun claimHome() {
        // True only when a service policy exists and its tour agent type is CONNECT; a null policy
        // gives false.
        val tourWithAgent = home.servicePolicy?.tourWithAgentType == AgentType.CONNECT
        tracker.trackClaimHomeClick(tourWithAgent)

        // The event carries the callback, and whoever handles ClaimHome decides when to invoke it.
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.ClaimHome {
                claimHomeLoginCallback()
            }
        )
    }

    private fun claimHomeLoginCallback() {
        // Does nothing when no login is present, so the state is left unchanged.
        if (loginManager.currentLogin != null) {
            // The claim must succeed before the dashboard step; on failure the exception is logged
            // and the coroutine ends, so the button stays as it was.
            viewModelScope.launch(Dispatchers.IO) {
                // claim the home
                try {
                    claimHomeUseCase(home)
                } catch (e: Exception) {
                    Logger.exception(e)
                    return@launch
                }
                // go to home dashboard prompt
                try {
                    // Only launches another coroutine, so the state below is set without waiting
                    // for the dashboard lookup to find the home.
                    openOwnerDashboardInternal()
                    setItem(
                        ClaimHomeState.Loaded(
                            ClaimHomeItemType.OwnerDashboard,
                            resources.getString(R.string.view_owner_dashboard),
                            shouldShowRoundedButtonsOnLdpUseCase.invoke(home)
                        )
                    )
                } catch (e: Exception) {
                    Logger.exception(e)
                }
            }
        }
    }

    /**
     * The fallback button leads to the same dashboard lookup as openOwnerDashboard and differs
     * only in the tracking call.
     */
    override fun talkToRedfin() {
        tracker.trackTalkToRedfinClicked()
        openOwnerDashboardInternal()
    }

    override fun openOwnerDashboard() {
        tracker.trackViewOwnerDashboardClick()
        openOwnerDashboardInternal()
    }

    private fun openOwnerDashboardInternal() {
        viewModelScope.launch {
            // Fetches the claimed homes list on each call rather than reading the collected flow.
            val myHomeResponse = myHomeUseCase.fetchClaimedHomes()

            // find the home that was clicked on the LDP
            myHomeResponse.homes.forEach { home ->
                if (home.listingId == this@ClaimHomeItemViewModel.home.listingId) {
                    // Only GIS wrapper homes expose a claimed home id; any other type, or a null
                    // id, emits nothing.
                    val gisHome = home as? GISProtoHomeWrapper
                    gisHome?.let {
                        val claimedHomeId = gisHome.getClaimedHomeId()
                        claimedHomeId?.let {
                            val claimedHomeIdString = claimedHomeId.toString()
                            claimedHomeIdString?.let {
                                val path = String.format(OWNER_DASHBOARD_PATH, claimedHomeIdString)
                                eventManager.emitEvent(
                                    ListingDetailsEventManager.Event.LaunchOwnerDashboard(
                                        path,
                                        R.string.owner_dashboard,
                                        this@ClaimHomeItemViewModel.home
                                    )
                                )

                                // The impression is tracked only after the launch event has been
                                // emitted.
                                tracker.trackOwnerDashboardImpression()
                            }
                        }
                    }
                    // Stops at the first home with a matching listing id, even when no event was
                    // emitted for it.
                    return@launch
                }
            }
        }
    }

    private fun getClaimHomeSectionButtonText(): String {
        val streetAddressText =
            visibilityHelper.getStreetAddressForDisplay(home)
        val claimHomeButtonTextwithAddress = resources.getString(
            R.string.claim_home_i_own_x,
            streetAddressText
        )
        val defaultClaimHomeText =
            resources.getString(R.string.claim_home_im_the_owner)
        // The address variant is used only if it fits the limit: a 28-character result is kept,
        // while a 31-character one falls back to the generic owner text.
        return if (claimHomeButtonTextwithAddress.length <= MAX_CHARACTER_LENGTH_CLAIM_HOME_BUTTON) {
            claimHomeButtonTextwithAddress
        } else {
            defaultClaimHomeText
        }
    }

    /**
     * The impression callbacks only forward to the tracker; the UI decides when each one fires.
     */
    override fun onClaimHomeImpression() {
        tracker.trackClaimHomeImpression()
    }

    override fun onTalkToRedfinImpression() {
        tracker.trackTalkToRedfinImpression()
    }

    override fun onViewOwnerDashboardImpression() {
        tracker.trackViewOwnerDashboardImpression()
    }

    companion object {
        private const val LOG_TAG = "ClaimHomeItemViewModel"
        /**
         * Character cap for the claim button text with the address, checked after the string is
         * formatted.
         */
        private const val MAX_CHARACTER_LENGTH_CLAIM_HOME_BUTTON = 30
    }
}
