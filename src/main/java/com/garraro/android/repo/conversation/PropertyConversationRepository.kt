/*
 * Wraps the callback-based comment tasks for property conversations in RxJava Singles, and also
 * exposes one direct service call for fetching comments. Each Single.create body builds a task and
 * hands it a completion lambda that routes the task's response or exception into the emitter. The
 * task runs with execute() only when the Single is subscribed. Failures that carry no exception
 * become IllegalStateException from the two factory lambdas, with the API result code in the
 * message.
 */
package com.garraro.android.repo.conversation

import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.retrofit.HomeService
import com.garraro.android.task.sharedSearch.CreateCommentTask
import com.garraro.android.task.sharedSearch.DeleteCommentTask
import com.garraro.android.task.sharedSearch.GetPropertyCommentsTask
import com.garraro.android.util.NullDataFromApiException
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyConversationRepository @Inject constructor(
    val homeService: HomeService
) {
    /**
     * These are factories rather than shared instances, so each failure gets a fresh exception
     * whose message holds the result code, or the text null when no response came back.
     */
    private val postCommentIllegalStateException = { resultCode: String -> IllegalStateException("Comment failed to post! Error code = $resultCode") }
    private val deleteCommentIllegalStateException = { resultCode: String -> IllegalStateException("Comment failed to Delete! Error code = $resultCode") }

    /**
     * Returns a cold Single, so the task starts only on subscription and each subscription starts
     * a new task.
     */
    fun getPropertyConversation(propertyId: Long, getFullConversation: Boolean, groupId: Long?) = Single.create<PropertyCommentsInfo> { emitter ->
        GetPropertyCommentsTask(
            completion = { response, exception ->
                response?.let { emitter.onSuccess(it) } ?: exception?.let { emitter.onError(it) } ?: emitter.onError(NullDataFromApiException("PropertyCommentsInfo"))
            },
            propertyId = propertyId,
            loginGroupId = groupId,
            shouldGetFullConversation = getFullConversation
        ).execute()
    }

    fun deleteComment(commentId: Long, groupId: Long?) = Single.create<Boolean> { emitter ->
        DeleteCommentTask(
            completion = { response, exception ->
                if (exception != null || response?.resultCode != ApiResponse.Code.NO_ERROR) {
                    // Any exception, a missing response, or a result code other than NO_ERROR
                    // counts as failure. The task's own exception is preferred; otherwise the
                    // result code is wrapped.
                    emitter.onError(exception ?: deleteCommentIllegalStateException(response?.resultCode?.toString() ?: "null"))
                }
                emitter.onSuccess(true)
            },
            groupId = groupId,
            commentId = commentId
        ).execute()
    }

    fun postComment(comment: PropertyCommentViewModel, propertyId: Long, groupId: Long?) = Single.create<Boolean> { emitter ->
        CreateCommentTask(
            completion = { response, exception ->
                if (exception != null || response?.resultCode != ApiResponse.Code.NO_ERROR) {
                    emitter.onError(exception ?: postCommentIllegalStateException(response?.resultCode?.toString() ?: "null"))
                } else {
                    // The null-response case is guarded separately, so success is emitted only
                    // when a response object exists.
                    response?.run { emitter.onSuccess(true) } ?: emitter.onError(postCommentIllegalStateException("null"))
                }
            },
            propertyId = propertyId,
            groupId = groupId,
            comment = comment.comment
        ).execute()
    }

    /**
     * Unlike the other methods, this returns the service call directly. A null propertyId is sent
     * as an empty string, and the flag is inverted: asking for the full conversation sends
     * headCommentsOnly = false.
     */
    fun getCommentsForProperty(propertyId: Long?, shouldGetFullConversation: Boolean, loginGroupId: Long?) = homeService.getCommentsForProperty(
        propertyId = propertyId?.toString() ?: "",
        headCommentsOnly = !shouldGetFullConversation,
        loginGroupId = loginGroupId
    )
}
