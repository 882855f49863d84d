/*
 * Declares what a search results screen exposes, typed over a single home result and a mappable
 * result set of those homes. It covers access to list and map views, a results supplier, display
 * refreshes, marker selection, school card settings and the remembered sort choice.
 */
package com.garraro.android.core.model.view;

import com.garraro.android.core.model.SearchRequestType;
import com.garraro.android.core.model.SearchResultSortMethod;
import com.garraro.android.core.model.SearchResultsSupplier;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.view.MapHomeCardDisplayView;
import com.garraro.android.core.view.SchoolCardConstraints;
import com.garraro.android.domain.model.home.MappableSearchResult;

public interface BaseSearchResultsActivity <HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> {
    public SearchResultList getSearchResultList();
    public SearchResultMap getSearchResultMap();
    public void updateResultsDisplay(boolean discardMap);
    public void updateResultsDisplay(SearchRequestType srt, boolean sendFrontTabRequiredEvent);

    public void handleNoResults();

    /**
     * Its type parameters are bound to this interface's own, so the supplier's results match the
     * declared result set type.
     */
    public SearchResultsSupplier<HomeResult, JsonResult> getSearchResultSupplier();

    public void updateSelectedMarker(IHome home);
    public SchoolCardConstraints getSchoolCardConstraints();
    public MapHomeCardDisplayView.EventListener getMapHomeCardEventListener();

    public boolean isLastSortReversed();
    public SearchResultSortMethod getLastSortMethod();
    /**
     * Takes the sort method and its reversal flag in one call, while the two getters above read
     * them back separately.
     */
    public void saveLastSortMethod(SearchResultSortMethod sortMethod, boolean isSortReversed);
}
