/*
 * Adds a user to a login group by email. It passes the membership type's id to the repository and
 * always records the add flow as the created location; the repository's Completable is returned as
 * is.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.core.repo.InviteGroupMemberRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class InviteGroupMemberUseCase @Inject constructor(
    private val repository: InviteGroupMemberRepository
) {
    fun addMember(email: String, loginGroupMembershipType: LoginGroupMembershipType): Completable {
        return repository.addMember(
            email,
            loginGroupMembershipType.id,
            LoginGroupCreatedLocation.ADD_FLOW
        )
    }
}
