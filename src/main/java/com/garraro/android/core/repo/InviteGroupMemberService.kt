/*
 * Adds a login group member by running InviteLoginGroupMemberTask inside a Completable, then
 * refreshes login groups info through LoginUseCase. The task's callback is what ends the
 * Completable, and the refresh starts only after the invite succeeds.
 */
package com.garraro.android.core.repo

import android.content.Context

import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.sharedSearch.InviteLoginGroupMemberTask
import com.garraro.android.core.util.Bouncer

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class InviteGroupMemberService @Inject constructor(
    @ApplicationContext val context: Context,
    private val loginUseCase: LoginUseCase,
    @Suppress("unused") private val bouncer: Bouncer,
) {
    fun addMember(
        email: String,
        membershipTypeId: Int,
        createdLocation: LoginGroupCreatedLocation
    ): Completable {
        // andThen subscribes to the refresh only after the invite completes. ignoreElement drops
        // the refresh's value, so the caller sees only completion or an error from either step.
        return getInviteLoginGroupMemberTask(
            email,
            membershipTypeId,
            createdLocation
            )
            .andThen(loginUseCase.getLoginGroupsInfo().ignoreElement())
    }

    private fun getInviteLoginGroupMemberTask(
        email: String,
        membershipTypeId: Int,
        createdLocation: LoginGroupCreatedLocation
    ): Completable {
        return Completable.create { emitter ->
            val task = InviteLoginGroupMemberTask(
                context,
                { response, error ->
                    if (error == null && response?.resultCode == ApiResponse.Code.NO_ERROR) {
                        emitter.onComplete()
                    } else {
                        // A failure without a Throwable, such as a null response or a result code
                        // other than NO_ERROR, is reported as CouldNotAddMemberError.
                        emitter.onError(error ?: CouldNotAddMemberError)
                    }
                },
                email,
                membershipTypeId,
                createdLocation
            )
            // The task runs when the Completable is subscribed, so each subscription sends another
            // invite.
            task.execute()
        }
    }

    object CouldNotAddMemberError: Exception()
}
