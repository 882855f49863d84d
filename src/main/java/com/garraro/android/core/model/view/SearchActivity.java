/*
 * Declares the contract that search map and list code relies on. It covers refreshing displayed
 * results, marking a selected home, reacting to an empty result, and remembering the sort choice.
 * It also exposes the map, the list, the home-card listener, the school-card constraints and the
 * result supplier. The type parameters bind the supplier to one result type and a result set of
 * that same type.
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

/**
 * the needed functionality to display for map/list/filtering/schools/
 *
 * @param <HomeResult> the type of a single search result
 * @param <JsonResult> the result set holding the search results
 */
public interface SearchActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> {

    /**
     * Takes the request type explicitly, unlike the one-argument overload below.
     */
    void updateResultsDisplay(SearchRequestType searchRequestType, boolean showToastIfNoResults);

    void updateSelectedMarker(IHome selectedI);

    void handleNoResults();

    void saveLastSortMethod(SearchResultSortMethod sortMethod, boolean lastSortReversed);

    SearchResultSortMethod getLastSortMethod();

    boolean isLastSortReversed();

    SearchResultMap getSearchResultMap();

    SearchResultList getSearchResultList();

    /**
     * Overload with no SearchRequestType, so it does not say which request type applies.
     */
    void updateResultsDisplay(boolean showToastIfNoResults);

    MapHomeCardDisplayView.EventListener getMapHomeCardEventListener();

    SchoolCardConstraints getSchoolCardConstraints();

    SearchResultsSupplier<HomeResult, JsonResult> getSearchResultSupplier();
}
