/*
 * Turns an automatic deal room launch into one outcome: open a deal, report access denied, or fall
 * back to the mobile web page. handleAutoLaunchIfAble is the entry point. It checks the launch
 * flag, the feature gates and login, and parks in PendingLogin until onLogIn retries. Once the
 * user is logged in, it sets PendingAutoLaunch and subscribes to the deal room state stream,
 * skipping Loading and LoggedOut. It turns a settled state into an event. autoLaunchState tracks
 * progress and stops a second run once Resolved; outcomes reach the screen as one-shot events on
 * autoLaunchEvent.
 */
package com.garraro.android.viewmodel.deal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.deal.DealSummary
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor

import io.reactivex.rxjava3.core.Flowable

private const val LOG_TAG = "AutoLaunchDealRoomViewModel"

/**
 * Decides whether to open a deal, deny access to it, or fall back to the mobile web page
 * when the deal room is launched automatically.
 */
class AutoLaunchDealRoomViewModel(
    statsDUseCase: StatsDUseCase,
    private val fallbackUrl: String?,
    private val loginManager: LoginManager,
    private val dealRoomState: Flowable<MyRedfinDealRoomViewModel.State>,
    private val bouncer: Bouncer,
    private val isAutoLaunch: Boolean,
    private val maybeDealId: Long?
) : BaseViewModel(statsDUseCase) {

    /**
     * Starts Inactive; PendingLogin is the only state that lets onLogIn resume a launch, and
     * Resolved makes handleAutoLaunchIfAble return early.
     */
    private val _autoLaunchState: LiveStateProcessor<AutoLaunchState> =
        LiveStateProcessor(AutoLaunchState.Inactive)
    val autoLaunchState: LiveState<AutoLaunchState> = _autoLaunchState.asLiveState()

    /**
     * Outcomes go out as one-shot events, kept apart from the progress state above.
     */
    private val _autoLaunchEvent: LiveEventProcessor<AutoLaunchEvent> = LiveEventProcessor()
    val autoLaunchEvent: LiveEvent<AutoLaunchEvent> = _autoLaunchEvent.asLiveEvent()

    /**
     * Resumes only a launch that was waiting for login, and only if the user is now logged in; any
     * other call, such as a login with no launch pending, moves the state back to Inactive.
     */
    fun onLogIn() {
        if (_autoLaunchState.value == AutoLaunchState.PendingLogin && loginManager.isLoggedIn()) {
            handleAutoLaunch()
        } else {
            _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Inactive)
        }
    }

    /**
     * Returns without doing anything when the launch is not automatic or has already been
     * resolved.
     */
    fun handleAutoLaunchIfAble() {
        if (!isAutoLaunch) {
            return
        }

        if (_autoLaunchState.value is AutoLaunchState.Resolved) {
            Logger.w(LOG_TAG, "AutoLaunch has already been resolved")
            return
        }

        // A disabled feature leaves the state Inactive rather than Resolved, and the web fallback
        // is shown instead.
        if (isDealRoomAutoLaunchDisabled()) {
            _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Inactive)
            _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback(fallbackUrl.toString()))
            return
        }

        handleAutoLaunch()
    }

    /**
     * True if either flag is off, so the native path needs both flags on.
     */
    private fun isDealRoomAutoLaunchDisabled(): Boolean {
        return bouncer.isOff(Feature.ANDROID_DEAL_ROOM_DEEP_LINKING) ||
            bouncer.isOff(Feature.ANDROID_NATIVE_DEAL_ROOM_IN_MY_REDFIN)
    }

    /**
     * Shared by the first attempt and by the retry from onLogIn.
     */
    private fun handleAutoLaunch() {
        if (loginManager.isLoggedIn()) {
            launchDealRoom()
        } else {
            _autoLaunchState.value = AutoLaunchState.PendingLogin
        }
    }

    private fun launchDealRoom() {
        // Set before subscribing so the success handler can tell that this launch is still in
        // progress.
        _autoLaunchState.value = AutoLaunchState.PendingAutoLaunch
        // Loading and LoggedOut emissions are skipped, so only a settled deal room state decides
        // the outcome.
        dealRoomState.filter { dealRoomState ->
            dealRoomState !is MyRedfinDealRoomViewModel.State.Loading &&
                dealRoomState !is MyRedfinDealRoomViewModel.State.LoggedOut
        }.also {
            subscribeScoped(
                observable = it,
                onError = { throwable ->
                    Logger.exception(
                        LOG_TAG,
                        "Problem getting Deal Room State",
                        throwable
                    )
                    _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Resolved)
                    _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback(fallbackUrl.toString()))
                },
                onSuccess = { dealState ->
                    if (_autoLaunchState.value !is AutoLaunchState.PendingAutoLaunch) {
                        return@subscribeScoped
                    }

                    if (maybeDealId != null) {
                        handleDealRoomAccessWithId(dealState, maybeDealId)
                    } else {
                        handleDealRoomAccessWithNoId(dealState)
                    }

                    _autoLaunchState.postIfNotDuplicate(AutoLaunchState.Resolved)
                }
            )
        }
    }

    /**
     * With a requested id: in ActiveDeals containing that id the event is ShowDeal, and in
     * ActiveDeals without it the event is AccessDenied; any other state shows the fallback. For
     * example, with deal ids [5, 9], id 9 gives ShowDeal(9) and id 7 gives AccessDenied.
     */
    private fun handleDealRoomAccessWithId(
        dealState: MyRedfinDealRoomViewModel.State,
        dealId: Long
    ) {
        // An empty string is used when there is no current login.
        val userEmailAddress = loginManager.currentLogin?.primaryEmail ?: ""
        if (dealState is MyRedfinDealRoomViewModel.State.ActiveDeals) {
            val hasAccessToDeal =
                dealState.dealList.any {
                    it.dealId == dealId
                }
            if (hasAccessToDeal) {
                _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowDeal(dealId))
            } else {
                _autoLaunchEvent.postEvent(
                    AutoLaunchEvent.AccessDenied(userEmailAddress, dealId)
                )
            }
        } else {
            _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback(fallbackUrl.toString()))
        }
    }

    /**
     * Without a requested id, the number of active deals decides the outcome.
     */
    private fun handleDealRoomAccessWithNoId(dealState: MyRedfinDealRoomViewModel.State) {
        if (dealState is MyRedfinDealRoomViewModel.State.ActiveDeals) {
            // A null result posts no event, but the caller still marks the launch Resolved.
            getAutoLaunchEventByDealListSize(dealState.dealList)?.run(_autoLaunchEvent::postEvent)
        } else {
            _autoLaunchEvent.postEvent(AutoLaunchEvent.ShowMobileWebFallback(fallbackUrl.toString()))
        }
    }

    /**
     * Zero deals give the fallback and one deal gives ShowDeal for that deal; two or more give
     * null, so no event is posted.
     */
    private fun getAutoLaunchEventByDealListSize(deals: List<DealSummary>): AutoLaunchEvent? {
        return when (deals.size) {
            0 -> AutoLaunchEvent.ShowMobileWebFallback(fallbackUrl.toString())
            1 -> deals.first().dealId.let { dealId -> AutoLaunchEvent.ShowDeal(dealId) }
            else -> null
        }
    }

    /**
     * autoLaunchUriString is handed to the view model as its fallbackUrl.
     */
    class Factory(
        private val autoLaunchUriString: String?,
        private val loginManager: LoginManager,
        private val dealRoomState: Flowable<MyRedfinDealRoomViewModel.State>,
        private val bouncer: Bouncer,
        private val isAutoLaunch: Boolean,
        private val maybeDealId: Long?,
        private val statsDUseCase: StatsDUseCase,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The cast is unchecked; this view model is returned whatever modelClass asks for.
            @Suppress("UNCHECKED_CAST")
            return AutoLaunchDealRoomViewModel(
                statsDUseCase,
                autoLaunchUriString,
                loginManager,
                dealRoomState,
                bouncer,
                isAutoLaunch,
                maybeDealId
            ) as T
        }
    }

    /**
     * Progress of one launch: Inactive, then PendingLogin or PendingAutoLaunch, then Resolved.
     */
    sealed class AutoLaunchState {
        object Inactive : AutoLaunchState()
        object PendingLogin : AutoLaunchState()
        object PendingAutoLaunch : AutoLaunchState()
        object Resolved : AutoLaunchState()
    }

    /**
     * One-shot outcomes for the screen; AccessDenied carries the user's email and the denied deal
     * id.
     */
    sealed class AutoLaunchEvent {
        data class ShowDeal(val dealId: Long) : AutoLaunchEvent()
        data class AccessDenied(val userEmailAddress: String, val dealId: Long) : AutoLaunchEvent()
        data class ShowMobileWebFallback(val url: String) : AutoLaunchEvent()
    }
}
