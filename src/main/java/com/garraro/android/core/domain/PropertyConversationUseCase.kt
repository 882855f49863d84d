/*
 * Domain layer for property comments: every read and write goes through the conversation
 * repository. Fetching a conversation maps the repository's comment info into a conversation view
 * model. Delete and post pass straight through as Single<Boolean>. getCommentsForProperty is the
 * only call that checks the login state itself, and it fails without touching the repository when
 * the user is logged out.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.core.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.core.repo.conversation.PropertyConversationRepository
import com.garraro.android.domain.model.home.PropertyCommentsInfo
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyConversationUseCase @Inject constructor(
    private val propertyConversationRepository: PropertyConversationRepository,
    private val loginManager: LoginManager,
) {
    /**
     * Held as a function value so the mapping in getPropertyConversation goes through one field;
     * it points at PropertyConversationViewModel.createViewModel.
     */
    private val propertyConversationViewModelMapper: (PropertyCommentsInfo) -> PropertyConversationViewModel =
        PropertyConversationViewModel::createViewModel

    fun propertyCommentsAreAvailable() = loginManager.isLoggedIn()

    fun getPropertyConversation(
        propertyId: Long,
        getFullConversation: Boolean,
        groupId: Long?,
    ): Single<PropertyConversationViewModel> =
        propertyConversationRepository.getPropertyConversation(propertyId, getFullConversation, groupId)
            .map { propConvo -> propertyConversationViewModelMapper(propConvo) }

    fun deleteComment(commentId: Long, groupId: Long?): Single<Boolean> =
        propertyConversationRepository.deleteComment(commentId, groupId)

    fun postComment(
        comment: PropertyCommentViewModel,
        propertyId: Long,
        groupId: Long?,
    ): Single<Boolean> =
        propertyConversationRepository.postComment(comment, propertyId, groupId)

    fun getCommentsForProperty(
        propertyId: Long?,
        shouldGetFullConversation: Boolean,
        loginGroupId: Long?
    ): Single<PropertyCommentsInfo> {
        // When logged out, the returned Single errors with PropertyCommentsUnavailableException,
        // so subscribers must handle that error instead of expecting an empty result.
        return if(propertyCommentsAreAvailable()) {
            propertyConversationRepository.getCommentsForProperty(propertyId, shouldGetFullConversation, loginGroupId)
        } else {
            Single.error(PropertyCommentsUnavailableException())
        }
    }
}
