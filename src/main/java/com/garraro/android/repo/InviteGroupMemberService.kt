/*
 * Invites a user to a login group and then reloads the login group info. The invite task is
 * wrapped in a Completable so that a later step can be chained onto it. That step is the refresh
 * through LoginUseCase, which runs only if the invite succeeds.
 */
package com.garraro.android.repo

import android.content.Context
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.sharedSearch.InviteLoginGroupMemberTask
import com.garraro.android.util.Bouncer
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class InviteGroupMemberService @Inject constructor(
    @ApplicationContext val context: Context,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer
) {
    fun addMember(
        email: String,
        membershipTypeId: Int,
        createdLocation: LoginGroupCreatedLocation
    ): Completable {

        // The refresh starts only after the invite completes, and its result is discarded. If the
        // refresh fails, the Completable fails too.
        return getInviteLoginGroupMemberTask(email, membershipTypeId, createdLocation)
            .andThen(loginUseCase.getLoginGroupsInfo().ignoreElement())
    }

    private fun getInviteLoginGroupMemberTask(
        email: String,
        membershipTypeId: Int,
        createdLocation: LoginGroupCreatedLocation
    ): Completable =
        Completable.create { emitter ->
            InviteLoginGroupMemberTask(context,
                { response, error ->
                    if (error == null && response?.resultCode == ApiResponse.Code.NO_ERROR) {
                        emitter.onComplete()
                    } else {
                        // When the callback gives no exception, for example on a non-success
                        // result code, CouldNotAddMemberError is used so the failure still has an
                        // error.
                        emitter.onError(error ?: CouldNotAddMemberError)
                    }
                },
                email,
                membershipTypeId,
                createdLocation
            ).execute()
        }

    /**
     * One shared instance, so callers can match this failure by identity.
     */
    object CouldNotAddMemberError : Exception()
}
