/*
 * Deprecated access point for the map, the filter form and the list fragments and the current view
 * state. getListFragment's type parameter lets callers pick the list fragment subtype without
 * writing a cast.
 */
package com.garraro.android.core.util;

import com.garraro.android.core.activity.ViewState;
import com.garraro.android.core.fragment.AbstractResultListFragment;
import com.garraro.android.core.fragment.HomeMapFragment;
import com.garraro.android.core.fragment.SearchFilterFormFragment;

@Deprecated
public interface SearchResultDisplayFragmentProvider {
    HomeMapFragment getMapFragment();
    SearchFilterFormFragment getSearchFormFragment();
    <T extends AbstractResultListFragment> T getListFragment();
    ViewState getCurrentViewState();
}
