/*
 * Adds a member to a login group by passing the invite straight to InviteGroupMemberService.
 */
package com.garraro.android.repo

import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation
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

        // The Completable finishes only after the service has also reloaded the login groups.
        return service.addMember(email, membershipTypeId, createdLocation)
    }
}
