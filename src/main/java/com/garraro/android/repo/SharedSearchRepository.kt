/*
 * Exposes shared-search flags kept by SharedSearchSPAO and wraps two remote operations as RxJava
 * Singles. The agent invite response adapts a callback-based task into a Single. The login groups
 * lookup is handed straight to LoginUseCase.
 */
package com.garraro.android.repo

import com.garraro.android.domain.LoginUseCase
import com.garraro.android.model.sharedSearch.AgentInviteResponseResult
import com.garraro.android.model.sharedSearch.LoginGroupsInfo
import com.garraro.android.persistence.room.spao.SharedSearchSPAO
import com.garraro.android.task.SendSharedSearchAgentInviteResponseTask
import com.garraro.android.util.Bouncer
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedSearchRepository @Inject constructor(
    private val sharedSearchSPAO: SharedSearchSPAO,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer
) {
    /**
     * Both flags read and write through the matching SharedSearchSPAO properties via the imported
     * delegate extensions.
     */
    var isSharedSearchAgentAddedNotificationShown by sharedSearchSPAO::isSharedSearchAgentAddedNotificationShown
    var hasEnteredComment by sharedSearchSPAO::hasEnteredComment

    /**
     * Single.create runs its lambda once per subscriber, so each subscription starts a new task,
     * and nothing runs until something subscribes.
     */
    fun sendAgentInviteResponse(accept: Boolean): Single<AgentInviteResponseResult> {
        return Single.create { emitter: SingleEmitter<AgentInviteResponseResult> ->
            SendSharedSearchAgentInviteResponseTask(accept) { result: AgentInviteResponseResult?, throwable: Throwable? ->
                when {
                    // An error from the task takes precedence, even if a result was also
                    // delivered.
                    throwable != null -> {
                        emitter.onError(throwable)
                    }
                    // A task that reports neither an error nor a result still fails the Single,
                    // because RxJava 3 Singles cannot emit null.
                    result == null -> {
                        emitter.onError(NullPointerException("AgentInviteResponseResult is null"))
                    }
                    else -> {
                        emitter.onSuccess(result)
                    }
                }
            }.execute()
        }
    }

    fun getLoginGroupsInfo(addAgentToGroup: Boolean, ignoreAgentReqs: Boolean): Single<LoginGroupsInfo> {
        return loginUseCase.getLoginGroupsInfo(addAgentToGroup, ignoreAgentReqs)
    }
}
