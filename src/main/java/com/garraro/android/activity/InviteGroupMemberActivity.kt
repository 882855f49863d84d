/*
 * Hosts the invite-group-member fragment, passing it the membership type from the launching
 * intent, and draws edge to edge with the action bar hidden.
 */
package com.garraro.android.activity

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.garraro.android.fragment.NewInviteGroupMemberFragment
import com.garraro.android.model.sharedSearch.LoginGroupMembershipType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteGroupMemberActivity : Hilt_InviteGroupMemberActivity() {

    override fun createFragment(): Fragment {
        // getSerializableExtra returns null when the key is absent, and the nullable cast passes
        // that null on to newInstance; a value of another type would throw ClassCastException.
        val membershipType =
            intent.getSerializableExtra(MEMBERSHIP_TYPE_KEY)
                    as LoginGroupMembershipType?
        return NewInviteGroupMemberFragment.newInstance(membershipType)
    }

    override fun getTrackingPageName() = "group_add_cobuyer"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setToolbarTitle()
    }

    private fun setToolbarTitle() {
        supportActionBar?.hide()
    }

    companion object {
        const val INVITE_GROUP_MEMBER_REQUEST_CODE = 1010
        const val MEMBERSHIP_TYPE_KEY = "InviteGroupMemberActivity.MEMBERSHIP_TYPE_KEY"
    }
}
