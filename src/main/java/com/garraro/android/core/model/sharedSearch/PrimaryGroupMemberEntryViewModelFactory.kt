/*
 * Builds one PrimaryGroupMemberEntryViewModel per call through a fresh Builder, choosing flags,
 * call-to-action string, title and subtitle for one of four rows: an empty slot for adding a
 * co-buyer, a pending co-buyer invitation, a pending agent invitation, or an existing group
 * member. Invitation rows carry the invite id and the shared remove label. Member rows carry the
 * member id, image and the member's own membership type. No state is kept between calls.
 */
package com.garraro.android.core.model.sharedSearch

import com.garraro.android.core.R
import javax.inject.Inject

class PrimaryGroupMemberEntryViewModelFactory @Inject constructor() {

    /**
     * This is a computed getter, so every read builds a new view model. It sets no title, subtitle
     * or ids, leaving those to the builder.
     */
    val forAddCobuyer: PrimaryGroupMemberEntryViewModel
        get() {
            val builder = PrimaryGroupMemberEntryViewModel.Builder()
            builder.isAgentSection(false)
            builder.isInvitingNewMember(true)
            builder.membershipType(LoginGroupMembershipType.PRIMARY)
            builder.ctaText(R.string.login_group_manager_add)
            builder.memberPlaceHolderText(R.string.login_group_manager_no_one_label)

            return builder.build()

        }

    fun getForExistingCobuyerInvitation(cobuyerInvitation: LoginGroupInviteInfo): PrimaryGroupMemberEntryViewModel {
        val builder = PrimaryGroupMemberEntryViewModel.Builder()
        builder.isAgentSection(false)
        builder.isInvitingNewMember(false)
        builder.isPendingInvitation(true)
        builder.ctaText(removeCta)
        builder.entrySubtitle(cobuyerInvitation.emailAddress)
        builder.entryTitle("Invitation Sent")
        builder.inviteId(cobuyerInvitation.inviteId)
        builder.membershipType(LoginGroupMembershipType.PRIMARY)

        return builder.build()
    }

    /**
     * Matches the co-buyer invitation except that the row is flagged for the agent section. The
     * membership type still stays PRIMARY.
     */
    fun getForExistingAgentInvitation(cobuyerInvitation: LoginGroupInviteInfo): PrimaryGroupMemberEntryViewModel {
        val builder = PrimaryGroupMemberEntryViewModel.Builder()
        builder.isAgentSection(true)
        builder.isInvitingNewMember(false)
        builder.isPendingInvitation(true)
        builder.ctaText(removeCta)
        builder.entrySubtitle(cobuyerInvitation.emailAddress)
        builder.entryTitle("Invitation Sent")
        builder.inviteId(cobuyerInvitation.inviteId)
        builder.membershipType(LoginGroupMembershipType.PRIMARY)

        return builder.build()
    }

    fun getForExistingMember(member: LoginGroupMemberInfo): PrimaryGroupMemberEntryViewModel {
        val builder = PrimaryGroupMemberEntryViewModel.Builder()
        builder.isInvitingNewMember(false)
        builder.ctaText(R.string.login_group_manager_remove_member)
        builder.entrySubtitle(member.emailAddress)
        // Joins first and last name with one space, so Ana and Ruiz give "Ana Ruiz".
        builder.entryTitle(member.firstName + " " + member.lastName)
        builder.imageURI(member.imageUrl)
        builder.loginGroupMemberId(member.loginGroupMemberId)
        builder.membershipType(member.membershipType)

        return builder.build()
    }

    private val removeCta: Int
        get() = R.string.login_group_manager_remove

}
