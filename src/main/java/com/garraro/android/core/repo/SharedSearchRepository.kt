/*
 * Singleton that exposes shared-search flags and calls for the shared-search login flow. The two
 * flags keep no state of their own: each read and write goes to the matching SharedSearchSPAO
 * property. sendAgentInviteResponse turns a callback-based task into an RxJava Single, and
 * getLoginGroupsInfo forwards to LoginUseCase.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.sharedSearch.AgentInviteResponseResult
import com.garraro.android.core.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.core.task.SendSharedSearchAgentInviteResponseTask
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.SharedSearchSPAO

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedSearchRepository
@Inject constructor(
    private val sharedSearchSPAO: SharedSearchSPAO,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer
) {
    // -------------------------------------------------------------------------
    // NEW/UPDATED FEATURE NOTIFICATION (After Shared Search Added Agent)
    // -------------------------------------------------------------------------
    var isSharedSearchAgentAddedNotificationShown by sharedSearchSPAO::isSharedSearchAgentAddedNotificationShown
    var hasEnteredComment by sharedSearchSPAO::hasEnteredComment

    // ----------------------------------------------------------
    // Shared Search Login
    // ----------------------------------------------------------
    fun sendAgentInviteResponse(accept: Boolean): Single<AgentInviteResponseResult> =
        Single.create<AgentInviteResponseResult> { emitter ->
            SendSharedSearchAgentInviteResponseTask(accept) { agentInviteResponseResult, e ->
                when {
                    // An error from the task wins over any result, and a null result with no error
                    // becomes an error, because a Single cannot emit null.
                    e != null -> emitter.onError(e)
                    agentInviteResponseResult == null ->
                        emitter.onError(NullPointerException("AgentInviteResponseResult is null"))
                    else -> emitter.onSuccess(agentInviteResponseResult)
                }
            }.execute()
        }

    // Both flags are passed to LoginUseCase unchanged, with no caching or threading added here.
    fun getLoginGroupsInfo(addAgentToGroup: Boolean, ignoreAgentReqs: Boolean): Single<LoginGroupsInfo> =
        loginUseCase.getLoginGroupsInfo(addAgentToGroup, ignoreAgentReqs)
}
