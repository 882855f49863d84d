/*
 * Lists favorited homes for a top-level favorites screen, with no list header and no sort button.
 * It tells a hosting TopLevelFavoritesActivity to refresh its page. Factory builds instances with
 * their arguments already set.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import com.garraro.android.core.activity.TopLevelFavoritesActivity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.RedfinActivityView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopLevelFavoritesListFragment : Hilt_TopLevelFavoritesListFragment() {

    override fun shouldDisplayListHeader() = false

    override fun shouldDisplaySortButton() = false

    /**
     * Null when no search results are loaded. Any result that is not an IHome is dropped.
     */
    override fun getSearchResultsToDisplay(): List<IHome>? = searchResults?.getResults(currentLocation, loginManager.currentLogin)
        ?.filterIsInstance<IHome>()

    /**
     * The safe cast means nothing is updated when another activity hosts this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? TopLevelFavoritesActivity)?.updatePage()
    }

    object Factory {

        /**
         * Stores the view and page name under fixed bundle keys, so the fragment can be recreated
         * with its arguments.
         */
        fun newInstance(activityView: RedfinActivityView, mobileGAPageName: String): TopLevelFavoritesListFragment {
            val bundle = Bundle()

            bundle.putSerializable("activityType", activityView)
            bundle.putString("faV2PageName", mobileGAPageName)

            val fragment = TopLevelFavoritesListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
