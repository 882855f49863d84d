package com.garraro.android.core.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.domain.model.home.MappableSearchResult;

/**
 * Interface for displaying search form.
 * @param <JsonResult>
 *            Type of json that should be expected for information extraction
 */
public interface SearchFormDisplayUtil
  <HomeItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeItem>> {

  /**
   * Takes the same results, parameters and argument bundle as the list utility, but no offline
   * flag.
   */
  void displaySearchResults(JsonResult result, BrokerageSearchParameters params, Bundle pArgs);
  void destroy();
}
