/*
 * Maps a RedfinActivityView to the list fragment that shows it. It also declares what every such
 * fragment must supply: a no-results view, search toolbar binding, and taking a
 * SearchRequestManager. newInstance checks four specific views in turn and falls back to
 * HomeListFragment for all others.
 */
package com.garraro.android.fragment;

import com.garraro.android.model.SearchRequestManager;
import com.garraro.android.model.view.SearchResultList;
import com.garraro.android.util.RedfinActivityView;
import com.garraro.android.view.SearchToolbarView;

public abstract class AbstractResultListFragment extends AbstractRedfinFragment implements SearchResultList {
    public static AbstractResultListFragment newInstance(RedfinActivityView activityView, String optionalTitle) {
        // equals is called on the argument, so a null activityView throws NullPointerException
        // before any branch is tried. OpenHouseListFragment also receives null as its third
        // argument.
        if (activityView.equals(RedfinActivityView.OPEN_HOUSE_SCHEDULE)) {
            return OpenHouseListFragment.newInstance(activityView, optionalTitle, null);
        }

        if (activityView == RedfinActivityView.MY_HOMES) {
            return MyHomeListFragment.newInstance(activityView, optionalTitle);
        }

        if (activityView == RedfinActivityView.HOME_SEARCH) {
            return HomeSearchListFragment.Factory.INSTANCE.newInstance(activityView, optionalTitle);
        }

        if (activityView == RedfinActivityView.TOP_LEVEL_FAVORITES) {
            return TopLevelFavoritesListFragment.Factory.INSTANCE.newInstance(activityView, optionalTitle);
        }

        return HomeListFragment.newInstance(activityView, optionalTitle);
    }

    public abstract void showNoResultsView(final String zeroResultsText, final String noResultsSuggestion, final int iconResource);

    public abstract void bindSearchToolbar(SearchToolbarView searchToolbarView);

    public abstract void setSearchRequestManager(SearchRequestManager searchRequestManager);
}
