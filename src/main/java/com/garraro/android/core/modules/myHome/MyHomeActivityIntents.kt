/*
 * Builds intents and a list fragment for the home screens without compile-time references to them,
 * loading their classes by name through reflection. Both intents target the same activity,
 * deepLinkIntent adding the claimed-home ID as an extra; the fragment receives its activity view
 * and page name in an arguments bundle.
 */
package com.garraro.android.core.modules.myHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.fragment.AbstractResultListFragment
import com.garraro.android.core.util.RedfinActivityView
import java.io.Serializable

private const val ACTIVITY_TYPE = "activityType"

object MyHomeActivityIntents {
    private fun getMyHomesSearchResultsActivity(): Class<*> {
        // Class.forName throws ClassNotFoundException if the named class is not in the app.
        return Class.forName(MyHomeUiConstants.MY_HOME_UI_ACTIVITY_PATH)
    }
    private fun getMyHomeListFragment(): Class<*> {
        return Class.forName(MyHomeUiConstants.MY_HOME_LIST_FRAGMENT_ACTIVITY_PATH)
    }
    private const val CLAIMED_HOME_ID = "claimedHomeID"
    private const val FA_V2_PAGE_NAME = "faV2PageName"

    @JvmStatic
    fun newIntent(context: Context?): Intent {
        return Intent(context, getMyHomesSearchResultsActivity())
    }

    @JvmStatic
    fun deepLinkIntent(context: Context?, claimHomeID: String): Intent {
        return Intent(context, getMyHomesSearchResultsActivity())
            .putExtra(CLAIMED_HOME_ID, claimHomeID)
    }

    @JvmStatic
    fun newMyHomeListFragmentInstance(activityView: RedfinActivityView?, mobileGAPageName: String?): AbstractResultListFragment {
        val fragment: AbstractResultListFragment = getMyHomeListFragment().newInstance() as AbstractResultListFragment
        val bundle = Bundle()
        // The cast throws ClassCastException unless activityView is null or Serializable.
        bundle.putSerializable(ACTIVITY_TYPE, activityView as Serializable?)
        bundle.putString(FA_V2_PAGE_NAME, mobileGAPageName)
        fragment.arguments = bundle
        return fragment
    }
}
