/*
 * Builds and holds the UI state for the comments section of a listing details page. Construction
 * starts collecting the state holder's flow in viewModelScope. Each emission either hides the
 * section or builds a shared search container and publishes it as a Loaded state through the
 * Compose-observable item. The container's agent invite LiveData is observed without a lifecycle
 * owner; its changes become click tracking or snack bar events. That observer is removed on
 * SHOW_INVITE or when the view model is cleared. The UI callbacks track clicks and impressions,
 * and the click callbacks also emit launch-add-comment events.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SharedSearchUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.core.model.sharedSearch.SharedSearchContainerViewModel
import com.garraro.android.core.model.sharedSearch.SharedSearchContainerViewModel.AgentInviteState
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.domain.model.home.PropertyCommentsInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One instance serves both as the item state holder, exposing item, and as the comments UI
 * handler, so the UI can read state and send callbacks to the same object.
 */
class CommentsItemViewModel @Inject constructor(
    override val home: IHome,
    private val ldpStateHolder: LDPStateHolder,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val sharedSearchUseCase: SharedSearchUseCase,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    private val resources: Resources,
    private val bouncer: Bouncer,
) : ViewModel(),
    CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<CommentsState>,
    CommentsUiHandler {
    /**
     * Null until an emission passes the hide check. After that it holds the container built for
     * the most recent such emission. The invite callbacks and onCleared reach messages and
     * LiveData through it.
     */
    private var sharedSearchContainerViewModel: SharedSearchContainerViewModel? = null

    /**
     * Starts Hidden and is assigned only by onPropertyCommentsInfoReceived. The Compose state
     * backing makes readers recompose on change, and the private setter keeps writes inside this
     * class.
     */
    override var item: CommentsState by mutableStateOf<CommentsState>(CommentsState.Hidden)
        private set

    /**
     * The page type uses the access level of the login present at construction. Later login
     * changes don't alter this tracker, while the click handlers compute their description from
     * the current access level.
     */
    private val trackingController =
        TrackingController(true, AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin)).analyticsDescription)

    /**
     * A single instance, so the same reference can be passed to both observeForever and
     * removeObserver.
     */
    private val sharedSearchAgentInviteStateObserver =
        Observer<AgentInviteState> { onAgentInviteStateChanged(it) }

    /**
     * observeForever registrations aren't bound to a lifecycle, so the observer must be detached
     * here from the current container.
     */
    override fun onCleared() {
        sharedSearchContainerViewModel?.getAgentInviteState()?.removeObserver(sharedSearchAgentInviteStateObserver)
        super.onCleared()
    }

    init {
        observeLdpStateHolder()
    }

    private fun observeLdpStateHolder() {
        // Every emission re-derives the section from its propertyComments. Collection is tied to
        // viewModelScope and stops when the view model is cleared.
        ldpStateHolder.state
            .onEach { onPropertyCommentsInfoReceived(it.propertyComments) }
            .launchIn(viewModelScope)
    }

    private fun onPropertyCommentsInfoReceived(commentsInfo: PropertyCommentsInfo?) {
        if (commentsInfo == null) {
            item = CommentsState.Hidden
            return
        }

        // Wraps the raw info in a conversation model, which the hide check, the entered-comment
        // flag and the container all read.
        val viewModel = PropertyConversationViewModel.createViewModel(commentsInfo)!!

        if (shouldHideSharedSearchWidget(viewModel)) {
            item = CommentsState.Hidden
            return
        }

        // Remember that a comment exists once the conversation has entries
        if (!sharedSearchUseCase.hasEnteredComment()) {
            // A null conversation counts as size 0, so the flag is set only with at least one
            // entry. Once set, the outer check skips this on later emissions.
            if ((viewModel.conversation?.size ?: 0) > 0) {
                sharedSearchUseCase.setHasEnteredComment()
            }
        }

        // Only favoriteType equal to 1 counts as a favorite here.
        val isFavorite = home.favoriteType == 1
        // Falls back to 0L when there is no primary login group.
        val primaryLoginGroupId = loginGroupsInfoUtil.primaryLoginGroupId() ?: 0L
        // A home without a listing gets NULL_STATUS; otherwise the listing's own searchStatus is
        // used.
        val searchStatus = if (home.listing == null) {
            SearchStatus.NULL_STATUS
        } else {
            home.listing?.searchStatus
        }

        // A new container is created on every emission that reaches this point, replacing the
        // reference held before.
        sharedSearchContainerViewModel = SharedSearchContainerViewModel(
            resources,
            loginManager,
            sharedSearchUseCase,
            loginGroupsInfoUtil,
            viewModel,
            primaryLoginGroupId,
            isFavorite,
            true,
            searchStatus
        )

        val conversationCreator = viewModel.isCoBuyerFavorite
        val creatorDisplayName = viewModel.cobuyerName ?: ""

        val container = sharedSearchContainerViewModel
        if (container == null) {
            item = CommentsState.Hidden
            return
        }

        // The safe call skips registration when the container exposes no invite state.
        container.getAgentInviteState()?.observeForever(sharedSearchAgentInviteStateObserver)

        // Combines the container with the favorite flags and the cobuyer name for rendering.
        item = CommentsState.Loaded(
            viewModel = container,
            bouncer = bouncer,
            currentFaved = isFavorite,
            cobuyerFaved = conversationCreator,
            cobuyerName = creatorDisplayName
        )
    }

    /**
     * The widget is hidden when there are no comments, none was entered, and there is
     * neither a cobuyer nor an agent invite to offer.
     */
    private fun shouldHideSharedSearchWidget(viewModel: PropertyConversationViewModel): Boolean {
        // Checks run in order, and the first reason to show returns false, so the section is
        // hidden only when all four fail. Example: no comments, none entered and no cobuyer, but
        // invite-eligible, gives false, and the section is shown.
        if (!Util.isEmpty(viewModel.conversation)) {
            // Show shared search because there are comments
            return false
        }

        if (sharedSearchUseCase.hasEnteredComment()) {
            // Show shared search because user has entered a comment
            return false
        }

        if (loginGroupsInfoUtil.hasCobuyer()) {
            // Show shared search because user has a cobuyer
            return false
        }

        if (loginGroupsInfoUtil.isAgentInviteEligible) {
            // Show shared search because an agent invite is available
            return false
        }

        return true
    }

    /**
     * Turns each invite state into tracking or a one-time message; states not listed are ignored.
     */
    private fun onAgentInviteStateChanged(state: AgentInviteState) {
        when (state) {
            // The pending states only record which invite button was tapped.
            AgentInviteState.PENDING_ACCEPT ->
                trackingController.trackClick {
                    section("comment")
                    target("accept_request_button")
                }
            AgentInviteState.PENDING_DECLINE ->
                trackingController.trackClick {
                    section("comment")
                    target("no_thanks_button")
                }
            AgentInviteState.ACCEPTED -> {
                if (sharedSearchContainerViewModel != null) {
                    // The message is emitted as a snack bar event, and then the container is told
                    // it was shown. DECLINED does the same with its decline message, and ERROR
                    // reports through onAgentInviteErrorMessageShown instead.
                    val acceptedMessage: String = sharedSearchContainerViewModel!!.agentInviteAcceptMessage
                    eventManager.emitEvent(ListingDetailsEventManager.Event.ShowSnackBar(acceptedMessage, 0))
                    sharedSearchContainerViewModel!!.onAgentInviteSuccessMessageShown()
                }
            }
            AgentInviteState.DECLINED -> {
                if (sharedSearchContainerViewModel != null) {
                    val declineMessage: String = sharedSearchContainerViewModel!!.agentInviteDeclineMessage
                    eventManager.emitEvent(ListingDetailsEventManager.Event.ShowSnackBar(declineMessage, 0))
                    sharedSearchContainerViewModel!!.onAgentInviteSuccessMessageShown()
                }
            }
            AgentInviteState.ERROR -> {
                if (sharedSearchContainerViewModel != null) {
                    val errorMessage: String = sharedSearchContainerViewModel!!.agentInviteErrorMessage
                    eventManager.emitEvent(ListingDetailsEventManager.Event.ShowSnackBar(errorMessage, 0))
                    sharedSearchContainerViewModel!!.onAgentInviteErrorMessageShown()
                }
            }
            AgentInviteState.SHOW_INVITE -> {
                trackingController.trackClick {
                    section("shared_search_invite")
                }
                // After tracking SHOW_INVITE the observer detaches itself, so later invite states
                // of this container no longer reach this method.
                sharedSearchContainerViewModel?.getAgentInviteState()?.removeObserver(sharedSearchAgentInviteStateObserver)
            }
            else -> Unit
        }
    }

    /**
     * Emits the same LaunchAddComment event as onNewestCommentClicked; the two differ only in the
     * tracked target.
     */
    override fun onAddCommentClicked() {
        trackingController.trackClick {
            section("comment")
            target("comment_button")
        }
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAddComment(
                home,
                AnalyticsDetailsPageType.getPageTypeForHome(home, loginManager.getCurrentAccessLevel()).analyticsDescription,
                12
            )
        )
    }

    /**
     * Opens the add-comment flow like the add button but is tracked as a recent_comment click.
     */
    override fun onNewestCommentClicked() {
        trackingController.trackClick {
            section("comment")
            target("recent_comment")
        }
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchAddComment(
                home,
                AnalyticsDetailsPageType.getPageTypeForHome(home, loginManager.getCurrentAccessLevel()).analyticsDescription,
                12
            )
        )
    }

    override fun onSectionImpression() {
        // Participants are read at impression time, so the tracked value reflects the group
        // membership current at that moment.
        val participants = loginGroupsInfoUtil.riftParticipantsForPrimaryGroup
        trackingController.trackImpression {
            section("comment")
            target("comment_button")
            // Each key is followed by its value, and tooltip_visible is always reported as the
            // string false.
            params(
                RiftUtil.getParamMap(
                    TOOLTIP_VISIBLE_RIFT_PARAM,
                    false.toString(),
                    PARTICIPANTS_RIFT_PARAM,
                    participants
                )
            )
        }
    }

    override fun onNewestCommentImpression() {
        trackingController.trackImpression {
            section("comment")
            target("recent_comment")
        }
    }

    /**
     * Keys used to build the rift parameters for the section impression.
     */
    companion object {
        private const val LOG_TAG = "CommentsItemViewModel"
        private const val TOOLTIP_VISIBLE_RIFT_PARAM = "tooltip_visible"
        private const val PARTICIPANTS_RIFT_PARAM = "participants"
    }
}

/**
 * No-op handler for callers that need a CommentsUiHandler without behavior.
 */
val trivialCommentsUiHandler: CommentsUiHandler = object : CommentsUiHandler {
    override fun onAddCommentClicked() = Unit
    override fun onNewestCommentImpression() = Unit
    override fun onNewestCommentClicked() = Unit
    override fun onSectionImpression() = Unit
}
