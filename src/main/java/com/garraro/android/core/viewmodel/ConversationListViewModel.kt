/*
 * Holds the state of one property's comment thread: it loads the transcript for the home given to
 * initViewModel, posts new comments, and publishes each change as a ConversationListState on
 * stateLiveData. initViewModel must run first, because loadTranscript and postPropertyComment do
 * nothing while home is null. A new comment is shown at once by building a conversation from the
 * current one plus that comment, and only then is it sent. A thrown error or a false result
 * rebuilds the conversation with the comment flagged. The current conversation and the refresh
 * reason are kept in LiveData and read back through fallbacks when unset.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.PropertyConversationUseCase
import com.garraro.android.core.domain.SharedSearchUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.core.util.sharedSearch.MessageComposerHelper
import com.garraro.android.logging.Logger
import java.util.Date
import javax.inject.Inject

private const val LOG_TAG = "ConversationListVM"

class ConversationListViewModel @Inject constructor(
    private val propertyConversationUseCase: PropertyConversationUseCase,
    private val loginGroupsInfoUtil: LoginGroupsInfoUtil,
    private val sharedSearchUseCase: SharedSearchUseCase,
    private val loginManager: LoginManager
) : BaseViewModel() {

    /**
     * Set in initViewModel to whether the given groupId equals the primary login group id; a null
     * groupId is compared as it is.
     */
    private val isPrimaryGroup = MutableLiveData<Boolean>()
    private val propertyConversationData = MutableLiveData<PropertyConversationViewModel>()
    private val conversationRefreshReason = MutableLiveData<ConversationRefreshReason>()
    /**
     * Null when no group was given; it is passed unchanged to both the fetch call and the post
     * call.
     */
    private var groupId: Long? = null

    /**
     * Loads, posts and errors publish LoadingState, DefaultState or ErrorState here.
     */
    val stateLiveData = MutableLiveData<ConversationListState>()
    val propertyConversation: LiveData<PropertyConversationViewModel>
        get() = propertyConversationData

    private var home: IHome? = null

    private val messageComposerHelper by lazy { MessageComposerHelper() }
    private var trackingController: TrackingController? = null

    /**
     * Success callback for postComment: a true result reloads the transcript with NEW_COMMENT,
     * while false is handled like a thrown error so the comment ends up flagged as failed.
     */
    private val onPostCommentSuccess = { result: Boolean, commentViewModel: PropertyCommentViewModel ->
        if (result) {
            loadTranscript(ConversationRefreshReason.NEW_COMMENT)
        } else {
            onErrorPostingComment(commentViewModel, IllegalStateException("Comment failed to post!"))
        }
    }
    /**
     * An id counts as free only if no comment in the current conversation uses it as its id or as
     * its list display id.
     */
    private val isIdUnique = { id: Long ->
        obtainCurrentConversation().conversation.firstOrNull {
            it.id == id || it.idForListDisplay == id
        } == null
    }

    fun initViewModel(
        initConversationViewModel: PropertyConversationViewModel,
        trackingController: TrackingController,
        home: IHome,
        groupId: Long? = null
    ) {
        isPrimaryGroup.value = groupId == loginGroupsInfoUtil.primaryLoginGroupId()
        propertyConversationData.value = initConversationViewModel
        conversationRefreshReason.value = ConversationRefreshReason.INITIAL_LOAD
        this.trackingController = trackingController
        this.home = home
        this.groupId = groupId

        // The values above are set with .value rather than posted, so this first DefaultState
        // already sees the given conversation and INITIAL_LOAD.
        stateLiveData.value = DefaultState(obtainCurrentConversation(), obtainConversationRefreshReason())
    }

    fun loadTranscript(refreshReason: ConversationRefreshReason) {
        // Without a home from initViewModel, nothing is fetched and no state changes.
        home?.let { homeData ->
            val propertyId = homeData.propertyId

            conversationRefreshReason.postValue(refreshReason)

            // Only the initial load publishes a LoadingState; other reasons keep the current state
            // until the result arrives.
            if (refreshReason == ConversationRefreshReason.INITIAL_LOAD) {
                stateLiveData.postValue(LoadingState(obtainCurrentConversation()))
            }

            // A fetched conversation goes through updatePropertyComments; a failure goes to
            // onErrorGettingComments, which keeps the current conversation in the ErrorState.
            subscribeScoped(
                propertyConversationUseCase.getPropertyConversation(propertyId, true, groupId),
                { throwable: Throwable -> onErrorGettingComments(throwable) },
                { conversationViewModel: PropertyConversationViewModel -> updatePropertyComments(conversationViewModel) }
            )
        }
    }

    fun addComment(comment: String) {
        // Empty or whitespace-only text posts nothing and sends no tracking event.
        if (comment.isBlank()) {
            return
        }

        // currentLogin may be null, so the comment's first name and login id may be null as well.
        val firstName = loginManager.currentLogin?.firstName

        val dateCreated = Date()
        // Pick a random id that no comment in the conversation uses yet
        var id: Long
        do {
            // Math.random() lies in [0, 1), so the id is a non-negative Long; for example, 0.5
            // gives about 4.6e18. The loop repeats only when isIdUnique finds a clash.
            id = (Math.random() * Long.MAX_VALUE).toLong()
        } while (!isIdUnique(id))
        val photoUrl = loginGroupsInfoUtil.getPhotoUrl(loginManager.currentLogin?.loginId)
        val newPropertyCommentViewModel = PropertyCommentViewModel(
            firstName,
            comment,
            dateCreated,
            id,
            photoUrl,
            loginManager.currentLogin?.loginId
        )

        postPropertyComment(newPropertyCommentViewModel)
        sharedSearchUseCase.setHasEnteredComment()

        // Tracks the send click with the participant list and the agent flag, both passed as
        // strings such as "true" or "false" in the param map.
        trackingController?.legacyTrackEvent(
            clickEventBuilder()
                .section("keyboard_actions")
                .target("send_button")
                .params(
                    RiftUtil.getParamMap(
                        "participants", loginGroupsInfoUtil.getRiftParticipantsForPrimaryGroup(),
                        "notify_agent", loginGroupsInfoUtil.hasAssignedRedfinAgentInGroup().toString()
                    )
                ).build()
        )
    }

    fun postPropertyComment(commentViewModel: PropertyCommentViewModel) {
        home?.let { homeData ->
            val propertyId = homeData.propertyId

            // Show the new comment right away, before the server has answered
            val oldConversationViewModel = obtainCurrentConversation()
            val newConversationViewModel = PropertyConversationViewModel(
                oldConversationViewModel,
                commentViewModel
            )
            conversationRefreshReason.postValue(ConversationRefreshReason.NEW_COMMENT)
            updatePropertyComments(newConversationViewModel)
            stateLiveData.postValue(DefaultState(newConversationViewModel, ConversationRefreshReason.NEW_COMMENT))

            // The server call starts only after the optimistic update; a thrown error goes to
            // onErrorPostingComment, and the boolean result goes to onPostCommentSuccess.
            subscribeScoped(
                propertyConversationUseCase.postComment(
                    commentViewModel,
                    propertyId,
                    groupId
                ),
                { onErrorPostingComment(commentViewModel, it) },
                { success -> onPostCommentSuccess.invoke(success, commentViewModel) }
            )
        }
    }

    /**
     * Hands the old and new conversations to messageComposerHelper.mergeConversations, then
     * publishes the new object both as the conversation and inside a DefaultState with the stored
     * refresh reason.
     */
    private fun updatePropertyComments(newConversationViewModel: PropertyConversationViewModel) {

        val oldConversationViewModel = obtainCurrentConversation()
        messageComposerHelper.mergeConversations(oldConversationViewModel, newConversationViewModel)

        propertyConversationData.postValue(newConversationViewModel)
        stateLiveData.postValue(DefaultState(newConversationViewModel, obtainConversationRefreshReason()))
    }

    private fun onErrorGettingComments(exception: Throwable) {
        Logger.exception(LOG_TAG, "Error getting comments", exception)
        // The error state carries the last known conversation, so observers still have the current
        // comments.
        stateLiveData.postValue(ErrorState(exception.message.toString(), obtainCurrentConversation()))

        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("transcript")
                .target("error_getting_comments")
                .build()
        )
    }

    private fun onErrorPostingComment(
        commentViewModel: PropertyCommentViewModel,
        exception: Throwable
    ) {
        Logger.exception(LOG_TAG, "Error posting comment", exception)
        // Flags the same comment object before it is rebuilt into the conversation, so the new
        // conversation holds the flagged comment.
        commentViewModel.setSubmissionError(true)

        val oldConversationViewModel = obtainCurrentConversation()
        val newConversationViewModel = PropertyConversationViewModel(
            oldConversationViewModel,
            commentViewModel
        )
        conversationRefreshReason.postValue(ConversationRefreshReason.NEW_COMMENT)
        updatePropertyComments(newConversationViewModel)

        stateLiveData.postValue(DefaultState(newConversationViewModel, ConversationRefreshReason.NEW_COMMENT))

        trackingController?.legacyTrackEvent(
            impressionEventBuilder()
                .section("transcript")
                .target("error_sending_comment")
                .build()
        )
    }

    /**
     * Falls back to a new PropertyConversationViewModel() when nothing has been set, so callers
     * never get null.
     */
    private fun obtainCurrentConversation(): PropertyConversationViewModel {
        return propertyConversationData.value ?: PropertyConversationViewModel()
    }

    /**
     * Defaults to INITIAL_LOAD while no reason is stored.
     */
    private fun obtainConversationRefreshReason(): ConversationRefreshReason {
        return conversationRefreshReason.value ?: ConversationRefreshReason.INITIAL_LOAD
    }

    /**
     * Carried in DefaultState so observers can tell which action caused an update.
     */
    enum class ConversationRefreshReason {
        INITIAL_LOAD,
        DELETE_COMMENT,
        NEW_COMMENT
    }

    class Factory(
        val propertyConversationUseCase: PropertyConversationUseCase,
        val loginGroupsInfoUtil: LoginGroupsInfoUtil,
        val sharedSearchUseCase: SharedSearchUseCase,
        val loginManager: LoginManager
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConversationListViewModel(
                propertyConversationUseCase,
                loginGroupsInfoUtil,
                sharedSearchUseCase,
                loginManager
            ) as T
        }
    }
}
