/*
 * Holds the comment thread for one home in LiveData for the screen. initViewModel must run first
 * because it stores the home, group and tracking controller; until then loadTranscript and
 * postPropertyComment do nothing. addComment builds a comment with a random unused local id and
 * hands it to postPropertyComment. That method shows the comment at once and then sends it:
 * success reloads the transcript, and failure re-adds the comment flagged with a submission error.
 * Every path publishes through updatePropertyComments, which posts to both
 * propertyConversationData and stateLiveData.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.PropertyConversationUseCase
import com.garraro.android.domain.SharedSearchUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.util.sharedSearch.MessageComposerHelper
import com.garraro.android.viewmodel.ConversationListViewModel.ConversationRefreshReason.INITIAL_LOAD
import com.garraro.android.viewmodel.ConversationListViewModel.ConversationRefreshReason.NEW_COMMENT
import java.util.Date
import javax.inject.Inject

class ConversationListViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val propertyConversationUseCase: PropertyConversationUseCase,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val sharedSearchUseCase: SharedSearchUseCase,
    private val loginManager: LoginManager,
) : BaseViewModel(statsDUseCase) {

    /**
     * Set by initViewModel; a null value is passed on as is to the conversation fetch and post
     * calls.
     */
    private var groupId: Long? = null
    private var home: IHome? = null
    private var trackingController: TrackingController? = null
    private val messageComposerHelper: MessageComposerHelper by lazy {
        MessageComposerHelper()
    }

    /**
     * Handles the postComment result: true reloads the whole transcript as a NEW_COMMENT refresh,
     * while false is treated like a thrown error, so the comment is re-added and marked as failed.
     */
    private val onPostCommentSuccess = { commentSucceeded: Boolean,
                                         commentBeingPosted: PropertyCommentViewModel ->
        if (commentSucceeded) {
            loadTranscript(NEW_COMMENT) // reload conversation data
        } else {
            onErrorPostingComment(commentBeingPosted, IllegalStateException("Comment failed to post!"))
        }
    }

    // check for local ID conflicts even though collisions should be very improbable
    private val isIdUnique = { id: Long ->
        obtainCurrentConversation().conversation.none { it.id == id || it.idForListDisplay == id }
    }

    /**
     * Writable state
     */
    private val isPrimaryGroup = MutableLiveData<Boolean>()
    /**
     * Latest conversation; obtainCurrentConversation reads it, so it is the base that every new or
     * failed comment is appended to.
     */
    private val propertyConversationData = MutableLiveData<PropertyConversationViewModel>()
    /**
     * Why the last update happened; updatePropertyComments copies it into each DefaultState it
     * builds.
     */
    private val conversationRefreshReason = MutableLiveData<ConversationRefreshReason>()
    /**
     * Screen state: LoadingState only during an initial load, ErrorState after a failed fetch,
     * DefaultState otherwise.
     */
    val stateLiveData = MutableLiveData<ConversationListState>()

    /**
     * Readable state
     */
    val propertyConversation: LiveData<PropertyConversationViewModel>
        get() = propertyConversationData

    fun initViewModel(
        initConversationViewModel: PropertyConversationViewModel,
        trackingController: TrackingController,
        home: IHome,
        groupId: Long? = null
    ) {
        // True only when groupId equals the primary login group id.
        isPrimaryGroup.value = groupId == loginGroupsInfoUtil.primaryLoginGroupId()
        // These use setValue rather than postValue, so they take effect at once and the
        // DefaultState built below already sees the new conversation and INITIAL_LOAD; setValue
        // must be called on the main thread.
        propertyConversationData.value = initConversationViewModel
        conversationRefreshReason.value = INITIAL_LOAD
        this.trackingController = trackingController
        this.home = home
        this.groupId = groupId
        stateLiveData.value = DefaultState(
            data = obtainCurrentConversation(),
            conversationRefreshReason = obtainConversationRefreshReason()
        )
    }

    fun loadTranscript(refreshReason: ConversationRefreshReason) {
        // Without a home (before initViewModel) or a property id there is nothing to fetch, so the
        // call returns early.
        val propertyId = home?.propertyId ?: return
        conversationRefreshReason.postValue(refreshReason)
        // Only the first load shows a loading state; reloads after a comment keep the current list
        // on screen.
        if (refreshReason == INITIAL_LOAD) stateLiveData.postValue(
            LoadingState(
                data = obtainCurrentConversation(),
            )
        )
        // firstTimeLoadingConversation is true for every refresh reason; results go through
        // updatePropertyComments and errors go to onErrorGettingComments.
        subscribeScoped(
            observable = propertyConversationUseCase.getPropertyConversation(
                propertyId = propertyId,
                firstTimeLoadingConversation = true,
                groupId = groupId
            ),
            onError = { onErrorGettingComments(it) },
            onSuccess = { updatePropertyComments(it) }
        )
    }

    fun addComment(comment: String) {
        // Blank input, including whitespace only, sends nothing and tracks nothing.
        if (comment.isBlank()) {
            return
        }
        val senderName = loginManager.getCurrentLogin()?.firstName
        val date = Date()
        // random local id that no comment in the current conversation uses yet
        var id: Long
        // Draws a value from 0 up to Long.MAX_VALUE; for example, Math.random() of 0.5 gives about
        // 4.6e18. It loops until no existing comment has that value as its id or idForListDisplay.
        do {
            id = (Math.random() * Long.MAX_VALUE).toLong()
        } while (!isIdUnique(id))
        // With no current login, the photo lookup gets a null loginId, and senderName and userId
        // are null as well.
        val authorLogin = loginGroupsInfoUtil.getPhotoUrl(loginManager.getCurrentLogin()?.loginId)
        val userId = loginManager.getCurrentLogin()?.loginId
        val commentViewModel =
            PropertyCommentViewModel(senderName, comment, date, id, authorLogin, userId)
        postPropertyComment(commentViewModel)
        sharedSearchUseCase.setHasEnteredComment()
        // Tracks the send tap with the primary group's participants and whether the group has an
        // assigned agent.
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("keyboard_actions")
                .target("send_button")
                .params(
                    RiftUtil.getParamMap(
                        "participants",
                        loginGroupsInfoUtil.getRiftParticipantsForPrimaryGroup(),
                        "notify_agent",
                        loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup().toString()
                    )
                ).build()
        )
    }

    fun postPropertyComment(commentViewModel: PropertyCommentViewModel) {
        val propertyId = home?.propertyId ?: return
        // Appends the comment to the conversation right away, before the server answers.
        val conversationWithNewComment = PropertyConversationViewModel(
            obtainCurrentConversation(),
            commentViewModel
        )
        conversationRefreshReason.postValue(NEW_COMMENT)
        updatePropertyComments(conversationWithNewComment)
        // Several postValue calls made before the main thread runs keep only the last value.
        // conversationRefreshReason may still hold the old reason when updatePropertyComments
        // reads it, so this post names NEW_COMMENT directly and supersedes the post made there.
        stateLiveData.postValue(DefaultState(data = conversationWithNewComment, conversationRefreshReason = NEW_COMMENT))
        subscribeScoped(
            observable = propertyConversationUseCase.postComment(commentViewModel, propertyId, groupId),
            onError = { onErrorPostingComment(commentViewModel, it) },
            onSuccess = { onPostCommentSuccess(it, commentViewModel) }
        )
    }

    /**
     * Writes conversation data we have to the observable state.
     */
    private fun updatePropertyComments(newConversation: PropertyConversationViewModel) {
        // Reads the current conversation before it is replaced below.
        messageComposerHelper.mergeConversations(
            obtainCurrentConversation(),
            newConversation
        )
        propertyConversationData.postValue(newConversation)
        stateLiveData.postValue(DefaultState(data = newConversation, conversationRefreshReason = obtainConversationRefreshReason()))
    }

    private fun onErrorGettingComments(exception: Throwable) {
        Logger.exception(LOG_TAG, "Error getting comments", exception)
        // Keeps the conversation already shown so the error state still carries the list; a null
        // message becomes the text "null".
        stateLiveData.postValue(ErrorState(exception.message.toString(), obtainCurrentConversation()))
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("transcript")
                .target("error_getting_comments")
                .build()
        )
    }

    private fun onErrorPostingComment(commentViewModel: PropertyCommentViewModel, exception: Throwable) {
        // if we fail to send a comment, add the event to the conversation list as a failed
        // event. To do this, create a conversation list with the existing conversation and
        // the failed comment added to it, and send that to the frontend.
        Logger.exception(LOG_TAG, "Error posting comment", exception)
        // Flags the comment itself so it appears as failed when re-added.
        commentViewModel.setSubmissionError(true)
        val conversationWithFailedEvent = PropertyConversationViewModel(
            obtainCurrentConversation(),
            commentViewModel
        )
        conversationRefreshReason.postValue(NEW_COMMENT)
        updatePropertyComments(conversationWithFailedEvent)
        // As in postPropertyComment, this names NEW_COMMENT directly instead of relying on the
        // posted reason, which may not have been applied yet.
        stateLiveData.postValue(DefaultState(data = conversationWithFailedEvent, ConversationRefreshReason.NEW_COMMENT))
        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("transcript")
                .target("error_sending_comment")
                .build()
        )
    }

    /**
     * Falls back to a newly built default conversation when no data is set, so callers never get
     * null.
     */
    private fun obtainCurrentConversation() = propertyConversationData.value ?: PropertyConversationViewModel()
    /**
     * Defaults to INITIAL_LOAD before any reason has been set.
     */
    private fun obtainConversationRefreshReason() = conversationRefreshReason.value ?: INITIAL_LOAD

    enum class ConversationRefreshReason {
        INITIAL_LOAD,
        DELETE_COMMENT,
        NEW_COMMENT
    }

    class Factory(
        val propertyConversationUseCase: PropertyConversationUseCase,
        val loginGroupsInfoUtil: LoginGroupsInfoUtil,
        val sharedSearchUseCase: SharedSearchUseCase,
        val loginManager: LoginManager,
        private val statsDUseCase: StatsDUseCase
    ) : ViewModelProvider.Factory {
        /**
         * Returns a ConversationListViewModel whatever modelClass is requested; the unchecked cast
         * only holds when that class is the one asked for.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConversationListViewModel(
                statsDUseCase,
                propertyConversationUseCase,
                loginGroupsInfoUtil,
                sharedSearchUseCase,
                loginManager
            ) as T
        }
    }
}
