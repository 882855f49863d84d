/*
 * Delegates adding a login group member to InviteGroupMemberService, passing the email, membership
 * type and created location through unchanged.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class InviteGroupMemberRepository @Inject constructor(
    private val service: InviteGroupMemberService
) {
    fun addMember(
        email: String,
        membershipTypeId: Int,
        createdLocation: LoginGroupCreatedLocation
    ): Completable {
        return service.addMember(email, membershipTypeId, createdLocation)
    }
}
