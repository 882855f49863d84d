/*
 * Adds a person to a login group by email. The request carries the membership type's id and is
 * always tagged with the ADD_FLOW created location.
 */
package com.garraro.android.domain

import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.repo.InviteGroupMemberRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class InviteGroupMemberUseCase @Inject constructor(
    private val repository: InviteGroupMemberRepository,
) {
    /**
     * Completes when the repository call completes and passes on its error.
     */
    fun addMember(email: String, loginGroupMembershipType: LoginGroupMembershipType): Completable {
        return repository.addMember(
            email, loginGroupMembershipType.id, LoginGroupCreatedLocation.ADD_FLOW
        )
    }
}
