/*
 * Shows and edits the user's primary group: one cobuyer slot, then a friends section listing
 * current members and pending invitations. Each row is a PrimaryGroupMemberEntry bound to a view
 * model from primaryGroupViewModelFactory, and this fragment is the click listener for every row.
 * ctaClicked routes a click to inviting, revoking, one-click adding or removing. A successful
 * removal or revocation, and any one-click add, refetches group info through loginUseCase, and
 * refreshUI then rebuilds every section from loginGroupsInfoUtil. Inviting opens
 * InviteGroupMemberActivity for a result, and an OK result also rebuilds the UI.
 */
package com.garraro.android.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.activity.InviteGroupMemberActivity
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.favorites.FavoritesPageTracker
import com.garraro.android.databinding.PrimaryGroupManagerBinding
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.model.sharedSearch.LoginGroupCreatedLocation
import com.garraro.android.model.sharedSearch.LoginGroupInviteInfo
import com.garraro.android.model.sharedSearch.LoginGroupMemberInfo
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.model.sharedSearch.PrimaryGroupMemberEntryViewModel
import com.garraro.android.model.sharedSearch.PrimaryGroupMemberEntryViewModelFactory
import com.garraro.android.net.ApiResponse
import com.garraro.android.task.core.FragmentStateCheckedCallback
import com.garraro.android.task.sharedSearch.RemoveLoginGroupMemberTask
import com.garraro.android.task.sharedSearch.RevokeLoginGroupInvitationTask
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.view.PrimaryGroupMemberEntry
import com.garraro.android.view.snackbar.SnackbarFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class PrimaryGroupManagerFragment : Hilt_PrimaryGroupManagerFragment(), PrimaryGroupMemberEntry.GroupMemberEntryCTAClickedListener {

    /**
     * Assigned in onCreateView; the row and header getters below all read through it, so they only
     * work once the view has been inflated.
     */
    private var binding: PrimaryGroupManagerBinding by nullOnDestroy()
    /**
     * Created in onViewCreated, after the first refreshUI, and nullable, so onActivityResult
     * reaches it through a safe call.
     */
    private var favoritesPageTracker: FavoritesPageTracker? = null

    @Inject
    lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var primaryGroupViewModelFactory: PrimaryGroupMemberEntryViewModelFactory

    /**
     * These getters read binding on every access instead of caching views, so they always return
     * the views of the current binding.
     */
    private val cobuyerEntry: PrimaryGroupMemberEntry
        get() {
            return binding.cobuyerEntry
        }

    private val friendEntriesLayout: LinearLayout
        get() {
            return binding.friendEntries
        }

    private val friendSectionDescription: TextView
        get() {
            return binding.friendsSectionDescription
        }

    private val friendSectionHeader: TextView
        get() {
            return binding.friendsSectionHeader
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return PrimaryGroupManagerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshUI()
        favoritesPageTracker = FavoritesPageTracker(trackingController)
    }

    private fun refreshUI() {
        // runOnUiThread runs at once when already on the UI thread and posts otherwise. If the
        // fragment has no activity, nothing is rebuilt.
        activity?.runOnUiThread {
            setupCobuyerSection()
            setupFriendsSection()
            setupCopy()
        }
    }

    private fun setupCobuyerSection() {
        val cobuyer = loginGroupsInfoUtil.cobuyer
        // An existing cobuyer wins. Otherwise a pending cobuyer invite gives an invitation row,
        // unless the factory returns null for it. Having neither an invite nor a usable model
        // falls back to the add-cobuyer row.
        val viewModel = if (cobuyer != null) {
            primaryGroupViewModelFactory.getForExistingMember(cobuyer)
        } else {
            loginGroupsInfoUtil.pendingCobuyerInvite?.let { pendingInvite ->
                primaryGroupViewModelFactory.getForExistingCobuyerInvitation(pendingInvite) ?: primaryGroupViewModelFactory.getForAddCobuyer()
            } ?: primaryGroupViewModelFactory.getForAddCobuyer()
        }
        cobuyerEntry.bindViewModel(viewModel)
        // The listener is set again on every refresh so this row's CTA always reaches ctaClicked.
        cobuyerEntry.setClickedListener(this)
    }

    private fun setupFriendsSection() {
        val friends = loginGroupsInfoUtil.allFriendsMemberInfo
        val friendInvites = loginGroupsInfoUtil.pendingFriendInvites
        // Clearing first keeps repeated refreshes from appending duplicate rows.
        friendEntriesLayout.removeAllViews()
        // With no friends and no friend invites, the header, description and list are all hidden
        // rather than left as an empty section.
        if (friends.isEmpty() && friendInvites.isEmpty()) {
            friendEntriesLayout.visibility = View.GONE
            friendSectionDescription.visibility = View.GONE
            friendSectionHeader.visibility = View.GONE
        } else {
            setupNonEmptyMemberList(friends, friendInvites, friendEntriesLayout)
            friendEntriesLayout.visibility = View.VISIBLE
            friendSectionDescription.visibility = View.VISIBLE
            friendSectionHeader.visibility = View.VISIBLE
        }
    }

    private fun setupCopy() {
        binding.primaryRoleDescription.setText(
            R.string.shared_search_generic_role_description
        )
        binding.primaryRoleTitle.setText(
            R.string.login_group_manager_share_with_someone_heading
        )
    }

    /**
     * Members are added before invites, so accepted friends list above pending ones. Invite rows
     * use the agent-invitation model. A null layout still builds the rows but adds none of them.
     */
    private fun setupNonEmptyMemberList(members: List<LoginGroupMemberInfo>, invites: List<LoginGroupInviteInfo>, layout: LinearLayout?) {
        for (i in members) {
            val memberEntry = PrimaryGroupMemberEntry(activity)
            memberEntry.setClickedListener(this)
            memberEntry.bindViewModel(primaryGroupViewModelFactory.getForExistingMember(i))
            layout?.addView(memberEntry)
        }
        for (i in invites) {
            val inviteEntry = PrimaryGroupMemberEntry(activity)
            inviteEntry.setClickedListener(this)
            inviteEntry.bindViewModel(primaryGroupViewModelFactory.getForExistingAgentInvitation(i))
            layout?.addView(inviteEntry)
        }
    }

    override fun ctaClicked(viewModel: PrimaryGroupMemberEntryViewModel) {
        // The checks are ordered: a row flagged both as inviting and as pending goes to add. Any
        // row matching none of the three flags is treated as a removal.
        if (viewModel.isInvitingNewMember) {
            addMemberClicked()
        } else if (viewModel.isPendingInvitation) {
            revokeMemberInvitation(viewModel.inviteId, viewModel.membershipType)
        } else if (viewModel.isOneClickAdd) {
            oneClickAddClicked()
        } else {
            removeMemberClicked(viewModel.loginGroupMemberId, viewModel.membershipType)
        }
    }

    private fun addMemberClicked() {
        trackAddCobuyerButton()
        val intent = Intent(activity, InviteGroupMemberActivity::class.java)
        // The membership type is passed as a Serializable extra under this string key, so the
        // receiving activity must read it with the same key.
        intent.putExtra("InviteGroupMemberActivity.MEMBERSHIP_TYPE_KEY", LoginGroupMembershipType.PRIMARY as Serializable)
        // Request code 1010 is matched in onActivityResult
        startActivityForResult(intent, 1010)
    }

    private fun removeMemberClicked(groupMemberId: Long, membershipType: LoginGroupMembershipType) {
        trackRemove(groupMemberId, membershipType)
        val task = RemoveLoginGroupMemberTask(
            activity,
            object : FragmentStateCheckedCallback<ApiResponse<Any?>?>(this) {
                override fun handleCallback(
                    activity: AbstractRedfinActivity,
                    result: ApiResponse<Any?>?,
                    exception: Throwable?
                ) {
                    // Only a NO_ERROR result triggers a refetch. A null result, an error code or
                    // an exception leaves the UI as it was.
                    if (result?.resultCode == ApiResponse.Code.NO_ERROR) {
                        getLoginGroupsInfoRetrofit()
                    }
                }
            },
            groupMemberId,
            LoginGroupCreatedLocation.ADD_FLOW
        )
        task.execute()
    }

    /**
     * Both flags default to false, so a plain call only refetches. observeOn comes before
     * doFinally, so refreshUI runs on the main thread after success or error alike. The empty
     * error handler swallows failures. The disposable goes into compositeDisposable so that it can
     * be disposed together with the fragment's other subscriptions.
     */
    private fun getLoginGroupsInfoRetrofit(addAgentToGroup: Boolean = false, ignoreAgentRequirements: Boolean = false) {
        val disposable = loginUseCase.getLoginGroupsInfo(addAgentToGroup, ignoreAgentRequirements)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { refreshUI() }
            .subscribe({ }, { })
        compositeDisposable.add(disposable)
    }

    private fun revokeMemberInvitation(inviteId: Long, membershipType: LoginGroupMembershipType) {
        // An invitation has no group member id, so 0 is passed; trackRemove ignores the id anyway.
        trackRemove(0, membershipType)
        val task = RevokeLoginGroupInvitationTask(
            activity,
            object : FragmentStateCheckedCallback<ApiResponse<Any?>?>(this) {
                override fun handleCallback(
                    activity: AbstractRedfinActivity,
                    result: ApiResponse<Any?>?,
                    exception: Throwable?
                ) {
                    // Same rule as for removal: refetch only when a non-null result reports
                    // NO_ERROR.
                    if (result != null && result.resultCode == ApiResponse.Code.NO_ERROR) {
                        getLoginGroupsInfoRetrofit()
                    }
                }
            },
            inviteId
        )
        task.execute()
    }

    private fun trackRemove(groupMemberId: Long, membershipType: LoginGroupMembershipType) {
        // PRIMARY is tracked as a cobuyer removal, and every other membership type as a friend
        // removal.
        when(membershipType) {
            LoginGroupMembershipType.PRIMARY -> trackRemoveCobuyer()
            else -> trackRemoveFriend()
        }
    }

    private fun oneClickAddClicked() {
        // Unlike the post-removal refetch, this asks for the agent to be added to the group while
        // keeping the agent requirements.
        getLoginGroupsInfoRetrofit(addAgentToGroup = true, ignoreAgentRequirements = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the request code and RESULT_OK must match. A cancelled invite or any other request
        // code goes to super unchanged.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            refreshUI()
            // The snackbar is anchored to the activity's content view, so it shows over the whole
            // screen rather than only this fragment.
            SnackbarFactory.createSuccessSnackbar(requireActivity().findViewById(android.R.id.content), getString(R.string.group_manager_successful_invitation)).show()
            favoritesPageTracker?.trackTopLevelFavoritesSuccessfulCobuyerInvitation()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * JvmStatic lets Java callers write PrimaryGroupManagerFragment.newInstance() without
         * going through Companion.
         */
        @JvmStatic
        fun newInstance(): PrimaryGroupManagerFragment = PrimaryGroupManagerFragment()
    }

    /**
     * All three tracking helpers log a click in the "settings" section and differ only in the
     * target name.
     */
    private fun trackAddCobuyerButton() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("settings")
                .target("add_cobuyer_button")
                .build())
    }

    private fun trackRemoveFriend() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("settings")
                .target("remove_friend_button")
                .build())
    }

    private fun trackRemoveCobuyer() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("settings")
                .target("remove_cobuyer_button")
                .build())
    }
}
