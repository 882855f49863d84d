/*
 * A deprecated base for fragments that list search results. Its factory picks a concrete list
 * fragment from the activity view. Subclasses must bind a search toolbar, accept a
 * SearchRequestManager and show a no-results state.
 */
package com.garraro.android.core.fragment;

import com.garraro.android.core.model.SearchRequestManager;
import com.garraro.android.core.model.view.SearchResultList;
import com.garraro.android.core.modules.myHome.MyHomeActivityIntents;
import com.garraro.android.core.util.RedfinActivityView;
import com.garraro.android.core.view.SearchToolbarView;

@Deprecated
public abstract class AbstractResultListFragment extends AbstractRedfinFragment implements SearchResultList {

    /**
     * OPEN_HOUSE_SCHEDULE is tested with equals, so a null activityView throws here. The other
     * views are compared by identity, and any view that matches none of them gets a
     * HomeListFragment.
     */
    public static AbstractResultListFragment newInstance(RedfinActivityView activityView, String viewId) {
        if (activityView.equals(RedfinActivityView.OPEN_HOUSE_SCHEDULE)) {
            // The open-house list receives null as its third argument.
            return OpenHouseListFragment.newInstance(activityView, viewId, null);
        } else if (activityView == RedfinActivityView.MY_HOMES) {
            return MyHomeActivityIntents.newMyHomeListFragmentInstance(activityView, viewId);
        } else if (activityView == RedfinActivityView.HOME_SEARCH) {
            return HomeSearchListFragment.Factory.INSTANCE.newInstance(activityView, viewId);
        } else if(activityView == RedfinActivityView.TOP_LEVEL_FAVORITES) {
            return TopLevelFavoritesListFragment.Factory.INSTANCE.newInstance(activityView, viewId);
        }

        return HomeListFragment.newInstance(activityView, viewId);
    }

    public abstract void bindSearchToolbar(SearchToolbarView view);

    public abstract void setSearchRequestManager(SearchRequestManager searchRequestManager);
    /**
     * resIcon is an int resource id for the icon shown with the header and content text.
     */
    public abstract void showNoResultsView(String headerString, String contentString, int resIcon);
}
