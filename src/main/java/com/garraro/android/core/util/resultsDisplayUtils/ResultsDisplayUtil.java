/*
 * Joins list and map display of search results behind one entry point. That entry point takes a
 * result set, its parameters, extra arguments and an offline flag, and the interface also hands
 * out its list and map helpers.
 */
package com.garraro.android.core.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.domain.model.home.MappableSearchResult;

/**
 * Interface for search result display.
 *
 */
public interface ResultsDisplayUtil {

  <T extends MappableSearchResult> void displaySearchResults(
      MappableSearchResultSet<T> searchResultsJson, BrokerageSearchParameters params,
          Bundle pArgs, boolean isOfflineResult);

  ListDisplayUtil getListDisplayUtil();

  MapDisplayUtil getMapDisplayUtil();

  void destroy();
}
