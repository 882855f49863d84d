/*
 * Wraps comment operations for a property conversation as RxJava Singles. Getting, posting and
 * deleting comments run callback-based tasks inside Single.create and turn each task's callback
 * into a success or an error, while getCommentsForProperty calls HomeService directly. Because the
 * task is built and executed inside the create block, each method starts a new request only when
 * its Single is subscribed, and the optional group id is handed through to each call as given.
 */
package com.garraro.android.core.repo.conversation

import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.HomeService
import com.garraro.android.core.task.sharedSearch.CreateCommentTask
import com.garraro.android.core.task.sharedSearch.DeleteCommentTask
import com.garraro.android.core.task.sharedSearch.GetPropertyCommentsTask
import com.garraro.android.core.util.NullDataFromApiException
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyConversationRepository
@Inject
constructor(
    val homeService: HomeService,
) {

    // region Public Methods

    fun getPropertyConversation(
        propertyId: Long,
        getFullConversation: Boolean,
        groupId: Long?,
    ): Single<PropertyCommentsInfo> {
        // The callback picks its outcome in order: comments data wins, then the task's exception,
        // then a NullDataFromApiException when both are null.
        return Single.create { emitter ->
            GetPropertyCommentsTask(
                { commentsInfo, ex ->
                    when {
                        commentsInfo != null -> emitter.onSuccess(commentsInfo)
                        ex != null -> emitter.onError(ex)
                        else -> emitter.onError(NullDataFromApiException("PropertyCommentsInfo"))
                    }
                },
                propertyId,
                groupId,
                getFullConversation,
            ).execute()
        }
    }

    fun deleteComment(
        commentId: Long,
        groupId: Long?,
    ): Single<Boolean> {
        return Single.create { emitter ->
            DeleteCommentTask(
                { response, ex ->
                    if ((ex != null || response == null || response.resultCode != ApiResponse.Code.NO_ERROR)) {
                        // A failure is any exception, a missing response or a result code other
                        // than NO_ERROR; the task's own exception is preferred, otherwise the
                        // message carries the result code, or the word null when there is no
                        // response.
                        emitter.onError(ex ?: deleteCommentIllegalStateException(response?.resultCode?.toString() ?: "null"))
                    }
                    emitter.onSuccess(true)
                },
                groupId,
                commentId,
            ).execute()
        }
    }

    fun postComment(
        comment: PropertyCommentViewModel,
        propertyId: Long,
        groupId: Long?,
    ): Single<Boolean> {
        return Single.create { emitter ->
            CreateCommentTask(
                { response, ex ->
                    if ((ex != null || response == null || response.resultCode != ApiResponse.Code.NO_ERROR)) {
                        // The same failure rule as deleteComment: the task exception is preferred,
                        // otherwise an IllegalStateException whose message names the result code.
                        emitter.onError(ex ?: postCommentIllegalStateException(response?.resultCode?.toString() ?: "null"))
                    } else if (response != null) {
                        // Reached only with a non-null response whose result code is NO_ERROR.
                        emitter.onSuccess(true)
                    } else {
                        emitter.onError(postCommentIllegalStateException("null"))
                    }
                },
                propertyId,
                groupId,
                comment.comment,
            ).execute()
        }
    }

    fun getCommentsForProperty(
        propertyId: Long?,
        shouldGetFullConversation: Boolean,
        loginGroupId: Long?,
    ): Single<PropertyCommentsInfo> {
        // A null property id is sent as an empty string, and the second argument is the negation
        // of shouldGetFullConversation, so asking for the full conversation passes false.
        return homeService.getCommentsForProperty(propertyId?.toString() ?: "", !shouldGetFullConversation, loginGroupId)
    }

    // endregion

    // region Private Methods

    private val postCommentIllegalStateException: (resultCode: String) -> Exception = { resultCode ->
        IllegalStateException("Comment failed to post! Error code = $resultCode")
    }
    // Both factories build an IllegalStateException whose message embeds the result code text
    // passed in.
    private val deleteCommentIllegalStateException: (resultCode: String) -> Exception = { resultCode ->
        IllegalStateException("Comment failed to Delete! Error code = $resultCode")
    }

    // endregion
}
