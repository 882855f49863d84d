/*
 * Gives callers property comment operations by passing each request to the conversation repository
 * and turning the conversation info it returns into a view model. Loading comments through
 * getCommentsForProperty depends on login state: with no logged-in user it fails with
 * PropertyCommentsUnavailableException. Fetching the conversation, deleting and posting go to the
 * repository without any login check here.
 */
package com.garraro.android.domain

import com.garraro.android.domain.model.home.PropertyCommentsInfo
import com.garraro.android.model.sharedSearch.PropertyCommentViewModel
import com.garraro.android.model.sharedSearch.PropertyConversationViewModel
import com.garraro.android.repo.conversation.PropertyConversationRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PropertyConversationUseCase @Inject constructor(
    private val propertyConversationRepository: PropertyConversationRepository,
    private val loginManager: LoginManager
) {

    /**
     * A function-typed property, applied to each value that getPropertyConversation emits.
     */
    private val propertyConversationViewModelMapper: (PropertyCommentsInfo) -> PropertyConversationViewModel =
        {
            PropertyConversationViewModel.createViewModel(it)
        }

    /**
     * Comment availability is the same as being logged in, and getCommentsForProperty checks it.
     */
    fun propertyCommentsAreAvailable(): Boolean {
        return loginManager.isLoggedIn()
    }

    fun getPropertyConversation(
        propertyId: Long,
        getFullConversation: Boolean,
        groupId: Long?
    ): Single<PropertyConversationViewModel> {
        // Only a successful emission is mapped; a repository error reaches subscribers unchanged.
        return propertyConversationRepository
            .getPropertyConversation(propertyId, getFullConversation, groupId)
            .map { propConvo -> propertyConversationViewModelMapper(propConvo) }
    }

    fun deleteComment(commentId: Long, groupId: Long?): Single<Boolean> {
        return propertyConversationRepository.deleteComment(commentId, groupId)
    }

    fun postComment(comment: PropertyCommentViewModel, propertyId: Long, groupId: Long?): Single<Boolean> {
        return propertyConversationRepository.postComment(comment, propertyId, groupId)
    }

    fun getCommentsForProperty(propertyId: Long?, shouldGetFullConversation: Boolean, loginGroupId: Long?): Single<PropertyCommentsInfo> {
        // Login is checked when this method is called, not when the returned Single is subscribed.
        return if (propertyCommentsAreAvailable()) {
            propertyConversationRepository.getCommentsForProperty(propertyId, shouldGetFullConversation, loginGroupId)
        } else {
            // Subscribers get this error and the repository is never asked.
            Single.error(PropertyCommentsUnavailableException())
        }
    }
}
