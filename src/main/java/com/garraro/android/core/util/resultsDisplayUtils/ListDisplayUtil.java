package com.garraro.android.core.util.resultsDisplayUtils;

import android.os.Bundle;

import com.garraro.android.core.model.homes.MappableSearchResultSet;
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters;
import com.garraro.android.domain.model.home.MappableSearchResult;

/**
 * Interface for displaying search results in a list.
 * @param <JsonResult>
 *            Type of json that should be expected for information extraction
 */
public interface ListDisplayUtil
  <HomeItem extends MappableSearchResult, JsonResult extends MappableSearchResultSet<HomeItem>> {

  /**
   * Intent action for list item clicks. Receivers match this exact string, so changing it breaks
   * them.
   */
  String LIST_ITEM_CLICKED_SYNCHRONOUS_BROADCAST = "IListDisplayUtil:List_Item_Clicked_Synch_Broadcast";

  void displaySearchResults(JsonResult searchResultsJson,
                            BrokerageSearchParameters params, Bundle pArgs, boolean pIsOfflineResult);

  void destroy();
}
