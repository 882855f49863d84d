package com.garraro.android.domain

import com.garraro.android.model.sharedSearch.AgentInviteResponseResult
import com.garraro.android.repo.SharedSearchRepository
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedSearchUseCase @Inject constructor(private val sharedSearchRepository: SharedSearchRepository) {

    /**
     * Reads and writes go straight through to the repository.
     */
    var isSharedSearchAgentAddedNotificationShown by sharedSearchRepository::isSharedSearchAgentAddedNotificationShown

    fun recordAgentInviteResponse(accept: Boolean): Single<AgentInviteResponseResult> {
        // Login groups are reloaded whether the invite response succeeds or fails, and the
        // original result or error is re-emitted afterwards. If that reload fails after a
        // successful response, the response is still emitted.
        return sharedSearchRepository.sendAgentInviteResponse(accept)
            .observeOn(Schedulers.computation())
            .flatMap { response ->
                sharedSearchRepository.getLoginGroupsInfo(refresh = false, clear = false)
                    .flatMap { Single.just(response) }
                    .onErrorReturnItem(response)
            }
            .onErrorResumeNext { error ->
                sharedSearchRepository.getLoginGroupsInfo(refresh = false, clear = false)
                    .flatMap { Single.error(error) }
            }
    }

    fun hasEnteredComment() = sharedSearchRepository.hasEnteredComment

    fun setHasEnteredComment() {
        sharedSearchRepository.hasEnteredComment = true
    }
}
