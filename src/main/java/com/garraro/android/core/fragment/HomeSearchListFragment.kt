/*
 * Creates a list fragment whose arguments hold an activity view and a page name. It turns off both
 * the list header and the sort button through the base class hooks.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import com.garraro.android.core.util.RedfinActivityView
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@Deprecated(message = "outdated by CAPPS-3735")
@AndroidEntryPoint
class HomeSearchListFragment : Hilt_HomeSearchListFragment() {

    object Factory {
        fun newInstance(
            activityView: RedfinActivityView,
            mobileGAPageName: String
        ): HomeSearchListFragment {
            return HomeSearchListFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws ClassCastException if the given RedfinActivityView is not
                    // Serializable.
                    putSerializable("activityType", activityView as Serializable)
                    putString("faV2PageName", mobileGAPageName)
                }
            }
        }
    }

    override fun shouldDisplayListHeader() = false

    override fun shouldDisplaySortButton() = false
}
