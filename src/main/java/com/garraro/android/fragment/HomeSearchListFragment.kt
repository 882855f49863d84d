/*
 * A HomeListFragment variant that hides both the sort button and the list header. It is meant to
 * be built through Factory, which packs its arguments into a bundle.
 */
package com.garraro.android.fragment

import android.os.Bundle

import com.garraro.android.util.RedfinActivityView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeSearchListFragment : HomeListFragment() {
    override fun shouldDisplaySortButton(): Boolean {
        return false
    }

    override fun shouldDisplayListHeader(): Boolean {
        return false
    }

    object Factory {
        fun newInstance(activityView: RedfinActivityView, mobileGAPageName: String):
                HomeSearchListFragment {
            val fragment = HomeSearchListFragment()
            val bundle = Bundle()
            // The activity view goes under "activityType" as Serializable and the page name under
            // "faV2PageName". Setting them as fragment arguments keeps them across re-creation.
            bundle.putSerializable("activityType", activityView)
            bundle.putString("faV2PageName", mobileGAPageName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
