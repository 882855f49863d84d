/*
 * Contract that a search screen implements so shared search code can reach its result supplier,
 * map and list views, map card listener and school card constraints. Through it that code can
 * redraw results, with or without resetting position or for a given request type, show the
 * no-results state and change the selected marker. It also stores the last sort method together
 * with its reversed flag.
 */
package com.garraro.android.model.view;

import com.garraro.android.domain.model.home.MappableSearchResult;
import com.garraro.android.model.SearchRequestType;
import com.garraro.android.model.SearchResultSortMethod;
import com.garraro.android.model.SearchResultsSupplier;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.model.homes.MappableSearchResultSet;
import com.garraro.android.view.MapHomeCardDisplayView;
import com.garraro.android.view.SchoolCardConstraints;

public interface SearchActivity<HomeResult extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeResult>> {
   SearchResultsSupplier<HomeResult, JsonResult> getSearchResultSupplier();
   MapHomeCardDisplayView.EventListener getMapHomeCardEventListener();
   void updateResultsDisplay(boolean resetPosition);
   void updateResultsDisplay(SearchRequestType requestType, boolean updateResultsOnPagination);
   void updateSelectedMarker(IHome home);
   void handleNoResults();
   SchoolCardConstraints getSchoolCardConstraints();
   SearchResultMap getSearchResultMap();
   SearchResultList getSearchResultList();
   void saveLastSortMethod(SearchResultSortMethod sortMethod, boolean reverse);
   boolean isLastSortReversed();
   SearchResultSortMethod getLastSortMethod();

}
