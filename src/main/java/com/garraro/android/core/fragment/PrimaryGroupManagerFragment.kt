/*
 * Shows the primary login group as a cobuyer slot plus a list of friend members and pending friend
 * invites, and lets the user invite, revoke, remove or one-click add a member. refreshUI reads the
 * current group state from loginGroupsInfoUtil and rebuilds every entry view, and each entry
 * reports its button taps back through ctaClicked, which picks one action. Remove, revoke and
 * one-click add change server state, then refetch group info through loginUseCase and redraw in
 * doFinally, so the redraw runs whether the fetch succeeds or fails. An invitation goes through
 * InviteGroupMemberActivity and returns via onActivityResult, which redraws and shows a success
 * snackbar.
 */
package com.garraro.android.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.InviteGroupMemberActivity
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.databinding.PrimaryGroupManagerBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.sharedSearch.LoginGroupCreatedLocation
import com.garraro.android.core.model.sharedSearch.LoginGroupInviteInfo
import com.garraro.android.core.model.sharedSearch.LoginGroupMemberInfo
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.core.model.sharedSearch.PrimaryGroupMemberEntryViewModel
import com.garraro.android.core.model.sharedSearch.PrimaryGroupMemberEntryViewModelFactory
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.task.core.FragmentStateCheckedCallback
import com.garraro.android.core.task.sharedSearch.RemoveLoginGroupMemberTask
import com.garraro.android.core.task.sharedSearch.RevokeLoginGroupInvitationTask
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.core.view.PrimaryGroupMemberEntry
import com.garraro.android.core.view.PrimaryGroupMemberEntry.GroupMemberEntryCTAClickedListener
import com.garraro.android.core.view.snackbar.SnackbarFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class PrimaryGroupManagerFragment : Hilt_PrimaryGroupManagerFragment(), GroupMemberEntryCTAClickedListener {

    /**
     * Delegated through nullOnDestroy; the entry getters below read through this binding on every
     * access rather than holding views, so they are only usable between onCreateView and the
     * view's teardown.
     */
    private var binding: PrimaryGroupManagerBinding by nullOnDestroy()
    /**
     * Created in onViewCreated, so it is null before that point, which is why onActivityResult
     * calls it with a safe call.
     */
    private var favoritesPageTracker: FavoritesPageTracker? = null

    @Inject lateinit var primaryGroupViewModelFactory: PrimaryGroupMemberEntryViewModelFactory
    @Inject lateinit var loginUseCase: LoginUseCase
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil

    private val cobuyerEntry: PrimaryGroupMemberEntry
        get() = binding.cobuyerEntry

    private val friendEntriesLayout: LinearLayout
        get() = binding.friendEntries

    private val friendSectionDescription: TextView
        get() = binding.friendsSectionDescription

    private val friendSectionHeader: TextView
        get() = binding.friendsSectionHeader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrimaryGroupManagerBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws from the group state already held by loginGroupsInfoUtil; nothing is fetched here.
        refreshUI()

        favoritesPageTracker = FavoritesPageTracker(trackingController)
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread (as from doFinally
     * after observeOn) and posts it otherwise; with no attached activity nothing is redrawn at
     * all.
     */
    private fun refreshUI() {
        getActivity()?.runOnUiThread {
            setupCobuyerSection()
            setupFriendsSection()
            setupCopy()
        }
    }

    /**
     * Picks the cobuyer view model in priority order: an existing cobuyer, then a pending cobuyer
     * invite, then the add-cobuyer prompt. For example, with no cobuyer and a pending invite for
     * which the factory returns null, the slot shows the add-cobuyer prompt.
     */
    private fun setupCobuyerSection() {
        var cobuyerViewModel: PrimaryGroupMemberEntryViewModel?
        val existingCobuyer = loginGroupsInfoUtil.getCobuyer()
        if (existingCobuyer != null) {
            cobuyerViewModel = primaryGroupViewModelFactory.getForExistingMember(existingCobuyer)
        } else {
            val pendingCobuyerInvite = loginGroupsInfoUtil.getPendingCobuyerInvite()
            if (pendingCobuyerInvite != null) {
                cobuyerViewModel = primaryGroupViewModelFactory.getForExistingCobuyerInvitation(pendingCobuyerInvite)
                if (cobuyerViewModel == null) {
                    cobuyerViewModel = primaryGroupViewModelFactory.forAddCobuyer
                }
            } else {
                cobuyerViewModel = primaryGroupViewModelFactory.forAddCobuyer
            }
        }

        cobuyerEntry.bindViewModel(cobuyerViewModel)
        // The same cobuyer view is rebound on every refresh, so its listener is set each time
        // along with the new view model.
        cobuyerEntry.setClickedListener(this)
    }

    private fun setupFriendsSection() {
        val existingFriendsInfo = loginGroupsInfoUtil.getAllFriendsMemberInfo()
        val pendingFriendInvites = loginGroupsInfoUtil.getPendingFriendInvites()

        // Clearing first keeps repeated refreshes from stacking duplicate entries in the reused
        // layout.
        friendEntriesLayout.removeAllViews()

        // All three friend views are hidden only when there are neither members nor invites; the
        // non-empty branch sets them visible again because the layout persists across refreshes.
        if (existingFriendsInfo.isEmpty() && pendingFriendInvites.isEmpty()) {
            friendEntriesLayout.visibility = View.GONE
            friendSectionDescription.visibility = View.GONE
            friendSectionHeader.visibility = View.GONE
            return
        }

        setupNonEmptyMemberList(existingFriendsInfo, pendingFriendInvites, friendEntriesLayout)
        friendEntriesLayout.visibility = View.VISIBLE
        friendSectionDescription.visibility = View.VISIBLE
        friendSectionHeader.visibility = View.VISIBLE
    }

    private fun setupCopy() {
        binding.primaryRoleDescription.setText(R.string.shared_search_generic_role_description)
        binding.primaryRoleTitle.setText(R.string.login_group_manager_share_with_someone_heading)
    }

    /**
     * Adds existing members first, then pending invites, each as a fresh entry view wired to this
     * fragment's ctaClicked; invites use the agent-invitation view model. A null rootLayout means
     * the entries are built but never added.
     */
    private fun setupNonEmptyMemberList(memberInfo: List<LoginGroupMemberInfo>, pendingFriendInvites: List<LoginGroupInviteInfo>, rootLayout: LinearLayout?) {
        for (m in memberInfo) {
            val entry = PrimaryGroupMemberEntry(getActivity())
            entry.setClickedListener(this)
            entry.bindViewModel(primaryGroupViewModelFactory.getForExistingMember(m))
            rootLayout?.addView(entry)
        }
        for (inv in pendingFriendInvites) {
            val entry = PrimaryGroupMemberEntry(getActivity())
            entry.setClickedListener(this)
            entry.bindViewModel(primaryGroupViewModelFactory.getForExistingAgentInvitation(inv))
            rootLayout?.addView(entry)
        }
    }

    /**
     * The checks run in order, so a view model with several flags set takes the first matching
     * action; anything not inviting, pending or one-click is treated as a removal by
     * loginGroupMemberId.
     */
    override fun ctaClicked(viewModel: PrimaryGroupMemberEntryViewModel) {
        if (viewModel.isInvitingNewMember) {
            addMemberClicked()
        } else if (viewModel.isPendingInvitation) {
            revokeMemberInvitation(viewModel.inviteId, viewModel.getMembershipType())
        } else if (viewModel.isOneClickAdd) {
            oneClickAddClicked()
        } else {
            removeMemberClicked(viewModel.loginGroupMemberId, viewModel.getMembershipType())
        }
    }

    private fun addMemberClicked() {
        trackAddCobuyerButton()
        val intent = Intent(getActivity(), InviteGroupMemberActivity::class.java)
        // Membership type is always PRIMARY from this screen, whichever entry's button was tapped.
        intent.putExtra("InviteGroupMemberActivity.MEMBERSHIP_TYPE_KEY", LoginGroupMembershipType.PRIMARY)
        startActivityForResult(intent, MEMBER_INVITATION_REQUEST_CODE)
    }

    private fun removeMemberClicked(loginGroupMemberId: Long, membershipType: LoginGroupMembershipType) {
        trackRemove(loginGroupMemberId, membershipType)

        // Only a non-null result with NO_ERROR triggers the refetch; an exception or any other
        // result code leaves the screen as it was.
        RemoveLoginGroupMemberTask(activity, object : FragmentStateCheckedCallback<ApiResponse<Any?>>(this) {
            override fun handleCallback(activity: AbstractRedfinActivity, result: ApiResponse<Any?>?, exception: Throwable?) {
                if (result != null && result.resultCode == ApiResponse.Code.NO_ERROR) {
                    // Update member list immediately
                    this@PrimaryGroupManagerFragment.getLoginGroupsInfoRetrofit()
                }
            }
        }, loginGroupMemberId, LoginGroupCreatedLocation.ADD_FLOW).execute()
    }

    /**
     * Both flags default to false, so plain calls just reload group info. The success and error
     * handlers are empty, so doFinally's refreshUI is what updates the screen in either case,
     * drawing from whatever state loginGroupsInfoUtil then holds. The subscription is tracked in
     * compositeDisposable.
     */
    private fun getLoginGroupsInfoRetrofit(addAgentToLoginGroup: Boolean = false, ignoreAgentReqs: Boolean = false) {
        compositeDisposable.add(loginUseCase.getLoginGroupsInfo(addAgentToLoginGroup, ignoreAgentReqs)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { refreshUI() }
            .subscribe({ }, { }))
    }

    private fun revokeMemberInvitation(inviteId: Long, membershipType: LoginGroupMembershipType) {
        // trackRemove ignores its id argument, so passing 0 does not change the event sent.
        trackRemove(0, membershipType)

        RevokeLoginGroupInvitationTask(activity, object : FragmentStateCheckedCallback<ApiResponse<Any?>>(this) {
            override fun handleCallback(activity: AbstractRedfinActivity, result: ApiResponse<Any?>?, exception: Throwable?) {
                if (result != null && result.resultCode == ApiResponse.Code.NO_ERROR) {
                    // Update member list immediately
                    this@PrimaryGroupManagerFragment.getLoginGroupsInfoRetrofit()
                }
            }
        }, inviteId).execute()
    }

    private fun trackRemove(loginGroupMemberId: Long, membershipType: LoginGroupMembershipType) {
        // PRIMARY maps to the cobuyer removal event; every other membership type is logged as a
        // friend removal.
        when (membershipType) {
            LoginGroupMembershipType.PRIMARY -> trackRemoveCobuyer()
            else -> trackRemoveFriend()
        }
    }

    private fun oneClickAddClicked() {
        // One-click add asks the server to add the agent to the group, then redraws.
        getLoginGroupsInfoRetrofit(true, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any other request code, or a cancelled invitation, is passed to the superclass
        // untouched.
        if (requestCode == MEMBER_INVITATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Update member list immediately
            refreshUI()

            val activity = requireActivity()
            // The snackbar is anchored to the activity's content view, so it shows across the
            // whole screen rather than only this fragment's layout.
            val rootView = activity.findViewById<View>(android.R.id.content)
            val successMessage = getString(R.string.group_manager_successful_invitation)
            SnackbarFactory.createSuccessSnackbar(rootView, successMessage).show()
            favoritesPageTracker?.trackTopLevelFavoritesSuccessfulCobuyerInvitation()
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    private fun trackAddCobuyerButton() {
        // The three tracking helpers send click events in the "settings" section that differ only
        // in their target name.
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("settings")
                .target("add_cobuyer_button")
                .build()
        )
    }

    private fun trackRemoveFriend() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("settings")
                .target("remove_friend_button")
                .build()
        )
    }

    private fun trackRemoveCobuyer() {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section("settings")
                .target("remove_cobuyer_button")
                .build()
        )
    }

    companion object {

        /**
         * Request code shared by startActivityForResult in addMemberClicked and the check in
         * onActivityResult.
         */
        private const val MEMBER_INVITATION_REQUEST_CODE = 1010

        @JvmStatic
        fun newInstance(): PrimaryGroupManagerFragment {
            return PrimaryGroupManagerFragment()
        }
    }
}
