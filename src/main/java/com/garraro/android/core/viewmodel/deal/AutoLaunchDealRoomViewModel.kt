/*
 * Decides, once per view model, whether to open a deal screen, show a mobile-web fallback or
 * report denied access when an auto-launch is requested. A caller starts it with
 * handleAutoLaunchIfAble and reports logins through onLogIn. Both paths go through
 * handleAutoLaunch, which either waits in PendingLogin or subscribes to the deal room state
 * stream. The first settled deal room state picks one event and moves the state to Resolved, which
 * stops any further launch attempts. The Factory builds the view model from values the screen
 * supplies.
 */
package com.garraro.android.core.viewmodel.deal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Flowable

private const val LOG_TAG = "AutoLaunchDealRoomViewModel"

/**
 * Should auto-launch in 1 of 3 situations:
 *  - The customer is logged-in. Should take the customer directly to the Deal Room
 *
 *  -  The customer isn't logged-in.
 *             - Should wait for the customer to log in.
 *             - After a successful login, should take customer directly to the deal room
 *
 *
 *  - Deep Linking or the native Deal Room is turned off.
 *  Could be logged-in or not.
 *                - Should push the user to the mobile-web version of My Redfin.
 */
class AutoLaunchDealRoomViewModel(
    private val fallbackUrl: String?,
    private val loginManager: LoginManager,
    private val dealRoomState: Flowable<MyRedfinDealRoomViewModel.State>,
    private val bouncer: Bouncer,
    private val isAutoLaunch: Boolean,
    private val maybeDealId: Long?,
) : BaseViewModel() {

    /**
     * Tracks progress through Inactive, PendingLogin, PendingAutoLaunch and Resolved; it starts
     * Inactive, and Resolved is terminal for handleAutoLaunchIfAble.
     */
    private val _autoLaunchState = LiveStateProcessor<AutoLaunchState>(AutoLaunchState.Inactive)
    val autoLaunchState: LiveState<AutoLaunchState> = _autoLaunchState.asLiveState()

    /**
     * One-shot outcomes for the screen to act on, separate from the longer-lived state above.
     */
    private val _autoLaunchEvent = LiveEventProcessor<AutoLaunchEvent>()
    val autoLaunchEvent: LiveEvent<AutoLaunchEvent> = _autoLaunchEvent.asLiveEvent()

    sealed class AutoLaunchEvent {
        data class ShowDeal(val dealId: Long) : AutoLaunchEvent()
        data class ShowMobileWebFallback(val url: String) : AutoLaunchEvent()
        data class AccessDenied(val userEmailAddress: String, val dealId: Long) : AutoLaunchEvent()
    }

    sealed class AutoLaunchState {
        object Inactive : AutoLaunchState()

        object PendingLogin : AutoLaunchState()

        object PendingAutoLaunch : AutoLaunchState()

        object Resolved : AutoLaunchState()
    }

    /**
     * Resumes a launch only if one was parked in PendingLogin and the login check now passes;
     * every other case, including a failed login, returns the state to Inactive.
     */
    fun onLogIn() {
        if (_autoLaunchState.getValue() == AutoLaunchState.PendingLogin) {
            if (loginManager.isLoggedIn()) {
                handleAutoLaunch()
            } else {
                _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Inactive)
            }
        } else {
            _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Inactive)
        }
    }

    /**
     * Does nothing when auto-launch was not requested or an earlier launch has already reached
     * Resolved.
     */
    fun handleAutoLaunchIfAble() {
        if (!isAutoLaunch) return

        if (_autoLaunchState.getValue() is AutoLaunchState.Resolved) {
            Logger.w(LOG_TAG, "AutoLaunch has already been resolved")
            return
        }

        // The state goes back to Inactive rather than Resolved here, so a later call checks the
        // feature flags again.
        if (isDealRoomAutoLaunchDisabled()) {
            _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Inactive)
            _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback("$fallbackUrl"))
        } else {
            handleAutoLaunch()
        }
    }

    /**
     * True when either of the two features is off, so both must be on for the native deal room
     * path.
     */
    private fun isDealRoomAutoLaunchDisabled() =
        bouncer.isOff(Feature.ANDROID_DEAL_ROOM_DEEP_LINKING) || bouncer.isOff(
            Feature.ANDROID_NATIVE_DEAL_ROOM_IN_MY_REDFIN
        )

    /**
     * A logged-out user is parked in PendingLogin until onLogIn is called.
     */
    private fun handleAutoLaunch() {
        if (loginManager.isLoggedIn()) {
            launchDealRoom()
        } else {
            _autoLaunchState.setValue(AutoLaunchState.PendingLogin)
        }
    }

    /**
     * Subscribes for the view model's scope; on a stream error it resolves and falls back to
     * mobile web.
     */
    private fun launchDealRoom() {
        _autoLaunchState.setValue(AutoLaunchState.PendingAutoLaunch)

        // Wait for a settled deal room state before resolving the auto-launch
        dealRoomState.filter {
            // Loading and LoggedOut are not settled states, so they are skipped; any other state
            // can resolve the launch.
            it !is MyRedfinDealRoomViewModel.State.Loading &&
                    it !is MyRedfinDealRoomViewModel.State.LoggedOut
        }.subscribeScoped(
            onError = {
                Logger.exception(LOG_TAG, "Problem getting Deal Room State", it)
                _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Resolved)
                _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback("$fallbackUrl"))
            },
            onNext = { dealState ->
                if (_autoLaunchState.getValue() !is AutoLaunchState.PendingAutoLaunch) return@subscribeScoped

                maybeDealId?.let { dealId ->
                    handleDealRoomAccessWithId(dealState, dealId)
                } ?: handleDealRoomAccessWithNoId(dealState)

                _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Resolved)
            }
        )
    }

    /**
     * With a requested id, ActiveDeals holding that id shows it, and ActiveDeals without it yields
     * AccessDenied; for example, deals 7 and 9 with id 9 give ShowDeal(9), while id 5 gives
     * AccessDenied. Any other settled state falls back to mobile web.
     */
    private fun handleDealRoomAccessWithId(state: MyRedfinDealRoomViewModel.State, dealId: Long) {
        val userEmailAddress = loginManager.currentLogin?.primaryEmail ?: ""

        when (state) {
            is MyRedfinDealRoomViewModel.State.ActiveDeals ->
                if (state.dealList.any { it.dealId == dealId })
                    _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowDeal(dealId))
                else
                    _autoLaunchEvent.postEvent(
                        AutoLaunchEvent.AccessDenied(
                            userEmailAddress,
                            dealId
                        )
                    )

            else -> _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback("$fallbackUrl"))
        }
    }

    /**
     * Without an id, the choice depends on how many active deals there are; any non-ActiveDeals
     * state falls back to mobile web.
     */
    private fun handleDealRoomAccessWithNoId(state: MyRedfinDealRoomViewModel.State) {
        when (state) {
            is MyRedfinDealRoomViewModel.State.ActiveDeals ->
                getAutoLaunchEventByDealListSize(state.dealList)?.let { autoLaunchEvent ->
                    _autoLaunchEvent.postEvent(autoLaunchEvent)
                }

            else -> _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback("$fallbackUrl"))
        }
    }

    /**
     * Zero deals gives the fallback and exactly one opens it, so [42] gives ShowDeal(42). Two or
     * more give null, which posts no event even though the caller still marks the launch Resolved.
     */
    private fun getAutoLaunchEventByDealListSize(deals: List<DealSummary>): AutoLaunchEvent? =
        when (deals.size) {
            0 -> AutoLaunchEvent.ShowMobileWebFallback("$fallbackUrl")
            1 -> AutoLaunchEvent.ShowDeal(deals.first().dealId)
            else -> null
        }

    /**
     * Passes autoLaunchUriString through as the fallback URL and builds this view model for any
     * requested modelClass, which is why the cast is unchecked.
     */
    class Factory(
        private val autoLaunchUriString: String?,
        private val loginManager: LoginManager,
        private val dealRoomState: Flowable<MyRedfinDealRoomViewModel.State>,
        private val bouncer: Bouncer,
        private val isAutoLaunch: Boolean,
        private val maybeDealId: Long?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            AutoLaunchDealRoomViewModel(
                autoLaunchUriString,
                loginManager,
                dealRoomState,
                bouncer,
                isAutoLaunch,
                maybeDealId,
            ) as T
    }
}
