/*
 * Hosts the invite fragment and passes it an optional membership type taken from the launching
 * intent. On create it lets the window draw behind the system bars, sets the navigation bar icon
 * contrast from the app theme below API 35, and hides the action bar.
 */
package com.garraro.android.core.activity

import android.os.Build
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.garraro.android.core.fragment.NewInviteGroupMemberFragment
import com.garraro.android.core.model.sharedSearch.LoginGroupMembershipType
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteGroupMemberActivity : Hilt_InviteGroupMemberActivity() {

    override val trackingPageName: String get() = "group_add_cobuyer"

    override fun createFragment(): Fragment {
        // The extra may be absent, so the cast is to a nullable type and a null value is handed to
        // the fragment unchanged.
        val membershipType = intent.getSerializableExtra(MEMBERSHIP_TYPE_KEY) as LoginGroupMembershipType?

        return NewInviteGroupMemberFragment.newInstance(membershipType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // A light app theme turns on the light navigation bar appearance, which keeps its icons
        // dark, and a dark theme turns it off.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        setToolbarTitle()
    }

    /**
     * Only hides the action bar when there is one and sets no title.
     */
    private fun setToolbarTitle() = supportActionBar?.hide()

    companion object {
        const val INVITE_GROUP_MEMBER_REQUEST_CODE = 1010
        const val MEMBERSHIP_TYPE_KEY = "InviteGroupMemberActivity.MEMBERSHIP_TYPE_KEY"
    }
}
