/*
 * Gives access to a search results screen's list, map and filter-form fragments and its current
 * view state. getListFragment's type parameter lets a caller receive its own list fragment subtype
 * without writing a cast.
 */
package com.garraro.android.util;

import com.garraro.android.activity.ViewState;
import com.garraro.android.fragment.AbstractResultListFragment;
import com.garraro.android.fragment.HomeMapFragment;
import com.garraro.android.fragment.SearchFilterFormFragment;

public interface SearchResultDisplayFragmentProvider {

    <T extends AbstractResultListFragment> T getListFragment();
    HomeMapFragment getMapFragment();
    SearchFilterFormFragment getSearchFormFragment();
    ViewState getCurrentViewState();

}
