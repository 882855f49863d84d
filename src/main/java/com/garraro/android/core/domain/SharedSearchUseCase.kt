package com.garraro.android.core.domain

import com.garraro.android.core.model.sharedSearch.AgentInviteResponseResult
import com.garraro.android.core.repo.SharedSearchRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedSearchUseCase @Inject constructor(
    private val sharedSearchRepository: SharedSearchRepository
) {
    /**
     * Reads and writes go straight to the repository property, so this singleton keeps no copy of
     * the flag.
     */
    var isSharedSearchAgentAddedNotificationShown: Boolean by sharedSearchRepository::isSharedSearchAgentAddedNotificationShown

    /**
     * Sends the agent invite response, then refreshes the login groups info and forwards
     * the result of the original request, or its error.
     */
    fun recordAgentInviteResponse(accept: Boolean): Single<AgentInviteResponseResult> {
        // Results are delivered on the computation scheduler. If the refresh after a success
        // fails, the original result is still emitted.
        return sharedSearchRepository.sendAgentInviteResponse(accept)
            .observeOn(Schedulers.computation())
            .flatMap { result ->
                sharedSearchRepository.getLoginGroupsInfo(false, false)
                    .flatMap { Single.just(result) }
                    .onErrorReturnItem(result)
            }
            .onErrorResumeNext { error ->
                sharedSearchRepository.getLoginGroupsInfo(false, false)
                    .flatMap { Single.error(error) }
            }
    }

    fun hasEnteredComment(): Boolean {
        return sharedSearchRepository.hasEnteredComment
    }

    fun setHasEnteredComment() {
        sharedSearchRepository.hasEnteredComment = true
    }
}
