package com.garraro.android.fragment

import android.os.Bundle
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.MappableSearchResultSet
import com.garraro.android.util.RedfinActivityView
import dagger.hilt.android.AndroidEntryPoint

/**
 * A list fragment of favorite homes for use in [TopLevelFavoritesActivity].
 * It shows neither a list header nor a sort button.
 */
@AndroidEntryPoint
class TopLevelFavoritesListFragment : Hilt_TopLevelFavoritesListFragment() {
    override fun getSearchResultsToDisplay(): List<IHome?>? {
        val searchResults: MappableSearchResultSet? = searchResults
        // Returns null rather than an empty list when no result set is present.
        if (searchResults == null) {
            return null
        }

        val filteredSearchResults = searchResults.getResults(currentLocation, loginManager.currentLogin)
        val homes: MutableList<IHome?> = ArrayList(filteredSearchResults.size)
        for (o in filteredSearchResults) {
            // Entries that are not IHome are dropped, so the result can be shorter than the
            // filtered set; its size is only the starting capacity.
            val home = o as? IHome
            if (home != null) {
                homes.add(home)
            }
        }
        return homes
    }

    override fun shouldDisplaySortButton(): Boolean {
        return false
    }

    override fun shouldDisplayListHeader(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only a TopLevelFavoritesActivity host gets a page update; any other host is left alone.
        if (getActivity() is TopLevelFavoritesActivity) {
            (getActivity() as TopLevelFavoritesActivity).updatePage()
        }
    }

    object Factory {
        /**
         * Instantiates the fragment and stores the activity type and the page name
         * into the fragment's arguments.
         * @param activityView Type of activity where the fragment will be reused.
         * @param mobileGAPageName The gaPageName for GA reporting
         * @return Fragment with the initial configuration properly established.
         */
        fun newInstance(
            activityView: RedfinActivityView,
            mobileGAPageName: String
        ): TopLevelFavoritesListFragment {
            val fragment = TopLevelFavoritesListFragment()
            val args = Bundle()
            // Whatever reads these arguments must use the same keys, "activityType" and
            // "faV2PageName".
            args.putSerializable(
                "activityType",
                activityView
            )
            args.putString("faV2PageName", mobileGAPageName)
            fragment.arguments = args
            return fragment
        }
    }
}
